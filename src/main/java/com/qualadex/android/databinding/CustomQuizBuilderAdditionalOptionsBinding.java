/*
 * Wraps the custom_quiz_builder_additional_options layout as a ViewBinding, holding one typed
 * reference per required child: TextView labels, three divider views, a Slider, a
 * MaterialButtonToggleGroup and two MaterialButtons. An instance comes from either inflate
 * overload or from bind on a view that is already inflated. Both inflate paths end in bind, which
 * looks up every id first and only then calls the private constructor, so every child field of a
 * returned instance is non-null. The root is the only view not found by id; it is the view handed
 * to bind.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.slider.Slider;
import com.qualadex.android.R;

public final class CustomQuizBuilderAdditionalOptionsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to ConstraintLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editQuestionPool;

  @NonNull
  public final View lastDivider;

  @NonNull
  public final TextView maxQuestions;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final TextView numberOfQuestions;

  @NonNull
  public final TextView questionPool;

  /**
   * Material Slider values are floats, so any integer question count read from here has to be
   * converted by the caller.
   */
  @NonNull
  public final Slider questionsSlider;

  @NonNull
  public final MaterialButton testButton;

  @NonNull
  public final TextView testType;

  @NonNull
  public final TextView testTypeDescription;

  @NonNull
  public final MaterialButtonToggleGroup testTypeGroup;

  @NonNull
  public final TextView timeEstimate;

  @NonNull
  public final View topDivider;

  @NonNull
  public final MaterialButton tutorButton;

  /**
   * Private so that only bind can build an instance, and only after all fourteen lookups returned
   * non-null; it just stores the arguments.
   */
  private CustomQuizBuilderAdditionalOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editQuestionPool, @NonNull View lastDivider, @NonNull TextView maxQuestions,
      @NonNull View middleDivider, @NonNull TextView numberOfQuestions,
      @NonNull TextView questionPool, @NonNull Slider questionsSlider,
      @NonNull MaterialButton testButton, @NonNull TextView testType,
      @NonNull TextView testTypeDescription, @NonNull MaterialButtonToggleGroup testTypeGroup,
      @NonNull TextView timeEstimate, @NonNull View topDivider, @NonNull MaterialButton tutorButton) {
    this.rootView = rootView;
    this.editQuestionPool = editQuestionPool;
    this.lastDivider = lastDivider;
    this.maxQuestions = maxQuestions;
    this.middleDivider = middleDivider;
    this.numberOfQuestions = numberOfQuestions;
    this.questionPool = questionPool;
    this.questionsSlider = questionsSlider;
    this.testButton = testButton;
    this.testType = testType;
    this.testTypeDescription = testTypeDescription;
    this.testTypeGroup = testTypeGroup;
    this.timeEstimate = timeEstimate;
    this.topDivider = topDivider;
    this.tutorButton = tutorButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed to match the cast made there.
    return rootView;
  }

  @NonNull
  public static CustomQuizBuilderAdditionalOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomQuizBuilderAdditionalOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params and
    // inflate returns the layout root rather than the parent, which is what bind needs; the
    // attaching is done by the addView below.
    View root = inflater.inflate(R.layout.custom_quiz_builder_additional_options, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomQuizBuilderAdditionalOptionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each view is checked before the next lookup; a null breaks out of this block past the
    // return, with id still holding the id that failed. For example, if question_pool is absent,
    // the five lookups before it succeed and id is R.id.question_pool when control reaches the
    // throw.
    missingId: {
      id = R.id.edit_question_pool;
      TextView editQuestionPool = ViewBindings.findChildViewById(rootView, id);
      if (editQuestionPool == null) {
        break missingId;
      }

      id = R.id.last_divider;
      View lastDivider = ViewBindings.findChildViewById(rootView, id);
      if (lastDivider == null) {
        break missingId;
      }

      id = R.id.max_questions;
      TextView maxQuestions = ViewBindings.findChildViewById(rootView, id);
      if (maxQuestions == null) {
        break missingId;
      }

      id = R.id.middle_divider;
      View middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.number_of_questions;
      TextView numberOfQuestions = ViewBindings.findChildViewById(rootView, id);
      if (numberOfQuestions == null) {
        break missingId;
      }

      id = R.id.question_pool;
      TextView questionPool = ViewBindings.findChildViewById(rootView, id);
      if (questionPool == null) {
        break missingId;
      }

      id = R.id.questions_slider;
      Slider questionsSlider = ViewBindings.findChildViewById(rootView, id);
      if (questionsSlider == null) {
        break missingId;
      }

      id = R.id.test_button;
      MaterialButton testButton = ViewBindings.findChildViewById(rootView, id);
      if (testButton == null) {
        break missingId;
      }

      id = R.id.test_type;
      TextView testType = ViewBindings.findChildViewById(rootView, id);
      if (testType == null) {
        break missingId;
      }

      id = R.id.test_type_description;
      TextView testTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (testTypeDescription == null) {
        break missingId;
      }

      id = R.id.test_type_group;
      MaterialButtonToggleGroup testTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (testTypeGroup == null) {
        break missingId;
      }

      id = R.id.time_estimate;
      TextView timeEstimate = ViewBindings.findChildViewById(rootView, id);
      if (timeEstimate == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tutor_button;
      MaterialButton tutorButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorButton == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new CustomQuizBuilderAdditionalOptionsBinding((ConstraintLayout) rootView,
          editQuestionPool, lastDivider, maxQuestions, middleDivider, numberOfQuestions,
          questionPool, questionsSlider, testButton, testType, testTypeDescription, testTypeGroup,
          timeEstimate, topDivider, tutorButton);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message
    // names the absent child rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
