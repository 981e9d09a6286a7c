/*
 * Binds the view_card_overlay_lock layout, giving typed access to a Button and two text views, a
 * message and a title, under a FrameLayout root. inflate builds the tree and passes it to bind.
 * bind looks up the button, the message and the title in that order and throws naming the first id
 * it cannot find. All three children are required, and none of the fields is the root itself.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class ViewCardOverlayLockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button cardOverlayLockButton;

  @NonNull
  public final TextView cardOverlayLockMessage;

  @NonNull
  public final TextView cardOverlayLockTitle;

  private ViewCardOverlayLockBinding(@NonNull FrameLayout rootView,
      @NonNull Button cardOverlayLockButton, @NonNull TextView cardOverlayLockMessage,
      @NonNull TextView cardOverlayLockTitle) {
    this.rootView = rootView;
    this.cardOverlayLockButton = cardOverlayLockButton;
    this.cardOverlayLockMessage = cardOverlayLockMessage;
    this.cardOverlayLockTitle = cardOverlayLockTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardOverlayLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the overlay comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardOverlayLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.view_card_overlay_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardOverlayLockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_overlay_lock_button;
      // The found view is cast to Button at assignment. A view with this id of another type throws
      // ClassCastException instead of the missing-view exception.
      Button cardOverlayLockButton = ViewBindings.findChildViewById(rootView, id);
      if (cardOverlayLockButton == null) {
        break missingId;
      }

      id = R.id.card_overlay_lock_message;
      TextView cardOverlayLockMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardOverlayLockMessage == null) {
        break missingId;
      }

      id = R.id.card_overlay_lock_title;
      TextView cardOverlayLockTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardOverlayLockTitle == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds. A root that is not a FrameLayout
      // throws ClassCastException at this point.
      return new ViewCardOverlayLockBinding((FrameLayout) rootView, cardOverlayLockButton,
          cardOverlayLockMessage, cardOverlayLockTitle);
    }
    // For example, if the button and message resolve but card_overlay_lock_title does not, id
    // still holds R.id.card_overlay_lock_title and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
