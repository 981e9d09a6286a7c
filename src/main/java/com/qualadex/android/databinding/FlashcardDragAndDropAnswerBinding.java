/*
 * Binds the flashcard_drag_and_drop_answer layout, whose FrameLayout root is itself the
 * grid_holder view and contains a RecyclerView with id grid_recycler_view. inflate builds the tree
 * and calls bind, which needs only one child lookup because the holder is the root. The binding
 * fails with a NullPointerException naming grid_recycler_view when that child is missing.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class FlashcardDragAndDropAnswerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout gridHolder;

  @NonNull
  public final RecyclerView gridRecyclerView;

  private FlashcardDragAndDropAnswerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout gridHolder, @NonNull RecyclerView gridRecyclerView) {
    this.rootView = rootView;
    this.gridHolder = gridHolder;
    this.gridRecyclerView = gridRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashcardDragAndDropAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashcardDragAndDropAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flashcard_drag_and_drop_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashcardDragAndDropAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      // No lookup is done for the holder: it is the root view, so gridHolder and getRoot() return
      // the same object, and id is not yet set at this cast.
      FrameLayout gridHolder = (FrameLayout) rootView;

      id = R.id.grid_recycler_view;
      RecyclerView gridRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gridRecyclerView == null) {
        break missingId;
      }

      // The same FrameLayout is passed as both rootView and gridHolder.
      return new FlashcardDragAndDropAnswerBinding((FrameLayout) rootView, gridHolder,
          gridRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
