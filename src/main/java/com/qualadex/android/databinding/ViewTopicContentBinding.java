/*
 * Binds the view_topic_content layout, a ConstraintLayout root containing an
 * AssetAssociationFlexboxLayout, a ContentSmartView, a LinearLayout for links and a Space. inflate
 * creates the tree, optionally attaches it, and passes it to bind. bind finds each child by id and
 * returns one holder, or throws naming the first id it could not find. The root doubles as the
 * topicContent field, so both fields point to the same view.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;
import com.qualadex.android.ui.AssetAssociationFlexboxLayout;
import com.qualadex.android.ui.ContentSmartView;

public final class ViewTopicContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AssetAssociationFlexboxLayout associationsHolder;

  @NonNull
  public final ContentSmartView content;

  @NonNull
  public final LinearLayout linksContainer;

  @NonNull
  public final Space space;

  @NonNull
  public final ConstraintLayout topicContent;

  private ViewTopicContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AssetAssociationFlexboxLayout associationsHolder,
      @NonNull ContentSmartView content, @NonNull LinearLayout linksContainer,
      @NonNull Space space, @NonNull ConstraintLayout topicContent) {
    this.rootView = rootView;
    this.associationsHolder = associationsHolder;
    this.content = content;
    this.linksContainer = linksContainer;
    this.space = space;
    this.topicContent = topicContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns this layout's root. The parent,
    // when given, only supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.view_topic_content, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicContentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.id.associations_holder;
      // The lookup result is cast to the app's own view classes at assignment. A view of another
      // class with this id throws ClassCastException instead of reaching the missing-id path.
      AssetAssociationFlexboxLayout associationsHolder = ViewBindings.findChildViewById(rootView, id);
      if (associationsHolder == null) {
        break missingId;
      }

      id = R.id.content;
      ContentSmartView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.links_container;
      LinearLayout linksContainer = ViewBindings.findChildViewById(rootView, id);
      if (linksContainer == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The topic_content id marks the root, and findChildViewById only searches the root's
      // descendants. The root is therefore taken by casting rootView, after all four child lookups
      // have passed.
      ConstraintLayout topicContent = (ConstraintLayout) rootView;

      return new ViewTopicContentBinding((ConstraintLayout) rootView, associationsHolder, content,
          linksContainer, space, topicContent);
    }
    // Example: if links_container is absent, associations_holder and content were found first, id
    // holds R.id.links_container, and space is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
