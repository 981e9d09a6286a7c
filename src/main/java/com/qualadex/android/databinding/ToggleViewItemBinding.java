/*
 * Wraps the toggle_view_item layout so callers get typed references to its status icon, status
 * text and toggle text instead of looking them up one by one. Both inflate overloads turn the
 * layout resource into a view tree and pass it to bind. bind resolves each child by id and either
 * returns a filled instance or throws, naming the first id it could not find. The toggleButton
 * field is the root view itself cast to ConstraintLayout, so it and getRoot return the same
 * object.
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

import com.qualadex.android.R;

public final class ToggleViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ConstraintLayout toggleButton;

  @NonNull
  public final TextView toggleText;

  private ToggleViewItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView statusIcon,
      @NonNull TextView statusText, @NonNull ConstraintLayout toggleButton,
      @NonNull TextView toggleText) {
    this.rootView = rootView;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.toggleButton = toggleButton;
    this.toggleText = toggleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToggleViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToggleViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching. Attaching happens below only on request, so parent may be null only when
    // attachToParent is false, because addView is called on it.
    View root = inflater.inflate(R.layout.toggle_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToggleViewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // No lookup is done here. The root is cast instead, so a root that is not a ConstraintLayout
      // throws ClassCastException before toggle_text is checked.
      ConstraintLayout toggleButton = (ConstraintLayout) rootView;

      id = R.id.toggle_text;
      TextView toggleText = ViewBindings.findChildViewById(rootView, id);
      if (toggleText == null) {
        break missingId;
      }

      return new ToggleViewItemBinding((ConstraintLayout) rootView, statusIcon, statusText,
          toggleButton, toggleText);
    }
    // id still holds the last id set before the break. For example, if the icon and status text
    // are found but toggle_text is not, the message carries the full resource name of toggle_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
