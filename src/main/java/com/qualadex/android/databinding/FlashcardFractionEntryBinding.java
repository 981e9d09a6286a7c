/*
 * Binds the flashcard_fraction_entry layout, a FrameLayout root holding two answer groups,
 * correct_answer and user_answer, each wrapped in its own FractionEntryAnswerGroupBinding. inflate
 * creates the tree and defers to bind, which finds each group's root view by id and passes it to
 * FractionEntryAnswerGroupBinding.bind to resolve the group's inner views. Lookup order is
 * correct_answer then user_answer, and the binding is built only when both succeed.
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

public final class FlashcardFractionEntryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FractionEntryAnswerGroupBinding correctAnswer;

  @NonNull
  public final FractionEntryAnswerGroupBinding userAnswer;

  private FlashcardFractionEntryBinding(@NonNull FrameLayout rootView,
      @NonNull FractionEntryAnswerGroupBinding correctAnswer,
      @NonNull FractionEntryAnswerGroupBinding userAnswer) {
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
  public static FlashcardFractionEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashcardFractionEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flashcard_fraction_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashcardFractionEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.correct_answer;
      // The found view is kept as a plain View because its children are resolved by the nested
      // binding, not here.
      View correctAnswer = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswer == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind passes straight out of this method, before
      // user_answer is looked up.
      FractionEntryAnswerGroupBinding binding_correctAnswer = FractionEntryAnswerGroupBinding.bind(correctAnswer);

      id = R.id.user_answer;
      View userAnswer = ViewBindings.findChildViewById(rootView, id);
      if (userAnswer == null) {
        break missingId;
      }
      FractionEntryAnswerGroupBinding binding_userAnswer = FractionEntryAnswerGroupBinding.bind(userAnswer);

      // The outer binding stores the two nested bindings rather than the raw group views.
      return new FlashcardFractionEntryBinding((FrameLayout) rootView, binding_correctAnswer,
          binding_userAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
