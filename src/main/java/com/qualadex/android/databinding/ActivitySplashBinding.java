/*
 * Holds typed references to the views of the splash layout: text and image views, a loading
 * background, a media player view with a skip label and a visibility group, and a rating bar
 * inside a review frame. The inflate methods build the layout and call bind. bind checks fourteen
 * ids below the root in order and throws on the first one missing. The root is a plain
 * CoordinatorLayout and is also exposed as coordinatorLayout. No nested bindings are built, since
 * every field is a direct view reference.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout loadingBg;

  @NonNull
  public final TextView madeByHlt;

  @NonNull
  public final ImageView name;

  @NonNull
  public final Group player;

  @NonNull
  public final TextView playerSkip;

  /**
   * Only the view is held; bind attaches no player to it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RatingBar rating;

  /**
   * Frame that holds the review content; the rating bar is a separate field found by its own id.
   */
  @NonNull
  public final FrameLayout review;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView wordmark;

  private ActivitySplashBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView author,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView date, @NonNull ImageView icon,
      @NonNull ConstraintLayout loadingBg, @NonNull TextView madeByHlt, @NonNull ImageView name,
      @NonNull Group player, @NonNull TextView playerSkip, @NonNull PlayerView playerView,
      @NonNull RatingBar rating, @NonNull FrameLayout review, @NonNull TextView text,
      @NonNull TextView title, @NonNull ImageView wordmark) {
    this.rootView = rootView;
    this.author = author;
    this.coordinatorLayout = coordinatorLayout;
    this.date = date;
    this.icon = icon;
    this.loadingBg = loadingBg;
    this.madeByHlt = madeByHlt;
    this.name = name;
    this.player = player;
    this.playerSkip = playerSkip;
    this.playerView = playerView;
    this.rating = rating;
    this.review = review;
    this.text = text;
    this.title = title;
    this.wordmark = wordmark;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned tree is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a parent, when given, only supplies layout params; attachToParent
    // true requires a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup, so a break leaves it at the id that failed; with
    // several absent, only the first in this order is reported.
    missingId: {
      id = R.id.author;
      // findChildViewById searches descendants of the root and casts to the assigned type, so a
      // view with this id that is not a TextView throws ClassCastException instead of breaking
      // out.
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another class throws
      // ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.loading_bg;
      ConstraintLayout loadingBg = ViewBindings.findChildViewById(rootView, id);
      if (loadingBg == null) {
        break missingId;
      }

      id = R.id.made_by_hlt;
      TextView madeByHlt = ViewBindings.findChildViewById(rootView, id);
      if (madeByHlt == null) {
        break missingId;
      }

      id = R.id.name;
      ImageView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.player;
      // Group extends View, so it is found by id like any other view.
      Group player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.player_skip;
      TextView playerSkip = ViewBindings.findChildViewById(rootView, id);
      if (playerSkip == null) {
        break missingId;
      }

      id = R.id.player_view;
      // A PlayerView must be present in the inflated tree; if the id is absent, bind reports the
      // error below instead of returning.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.review;
      FrameLayout review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wordmark;
      ImageView wordmark = ViewBindings.findChildViewById(rootView, id);
      if (wordmark == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed.
      return new ActivitySplashBinding((CoordinatorLayout) rootView, author, coordinatorLayout,
          date, icon, loadingBg, madeByHlt, name, player, playerSkip, playerView, rating, review,
          text, title, wordmark);
    }
    // getResourceName yields the package:type/entry name, so a missing wordmark reads as ending in
    // id/wordmark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
