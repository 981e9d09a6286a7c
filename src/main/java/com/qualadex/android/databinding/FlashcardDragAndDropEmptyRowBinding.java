/*
 * Binds the flashcard_drag_and_drop_empty_row layout, which exposes no child views, only its
 * FrameLayout root. Inflating and binding follow the same two steps as the other bindings, but
 * bind does no id lookups.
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

public final class FlashcardDragAndDropEmptyRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FlashcardDragAndDropEmptyRowBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashcardDragAndDropEmptyRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashcardDragAndDropEmptyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flashcard_drag_and_drop_empty_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashcardDragAndDropEmptyRowBinding bind(@NonNull View rootView) {
    // With no child lookup that can fail, the only check is for a null root, reported as a
    // NullPointerException with the message rootView; the cast below still needs a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FlashcardDragAndDropEmptyRowBinding((FrameLayout) rootView);
  }
}
