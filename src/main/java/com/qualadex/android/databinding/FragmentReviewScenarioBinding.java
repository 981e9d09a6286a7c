/*
 * Wraps the review-scenario layout. inflate builds the view tree from the layout resource and
 * passes its root to bind, which finds each required child by id and keeps it in a public final
 * field. bind runs seven lookups in a fixed order and stops at the first one that returns null,
 * throwing a NullPointerException that names that id. The root must be a LinearLayout, because
 * bind casts it before it builds the instance.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;
import com.qualadex.android.ui.ScenarioBoxView;

public final class FragmentReviewScenarioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScenarioBoxView scenarioBox;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreValue;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeValue;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field is
   * assigned once here.
   */
  private FragmentReviewScenarioBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideline, @NonNull RecyclerView recyclerView,
      @NonNull ScenarioBoxView scenarioBox, @NonNull TextView score, @NonNull TextView scoreValue,
      @NonNull TextView time, @NonNull TextView timeValue) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.recyclerView = recyclerView;
    this.scenarioBox = scenarioBox;
    this.score = score;
    this.scoreValue = scoreValue;
    this.time = time;
    this.timeValue = timeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewScenarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false, so the inflater uses it only to make the
    // root's layout parameters and does not add the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_review_scenario, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewScenarioBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id still holds the
    // view that was missing. For example, if score_value is absent, the guideline, recycler_view,
    // scenario_box and score lookups succeed, id is R.id.score_value at the break, and time and
    // time_value are never looked up.
    missingId: {
      id = R.id.guideline;
      // The result is assigned to the declared type, so a view with this id but of another class
      // throws ClassCastException instead of giving null.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scenario_box;
      ScenarioBoxView scenarioBox = ViewBindings.findChildViewById(rootView, id);
      if (scenarioBox == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_value;
      TextView scoreValue = ViewBindings.findChildViewById(rootView, id);
      if (scoreValue == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_value;
      TextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      // This is reached only when all seven lookups are non-null.
      return new FragmentReviewScenarioBinding((LinearLayout) rootView, guideline, recyclerView,
          scenarioBox, score, scoreValue, time, timeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
