/*
 * Wraps the performance_stats_view layout. It inflates the layout or takes an existing view tree,
 * looks up 17 required child views by id, and holds them in public final fields alongside the
 * ConstraintLayout root. Both inflate overloads end in bind, so bind is the one place where lookup
 * and checking happen. bind checks the children in a fixed order and stops at the first one that
 * is absent. It then throws a NullPointerException that carries that id's resource name. Each
 * instance is tied to the single view tree it was built from.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;
import com.qualadex.android.ui.ProgressRing;

public final class PerformanceStatsViewBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the passed view to ConstraintLayout, so a layout with
   * another root type fails there with a ClassCastException and never reaches this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answeredCorrectly;

  /**
   * A ConstraintLayout Flow helper rather than a content view. It is still required, so a layout
   * without it makes bind throw.
   */
  @NonNull
  public final Flow answeredCorrectlyHolder;

  @NonNull
  public final TextView answeredTotal;

  @NonNull
  public final TextView lblAvgTime;

  @NonNull
  public final TextView lblCorrect;

  @NonNull
  public final TextView lblCorrectAnswers;

  @NonNull
  public final TextView lblLongestStreak;

  @NonNull
  public final TextView lblUniqueQuestionsAnswered;

  @NonNull
  public final TextView longestStreak;

  /**
   * A Guideline is a layout helper too, but bind still requires it like any other child.
   */
  @NonNull
  public final Guideline myPerformanceGuideline;

  @NonNull
  public final TextView overallPerformance;

  @NonNull
  public final TextView percentCorrect;

  /**
   * The lookup result is assigned to ProgressRing, so a view with id progress_ring of another
   * class causes a ClassCastException in bind rather than the missing-view error.
   */
  @NonNull
  public final ProgressRing progressRing;

  @NonNull
  public final TextView questionsTotal;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView uniqueQuestionsAnswered;

  @NonNull
  public final Flow uniqueQuestionsHolder;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private PerformanceStatsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answeredCorrectly, @NonNull Flow answeredCorrectlyHolder,
      @NonNull TextView answeredTotal, @NonNull TextView lblAvgTime, @NonNull TextView lblCorrect,
      @NonNull TextView lblCorrectAnswers, @NonNull TextView lblLongestStreak,
      @NonNull TextView lblUniqueQuestionsAnswered, @NonNull TextView longestStreak,
      @NonNull Guideline myPerformanceGuideline, @NonNull TextView overallPerformance,
      @NonNull TextView percentCorrect, @NonNull ProgressRing progressRing,
      @NonNull TextView questionsTotal, @NonNull TextView time,
      @NonNull TextView uniqueQuestionsAnswered, @NonNull Flow uniqueQuestionsHolder) {
    this.rootView = rootView;
    this.answeredCorrectly = answeredCorrectly;
    this.answeredCorrectlyHolder = answeredCorrectlyHolder;
    this.answeredTotal = answeredTotal;
    this.lblAvgTime = lblAvgTime;
    this.lblCorrect = lblCorrect;
    this.lblCorrectAnswers = lblCorrectAnswers;
    this.lblLongestStreak = lblLongestStreak;
    this.lblUniqueQuestionsAnswered = lblUniqueQuestionsAnswered;
    this.longestStreak = longestStreak;
    this.myPerformanceGuideline = myPerformanceGuideline;
    this.overallPerformance = overallPerformance;
    this.percentCorrect = percentCorrect;
    this.progressRing = progressRing;
    this.questionsTotal = questionsTotal;
    this.time = time;
    this.uniqueQuestionsAnswered = uniqueQuestionsAnswered;
    this.uniqueQuestionsHolder = uniqueQuestionsHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. Same as
   * inflate(inflater, null, false).
   */
  @NonNull
  public static PerformanceStatsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach always false, so it only supplies layout
   * params for the root. Attaching is done by the addView below. When attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static PerformanceStatsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.performance_stats_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child still throws even though the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on a view tree that already exists. Each lookup searches the descendants of rootView
   * through ViewBindings.findChildViewById.
   */
  @NonNull
  public static PerformanceStatsViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call straight to the
    // error code, with id still holding the failing id. Example: if answered_correctly and
    // answered_correctly_holder are found but answered_total is not, id equals R.id.answered_total
    // at the break, and the message names that resource.
    missingId: {
      id = R.id.answered_correctly;
      TextView answeredCorrectly = ViewBindings.findChildViewById(rootView, id);
      if (answeredCorrectly == null) {
        break missingId;
      }

      id = R.id.answered_correctly_holder;
      Flow answeredCorrectlyHolder = ViewBindings.findChildViewById(rootView, id);
      if (answeredCorrectlyHolder == null) {
        break missingId;
      }

      id = R.id.answered_total;
      TextView answeredTotal = ViewBindings.findChildViewById(rootView, id);
      if (answeredTotal == null) {
        break missingId;
      }

      id = R.id.lbl_avg_time;
      TextView lblAvgTime = ViewBindings.findChildViewById(rootView, id);
      if (lblAvgTime == null) {
        break missingId;
      }

      id = R.id.lbl_correct;
      TextView lblCorrect = ViewBindings.findChildViewById(rootView, id);
      if (lblCorrect == null) {
        break missingId;
      }

      id = R.id.lbl_correct_answers;
      TextView lblCorrectAnswers = ViewBindings.findChildViewById(rootView, id);
      if (lblCorrectAnswers == null) {
        break missingId;
      }

      id = R.id.lbl_longest_streak;
      TextView lblLongestStreak = ViewBindings.findChildViewById(rootView, id);
      if (lblLongestStreak == null) {
        break missingId;
      }

      id = R.id.lbl_unique_questions_answered;
      TextView lblUniqueQuestionsAnswered = ViewBindings.findChildViewById(rootView, id);
      if (lblUniqueQuestionsAnswered == null) {
        break missingId;
      }

      id = R.id.longest_streak;
      TextView longestStreak = ViewBindings.findChildViewById(rootView, id);
      if (longestStreak == null) {
        break missingId;
      }

      id = R.id.my_performance_guideline;
      Guideline myPerformanceGuideline = ViewBindings.findChildViewById(rootView, id);
      if (myPerformanceGuideline == null) {
        break missingId;
      }

      id = R.id.overall_performance;
      TextView overallPerformance = ViewBindings.findChildViewById(rootView, id);
      if (overallPerformance == null) {
        break missingId;
      }

      id = R.id.percent_correct;
      TextView percentCorrect = ViewBindings.findChildViewById(rootView, id);
      if (percentCorrect == null) {
        break missingId;
      }

      id = R.id.progress_ring;
      ProgressRing progressRing = ViewBindings.findChildViewById(rootView, id);
      if (progressRing == null) {
        break missingId;
      }

      id = R.id.questions_total;
      TextView questionsTotal = ViewBindings.findChildViewById(rootView, id);
      if (questionsTotal == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.unique_questions_answered;
      TextView uniqueQuestionsAnswered = ViewBindings.findChildViewById(rootView, id);
      if (uniqueQuestionsAnswered == null) {
        break missingId;
      }

      id = R.id.unique_questions_holder;
      Flow uniqueQuestionsHolder = ViewBindings.findChildViewById(rootView, id);
      if (uniqueQuestionsHolder == null) {
        break missingId;
      }

      // Reached only when all 17 lookups returned non-null. The cast requires the root to be a
      // ConstraintLayout.
      return new PerformanceStatsViewBinding((ConstraintLayout) rootView, answeredCorrectly,
          answeredCorrectlyHolder, answeredTotal, lblAvgTime, lblCorrect, lblCorrectAnswers,
          lblLongestStreak, lblUniqueQuestionsAnswered, longestStreak, myPerformanceGuideline,
          overallPerformance, percentCorrect, progressRing, questionsTotal, time,
          uniqueQuestionsAnswered, uniqueQuestionsHolder);
    }
    // getResourceName returns the full package:type/entry form of the id, resolved against the
    // resources of rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
