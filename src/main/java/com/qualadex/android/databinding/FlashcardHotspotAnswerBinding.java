/*
 * Holds final references to the views of the flashcard_hotspot_answer layout: a FrameLayout root,
 * three ImageViews and one TextView. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up each child by id in a fixed order and either returns a fully filled binding
 * or throws, so a caller holding an instance can use every field without null checks.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class FlashcardHotspotAnswerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView hotspotImage;

  @NonNull
  public final TextView hotspotInfo;

  @NonNull
  public final ImageView hotspotTarget;

  @NonNull
  public final ImageView hotspotTargetCorrect;

  private FlashcardHotspotAnswerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView hotspotImage, @NonNull TextView hotspotInfo,
      @NonNull ImageView hotspotTarget, @NonNull ImageView hotspotTargetCorrect) {
    this.rootView = rootView;
    this.hotspotImage = hotspotImage;
    this.hotspotInfo = hotspotInfo;
    this.hotspotTarget = hotspotTarget;
    this.hotspotTargetCorrect = hotspotTargetCorrect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashcardHotspotAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashcardHotspotAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root and the
    // parent only supplies LayoutParams. Attaching is then done by hand, so both paths hand bind
    // the same view. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.flashcard_hotspot_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashcardHotspotAnswerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the throw. id is set before each
    // lookup, so on exit it holds the id that was missing.
    missingId: {
      id = R.id.hotspot_image;
      ImageView hotspotImage = ViewBindings.findChildViewById(rootView, id);
      if (hotspotImage == null) {
        break missingId;
      }

      id = R.id.hotspot_info;
      TextView hotspotInfo = ViewBindings.findChildViewById(rootView, id);
      if (hotspotInfo == null) {
        break missingId;
      }

      id = R.id.hotspot_target;
      ImageView hotspotTarget = ViewBindings.findChildViewById(rootView, id);
      if (hotspotTarget == null) {
        break missingId;
      }

      id = R.id.hotspot_target_correct;
      ImageView hotspotTargetCorrect = ViewBindings.findChildViewById(rootView, id);
      if (hotspotTargetCorrect == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all four lookups
      // have passed.
      return new FlashcardHotspotAnswerBinding((FrameLayout) rootView, hotspotImage, hotspotInfo,
          hotspotTarget, hotspotTargetCorrect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
