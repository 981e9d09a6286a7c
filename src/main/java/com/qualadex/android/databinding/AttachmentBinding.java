/*
 * Binds the attachment layout, a LinearLayout root with a clickable FrameLayout, a description
 * TextView and two ImageViews for the play icon and thumbnail. inflate builds the tree and
 * delegates to bind. bind finds the four children by id in a fixed order and keeps them in final
 * fields. If any child is missing it throws, so a returned binding never holds a null view.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class AttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout attachmentClickable;

  @NonNull
  public final TextView attachmentDescription;

  @NonNull
  public final ImageView attachmentPlay;

  @NonNull
  public final ImageView attachmentThumb;

  private AttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout attachmentClickable, @NonNull TextView attachmentDescription,
      @NonNull ImageView attachmentPlay, @NonNull ImageView attachmentThumb) {
    this.rootView = rootView;
    this.attachmentClickable = attachmentClickable;
    this.attachmentDescription = attachmentDescription;
    this.attachmentPlay = attachmentPlay;
    this.attachmentThumb = attachmentThumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup so it identifies whichever child was being sought when a break
    // occurs.
    int id;
    // Lookups run in order: clickable, description, play, thumb. The first one missing ends the
    // block, so if both play and thumb are absent, only play is reported.
    missingId: {
      id = R.id.attachment_clickable;
      FrameLayout attachmentClickable = ViewBindings.findChildViewById(rootView, id);
      if (attachmentClickable == null) {
        break missingId;
      }

      id = R.id.attachment_description;
      TextView attachmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (attachmentDescription == null) {
        break missingId;
      }

      id = R.id.attachment_play;
      ImageView attachmentPlay = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPlay == null) {
        break missingId;
      }

      id = R.id.attachment_thumb;
      ImageView attachmentThumb = ViewBindings.findChildViewById(rootView, id);
      if (attachmentThumb == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found; any other root type
      // throws ClassCastException.
      return new AttachmentBinding((LinearLayout) rootView, attachmentClickable,
          attachmentDescription, attachmentPlay, attachmentThumb);
    }
    // Converts the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
