/*
 * Binds the view_rating layout: two ImageViews and a TextView inside a ConstraintLayout root. The
 * root is exposed both through getRoot and through the rating field. inflate creates and
 * optionally attaches the tree before handing it to bind. bind collects the children by id in a
 * fixed order and throws on the first one it cannot find.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class ViewRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView downvote;

  @NonNull
  public final ConstraintLayout rating;

  @NonNull
  public final ImageView upvote;

  @NonNull
  public final TextView wasThisHelpful;

  private ViewRatingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView downvote,
      @NonNull ConstraintLayout rating, @NonNull ImageView upvote,
      @NonNull TextView wasThisHelpful) {
    this.rootView = rootView;
    this.downvote = downvote;
    this.rating = rating;
    this.upvote = upvote;
    this.wasThisHelpful = wasThisHelpful;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_rating, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent fails with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRatingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.id.downvote;
      ImageView downvote = ViewBindings.findChildViewById(rootView, id);
      if (downvote == null) {
        break missingId;
      }

      // The rating id belongs to the root itself. findChildViewById searches only below the view
      // it is given, so the root is taken by casting rootView instead. As a result, rating and
      // rootView refer to the same object.
      ConstraintLayout rating = (ConstraintLayout) rootView;

      id = R.id.upvote;
      ImageView upvote = ViewBindings.findChildViewById(rootView, id);
      if (upvote == null) {
        break missingId;
      }

      id = R.id.was_this_helpful;
      TextView wasThisHelpful = ViewBindings.findChildViewById(rootView, id);
      if (wasThisHelpful == null) {
        break missingId;
      }

      return new ViewRatingBinding((ConstraintLayout) rootView, downvote, rating, upvote,
          wasThisHelpful);
    }
    // Example: if upvote is absent, downvote has already been found, id holds R.id.upvote, and the
    // message names that entry. was_this_helpful is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
