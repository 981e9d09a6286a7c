/*
 * Binds the add-on items layout, a ConstraintLayout root with two required children, the
 * cards_holder LinearLayout and the info TextView. inflate passes the inflated root to bind, which
 * finds both by id and builds the binding, or throws naming whichever lookup failed first.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class FragmentAddonItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardsHolder;

  @NonNull
  public final TextView info;

  private FragmentAddonItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardsHolder, @NonNull TextView info) {
    this.rootView = rootView;
    this.cardsHolder = cardsHolder;
    this.info = info;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddonItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddonItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not the parent, is returned; a parent is required only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_addon_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddonItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // cards_holder is checked before info, so when both are missing the exception names
    // cards_holder.
    missingId: {
      id = R.id.cards_holder;
      LinearLayout cardsHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardsHolder == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentAddonItemsBinding((ConstraintLayout) rootView, cardsHolder, info);
    }
    // The numeric id of the failed lookup becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
