/*
 * Binds the progress_meter layout: a ConstraintLayout root, also exposed as progressHolder,
 * containing a CardView holder, a LinearLayout used as the bar, and number and title TextViews.
 * bind resolves the four children in order, stops at the first one missing, and throws a
 * NullPointerException naming it. The inflate overloads only produce the root that bind receives.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class ProgressMeterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final CardView progressBarHolder;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout progressHolder;

  @NonNull
  public final TextView progressNumber;

  @NonNull
  public final TextView progressTitle;

  private ProgressMeterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout progressBar, @NonNull CardView progressBarHolder,
      @NonNull ConstraintLayout progressHolder, @NonNull TextView progressNumber,
      @NonNull TextView progressTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressBarHolder = progressBarHolder;
    this.progressHolder = progressHolder;
    this.progressNumber = progressNumber;
    this.progressTitle = progressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so parent only supplies layout params. A non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.progress_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressMeterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.progress_bar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_holder;
      CardView progressBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHolder == null) {
        break missingId;
      }

      // progressHolder is the root, taken by cast with no lookup, so no id is recorded for it. If
      // the root is not a ConstraintLayout, this line throws ClassCastException before
      // progress_number is checked, even when a child is missing.
      ConstraintLayout progressHolder = (ConstraintLayout) rootView;

      id = R.id.progress_number;
      TextView progressNumber = ViewBindings.findChildViewById(rootView, id);
      if (progressNumber == null) {
        break missingId;
      }

      id = R.id.progress_title;
      TextView progressTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressTitle == null) {
        break missingId;
      }

      return new ProgressMeterBinding((ConstraintLayout) rootView, progressBar, progressBarHolder,
          progressHolder, progressNumber, progressTitle);
    }
    // The id is resolved against rootView's resources. Example: with only progress_title missing,
    // the message ends with id/progress_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
