/*
 * Gives typed access to the views of the discussion_item layout: vote arrows and count, user icon
 * and its card, name, time, message, reply and follow labels, and a divider line. Callers use one
 * of the two inflate methods, both of which route through bind, or call bind on an existing root.
 * bind casts the root, then looks up fourteen children by id in a fixed order and stops at the
 * first one missing. That id's resource name goes into a NullPointerException. Once constructed,
 * every field is final and non-null.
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

import com.google.android.material.card.MaterialCardView;
import com.qualadex.android.R;

public final class DiscussionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout discussionView;

  @NonNull
  public final ImageView downvote;

  @NonNull
  public final TextView follow;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView moreOptions;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView numberReplies;

  @NonNull
  public final TextView reply;

  @NonNull
  public final View subLevelDividerLine;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView upvote;

  @NonNull
  public final View userBg;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final MaterialCardView userIconCard;

  @NonNull
  public final TextView voteCount;

  /**
   * The constructor is private, so an instance can only come from bind after all fourteen lookups
   * have succeeded.
   */
  private DiscussionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout discussionView, @NonNull ImageView downvote,
      @NonNull TextView follow, @NonNull TextView message, @NonNull ImageView moreOptions,
      @NonNull TextView name, @NonNull TextView numberReplies, @NonNull TextView reply,
      @NonNull View subLevelDividerLine, @NonNull TextView time, @NonNull ImageView upvote,
      @NonNull View userBg, @NonNull ImageView userIcon, @NonNull MaterialCardView userIconCard,
      @NonNull TextView voteCount) {
    this.rootView = rootView;
    this.discussionView = discussionView;
    this.downvote = downvote;
    this.follow = follow;
    this.message = message;
    this.moreOptions = moreOptions;
    this.name = name;
    this.numberReplies = numberReplies;
    this.reply = reply;
    this.subLevelDividerLine = subLevelDividerLine;
    this.time = time;
    this.upvote = upvote;
    this.userBg = userBg;
    this.userIcon = userIcon;
    this.userIconCard = userIconCard;
    this.voteCount = voteCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscussionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, which leaves the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscussionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching is done by hand just below. If
    // attachToParent is true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.discussion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscussionItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so it holds the failing id whenever the block is left by a
    // break.
    int id;
    missingId: {
      // The root doubles as discussionView, so rootView and discussionView end up as the same
      // object. The cast comes before any lookup, so a root of the wrong type throws
      // ClassCastException before any missing-id error can occur.
      ConstraintLayout discussionView = (ConstraintLayout) rootView;

      id = R.id.downvote;
      // Lookups run in this order, and only the first missing view is reported. If both downvote
      // and time are absent, the message names downvote.
      ImageView downvote = ViewBindings.findChildViewById(rootView, id);
      if (downvote == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.more_options;
      ImageView moreOptions = ViewBindings.findChildViewById(rootView, id);
      if (moreOptions == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number_replies;
      TextView numberReplies = ViewBindings.findChildViewById(rootView, id);
      if (numberReplies == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.sub_level_divider_line;
      // Declared as plain View, so any view type carrying this id is accepted. The same holds for
      // user_bg.
      View subLevelDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (subLevelDividerLine == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.upvote;
      ImageView upvote = ViewBindings.findChildViewById(rootView, id);
      if (upvote == null) {
        break missingId;
      }

      id = R.id.user_bg;
      View userBg = ViewBindings.findChildViewById(rootView, id);
      if (userBg == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_icon_card;
      // The found view is assigned to a MaterialCardView, so a view with this id but of another
      // type throws ClassCastException rather than taking the null path.
      MaterialCardView userIconCard = ViewBindings.findChildViewById(rootView, id);
      if (userIconCard == null) {
        break missingId;
      }

      id = R.id.vote_count;
      TextView voteCount = ViewBindings.findChildViewById(rootView, id);
      if (voteCount == null) {
        break missingId;
      }

      // The root is passed twice: once as the private rootView and once as discussionView.
      return new DiscussionItemBinding((ConstraintLayout) rootView, discussionView, downvote,
          follow, message, moreOptions, name, numberReplies, reply, subLevelDividerLine, time,
          upvote, userBg, userIcon, userIconCard, voteCount);
    }
    // Reached only by a break. getResourceName turns the failing id into its full name, such as
    // one ending in id/vote_count, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
