/*
 * Binds the light toolbar layout, which has the same shape as LayoutToolbarBinding: an
 * AppBarLayout root with one Toolbar child. bind exposes the root as both rootView and appBar, and
 * throws an error naming the toolbar ID when that child cannot be found.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.qualadex.android.R;

public final class LayoutToolbarLightBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  private LayoutToolbarLightBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from LayoutToolbarBinding's inflate. The parent supplies
    // layout params and addView performs any attaching.
    View root = inflater.inflate(R.layout.layout_toolbar_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarLightBinding bind(@NonNull View rootView) {
    // Because the cast comes before the lookup, a root that is not an AppBarLayout throws
    // ClassCastException rather than the missing-view error.
    AppBarLayout appBar = (AppBarLayout) rootView;

    int id = R.id.toolbar;
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      // getResourceName yields the package:type/name form of the ID, which is appended to the
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutToolbarLightBinding((AppBarLayout) rootView, appBar, toolbar);
  }
}
