/*
 * Binds the flashcard_question_stats layout, whose root is a FrameLayout, to eight typed
 * child-view fields. The inflate methods create the tree and pass its root to bind. bind finds
 * each child by ID in a fixed order and stops at the first one that is absent. It reports that
 * view by resource name in a NullPointerException, and it constructs the binding only when all
 * eight children are present.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.qualadex.android.R;

public final class FlashcardQuestionStatsBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot with the FrameLayout type rather than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView correctAnswer;

  @NonNull
  public final ConstraintLayout correctAnswerHolder;

  @NonNull
  public final TextView correctAnswerValue;

  /**
   * Declared as plain View, so only View methods are available on this field without a cast.
   */
  @NonNull
  public final View questionStatus;

  @NonNull
  public final FlexboxLayout statsHolder;

  @NonNull
  public final ImageView timesAnswered;

  @NonNull
  public final ConstraintLayout timesAnsweredHolder;

  @NonNull
  public final TextView timesAnsweredValue;

  /**
   * Only bind calls this, after checking every argument for null, so each public field is set
   * exactly once and is never null.
   */
  private FlashcardQuestionStatsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView correctAnswer, @NonNull ConstraintLayout correctAnswerHolder,
      @NonNull TextView correctAnswerValue, @NonNull View questionStatus,
      @NonNull FlexboxLayout statsHolder, @NonNull ImageView timesAnswered,
      @NonNull ConstraintLayout timesAnsweredHolder, @NonNull TextView timesAnsweredValue) {
    this.rootView = rootView;
    this.correctAnswer = correctAnswer;
    this.correctAnswerHolder = correctAnswerHolder;
    this.correctAnswerValue = correctAnswerValue;
    this.questionStatus = questionStatus;
    this.statsHolder = statsHolder;
    this.timesAnswered = timesAnswered;
    this.timesAnsweredHolder = timesAnsweredHolder;
    this.timesAnsweredValue = timesAnsweredValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashcardQuestionStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved until a caller adds the
    // view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashcardQuestionStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned value the layout root; with true, inflate would return the
    // parent and bind would look in the wrong tree.
    View root = inflater.inflate(R.layout.flashcard_question_stats, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashcardQuestionStatsBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the code after the labeled block knows which view
    // broke the sequence.
    int id;
    missingId: {
      id = R.id.correct_answer;
      // Each lookup searches only the children of rootView; a null result jumps straight past the
      // constructor call to the error path.
      ImageView correctAnswer = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswer == null) {
        break missingId;
      }

      id = R.id.correct_answer_holder;
      ConstraintLayout correctAnswerHolder = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswerHolder == null) {
        break missingId;
      }

      id = R.id.correct_answer_value;
      TextView correctAnswerValue = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswerValue == null) {
        break missingId;
      }

      id = R.id.question_status;
      View questionStatus = ViewBindings.findChildViewById(rootView, id);
      if (questionStatus == null) {
        break missingId;
      }

      id = R.id.stats_holder;
      FlexboxLayout statsHolder = ViewBindings.findChildViewById(rootView, id);
      if (statsHolder == null) {
        break missingId;
      }

      id = R.id.times_answered;
      ImageView timesAnswered = ViewBindings.findChildViewById(rootView, id);
      if (timesAnswered == null) {
        break missingId;
      }

      id = R.id.times_answered_holder;
      ConstraintLayout timesAnsweredHolder = ViewBindings.findChildViewById(rootView, id);
      if (timesAnsweredHolder == null) {
        break missingId;
      }

      id = R.id.times_answered_value;
      TextView timesAnsweredValue = ViewBindings.findChildViewById(rootView, id);
      if (timesAnsweredValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a FrameLayout.
      return new FlashcardQuestionStatsBinding((FrameLayout) rootView, correctAnswer,
          correctAnswerHolder, correctAnswerValue, questionStatus, statsHolder, timesAnswered,
          timesAnsweredHolder, timesAnsweredValue);
    }
    // getResourceName maps the stored ID to its full resource name for the message. Only the first
    // absent view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
