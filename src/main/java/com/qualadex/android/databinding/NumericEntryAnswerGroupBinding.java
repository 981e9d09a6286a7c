/*
 * Binds the numeric_entry_answer_group layout, a LinearLayout root with a TextView answer_label
 * and an ImageView icon_status. inflate builds the tree and bind finds both children, answer_label
 * first, throwing with the missing ID's name if either is absent.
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

public final class NumericEntryAnswerGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerLabel;

  @NonNull
  public final ImageView iconStatus;

  private NumericEntryAnswerGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerLabel, @NonNull ImageView iconStatus) {
    this.rootView = rootView;
    this.answerLabel = answerLabel;
    this.iconStatus = iconStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumericEntryAnswerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumericEntryAnswerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.numeric_entry_answer_group, parent, false);
    // The root is added by hand only after inflating detached, so bind gets this layout's root; a
    // null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumericEntryAnswerGroupBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, the message names answer_label, since it is looked up first and
    // the break happens at once.
    missingId: {
      id = R.id.answer_label;
      TextView answerLabel = ViewBindings.findChildViewById(rootView, id);
      if (answerLabel == null) {
        break missingId;
      }

      id = R.id.icon_status;
      ImageView iconStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconStatus == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with another root type throws ClassCastException.
      return new NumericEntryAnswerGroupBinding((LinearLayout) rootView, answerLabel, iconStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
