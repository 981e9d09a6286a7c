/*
 * Binds the flashcard_bowtie_column_header layout: a FrameLayout root holding one TextView with id
 * column_header. inflate creates the view tree and bind resolves the child, so a binding exists
 * only when the header text view was found. Otherwise bind throws a NullPointerException carrying
 * the resource name of the missing id.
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

public final class FlashcardBowtieColumnHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView columnHeader;

  private FlashcardBowtieColumnHeaderBinding(@NonNull FrameLayout rootView,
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
  public static FlashcardBowtieColumnHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashcardBowtieColumnHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; passing false here and adding the view
    // afterwards leaves attachment to the attachToParent flag.
    View root = inflater.inflate(R.layout.flashcard_bowtie_column_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashcardBowtieColumnHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.column_header;
      TextView columnHeader = ViewBindings.findChildViewById(rootView, id);
      if (columnHeader == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, matching the declared type returned by getRoot.
      return new FlashcardBowtieColumnHeaderBinding((FrameLayout) rootView, columnHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
