/*
 * Binds the view_topic_header layout, a ConstraintLayout root with a divider, a graphic ImageView
 * and a ContentSmartView title. inflate builds and optionally attaches the tree, then calls bind.
 * bind finds the three children by id in order and throws naming the first one absent. The root
 * fills both rootView and topicHeader.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;
import com.qualadex.android.ui.ContentSmartView;

public final class ViewTopicHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView graphic;

  @NonNull
  public final ContentSmartView title;

  @NonNull
  public final ConstraintLayout topicHeader;

  private ViewTopicHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView graphic, @NonNull ContentSmartView title,
      @NonNull ConstraintLayout topicHeader) {
    this.rootView = rootView;
    this.divider = divider;
    this.graphic = graphic;
    this.title = title;
    this.topicHeader = topicHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps this call returning the header root. The parent, when present, is only
    // used to resolve layout params before the explicit addView.
    View root = inflater.inflate(R.layout.view_topic_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicHeaderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.id.divider;
      // divider is typed as plain View, so any view class with this id satisfies the check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.graphic;
      ImageView graphic = ViewBindings.findChildViewById(rootView, id);
      if (graphic == null) {
        break missingId;
      }

      id = R.id.title;
      // title must be a ContentSmartView. A plain view with this id throws ClassCastException at
      // assignment rather than reporting a missing id.
      ContentSmartView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The topic_header id belongs to the root, which a child search does not visit, so the root
      // is taken by casting rootView.
      ConstraintLayout topicHeader = (ConstraintLayout) rootView;

      return new ViewTopicHeaderBinding((ConstraintLayout) rootView, divider, graphic, title,
          topicHeader);
    }
    // Example: with graphic missing, id holds R.id.graphic when the block exits, and the message
    // names it; title is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
