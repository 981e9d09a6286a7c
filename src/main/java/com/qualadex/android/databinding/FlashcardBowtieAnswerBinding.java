/*
 * Binds the flashcard_bowtie_answer layout: a ConstraintLayout root, which is also bowtieHolder,
 * containing a RecyclerView, two buttons, a TabLayout and a constraint Group. The inflate methods
 * create the root and pass it to bind. bind casts the root, then looks up the five children in
 * order and stops at the first one missing. That missing id's resource name is thrown in a
 * NullPointerException.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.qualadex.android.R;

public final class FlashcardBowtieAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bowtieHolder;

  @NonNull
  public final RecyclerView bowtieRecyclerView;

  @NonNull
  public final Button correctAnswer;

  @NonNull
  public final TabLayout tabsHolder;

  @NonNull
  public final Group toggleGroup;

  @NonNull
  public final Button yourAnswer;

  /**
   * The constructor is private, so every instance has passed bind's checks. rootView and
   * bowtieHolder receive the same object.
   */
  private FlashcardBowtieAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bowtieHolder, @NonNull RecyclerView bowtieRecyclerView,
      @NonNull Button correctAnswer, @NonNull TabLayout tabsHolder, @NonNull Group toggleGroup,
      @NonNull Button yourAnswer) {
    this.rootView = rootView;
    this.bowtieHolder = bowtieHolder;
    this.bowtieRecyclerView = bowtieRecyclerView;
    this.correctAnswer = correctAnswer;
    this.tabsHolder = tabsHolder;
    this.toggleGroup = toggleGroup;
    this.yourAnswer = yourAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashcardBowtieAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashcardBowtieAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The manual addView below handles that and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.flashcard_bowtie_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashcardBowtieAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup. A wrong root type throws ClassCastException ahead of
      // any missing-id error.
      ConstraintLayout bowtieHolder = (ConstraintLayout) rootView;

      id = R.id.bowtie_recycler_view;
      RecyclerView bowtieRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bowtieRecyclerView == null) {
        break missingId;
      }

      id = R.id.correct_answer;
      Button correctAnswer = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswer == null) {
        break missingId;
      }

      id = R.id.tabs_holder;
      TabLayout tabsHolder = ViewBindings.findChildViewById(rootView, id);
      if (tabsHolder == null) {
        break missingId;
      }

      id = R.id.toggle_group;
      // The Group is looked up by id like any other child, so it must exist in the layout, or bind
      // reports toggle_group as missing.
      Group toggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroup == null) {
        break missingId;
      }

      id = R.id.your_answer;
      Button yourAnswer = ViewBindings.findChildViewById(rootView, id);
      if (yourAnswer == null) {
        break missingId;
      }

      // Only reached when all five lookups returned non-null. The root is passed both as rootView
      // and as bowtieHolder.
      return new FlashcardBowtieAnswerBinding((ConstraintLayout) rootView, bowtieHolder,
          bowtieRecyclerView, correctAnswer, tabsHolder, toggleGroup, yourAnswer);
    }
    // Suppose bowtie_recycler_view, correct_answer and tabs_holder are found but toggle_group is
    // not. id stays at R.id.toggle_group, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
