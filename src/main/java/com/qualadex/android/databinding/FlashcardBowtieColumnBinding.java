/*
 * Wraps the flashcard_bowtie_column layout, exposing its FrameLayout root and the single
 * RecyclerView with id bowtie_column. Both inflate overloads inflate the layout and hand the
 * result to bind, which is also the entry point for a view inflated elsewhere. bind throws if the
 * RecyclerView is absent.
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

public final class FlashcardBowtieColumnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView bowtieColumn;

  private FlashcardBowtieColumnBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView bowtieColumn) {
    this.rootView = rootView;
    this.bowtieColumn = bowtieColumn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashcardBowtieColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashcardBowtieColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flashcard_bowtie_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashcardBowtieColumnBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.bowtie_column;
      RecyclerView bowtieColumn = ViewBindings.findChildViewById(rootView, id);
      if (bowtieColumn == null) {
        break missingId;
      }

      return new FlashcardBowtieColumnBinding((FrameLayout) rootView, bowtieColumn);
    }
    // Reached only through the break above; getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
