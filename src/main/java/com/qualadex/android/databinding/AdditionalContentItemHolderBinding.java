/*
 * Binds the additional_content_item_holder layout, whose root is a ConstraintLayout. `inflate`
 * builds the tree, and `bind` finds four required descendants by id: two TextViews, an ImageView
 * and a CardView. `bind` then wraps them with the root in a holder. Unlike the screen bindings,
 * the root has no named field and is reachable only through `getRoot`.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class AdditionalContentItemHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assetDuration;

  @NonNull
  public final ImageView assetImage;

  @NonNull
  public final CardView assetImageCard;

  @NonNull
  public final TextView assetTitle;

  private AdditionalContentItemHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assetDuration, @NonNull ImageView assetImage,
      @NonNull CardView assetImageCard, @NonNull TextView assetTitle) {
    this.rootView = rootView;
    this.assetDuration = assetDuration;
    this.assetImage = assetImage;
    this.assetImageCard = assetImageCard;
    this.assetTitle = assetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalContentItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalContentItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the item take layout params from whatever
    // container it will live in without being added yet. Callers asking for attachToParent must
    // give a non-null parent.
    View root = inflater.inflate(R.layout.additional_content_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalContentItemHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed search breaks here with id naming the view being sought, which the lines after
    // the block report.
    missingId: {
      id = R.id.asset_duration;
      TextView assetDuration = ViewBindings.findChildViewById(rootView, id);
      if (assetDuration == null) {
        break missingId;
      }

      id = R.id.asset_image;
      // The generic return of findChildViewById is assigned to the declared type. A view with this
      // id but a different class therefore throws ClassCastException rather than being treated as
      // missing.
      ImageView assetImage = ViewBindings.findChildViewById(rootView, id);
      if (assetImage == null) {
        break missingId;
      }

      id = R.id.asset_image_card;
      CardView assetImageCard = ViewBindings.findChildViewById(rootView, id);
      if (assetImageCard == null) {
        break missingId;
      }

      id = R.id.asset_title;
      TextView assetTitle = ViewBindings.findChildViewById(rootView, id);
      if (assetTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A layout whose root is not a
      // ConstraintLayout therefore fails with ClassCastException here, not with the missing-view
      // error.
      return new AdditionalContentItemHolderBinding((ConstraintLayout) rootView, assetDuration,
          assetImage, assetImageCard, assetTitle);
    }
    // If asset_image_card is absent, id is R.id.asset_image_card and the message names it.
    // asset_title is never searched, so a second absence stays unreported until the first is
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
