/*
 * Gives typed access to the menu_action_item_overflow_large layout: a FrameLayout root with an
 * icon, a text view and an item_view that must be a LinearLayout. It mirrors the overflow binding
 * except for the item_view type, so the same id maps to a different class depending on which
 * layout was inflated. bind checks icon, item_view and text in turn and stops at the first missing
 * one.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class MenuActionItemOverflowLargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView text;

  private MenuActionItemOverflowLargeBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout itemView, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.itemView = itemView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuActionItemOverflowLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params can be derived for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuActionItemOverflowLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_action_item_overflow_large, parent, false);
    // parent must be non-null when attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuActionItemOverflowLargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_view;
      // A view under item_view that is not a LinearLayout fails here with ClassCastException.
      LinearLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null views.
      return new MenuActionItemOverflowLargeBinding((FrameLayout) rootView, icon, itemView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
