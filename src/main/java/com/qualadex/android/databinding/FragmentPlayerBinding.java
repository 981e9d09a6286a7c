/*
 * Wraps the player screen layout: a FrameLayout root holding a media3 PlayerView, an overlay, an
 * info panel, a title, fullscreen and bookmark icons, voting icons and a helpfulness prompt.
 * inflate creates the views from fragment_player and passes them to bind. bind searches for eleven
 * child ids in order and fails on the first one that is absent. The root is exposed twice, through
 * getRoot and through the player field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class FragmentPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentInfo;

  @NonNull
  public final ImageView downvote;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView imageBookmark;

  @NonNull
  public final CardView imageBookmarkHolder;

  /**
   * This is the same object as rootView, because bind obtains it by casting the root rather than
   * by a search beneath it.
   */
  @NonNull
  public final FrameLayout player;

  @NonNull
  public final ConstraintLayout playerInfo;

  @NonNull
  public final ConstraintLayout playerOverlay;

  @NonNull
  public final TextView playerTitle;

  /**
   * The media3 PlayerView is only handed out here. Attaching a player to it and controlling
   * playback are left to the callers of this binding.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView upvote;

  @NonNull
  public final TextView wasThisHelpful;

  private FragmentPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentInfo, @NonNull ImageView downvote, @NonNull ImageView fullscreen,
      @NonNull ImageView imageBookmark, @NonNull CardView imageBookmarkHolder,
      @NonNull FrameLayout player, @NonNull ConstraintLayout playerInfo,
      @NonNull ConstraintLayout playerOverlay, @NonNull TextView playerTitle,
      @NonNull PlayerView playerView, @NonNull ImageView upvote,
      @NonNull TextView wasThisHelpful) {
    this.rootView = rootView;
    this.contentInfo = contentInfo;
    this.downvote = downvote;
    this.fullscreen = fullscreen;
    this.imageBookmark = imageBookmark;
    this.imageBookmarkHolder = imageBookmarkHolder;
    this.player = player;
    this.playerInfo = playerInfo;
    this.playerOverlay = playerOverlay;
    this.playerTitle = playerTitle;
    this.playerView = playerView;
    this.upvote = upvote;
    this.wasThisHelpful = wasThisHelpful;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params at this point. It must be non-null
    // whenever attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    // Every lookup first stores its id, then breaks out on null. Code after the block can
    // therefore name the view that was missing.
    missingId: {
      id = R.id.content_info;
      LinearLayout contentInfo = ViewBindings.findChildViewById(rootView, id);
      if (contentInfo == null) {
        break missingId;
      }

      id = R.id.downvote;
      ImageView downvote = ViewBindings.findChildViewById(rootView, id);
      if (downvote == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.image_bookmark;
      ImageView imageBookmark = ViewBindings.findChildViewById(rootView, id);
      if (imageBookmark == null) {
        break missingId;
      }

      id = R.id.image_bookmark_holder;
      // The holder and the bookmark icon are looked up separately. Each search covers the whole
      // tree below the root, so finding the icon does not depend on it sitting inside the holder.
      CardView imageBookmarkHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageBookmarkHolder == null) {
        break missingId;
      }

      // This point is reached after five successful lookups. The cast never breaks out of the
      // block, so a wrong root type surfaces as ClassCastException, not as the missing-view
      // message.
      FrameLayout player = (FrameLayout) rootView;

      id = R.id.player_info;
      ConstraintLayout playerInfo = ViewBindings.findChildViewById(rootView, id);
      if (playerInfo == null) {
        break missingId;
      }

      id = R.id.player_overlay;
      ConstraintLayout playerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlay == null) {
        break missingId;
      }

      id = R.id.player_title;
      TextView playerTitle = ViewBindings.findChildViewById(rootView, id);
      if (playerTitle == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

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

      // The root is cast a second time here for rootView, so rootView and player always refer to
      // one FrameLayout.
      return new FragmentPlayerBinding((FrameLayout) rootView, contentInfo, downvote, fullscreen,
          imageBookmark, imageBookmarkHolder, player, playerInfo, playerOverlay, playerTitle,
          playerView, upvote, wasThisHelpful);
    }
    // For example, if player_view is absent, id holds R.id.player_view, the exception names that
    // resource, and upvote and was_this_helpful are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
