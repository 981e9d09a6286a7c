/*
 * Binds the possibility_of_passing_view layout by inflating it directly into a required parent.
 * That parent then serves as the root whose descendants are searched for six required views. There
 * is no inflate without a parent and no attach flag, so the layout's views always end up inside
 * parent. getRoot returns that parent rather than a view taken from the layout.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class PossibilityOfPassingViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container was passed in, and bind performs no
   * cast on it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView popGageImage;

  @NonNull
  public final TextView popLastUpdate;

  @NonNull
  public final FrameLayout popOfflineIndicator;

  @NonNull
  public final TextView popSegmentInfo;

  @NonNull
  public final TextView popSubtitle;

  @NonNull
  public final TextView popTitle;

  private PossibilityOfPassingViewBinding(@NonNull View rootView,
      @NonNull ImageView popGageImage, @NonNull TextView popLastUpdate,
      @NonNull FrameLayout popOfflineIndicator, @NonNull TextView popSegmentInfo,
      @NonNull TextView popSubtitle, @NonNull TextView popTitle) {
    this.rootView = rootView;
    this.popGageImage = popGageImage;
    this.popLastUpdate = popLastUpdate;
    this.popOfflineIndicator = popOfflineIndicator;
    this.popSegmentInfo = popSegmentInfo;
    this.popSubtitle = popSubtitle;
    this.popTitle = popTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PossibilityOfPassingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so this check makes a null parent fail
    // here with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent at once.
    inflater.inflate(R.layout.possibility_of_passing_view, parent);
    // Binds parent rather than the inflate result, so the lookups cover every descendant of
    // parent.
    return bind(parent);
  }

  @NonNull
  public static PossibilityOfPassingViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Ids are checked in this order: pop_gage_image, pop_last_update, pop_offline_indicator,
    // pop_segment_info, pop_subtitle, pop_title. Example: if only pop_subtitle is absent, the
    // first four are found and id is R.id.pop_subtitle when the block exits.
    missingId: {
      id = R.id.pop_gage_image;
      ImageView popGageImage = ViewBindings.findChildViewById(rootView, id);
      if (popGageImage == null) {
        break missingId;
      }

      id = R.id.pop_last_update;
      TextView popLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (popLastUpdate == null) {
        break missingId;
      }

      id = R.id.pop_offline_indicator;
      FrameLayout popOfflineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (popOfflineIndicator == null) {
        break missingId;
      }

      id = R.id.pop_segment_info;
      TextView popSegmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (popSegmentInfo == null) {
        break missingId;
      }

      id = R.id.pop_subtitle;
      TextView popSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (popSubtitle == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      // rootView is passed without a cast, so a root of any View type is accepted.
      return new PossibilityOfPassingViewBinding(rootView, popGageImage, popLastUpdate,
          popOfflineIndicator, popSegmentInfo, popSubtitle, popTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
