/*
 * Binds the fragment_widget_streak_and_goal layout, a ConstraintLayout with a streak card and a
 * daily goal card, each paired with two texts and an image. inflate builds the tree and hands it
 * to bind, and bind can also be called on a tree inflated elsewhere. bind checks all eight
 * children by id in a fixed order and throws a NullPointerException naming the first missing id. A
 * returned binding therefore never holds a null field.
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

public final class FragmentWidgetStreakAndGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardDailyGoal;

  @NonNull
  public final MaterialCardView cardStreak;

  @NonNull
  public final TextView dailyGoal;

  @NonNull
  public final ImageView dailyGoalMore;

  @NonNull
  public final TextView dailyGoalText;

  @NonNull
  public final TextView streak;

  @NonNull
  public final ImageView streakMore;

  @NonNull
  public final TextView streakText;

  private FragmentWidgetStreakAndGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardDailyGoal, @NonNull MaterialCardView cardStreak,
      @NonNull TextView dailyGoal, @NonNull ImageView dailyGoalMore,
      @NonNull TextView dailyGoalText, @NonNull TextView streak, @NonNull ImageView streakMore,
      @NonNull TextView streakText) {
    this.rootView = rootView;
    this.cardDailyGoal = cardDailyGoal;
    this.cardStreak = cardStreak;
    this.dailyGoal = dailyGoal;
    this.dailyGoalMore = dailyGoalMore;
    this.dailyGoalText = dailyGoalText;
    this.streak = streak;
    this.streakMore = streakMore;
    this.streakText = streakText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetStreakAndGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetStreakAndGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the inflated layout's own root rather
    // than the parent; attaching happens afterwards with addView.
    View root = inflater.inflate(R.layout.fragment_widget_streak_and_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetStreakAndGoalBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Lookups run from the daily goal card through the streak card and then the texts and images,
    // so when several views are absent the error names the earliest one in this order. For
    // example, with both streak and streak_more missing it reports streak.
    missingId: {
      id = R.id.card_daily_goal;
      MaterialCardView cardDailyGoal = ViewBindings.findChildViewById(rootView, id);
      if (cardDailyGoal == null) {
        break missingId;
      }

      id = R.id.card_streak;
      MaterialCardView cardStreak = ViewBindings.findChildViewById(rootView, id);
      if (cardStreak == null) {
        break missingId;
      }

      id = R.id.daily_goal;
      TextView dailyGoal = ViewBindings.findChildViewById(rootView, id);
      if (dailyGoal == null) {
        break missingId;
      }

      id = R.id.daily_goal_more;
      ImageView dailyGoalMore = ViewBindings.findChildViewById(rootView, id);
      if (dailyGoalMore == null) {
        break missingId;
      }

      id = R.id.daily_goal_text;
      TextView dailyGoalText = ViewBindings.findChildViewById(rootView, id);
      if (dailyGoalText == null) {
        break missingId;
      }

      id = R.id.streak;
      TextView streak = ViewBindings.findChildViewById(rootView, id);
      if (streak == null) {
        break missingId;
      }

      id = R.id.streak_more;
      ImageView streakMore = ViewBindings.findChildViewById(rootView, id);
      if (streakMore == null) {
        break missingId;
      }

      id = R.id.streak_text;
      TextView streakText = ViewBindings.findChildViewById(rootView, id);
      if (streakText == null) {
        break missingId;
      }

      // The cast is made only after all eight lookups succeed. A wrong root type therefore throws
      // ClassCastException, while a missing child throws the missing-view error.
      return new FragmentWidgetStreakAndGoalBinding((ConstraintLayout) rootView, cardDailyGoal,
          cardStreak, dailyGoal, dailyGoalMore, dailyGoalText, streak, streakMore, streakText);
    }
    // The id is turned into its resource name so the exception message shows a readable identifier
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
