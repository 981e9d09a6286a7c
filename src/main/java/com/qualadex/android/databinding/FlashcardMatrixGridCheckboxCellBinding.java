/*
 * Gives typed access to the single ImageView with id checkbox inside the FrameLayout root of the
 * flashcard_matrix_grid_checkbox_cell layout. inflate creates the cell, adds it to a parent if
 * asked, and passes it to bind. bind either finds the checkbox or throws a NullPointerException
 * naming its resource id.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class FlashcardMatrixGridCheckboxCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView checkbox;

  private FlashcardMatrixGridCheckboxCellBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashcardMatrixGridCheckboxCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashcardMatrixGridCheckboxCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the cell's own FrameLayout and not the
    // parent. The manual addView keeps attached and detached cells equal for bind.
    View root = inflater.inflate(R.layout.flashcard_matrix_grid_checkbox_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashcardMatrixGridCheckboxCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required child, the block has a single way out, so id always equals R.id.checkbox
      // when the throw is reached.
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      return new FlashcardMatrixGridCheckboxCellBinding((FrameLayout) rootView, checkbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
