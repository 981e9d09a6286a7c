/*
 * Binds the tooltip_card layout, exposing its action text, icon, body text and title as typed
 * fields along with the root CardView. Both inflate overloads build the tree and defer to bind.
 * bind checks the four child ids in a fixed order and throws on the first one that is absent.
 * tooltipCard is not looked up: it is the root cast to CardView, so it is the same object getRoot
 * returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class TooltipCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tooltipAction;

  @NonNull
  public final CardView tooltipCard;

  @NonNull
  public final ImageView tooltipIcon;

  @NonNull
  public final TextView tooltipText;

  @NonNull
  public final TextView tooltipTitle;

  private TooltipCardBinding(@NonNull CardView rootView, @NonNull TextView tooltipAction,
      @NonNull CardView tooltipCard, @NonNull ImageView tooltipIcon, @NonNull TextView tooltipText,
      @NonNull TextView tooltipTitle) {
    this.rootView = rootView;
    this.tooltipAction = tooltipAction;
    this.tooltipCard = tooltipCard;
    this.tooltipIcon = tooltipIcon;
    this.tooltipText = tooltipText;
    this.tooltipTitle = tooltipTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, giving a detached card that the caller must add itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It must be non-null when attachToParent is
    // true, since addView is then called on it.
    View root = inflater.inflate(R.layout.tooltip_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tooltip_action;
      TextView tooltipAction = ViewBindings.findChildViewById(rootView, id);
      if (tooltipAction == null) {
        break missingId;
      }

      // The cast sits between lookups. A missing tooltip_action is reported first, and a root that
      // is not a CardView throws ClassCastException only after tooltip_action was found.
      CardView tooltipCard = (CardView) rootView;

      id = R.id.tooltip_icon;
      ImageView tooltipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tooltipIcon == null) {
        break missingId;
      }

      id = R.id.tooltip_text;
      TextView tooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipText == null) {
        break missingId;
      }

      id = R.id.tooltip_title;
      TextView tooltipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTitle == null) {
        break missingId;
      }

      return new TooltipCardBinding((CardView) rootView, tooltipAction, tooltipCard, tooltipIcon,
          tooltipText, tooltipTitle);
    }
    // Example: if tooltip_action, tooltip_icon and tooltip_text resolve but tooltip_title does
    // not, id was last set to R.id.tooltip_title, and getResourceName turns it into the full name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
