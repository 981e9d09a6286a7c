/*
 * Holds typed references to the views of the questionnaire onboarding layout, so callers reach
 * them as fields instead of looking ids up again. The inflate methods build the layout and then
 * call bind; callers with an existing root call bind directly. bind looks up each required id
 * below the root and wraps the toolbar and content includes in their own binding types. It builds
 * the instance only when every lookup succeeds. The root must be a CustomCoordinatorLayout, and
 * that same object is both what getRoot returns and the coordinatorLayout field.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;
import com.qualadex.android.ui.CustomCoordinatorLayout;

public final class ActivityQuestionnaireOnboardingBinding implements ViewBinding {
  @NonNull
  private final CustomCoordinatorLayout rootView;

  @NonNull
  public final LayoutToolbarLightBinding appBar;

  @NonNull
  public final Guideline cardGuideline;

  @NonNull
  public final CardView cardNext;

  @NonNull
  public final CardView cardPrevious;

  @NonNull
  public final ContentMainBinding container;

  @NonNull
  public final CustomCoordinatorLayout coordinatorLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout questionnaireView;

  private ActivityQuestionnaireOnboardingBinding(@NonNull CustomCoordinatorLayout rootView,
      @NonNull LayoutToolbarLightBinding appBar, @NonNull Guideline cardGuideline,
      @NonNull CardView cardNext, @NonNull CardView cardPrevious,
      @NonNull ContentMainBinding container, @NonNull CustomCoordinatorLayout coordinatorLayout,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout questionnaireView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardGuideline = cardGuideline;
    this.cardNext = cardNext;
    this.cardPrevious = cardPrevious;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.progressBar = progressBar;
    this.questionnaireView = questionnaireView;
  }

  @Override
  @NonNull
  public CustomCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionnaireOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree gets no parent-derived layout params and stays detached until
    // the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionnaireOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while this method
    // decides attachment itself; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_questionnaire_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionnaireOnboardingBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names exactly the view
    // not found; checks run in the order below, so if both app_bar and progress_bar were absent
    // only app_bar is reported.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the root's descendants, and its generic result takes the
      // assigned type; here a plain View is accepted, but in later lookups a view with the right
      // id and wrong class throws ClassCastException rather than breaking out.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before any later id is checked.
      LayoutToolbarLightBinding binding_appBar = LayoutToolbarLightBinding.bind(appBar);

      id = R.id.card_guideline;
      Guideline cardGuideline = ViewBindings.findChildViewById(rootView, id);
      if (cardGuideline == null) {
        break missingId;
      }

      id = R.id.card_next;
      CardView cardNext = ViewBindings.findChildViewById(rootView, id);
      if (cardNext == null) {
        break missingId;
      }

      id = R.id.card_previous;
      CardView cardPrevious = ViewBindings.findChildViewById(rootView, id);
      if (cardPrevious == null) {
        break missingId;
      }

      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      ContentMainBinding binding_container = ContentMainBinding.bind(container);

      // Not a lookup: the root itself serves as coordinatorLayout, so a root of any other class
      // throws ClassCastException here instead of reporting a missing id.
      CustomCoordinatorLayout coordinatorLayout = (CustomCoordinatorLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.questionnaire_view;
      ConstraintLayout questionnaireView = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast repeats the one above on the same
      // object.
      return new ActivityQuestionnaireOnboardingBinding((CustomCoordinatorLayout) rootView,
          binding_appBar, cardGuideline, cardNext, cardPrevious, binding_container,
          coordinatorLayout, progressBar, questionnaireView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing progress
    // bar yields a message ending in id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
