/*
 * Binds one FAQ row, giving typed access to the question, its answer and the expand icon, from
 * either a fresh inflation or an existing row view. Inflating always goes through bind, so both
 * routes check the same three ids in the same order and fail the same way.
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

/**
 * Binds R.layout.performance_pop_faq, one FAQ row of the readiness details screen.
 */
public final class PerformancePopFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final ImageView expandAnswer;

  @NonNull
  public final TextView question;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private PerformancePopFaqBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answer,
      @NonNull ImageView expandAnswer, @NonNull TextView question) {
    this.rootView = rootView;
    this.answer = answer;
    this.expandAnswer = expandAnswer;
    this.question = question;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerformancePopFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerformancePopFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent, when given, only shapes the row's layout params. Whether the row is added to it
    // is decided by attachToParent just after.
    View root = inflater.inflate(R.layout.performance_pop_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerformancePopFaqBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The block holds the path where every view is found. Breaking out of it means id is the
    // lookup that came back null.
    missingId: {
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.expand_answer;
      ImageView expandAnswer = ViewBindings.findChildViewById(rootView, id);
      if (expandAnswer == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind throws ClassCastException for a row whose
      // root is another type.
      return new PerformancePopFaqBinding((ConstraintLayout) rootView, answer, expandAnswer,
          question);
    }
    // Example: a row with answer and expand_answer but no question reaches here with id equal to
    // R.id.question, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
