/*
 * Binds the view_tooltip layout, whose ConstraintLayout root holds a close area, two guidelines,
 * top and bottom arrows, and a bubble with a title, text and button. inflate builds the tree and
 * can add it to a parent before passing the root to bind. bind looks up ten children in a fixed
 * order and stops at the first one missing, naming it in the exception. The root itself fills both
 * rootView and the tooltip field. Every field is final and non-null once a binding exists.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class ViewTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View close;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ConstraintLayout tooltip;

  @NonNull
  public final View tooltipArrowBottom;

  @NonNull
  public final View tooltipArrowTop;

  @NonNull
  public final LinearLayout tooltipBubble;

  @NonNull
  public final Button tooltipButton;

  @NonNull
  public final TextView tooltipText;

  @NonNull
  public final TextView tooltipTitle;

  private ViewTooltipBinding(@NonNull ConstraintLayout rootView, @NonNull View close,
      @NonNull ImageView closeImage, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineTop, @NonNull ConstraintLayout tooltip,
      @NonNull View tooltipArrowBottom, @NonNull View tooltipArrowTop,
      @NonNull LinearLayout tooltipBubble, @NonNull Button tooltipButton,
      @NonNull TextView tooltipText, @NonNull TextView tooltipTitle) {
    this.rootView = rootView;
    this.close = close;
    this.closeImage = closeImage;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.tooltip = tooltip;
    this.tooltipArrowBottom = tooltipArrowBottom;
    this.tooltipArrowTop = tooltipArrowTop;
    this.tooltipBubble = tooltipBubble;
    this.tooltipButton = tooltipButton;
    this.tooltipText = tooltipText;
    this.tooltipTitle = tooltipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so the result is the tooltip root, not the parent.
    // Attachment, when requested, follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTooltipBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.id.close;
      // close and the two arrows are typed as plain View, so any view class with these ids is
      // accepted.
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      // The result is cast to the declared local type at assignment. A view with this id that is
      // not a Guideline throws ClassCastException rather than taking the missing-id path.
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      // The tooltip id is on the root itself, which a child search never visits. The root is
      // therefore cast from rootView, so tooltip and rootView are one object. A
      // non-ConstraintLayout root throws ClassCastException here, after the guidelines have been
      // found.
      ConstraintLayout tooltip = (ConstraintLayout) rootView;

      id = R.id.tooltip_arrow_bottom;
      View tooltipArrowBottom = ViewBindings.findChildViewById(rootView, id);
      if (tooltipArrowBottom == null) {
        break missingId;
      }

      id = R.id.tooltip_arrow_top;
      View tooltipArrowTop = ViewBindings.findChildViewById(rootView, id);
      if (tooltipArrowTop == null) {
        break missingId;
      }

      id = R.id.tooltip_bubble;
      // As with the guidelines, a view with this id that is not a LinearLayout throws
      // ClassCastException instead of reporting a missing id.
      LinearLayout tooltipBubble = ViewBindings.findChildViewById(rootView, id);
      if (tooltipBubble == null) {
        break missingId;
      }

      id = R.id.tooltip_button;
      Button tooltipButton = ViewBindings.findChildViewById(rootView, id);
      if (tooltipButton == null) {
        break missingId;
      }

      id = R.id.tooltip_text;
      TextView tooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipText == null) {
        break missingId;
      }

      id = R.id.tooltip_title;
      TextView tooltipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTitle == null) {
        break missingId;
      }

      // Reaching this line means all ten lookups returned non-null views.
      return new ViewTooltipBinding((ConstraintLayout) rootView, close, closeImage, guidelineBottom,
          guidelineTop, tooltip, tooltipArrowBottom, tooltipArrowTop, tooltipBubble, tooltipButton,
          tooltipText, tooltipTitle);
    }
    // Example: with tooltip_button and tooltip_title both absent, the lookups for the arrows and
    // bubble succeed, the block breaks at tooltip_button, and only that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
