/*
 * Gives typed access to the menu_action_item_navigation layout: a FrameLayout root plus an icon
 * and an item_view FrameLayout found by id. inflate creates the tree and defers to bind, which
 * throws NullPointerException naming the first of the two ids it cannot find.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class MenuActionItemNavigationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout itemView;

  private MenuActionItemNavigationBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull FrameLayout itemView) {
    this.rootView = rootView;
    this.icon = icon;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuActionItemNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuActionItemNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root suitable layout params without attaching it. addView attaches it
    // only on request.
    View root = inflater.inflate(R.layout.menu_action_item_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuActionItemNavigationBinding bind(@NonNull View rootView) {
    int id;
    // icon is checked before item_view, so when both are absent the message names icon.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_view;
      FrameLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, while itemView comes from the id lookup. A root of
      // another class fails here with ClassCastException.
      return new MenuActionItemNavigationBinding((FrameLayout) rootView, icon, itemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
