/*
 * Binds the filter_radio_item_holder layout: an icon image and an item text inside a
 * ConstraintLayout root. The inflate methods create the root and call bind. bind looks up icon and
 * then item, and builds the binding only if both are present. Otherwise it throws with the missing
 * resource name.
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

public final class FilterRadioItemHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView item;

  private FilterRadioItemHolderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView item) {
    this.rootView = rootView;
    this.icon = icon;
    this.item = item;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterRadioItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterRadioItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then adds the root to parent if requested. parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.filter_radio_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterRadioItemHolderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction and goes straight to the throw. id keeps the
    // id whose lookup returned null.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item;
      TextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // The root is cast without checking, so a root of another type fails with
      // ClassCastException.
      return new FilterRadioItemHolderBinding((ConstraintLayout) rootView, icon, item);
    }
    // If icon is missing, id is still R.id.icon, because the item lookup never ran, and the
    // message names icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
