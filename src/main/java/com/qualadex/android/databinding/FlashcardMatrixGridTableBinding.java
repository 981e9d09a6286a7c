/*
 * Binds the flashcard_matrix_grid_table layout to an object with final fields for its views. The
 * layout has a ConstraintLayout root with a TextView, a RecyclerView and two ImageViews, and
 * matrixGridHolder is a second reference to that root. inflate inflates and delegates to bind,
 * which resolves the children by id in order and throws on the first absent one. Setting up the
 * RecyclerView's adapter and scrolling is left to callers, who reach it through matrixGridTable.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class FlashcardMatrixGridTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView explantionTip;

  @NonNull
  public final ConstraintLayout matrixGridHolder;

  @NonNull
  public final RecyclerView matrixGridTable;

  @NonNull
  public final ImageView scrollLeft;

  @NonNull
  public final ImageView scrollRight;

  private FlashcardMatrixGridTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView explantionTip, @NonNull ConstraintLayout matrixGridHolder,
      @NonNull RecyclerView matrixGridTable, @NonNull ImageView scrollLeft,
      @NonNull ImageView scrollRight) {
    this.rootView = rootView;
    this.explantionTip = explantionTip;
    this.matrixGridHolder = matrixGridHolder;
    this.matrixGridTable = matrixGridTable;
    this.scrollLeft = scrollLeft;
    this.scrollRight = scrollRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashcardMatrixGridTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashcardMatrixGridTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flashcard_matrix_grid_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashcardMatrixGridTableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // explantion_tip is looked up before the root is cast. So a missing explantion_tip is
      // reported as a NullPointerException even when rootView is not a ConstraintLayout.
      id = R.id.explantion_tip;
      TextView explantionTip = ViewBindings.findChildViewById(rootView, id);
      if (explantionTip == null) {
        break missingId;
      }

      // The holder is the root view itself. It is cast rather than looked up because
      // findChildViewById searches only below rootView.
      ConstraintLayout matrixGridHolder = (ConstraintLayout) rootView;

      id = R.id.matrix_grid_table;
      RecyclerView matrixGridTable = ViewBindings.findChildViewById(rootView, id);
      if (matrixGridTable == null) {
        break missingId;
      }

      id = R.id.scroll_left;
      ImageView scrollLeft = ViewBindings.findChildViewById(rootView, id);
      if (scrollLeft == null) {
        break missingId;
      }

      id = R.id.scroll_right;
      ImageView scrollRight = ViewBindings.findChildViewById(rootView, id);
      if (scrollRight == null) {
        break missingId;
      }

      // Once the cast for matrixGridHolder has succeeded, this second cast cannot fail, so
      // rootView and matrixGridHolder refer to the same ConstraintLayout.
      return new FlashcardMatrixGridTableBinding((ConstraintLayout) rootView, explantionTip,
          matrixGridHolder, matrixGridTable, scrollLeft, scrollRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
