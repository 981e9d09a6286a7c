/*
 * Holds typed references to the six views of the dashboard readiness widget, under a
 * ConstraintLayout root. inflate builds R.layout.fragment_widget_performance_pop and passes its
 * root to bind. bind finds each view by id in a fixed order and throws an exception naming the
 * first one it cannot find. Only a full match reaches the private constructor, so every field is
 * non-null once a binding exists.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;
import com.qualadex.android.ui.PerformancePopStateView;

/**
 * Binds R.layout.fragment_widget_performance_pop, the readiness widget of a dashboard.
 */
public final class FragmentWidgetPerformancePopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView info;

  /**
   * Typed as TextView, so the view under initial_state_group must be a TextView, or its lookup
   * fails with ClassCastException.
   */
  @NonNull
  public final TextView initialStateGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressNumber;

  /**
   * Shares its id name with the details screen's state card. Each binding searches only under its
   * own root, so the two never mix.
   */
  @NonNull
  public final PerformancePopStateView stateCard;

  /**
   * Private, so a binding exists only after bind has found all six views.
   */
  private FragmentWidgetPerformancePopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAction, @NonNull ImageView info, @NonNull TextView initialStateGroup,
      @NonNull ProgressBar progressBar, @NonNull TextView progressNumber,
      @NonNull PerformancePopStateView stateCard) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.info = info;
    this.initialStateGroup = initialStateGroup;
    this.progressBar = progressBar;
    this.progressNumber = progressNumber;
    this.stateCard = stateCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetPerformancePopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetPerformancePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is done below. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_widget_performance_pop, parent, false);
    // Adding the root before bind means that a root missing a view is already attached when bind
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetPerformancePopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break leaves this block with id set to the failed lookup. Falling through is impossible,
    // because the last step returns.
    missingId: {
      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.initial_state_group;
      TextView initialStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (initialStateGroup == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_number;
      TextView progressNumber = ViewBindings.findChildViewById(rootView, id);
      if (progressNumber == null) {
        break missingId;
      }

      id = R.id.state_card;
      PerformancePopStateView stateCard = ViewBindings.findChildViewById(rootView, id);
      if (stateCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is any other layout type.
      return new FragmentWidgetPerformancePopBinding((ConstraintLayout) rootView, btnAction, info,
          initialStateGroup, progressBar, progressNumber, stateCard);
    }
    // Reached only through a break. id names the first missing view in the order btn_action, info,
    // initial_state_group, progress_bar, progress_number, state_card.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name, so a layout with no progress_bar is reported
    // as ":id/progress_bar" after its package.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
