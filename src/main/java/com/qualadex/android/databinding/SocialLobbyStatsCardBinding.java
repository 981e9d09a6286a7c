/*
 * Inflates or binds the social lobby stats card and exposes its six TextViews as typed fields.
 * Both inflate overloads inflate without attaching, add the root to parent only when asked, then
 * call bind. bind looks up each view by id in a fixed order and builds the binding only when all
 * six are found. The first missing id stops the lookups and is reported by resource name in a
 * NullPointerException, and a root that is not a ConstraintLayout fails the final cast.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

/**
 * Binds R.layout.social_lobby_stats_card, the active user's own card in the social lobby widget.
 * bind needs a ConstraintLayout root that contains every listed view.
 */
public final class SocialLobbyStatsCardBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, kept as ConstraintLayout so getRoot can return
   * it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badgesCount;

  @NonNull
  public final TextView inviteCodeText;

  @NonNull
  public final TextView myName;

  @NonNull
  public final TextView practiceQuestionsToday;

  @NonNull
  public final TextView practiceQuestionsTotal;

  @NonNull
  public final TextView vipBadge;

  /**
   * The constructor is private, so instances come only from bind, which passes a non-null view for
   * every argument.
   */
  private SocialLobbyStatsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgesCount, @NonNull TextView inviteCodeText, @NonNull TextView myName,
      @NonNull TextView practiceQuestionsToday, @NonNull TextView practiceQuestionsTotal,
      @NonNull TextView vipBadge) {
    this.rootView = rootView;
    this.badgesCount = badgesCount;
    this.inviteCodeText = inviteCodeText;
    this.myName = myName;
    this.practiceQuestionsToday = practiceQuestionsToday;
    this.practiceQuestionsTotal = practiceQuestionsTotal;
    this.vipBadge = vipBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialLobbyStatsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialLobbyStatsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is done below. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.social_lobby_stats_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialLobbyStatsCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // break missingId jumps past this block with id still holding the id of the lookup that
    // failed, and the return inside is the only normal exit. For example, if badges_count and
    // invite_code_text are found but my_name is not, id is R.id.my_name and the last three lookups
    // never run.
    missingId: {
      id = R.id.badges_count;
      TextView badgesCount = ViewBindings.findChildViewById(rootView, id);
      if (badgesCount == null) {
        break missingId;
      }

      id = R.id.invite_code_text;
      TextView inviteCodeText = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeText == null) {
        break missingId;
      }

      id = R.id.my_name;
      TextView myName = ViewBindings.findChildViewById(rootView, id);
      if (myName == null) {
        break missingId;
      }

      id = R.id.practice_questions_today;
      TextView practiceQuestionsToday = ViewBindings.findChildViewById(rootView, id);
      if (practiceQuestionsToday == null) {
        break missingId;
      }

      id = R.id.practice_questions_total;
      TextView practiceQuestionsTotal = ViewBindings.findChildViewById(rootView, id);
      if (practiceQuestionsTotal == null) {
        break missingId;
      }

      id = R.id.vip_badge;
      TextView vipBadge = ViewBindings.findChildViewById(rootView, id);
      if (vipBadge == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is any other layout type.
      return new SocialLobbyStatsCardBinding((ConstraintLayout) rootView, badgesCount,
          inviteCodeText, myName, practiceQuestionsToday, practiceQuestionsTotal, vipBadge);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
