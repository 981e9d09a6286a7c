/*
 * Binds the catalog_banner layout. Its ConstraintLayout root is also exposed as catalogBanner and
 * holds two TextViews, an action text and the main text. inflate builds the view and delegates to
 * bind, which finds the two text views by id and takes the banner from the root. A missing text
 * view stops binding with an exception naming it.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class CatalogBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionText;

  /**
   * The same object as rootView, because the banner is the layout's root.
   */
  @NonNull
  public final ConstraintLayout catalogBanner;

  @NonNull
  public final TextView text;

  private CatalogBannerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionText,
      @NonNull ConstraintLayout catalogBanner, @NonNull TextView text) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.catalogBanner = catalogBanner;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.catalog_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // Placed between the two lookups, this cast runs only after action_text is found; a
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout catalogBanner = (ConstraintLayout) rootView;

      // id is reassigned so a missing text view, not action_text, is named if this lookup fails.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new CatalogBannerBinding((ConstraintLayout) rootView, actionText, catalogBanner, text);
    }
    // Reached only through a break, with id holding the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
