/*
 * Binds a layout consisting of a single TextView. `bind` casts the root and stores it twice, as
 * the `getRoot` value and as title, without searching for any children. So the only failures are a
 * null root or a root that is not a TextView.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualadex.android.R;

public final class AppwidgetResumeTitleOneLineBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private AppwidgetResumeTitleOneLineBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetResumeTitleOneLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetResumeTitleOneLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated TextView, not the parent, is returned because attachToRoot is false. If
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.appwidget_resume_title_one_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetResumeTitleOneLineBinding bind(@NonNull View rootView) {
    // A null root is rejected here because the cast below would let null through and produce a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than TextView fails at this cast with ClassCastException.
    TextView title = (TextView) rootView;

    // Both constructor arguments are the same view, so title and `getRoot` always refer to one
    // object.
    return new AppwidgetResumeTitleOneLineBinding((TextView) rootView, title);
  }
}
