/*
 * Holds final references to the views of the flashcard_multiple_choice_answer_row layout. These
 * are its ConstraintLayout root, a nested ConstraintLayout, two ContentSmartView instances, three
 * ImageViews and a TextView. inflate builds the row and delegates to bind, which looks up the
 * seven child ids in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. Unlike the matrix grid answer row, here answerHolder is a child found by id and the
 * root is exposed as answerLayout.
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
import com.qualadex.android.ui.ContentSmartView;

public final class FlashcardMultipleChoiceAnswerRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout answerHolder;

  @NonNull
  public final ConstraintLayout answerLayout;

  @NonNull
  public final ContentSmartView answerRationale;

  @NonNull
  public final ImageView answerRationaleExpand;

  @NonNull
  public final TextView answerStat;

  @NonNull
  public final ImageView answerStatusView;

  @NonNull
  public final ContentSmartView answerView;

  @NonNull
  public final ImageView strikethroughIcon;

  private FlashcardMultipleChoiceAnswerRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout answerHolder, @NonNull ConstraintLayout answerLayout,
      @NonNull ContentSmartView answerRationale, @NonNull ImageView answerRationaleExpand,
      @NonNull TextView answerStat, @NonNull ImageView answerStatusView,
      @NonNull ContentSmartView answerView, @NonNull ImageView strikethroughIcon) {
    this.rootView = rootView;
    this.answerHolder = answerHolder;
    this.answerLayout = answerLayout;
    this.answerRationale = answerRationale;
    this.answerRationaleExpand = answerRationaleExpand;
    this.answerStat = answerStat;
    this.answerStatusView = answerStatusView;
    this.answerView = answerView;
    this.strikethroughIcon = strikethroughIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashcardMultipleChoiceAnswerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashcardMultipleChoiceAnswerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives LayoutParams only. When attachToParent is true it must be non-null, and the
    // row is added to it after inflation.
    View root = inflater.inflate(R.layout.flashcard_multiple_choice_answer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashcardMultipleChoiceAnswerRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // answer_holder is searched among rootView's descendants, not the root itself. So it must
      // sit below the root in the layout, or bind throws naming it before any other id is tried.
      id = R.id.answer_holder;
      ConstraintLayout answerHolder = ViewBindings.findChildViewById(rootView, id);
      if (answerHolder == null) {
        break missingId;
      }

      // answerLayout is just the cast root. A root that is not a ConstraintLayout passes the
      // answer_holder lookup and then fails here with ClassCastException.
      ConstraintLayout answerLayout = (ConstraintLayout) rootView;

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

      id = R.id.answer_stat;
      TextView answerStat = ViewBindings.findChildViewById(rootView, id);
      if (answerStat == null) {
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

      // strikethrough_icon is checked last, so the exception names it only when all six earlier
      // views were found.
      id = R.id.strikethrough_icon;
      ImageView strikethroughIcon = ViewBindings.findChildViewById(rootView, id);
      if (strikethroughIcon == null) {
        break missingId;
      }

      // The root is cast again for rootView, so it is the same object as answerLayout.
      return new FlashcardMultipleChoiceAnswerRowBinding((ConstraintLayout) rootView, answerHolder,
          answerLayout, answerRationale, answerRationaleExpand, answerStat, answerStatusView,
          answerView, strikethroughIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
