/*
 * Wraps the study-goal options layout, whose root is a NestedScrollView. inflate builds the tree
 * and passes the root to bind, which finds seven children by id in a fixed order and stores them
 * in public final fields. The first lookup that returns null stops the search and leads to a
 * NullPointerException naming that id. Otherwise the private constructor builds the single
 * instance that callers use.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.qualadex.android.R;

public final class FragmentStudyGoalOptionsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView customGoal;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button save;

  @NonNull
  public final FlexboxLayout studyGoalOptionsHolder;

  @NonNull
  public final TextView timeEstimate;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so bind is the only path to an instance, and all fields stay fixed
   * after this.
   */
  private FragmentStudyGoalOptionsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView btnClose, @NonNull TextView customGoal, @NonNull TextView description,
      @NonNull Button save, @NonNull FlexboxLayout studyGoalOptionsHolder,
      @NonNull TextView timeEstimate, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.customGoal = customGoal;
    this.description = description;
    this.save = save;
    this.studyGoalOptionsHolder = studyGoalOptionsHolder;
    this.timeEstimate = timeEstimate;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyGoalOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyGoalOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater only reads the parent for layout parameters, and
    // adding the root is left to the check below.
    View root = inflater.inflate(R.layout.fragment_study_goal_options, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyGoalOptionsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Because id is updated just before each lookup, the value left after a break is the id that
    // was missing. For example, with save absent, btn_close, custom_goal and description are
    // found, id is R.id.save at the break, and the last three lookups never run.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.custom_goal;
      TextView customGoal = ViewBindings.findChildViewById(rootView, id);
      if (customGoal == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.save;
      // The result is assigned to Button, so a view with this id that is not a Button throws
      // ClassCastException rather than returning null.
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.study_goal_options_holder;
      // FlexboxLayout comes from the flexbox library and is found like any other child.
      FlexboxLayout studyGoalOptionsHolder = ViewBindings.findChildViewById(rootView, id);
      if (studyGoalOptionsHolder == null) {
        break missingId;
      }

      id = R.id.time_estimate;
      TextView timeEstimate = ViewBindings.findChildViewById(rootView, id);
      if (timeEstimate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeed, and a root that is not a
      // NestedScrollView throws ClassCastException at this cast.
      return new FragmentStudyGoalOptionsBinding((NestedScrollView) rootView, btnClose, customGoal,
          description, save, studyGoalOptionsHolder, timeEstimate, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
