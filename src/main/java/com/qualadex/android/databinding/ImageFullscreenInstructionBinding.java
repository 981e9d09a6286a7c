/*
 * Binds the image_fullscreen_instruction layout, a LinearLayout with two text views. bind looks
 * them up by id, lbl_pinch_drag first and missing_image second, and throws a NullPointerException
 * naming the first id it cannot find. inflate creates the tree and routes it through bind.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class ImageFullscreenInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblPinchDrag;

  @NonNull
  public final TextView missingImage;

  private ImageFullscreenInstructionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblPinchDrag, @NonNull TextView missingImage) {
    this.rootView = rootView;
    this.lblPinchDrag = lblPinchDrag;
    this.missingImage = missingImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFullscreenInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageFullscreenInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; addView below attaches it when asked, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.image_fullscreen_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageFullscreenInstructionBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Because lbl_pinch_drag is checked first, a layout lacking both views reports lbl_pinch_drag.
    missingId: {
      id = R.id.lbl_pinch_drag;
      TextView lblPinchDrag = ViewBindings.findChildViewById(rootView, id);
      if (lblPinchDrag == null) {
        break missingId;
      }

      id = R.id.missing_image;
      TextView missingImage = ViewBindings.findChildViewById(rootView, id);
      if (missingImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both texts are found, so a wrong root type
      // gives ClassCastException rather than the missing-view message.
      return new ImageFullscreenInstructionBinding((LinearLayout) rootView, lblPinchDrag,
          missingImage);
    }
    // getResourceName yields the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
