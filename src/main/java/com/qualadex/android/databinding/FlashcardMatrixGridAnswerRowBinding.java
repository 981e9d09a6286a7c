/*
 * Binds the flashcard_matrix_grid_answer_row layout to an object with final fields for its views.
 * The layout has a ConstraintLayout root, two ContentSmartView instances and two ImageViews.
 * inflate creates the layout and delegates to bind, which resolves the children by id and throws a
 * NullPointerException naming the first missing one. The root appears twice: as the private
 * rootView that getRoot returns, and as the public answerHolder field.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;
import com.qualadex.android.ui.ContentSmartView;

public final class FlashcardMatrixGridAnswerRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout answerHolder;

  @NonNull
  public final ContentSmartView answerRationale;

  @NonNull
  public final ImageView answerRationaleExpand;

  @NonNull
  public final ImageView answerStatusView;

  @NonNull
  public final ContentSmartView answerView;

  private FlashcardMatrixGridAnswerRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout answerHolder, @NonNull ContentSmartView answerRationale,
      @NonNull ImageView answerRationaleExpand, @NonNull ImageView answerStatusView,
      @NonNull ContentSmartView answerView) {
    this.rootView = rootView;
    this.answerHolder = answerHolder;
    this.answerRationale = answerRationale;
    this.answerRationaleExpand = answerRationaleExpand;
    this.answerStatusView = answerStatusView;
    this.answerView = answerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashcardMatrixGridAnswerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashcardMatrixGridAnswerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. The row is added to it afterwards, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.flashcard_matrix_grid_answer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashcardMatrixGridAnswerRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // answerHolder is the root itself, so it is cast rather than searched for, because
      // findChildViewById skips the view it is given. It needs no null check, but a root that is
      // not a ConstraintLayout throws ClassCastException before any lookup runs.
      ConstraintLayout answerHolder = (ConstraintLayout) rootView;

      // Lookups run in this fixed order. For example, if both answer_rationale and answer_view are
      // absent, the exception names answer_rationale because it is tried first.
      id = R.id.answer_rationale;
      ContentSmartView answerRationale = ViewBindings.findChildViewById(rootView, id);
      if (answerRationale == null) {
        break missingId;
      }

      id = R.id.answer_rationale_expand;
      ImageView answerRationaleExpand = ViewBindings.findChildViewById(rootView, id);
      if (answerRationaleExpand == null) {
        break missingId;
      }

      id = R.id.answer_status_view;
      ImageView answerStatusView = ViewBindings.findChildViewById(rootView, id);
      if (answerStatusView == null) {
        break missingId;
      }

      id = R.id.answer_view;
      ContentSmartView answerView = ViewBindings.findChildViewById(rootView, id);
      if (answerView == null) {
        break missingId;
      }

      return new FlashcardMatrixGridAnswerRowBinding((ConstraintLayout) rootView, answerHolder,
          answerRationale, answerRationaleExpand, answerStatusView, answerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
