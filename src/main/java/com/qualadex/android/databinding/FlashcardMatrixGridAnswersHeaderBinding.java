/*
 * Wraps the flashcard_matrix_grid_answers_header layout, whose FrameLayout root has no child views
 * referenced, so the binding carries only that root. inflate builds the layout and bind wraps it,
 * with no id lookups that could fail.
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

public final class FlashcardMatrixGridAnswersHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FlashcardMatrixGridAnswersHeaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashcardMatrixGridAnswersHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashcardMatrixGridAnswersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flashcard_matrix_grid_answers_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashcardMatrixGridAnswersHeaderBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the only check is on the argument. A null root throws here
    // with the message rootView, rather than later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FlashcardMatrixGridAnswersHeaderBinding((FrameLayout) rootView);
  }
}
