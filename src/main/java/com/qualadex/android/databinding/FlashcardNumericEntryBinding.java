/*
 * Binds the flashcard_numeric_entry layout, a FrameLayout root with two child groups. Each group
 * is exposed as its own NumericEntryAnswerGroupBinding rather than as a raw view. bind finds each
 * group's root by id and passes it to NumericEntryAnswerGroupBinding.bind, so this binding is
 * returned only once both nested bindings exist.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class FlashcardNumericEntryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NumericEntryAnswerGroupBinding correctAnswer;

  @NonNull
  public final NumericEntryAnswerGroupBinding userAnswer;

  private FlashcardNumericEntryBinding(@NonNull FrameLayout rootView,
      @NonNull NumericEntryAnswerGroupBinding correctAnswer,
      @NonNull NumericEntryAnswerGroupBinding userAnswer) {
    this.rootView = rootView;
    this.correctAnswer = correctAnswer;
    this.userAnswer = userAnswer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashcardNumericEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashcardNumericEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flashcard_numeric_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashcardNumericEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.correct_answer;
      // The group is fetched as a plain View and is only given a type through the nested bind
      // call.
      View correctAnswer = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswer == null) {
        break missingId;
      }
      // The correct group is fully bound before user_answer is looked up. So if the nested bind
      // throws, it stops here and user_answer is never checked.
      NumericEntryAnswerGroupBinding binding_correctAnswer = NumericEntryAnswerGroupBinding.bind(correctAnswer);

      id = R.id.user_answer;
      View userAnswer = ViewBindings.findChildViewById(rootView, id);
      if (userAnswer == null) {
        break missingId;
      }
      NumericEntryAnswerGroupBinding binding_userAnswer = NumericEntryAnswerGroupBinding.bind(userAnswer);

      return new FlashcardNumericEntryBinding((FrameLayout) rootView, binding_correctAnswer,
          binding_userAnswer);
    }
    // Only a missing correct_answer or user_answer reaches this throw, and id holds whichever of
    // the two was tried last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
