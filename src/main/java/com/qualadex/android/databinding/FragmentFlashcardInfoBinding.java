/*
 * Wraps the views of the fragment_flashcard_info layout in one object with a typed final field per
 * view, so callers reach them without their own lookups. Instances come only through inflate or
 * bind. inflate builds the view tree and hands its root to bind. bind finds each required child by
 * ID, throws if any is absent, and otherwise passes them all to the private constructor. getRoot
 * returns the top ConstraintLayout of the layout.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;
import com.qualadex.android.ui.QuestionInfoView;

public final class FragmentFlashcardInfoBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose declared return type is ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView difficultyDisclaimer;

  /**
   * A ConstraintLayout Group is not drawn itself; it applies its visibility to the views it
   * references in the layout.
   */
  @NonNull
  public final Group difficultyGroup;

  @NonNull
  public final TextView difficultyText;

  @NonNull
  public final TextView difficultyTitle;

  @NonNull
  public final ImageView icDifficulty;

  @NonNull
  public final ImageView icProgress;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView progressTitle;

  @NonNull
  public final QuestionInfoView questionInfoView;

  @NonNull
  public final TextView title;

  /**
   * Private, so an instance exists only after bind has found every argument non-null.
   */
  private FragmentFlashcardInfoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull TextView difficultyDisclaimer, @NonNull Group difficultyGroup,
      @NonNull TextView difficultyText, @NonNull TextView difficultyTitle,
      @NonNull ImageView icDifficulty, @NonNull ImageView icProgress,
      @NonNull TextView progressText, @NonNull TextView progressTitle,
      @NonNull QuestionInfoView questionInfoView, @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.difficultyDisclaimer = difficultyDisclaimer;
    this.difficultyGroup = difficultyGroup;
    this.difficultyText = difficultyText;
    this.difficultyTitle = difficultyTitle;
    this.icDifficulty = icDifficulty;
    this.icProgress = icProgress;
    this.progressText = progressText;
    this.progressTitle = progressTitle;
    this.questionInfoView = questionInfoView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build the root's layout
   * parameters, and the result is left detached.
   */
  @NonNull
  public static FragmentFlashcardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashcardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build the root's layout
    // parameters from parent, and attaching is done by hand below. The returned root is therefore
    // this layout's own root, never parent. When attachToParent is true, parent must not be null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_flashcard_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashcardInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the earliest in the
      // sequence is reported. id always holds the ID last tried.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.difficulty_disclaimer;
      TextView difficultyDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (difficultyDisclaimer == null) {
        break missingId;
      }

      id = R.id.difficulty_group;
      Group difficultyGroup = ViewBindings.findChildViewById(rootView, id);
      if (difficultyGroup == null) {
        break missingId;
      }

      id = R.id.difficulty_text;
      TextView difficultyText = ViewBindings.findChildViewById(rootView, id);
      if (difficultyText == null) {
        break missingId;
      }

      id = R.id.difficulty_title;
      TextView difficultyTitle = ViewBindings.findChildViewById(rootView, id);
      if (difficultyTitle == null) {
        break missingId;
      }

      id = R.id.ic_difficulty;
      ImageView icDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (icDifficulty == null) {
        break missingId;
      }

      id = R.id.ic_progress;
      ImageView icProgress = ViewBindings.findChildViewById(rootView, id);
      if (icProgress == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.progress_title;
      TextView progressTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressTitle == null) {
        break missingId;
      }

      id = R.id.question_info_view;
      QuestionInfoView questionInfoView = ViewBindings.findChildViewById(rootView, id);
      if (questionInfoView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, which
      // is outside the missing-view report.
      return new FragmentFlashcardInfoBinding((ConstraintLayout) rootView, card,
          difficultyDisclaimer, difficultyGroup, difficultyText, difficultyTitle, icDifficulty,
          icProgress, progressText, progressTitle, questionInfoView, title);
    }
    // Example: if card is present but difficulty_disclaimer is absent, id is
    // R.id.difficulty_disclaimer here. getResourceName gives the package:type/entry form, so the
    // message ends with :id/difficulty_disclaimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
