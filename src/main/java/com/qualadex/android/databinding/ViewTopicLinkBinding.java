/*
 * Binds the view_topic_link layout, which, unlike the layouts bound above, has a FrameLayout root,
 * so getRoot and the constructor use FrameLayout. inflate creates and optionally attaches the
 * tree, then defers to bind. bind finds the graphic, link title and card by id and returns one
 * holder, or throws naming the first missing one. The root is exposed twice, through getRoot and
 * through topicLink.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;
import com.qualadex.android.ui.ContentSmartView;

public final class ViewTopicLinkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView graphic;

  @NonNull
  public final ContentSmartView linkTitle;

  @NonNull
  public final FrameLayout topicLink;

  @NonNull
  public final CardView topicLinkCard;

  private ViewTopicLinkBinding(@NonNull FrameLayout rootView, @NonNull ImageView graphic,
      @NonNull ContentSmartView linkTitle, @NonNull FrameLayout topicLink,
      @NonNull CardView topicLinkCard) {
    this.rootView = rootView;
    this.graphic = graphic;
    this.linkTitle = linkTitle;
    this.topicLink = topicLink;
    this.topicLinkCard = topicLinkCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the call returns the FrameLayout root. The requested
    // attach is done by addView.
    View root = inflater.inflate(R.layout.view_topic_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicLinkBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.id.graphic;
      ImageView graphic = ViewBindings.findChildViewById(rootView, id);
      if (graphic == null) {
        break missingId;
      }

      id = R.id.link_title;
      // The lookup result is cast to ContentSmartView at assignment, so a view of another class
      // with this id throws ClassCastException.
      ContentSmartView linkTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkTitle == null) {
        break missingId;
      }

      // The topic_link id is on the root, which findChildViewById never matches, so the root is
      // cast directly. This cast sits between lookups: a root that is not a FrameLayout throws
      // ClassCastException before topic_link_card is ever checked.
      FrameLayout topicLink = (FrameLayout) rootView;

      id = R.id.topic_link_card;
      CardView topicLinkCard = ViewBindings.findChildViewById(rootView, id);
      if (topicLinkCard == null) {
        break missingId;
      }

      // rootView and topicLink are the same FrameLayout object.
      return new ViewTopicLinkBinding((FrameLayout) rootView, graphic, linkTitle, topicLink,
          topicLinkCard);
    }
    // Example: if the card is missing but graphic and link_title exist, id holds
    // R.id.topic_link_card, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
