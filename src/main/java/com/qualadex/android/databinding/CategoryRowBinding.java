/*
 * Wraps the category row layout and exposes its arrow and lock images, progress bar, category and
 * status texts, checkbox, left and right containers, and the row cell itself. Both inflate methods
 * funnel into bind, which finds eight children by id in a fixed order and throws on the first one
 * that is absent. subcategoryCell and the private root refer to the same LinearLayout.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;
import com.qualadex.android.ui.ProgressMeter;

public final class CategoryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ProgressMeter bar;

  @NonNull
  public final ImageView btnLock;

  @NonNull
  public final TextView category;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TextView status;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout subcategoryCell;

  private CategoryRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull ProgressMeter bar, @NonNull ImageView btnLock, @NonNull TextView category,
      @NonNull CheckBox checkbox, @NonNull LinearLayout left, @NonNull LinearLayout right,
      @NonNull TextView status, @NonNull LinearLayout subcategoryCell) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bar = bar;
    this.btnLock = btnLock;
    this.category = category;
    this.checkbox = checkbox;
    this.left = left;
    this.right = right;
    this.status = status;
    this.subcategoryCell = subcategoryCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the row root. The row is added
    // to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.category_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryRowBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is arrow, bar, btn_lock, category, checkbox, left, right, status, and it
    // decides which id is reported. If both checkbox and status are missing, only checkbox is
    // named.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bar;
      ProgressMeter bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.btn_lock;
      ImageView btnLock = ViewBindings.findChildViewById(rootView, id);
      if (btnLock == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.left;
      LinearLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the cell that is the root itself is
      // taken by a cast instead of a lookup.
      LinearLayout subcategoryCell = (LinearLayout) rootView;

      return new CategoryRowBinding((LinearLayout) rootView, arrow, bar, btnLock, category,
          checkbox, left, right, status, subcategoryCell);
    }
    // Reached only through a break, so id holds the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
