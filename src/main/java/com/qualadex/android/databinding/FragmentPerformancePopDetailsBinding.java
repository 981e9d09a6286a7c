/*
 * Holds typed references to the thirteen named views of the readiness details layout, under a
 * NestedScrollView root. inflate builds R.layout.fragment_performance_pop_details and hands the
 * root to bind. bind looks up each view by id in field order, stops at the first one it cannot
 * find and throws an exception naming it. A binding is built only once all thirteen are found, so
 * every public field is non-null and fixed for the object's life.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;
import com.qualadex.android.ui.PerformancePopStateView;

/**
 * Binds R.layout.fragment_performance_pop_details, the readiness details screen.
 */
public final class FragmentPerformancePopDetailsBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot, which returns it with its exact
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView answerQuestions;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout faqsGroup;

  @NonNull
  public final RecyclerView faqsRecyclerView;

  @NonNull
  public final LinearLayout nextStepCard;

  @NonNull
  public final TextView nextStepDescription;

  @NonNull
  public final ImageView simulationInfo;

  @NonNull
  public final LinearLayout simulationScoreGroup;

  @NonNull
  public final TextView simulationScoreValue;

  /**
   * A custom view class, so the view under state_card must be a PerformancePopStateView or a
   * subclass of it.
   */
  @NonNull
  public final PerformancePopStateView stateCard;

  @NonNull
  public final TextView taggedPracticeQuestionsValue;

  @NonNull
  public final TextView targetsDescription;

  @NonNull
  public final LinearLayout targetsGroup;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentPerformancePopDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView answerQuestions, @NonNull TextView description,
      @NonNull FrameLayout faqsGroup, @NonNull RecyclerView faqsRecyclerView,
      @NonNull LinearLayout nextStepCard, @NonNull TextView nextStepDescription,
      @NonNull ImageView simulationInfo, @NonNull LinearLayout simulationScoreGroup,
      @NonNull TextView simulationScoreValue, @NonNull PerformancePopStateView stateCard,
      @NonNull TextView taggedPracticeQuestionsValue, @NonNull TextView targetsDescription,
      @NonNull LinearLayout targetsGroup) {
    this.rootView = rootView;
    this.answerQuestions = answerQuestions;
    this.description = description;
    this.faqsGroup = faqsGroup;
    this.faqsRecyclerView = faqsRecyclerView;
    this.nextStepCard = nextStepCard;
    this.nextStepDescription = nextStepDescription;
    this.simulationInfo = simulationInfo;
    this.simulationScoreGroup = simulationScoreGroup;
    this.simulationScoreValue = simulationScoreValue;
    this.stateCard = stateCard;
    this.taggedPracticeQuestionsValue = taggedPracticeQuestionsValue;
    this.targetsDescription = targetsDescription;
    this.targetsGroup = targetsGroup;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root object that bind was given.
    return rootView;
  }

  @NonNull
  public static FragmentPerformancePopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerformancePopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is done below. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_performance_pop_details, parent, false);
    // The root is added to parent before bind runs. If a view is missing, the root is therefore
    // already in parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerformancePopDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the throw below, with id
    // still holding the view it could not find. A complete pass returns from inside the block and
    // never reaches the throw.
    missingId: {
      id = R.id.answer_questions;
      // The lookup is generic. A view found under this id but of a class other than TextView fails
      // here with ClassCastException, not with the missing-id exception.
      TextView answerQuestions = ViewBindings.findChildViewById(rootView, id);
      if (answerQuestions == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so if both description and targets_group are missing, only
      // description is named.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.faqs_group;
      FrameLayout faqsGroup = ViewBindings.findChildViewById(rootView, id);
      if (faqsGroup == null) {
        break missingId;
      }

      id = R.id.faqs_recycler_view;
      RecyclerView faqsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (faqsRecyclerView == null) {
        break missingId;
      }

      id = R.id.next_step_card;
      LinearLayout nextStepCard = ViewBindings.findChildViewById(rootView, id);
      if (nextStepCard == null) {
        break missingId;
      }

      id = R.id.next_step_description;
      TextView nextStepDescription = ViewBindings.findChildViewById(rootView, id);
      if (nextStepDescription == null) {
        break missingId;
      }

      id = R.id.simulation_info;
      ImageView simulationInfo = ViewBindings.findChildViewById(rootView, id);
      if (simulationInfo == null) {
        break missingId;
      }

      id = R.id.simulation_score_group;
      LinearLayout simulationScoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (simulationScoreGroup == null) {
        break missingId;
      }

      id = R.id.simulation_score_value;
      TextView simulationScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (simulationScoreValue == null) {
        break missingId;
      }

      id = R.id.state_card;
      // If the view under state_card is another class, the assignment fails with
      // ClassCastException even though the id was found.
      PerformancePopStateView stateCard = ViewBindings.findChildViewById(rootView, id);
      if (stateCard == null) {
        break missingId;
      }

      id = R.id.tagged_practice_questions_value;
      TextView taggedPracticeQuestionsValue = ViewBindings.findChildViewById(rootView, id);
      if (taggedPracticeQuestionsValue == null) {
        break missingId;
      }

      id = R.id.targets_description;
      TextView targetsDescription = ViewBindings.findChildViewById(rootView, id);
      if (targetsDescription == null) {
        break missingId;
      }

      id = R.id.targets_group;
      LinearLayout targetsGroup = ViewBindings.findChildViewById(rootView, id);
      if (targetsGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is any other layout type.
      return new FragmentPerformancePopDetailsBinding((NestedScrollView) rootView, answerQuestions,
          description, faqsGroup, faqsRecyclerView, nextStepCard, nextStepDescription,
          simulationInfo, simulationScoreGroup, simulationScoreValue, stateCard,
          taggedPracticeQuestionsValue, targetsDescription, targetsGroup);
    }
    // getResourceName gives the full "package:id/name" form of the id. It throws
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout with no targets_group gives a message ending in ":id/targets_group".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
