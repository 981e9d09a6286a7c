/*
 * Binds the performance_overall_item_view layout, a ConstraintLayout root holding two
 * MaterialCardViews, an ImageView and two TextViews. Either inflate overload produces the tree and
 * passes it to bind, which resolves card_title, card_value, item_card, item_card_color and
 * item_card_icon in that order. Only when all five are found does it call the private constructor;
 * otherwise it throws naming the first absent ID.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.qualadex.android.R;

public final class PerformanceOverallItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView cardValue;

  /**
   * itemCard and itemCardColor are both MaterialCardView and are told apart only by ID, so
   * swapping the IDs in the layout would swap these fields without any error.
   */
  @NonNull
  public final MaterialCardView itemCard;

  @NonNull
  public final MaterialCardView itemCardColor;

  @NonNull
  public final ImageView itemCardIcon;

  private PerformanceOverallItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardTitle, @NonNull TextView cardValue, @NonNull MaterialCardView itemCard,
      @NonNull MaterialCardView itemCardColor, @NonNull ImageView itemCardIcon) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.cardValue = cardValue;
    this.itemCard = itemCard;
    this.itemCardColor = itemCardColor;
    this.itemCardIcon = itemCardIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerformanceOverallItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerformanceOverallItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching is done separately so the returned
    // binding wraps the item root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.performance_overall_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerformanceOverallItemViewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id still set; for example, a layout missing item_card_color
    // and item_card_icon reports item_card_color.
    missingId: {
      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.card_value;
      TextView cardValue = ViewBindings.findChildViewById(rootView, id);
      if (cardValue == null) {
        break missingId;
      }

      id = R.id.item_card;
      MaterialCardView itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.item_card_color;
      MaterialCardView itemCardColor = ViewBindings.findChildViewById(rootView, id);
      if (itemCardColor == null) {
        break missingId;
      }

      id = R.id.item_card_icon;
      ImageView itemCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemCardIcon == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; other root types throw ClassCastException.
      return new PerformanceOverallItemViewBinding((ConstraintLayout) rootView, cardTitle, cardValue,
          itemCard, itemCardColor, itemCardIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
