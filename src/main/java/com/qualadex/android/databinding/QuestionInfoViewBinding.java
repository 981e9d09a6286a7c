/*
 * Gives typed access to the six views of the question_info_view layout: two ImageView and TextView
 * pairs, a Group and one more ImageView. Callers inflate through either overload, both ending in
 * bind, or bind an existing root. bind resolves each id under the root in field order and stops at
 * the first one missing. The instance is built only once every view is found, so no field is ever
 * null.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class QuestionInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Setting this Group's visibility applies to each view it references in the ConstraintLayout;
   * which views those are is set in the layout, not here.
   */
  @NonNull
  public final Group difficulty;

  @NonNull
  public final ImageView difficultyIcon;

  @NonNull
  public final TextView difficultyValue;

  @NonNull
  public final ImageView progressIcon;

  @NonNull
  public final TextView progressValue;

  @NonNull
  public final ImageView questionInfo;

  private QuestionInfoViewBinding(@NonNull ConstraintLayout rootView, @NonNull Group difficulty,
      @NonNull ImageView difficultyIcon, @NonNull TextView difficultyValue,
      @NonNull ImageView progressIcon, @NonNull TextView progressValue,
      @NonNull ImageView questionInfo) {
    this.rootView = rootView;
    this.difficulty = difficulty;
    this.difficultyIcon = difficultyIcon;
    this.difficultyValue = difficultyValue;
    this.progressIcon = progressIcon;
    this.progressValue = progressValue;
    this.questionInfo = questionInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater with no ViewGroup to build layout params from, so the
    // root's layout_ attributes are not applied until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The parent, when given, only shapes the layout
    // params, and addView below attaches when asked; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.question_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first missing view, in field order, is reported, e.g.
   * "com.qualadex.android:id/difficulty". A root that is not a ConstraintLayout throws
   * ClassCastException at the cast.
   */
  @NonNull
  public static QuestionInfoViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // A break leaves the labelled block with id at the failed lookup. For example, if
    // difficulty_value is absent, the error carries that id and progress_icon, progress_value and
    // question_info are never looked up.
    missingId: {
      id = R.id.difficulty;
      Group difficulty = ViewBindings.findChildViewById(rootView, id);
      if (difficulty == null) {
        break missingId;
      }

      id = R.id.difficulty_icon;
      ImageView difficultyIcon = ViewBindings.findChildViewById(rootView, id);
      if (difficultyIcon == null) {
        break missingId;
      }

      id = R.id.difficulty_value;
      TextView difficultyValue = ViewBindings.findChildViewById(rootView, id);
      if (difficultyValue == null) {
        break missingId;
      }

      id = R.id.progress_icon;
      ImageView progressIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressIcon == null) {
        break missingId;
      }

      id = R.id.progress_value;
      TextView progressValue = ViewBindings.findChildViewById(rootView, id);
      if (progressValue == null) {
        break missingId;
      }

      id = R.id.question_info;
      ImageView questionInfo = ViewBindings.findChildViewById(rootView, id);
      if (questionInfo == null) {
        break missingId;
      }

      return new QuestionInfoViewBinding((ConstraintLayout) rootView, difficulty, difficultyIcon,
          difficultyValue, progressIcon, progressValue, questionInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
