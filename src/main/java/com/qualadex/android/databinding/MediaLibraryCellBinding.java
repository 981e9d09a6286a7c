/*
 * Gives typed access to the ten views of the media_library_cell layout, one of which is the root
 * itself and must be a ConstraintLayout. inflate builds the tree and calls bind. bind looks up the
 * nine children by id in a fixed order, then passes the root and all of them to the private
 * constructor. The first lookup that returns null stops the search and becomes the
 * NullPointerException message, so a layout lacking several of these ids reports only one.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class MediaLibraryCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Barrier is a ConstraintLayout helper, but bind still requires it like any other view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView imageBookmark;

  @NonNull
  public final FrameLayout imageBookmarkHolder;

  /**
   * Same object as rootView, set by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout mediaCell;

  @NonNull
  public final TextView mediaLength;

  @NonNull
  public final ImageView mediaPlay;

  @NonNull
  public final ImageView mediaThumbnail;

  @NonNull
  public final TextView mediaTitle;

  @NonNull
  public final ProgressBar progressBar;

  private MediaLibraryCellBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull Barrier barrier, @NonNull ImageView imageBookmark,
      @NonNull FrameLayout imageBookmarkHolder, @NonNull ConstraintLayout mediaCell,
      @NonNull TextView mediaLength, @NonNull ImageView mediaPlay,
      @NonNull ImageView mediaThumbnail, @NonNull TextView mediaTitle,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.barrier = barrier;
    this.imageBookmark = imageBookmark;
    this.imageBookmarkHolder = imageBookmarkHolder;
    this.mediaCell = mediaCell;
    this.mediaLength = mediaLength;
    this.mediaPlay = mediaPlay;
    this.mediaThumbnail = mediaThumbnail;
    this.mediaTitle = mediaTitle;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaLibraryCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaLibraryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is left to the addView below,
    // so it happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.media_library_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaLibraryCellBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block can name it when
    // a view is missing.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.barrier;
      // findChildViewById casts to the variable's type, so an id bound to another class throws
      // ClassCastException here instead of breaking out.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.image_bookmark;
      ImageView imageBookmark = ViewBindings.findChildViewById(rootView, id);
      if (imageBookmark == null) {
        break missingId;
      }

      id = R.id.image_bookmark_holder;
      FrameLayout imageBookmarkHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageBookmarkHolder == null) {
        break missingId;
      }

      // Not a lookup: the root itself fills this field, so it is never the id reported as missing.
      ConstraintLayout mediaCell = (ConstraintLayout) rootView;

      id = R.id.media_length;
      TextView mediaLength = ViewBindings.findChildViewById(rootView, id);
      if (mediaLength == null) {
        break missingId;
      }

      id = R.id.media_play;
      ImageView mediaPlay = ViewBindings.findChildViewById(rootView, id);
      if (mediaPlay == null) {
        break missingId;
      }

      id = R.id.media_thumbnail;
      ImageView mediaThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (mediaThumbnail == null) {
        break missingId;
      }

      id = R.id.media_title;
      TextView mediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (mediaTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, and both casts yield the same object as
      // mediaCell.
      return new MediaLibraryCellBinding((ConstraintLayout) rootView, arrow, barrier, imageBookmark,
          imageBookmarkHolder, mediaCell, mediaLength, mediaPlay, mediaThumbnail, mediaTitle,
          progressBar);
    }
    // getResourceName gives the id's full resource name, which reads better in the crash message
    // than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
