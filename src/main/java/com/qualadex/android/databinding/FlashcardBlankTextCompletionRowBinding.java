/*
 * Binds the flashcard_blank_text_completion_row layout: a LinearLayout root holding
 * answerChoiceHolder, itself a LinearLayout, and a rowDescription text. Inflating always goes
 * through bind, which requires both children. bind reports the first missing one by resource name
 * in a NullPointerException.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class FlashcardBlankTextCompletionRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout answerChoiceHolder;

  @NonNull
  public final TextView rowDescription;

  private FlashcardBlankTextCompletionRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout answerChoiceHolder, @NonNull TextView rowDescription) {
    this.rootView = rootView;
    this.answerChoiceHolder = answerChoiceHolder;
    this.rowDescription = rowDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashcardBlankTextCompletionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashcardBlankTextCompletionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout params, then attaches by hand if asked.
    // A null parent with attachToParent set fails at addView.
    View root = inflater.inflate(R.layout.flashcard_blank_text_completion_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashcardBlankTextCompletionRowBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.answer_choice_holder;
      LinearLayout answerChoiceHolder = ViewBindings.findChildViewById(rootView, id);
      if (answerChoiceHolder == null) {
        break missingId;
      }

      id = R.id.row_description;
      TextView rowDescription = ViewBindings.findChildViewById(rootView, id);
      if (rowDescription == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. answerChoiceHolder is a separate child found by id,
      // not the root.
      return new FlashcardBlankTextCompletionRowBinding((LinearLayout) rootView, answerChoiceHolder,
          rowDescription);
    }
    // For example, if answer_choice_holder is found but row_description is not, the message names
    // row_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
