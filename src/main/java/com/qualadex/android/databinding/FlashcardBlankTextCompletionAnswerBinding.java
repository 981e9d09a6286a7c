/*
 * Binds the flashcard_blank_text_completion_answer layout, whose only bound view is its
 * FrameLayout root. inflate creates that root, and bind checks it and wraps it.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualadex.android.R;

public final class FlashcardBlankTextCompletionAnswerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FlashcardBlankTextCompletionAnswerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashcardBlankTextCompletionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashcardBlankTextCompletionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flashcard_blank_text_completion_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashcardBlankTextCompletionAnswerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check makes a null root fail with a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check. A root that is not a FrameLayout throws ClassCastException.
    return new FlashcardBlankTextCompletionAnswerBinding((FrameLayout) rootView);
  }
}
