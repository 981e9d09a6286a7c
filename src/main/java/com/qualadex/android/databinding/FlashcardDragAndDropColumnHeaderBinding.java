/*
 * Binds the flashcard_drag_and_drop_column_header layout: a FrameLayout root with one TextView
 * whose id is column_header. inflate produces the view tree and delegates to bind, which either
 * returns a binding holding that TextView or throws a NullPointerException naming the missing id.
 * The bowtie column header looks up the same column_header id, but each binding searches only
 * within its own root.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class FlashcardDragAndDropColumnHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView columnHeader;

  private FlashcardDragAndDropColumnHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView columnHeader) {
    this.rootView = rootView;
    this.columnHeader = columnHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashcardDragAndDropColumnHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout parameters until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashcardDragAndDropColumnHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flashcard_drag_and_drop_column_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashcardDragAndDropColumnHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      // Setting id before the lookup lets the throw below report this view if it is missing.
      id = R.id.column_header;
      TextView columnHeader = ViewBindings.findChildViewById(rootView, id);
      if (columnHeader == null) {
        break missingId;
      }

      return new FlashcardDragAndDropColumnHeaderBinding((FrameLayout) rootView, columnHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
