/*
 * Binds the flashcard_drag_and_drop_answer_row layout, a LinearLayout root with an ImageView
 * (answer_status_view) and a TextView (answer_view). Unlike the bowtie answer row, it has no
 * separate holder view, and its root is a LinearLayout rather than a FrameLayout. Both inflate
 * overloads finish in bind, which looks up answer_status_view before answer_view and throws on the
 * first one it cannot find.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class FlashcardDragAndDropAnswerRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView answerStatusView;

  @NonNull
  public final TextView answerView;

  private FlashcardDragAndDropAnswerRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView answerStatusView, @NonNull TextView answerView) {
    this.rootView = rootView;
    this.answerStatusView = answerStatusView;
    this.answerView = answerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashcardDragAndDropAnswerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashcardDragAndDropAnswerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; the parent still lends its layout
    // parameters to the new root.
    View root = inflater.inflate(R.layout.flashcard_drag_and_drop_answer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashcardDragAndDropAnswerRowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.answer_status_view;
      ImageView answerStatusView = ViewBindings.findChildViewById(rootView, id);
      if (answerStatusView == null) {
        break missingId;
      }

      id = R.id.answer_view;
      TextView answerView = ViewBindings.findChildViewById(rootView, id);
      if (answerView == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the inflated or supplied root to be a LinearLayout; a row
      // view of another type fails with ClassCastException.
      return new FlashcardDragAndDropAnswerRowBinding((LinearLayout) rootView, answerStatusView,
          answerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
