/*
 * Binds the progress_category_row layout: a LinearLayout root, exposed through getRoot and also as
 * the holder field, plus five required children including a ProgressMeter bar. The inflate
 * overloads produce a root and hand it to bind. bind looks the children up in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;
import com.qualadex.android.ui.ProgressMeter;

public final class ProgressCategoryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressMeter bar;

  @NonNull
  public final TextView category;

  /**
   * Refers to the same object as rootView, the root LinearLayout.
   */
  @NonNull
  public final LinearLayout holder;

  @NonNull
  public final TextView lblPercentComplete;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView strength;

  private ProgressCategoryRowBinding(@NonNull LinearLayout rootView, @NonNull ProgressMeter bar,
      @NonNull TextView category, @NonNull LinearLayout holder,
      @NonNull TextView lblPercentComplete, @NonNull ImageView more, @NonNull TextView strength) {
    this.rootView = rootView;
    this.bar = bar;
    this.category = category;
    this.holder = holder;
    this.lblPercentComplete = lblPercentComplete;
    this.more = more;
    this.strength = strength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so parent only supplies layout params. A non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.progress_category_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressCategoryRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.bar;
      // The result is assigned to ProgressMeter, so a view with id bar of another class causes a
      // ClassCastException rather than the missing-view error.
      ProgressMeter bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      // The holder is the root itself, so it is taken by cast instead of a child lookup, and id is
      // not updated. A non-LinearLayout root throws ClassCastException here, before the later
      // lookups run. Example: with bar and category present and lbl_percent_complete absent, id is
      // R.id.lbl_percent_complete at the break.
      LinearLayout holder = (LinearLayout) rootView;

      id = R.id.lbl_percent_complete;
      TextView lblPercentComplete = ViewBindings.findChildViewById(rootView, id);
      if (lblPercentComplete == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.strength;
      TextView strength = ViewBindings.findChildViewById(rootView, id);
      if (strength == null) {
        break missingId;
      }

      // rootView is cast again here. Both casts act on the same object, so they succeed or fail
      // together.
      return new ProgressCategoryRowBinding((LinearLayout) rootView, bar, category, holder,
          lblPercentComplete, more, strength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
