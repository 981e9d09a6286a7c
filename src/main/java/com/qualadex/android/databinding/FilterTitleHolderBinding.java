/*
 * Binds the filter_title_holder layout: a FrameLayout root that also serves as titleHolder, plus
 * one title text. The inflate methods lead to bind, which requires the title child and casts the
 * root.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class FilterTitleHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleHolder;

  private FilterTitleHolderBinding(@NonNull FrameLayout rootView, @NonNull TextView title,
      @NonNull FrameLayout titleHolder) {
    this.rootView = rootView;
    this.title = title;
    this.titleHolder = titleHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTitleHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTitleHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_title_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTitleHolderBinding bind(@NonNull View rootView) {
    // With only one required child, a plain null check is enough, with no labeled block or id
    // tracking.
    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // titleHolder is the root itself, so it is the same object as rootView and as the value
    // getRoot returns.
    FrameLayout titleHolder = (FrameLayout) rootView;

    return new FilterTitleHolderBinding((FrameLayout) rootView, title, titleHolder);
  }
}
