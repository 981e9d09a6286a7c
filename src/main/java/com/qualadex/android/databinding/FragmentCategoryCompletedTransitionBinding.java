/*
 * Binds the category-completed transition layout: a ConstraintLayout root holding two background
 * ImageViews, a category image and two TextViews. inflate creates the tree detached, optionally
 * adds it to a parent, and calls bind. bind resolves the five children by id in a fixed order and
 * builds the holder, whose fields are final, through the private constructor. Callers get either a
 * fully populated binding or a NullPointerException naming the first id not found.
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

public final class FragmentCategoryCompletedTransitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgBlue;

  @NonNull
  public final ImageView bgWhite;

  @NonNull
  public final TextView categoryComplete;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final TextView categoryName;

  private FragmentCategoryCompletedTransitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgBlue, @NonNull ImageView bgWhite, @NonNull TextView categoryComplete,
      @NonNull ImageView categoryImage, @NonNull TextView categoryName) {
    this.rootView = rootView;
    this.bgBlue = bgBlue;
    this.bgWhite = bgWhite;
    this.categoryComplete = categoryComplete;
    this.categoryImage = categoryImage;
    this.categoryName = categoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryCompletedTransitionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryCompletedTransitionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_category_completed_transition, parent, false);
    // Adding the view here, rather than through the inflater, keeps root as the value handed to
    // bind. parent is used without a check, so a null parent works only with attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryCompletedTransitionBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order bg_blue, bg_white, category_complete, category_image,
    // category_name. If both bg_white and category_image are absent, the error names bg_white.
    missingId: {
      id = R.id.bg_blue;
      ImageView bgBlue = ViewBindings.findChildViewById(rootView, id);
      if (bgBlue == null) {
        break missingId;
      }

      id = R.id.bg_white;
      ImageView bgWhite = ViewBindings.findChildViewById(rootView, id);
      if (bgWhite == null) {
        break missingId;
      }

      id = R.id.category_complete;
      TextView categoryComplete = ViewBindings.findChildViewById(rootView, id);
      if (categoryComplete == null) {
        break missingId;
      }

      id = R.id.category_image;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      return new FragmentCategoryCompletedTransitionBinding((ConstraintLayout) rootView, bgBlue,
          bgWhite, categoryComplete, categoryImage, categoryName);
    }
    // Reached only through a break, so id always holds the failed lookup. getResourceName gives
    // its full name, which ends in id/bg_blue when the bg_blue view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
