/*
 * Binds the toolbar layout, an AppBarLayout root containing a Toolbar, to typed fields. Inflating
 * ends in bind, which exposes the root as both rootView and appBar. It requires the Toolbar child
 * and throws with its resource name if that child is absent.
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

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  private LayoutToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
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
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // appBar is the root itself. A root of another type fails here with ClassCastException before
    // any lookup.
    AppBarLayout appBar = (AppBarLayout) rootView;

    int id = R.id.toolbar;
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    // With only one required child, no labeled block is needed and the error is thrown in place.
    if (toolbar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutToolbarBinding((AppBarLayout) rootView, appBar, toolbar);
  }
}
