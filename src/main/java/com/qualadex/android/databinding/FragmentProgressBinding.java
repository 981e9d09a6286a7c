/*
 * Wraps the fragment_progress layout in typed fields: a PerformanceStatsView, a
 * ProgressMetricsView with two divider views, and a RecyclerView, all under a NestedScrollView
 * root. The inflate overloads build the tree and pass it to bind, which checks the required ids in
 * order and throws a NullPointerException naming the first one that is missing. progressView and
 * the private root are filled from the same view, so callers can reach the root both as a field
 * and through getRoot.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;
import com.qualadex.android.ui.PerformanceStatsView;
import com.qualadex.android.ui.ProgressMetricsView;

public final class FragmentProgressBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final PerformanceStatsView performanceStats;

  @NonNull
  public final ProgressMetricsView progressMetrics;

  @NonNull
  public final View progressMetricsLowerDivider;

  @NonNull
  public final View progressMetricsUpperDivider;

  /**
   * Refers to the same NestedScrollView object as rootView.
   */
  @NonNull
  public final NestedScrollView progressView;

  /**
   * Required like the other children: bind throws rather than leaving this field null.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentProgressBinding(@NonNull NestedScrollView rootView,
      @NonNull PerformanceStatsView performanceStats,
      @NonNull ProgressMetricsView progressMetrics,
      @NonNull View progressMetricsLowerDivider, @NonNull View progressMetricsUpperDivider,
      @NonNull NestedScrollView progressView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.performanceStats = performanceStats;
    this.progressMetrics = progressMetrics;
    this.progressMetricsLowerDivider = progressMetricsLowerDivider;
    this.progressMetricsUpperDivider = progressMetricsUpperDivider;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. addView below runs only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.performance_stats;
      PerformanceStatsView performanceStats = ViewBindings.findChildViewById(rootView, id);
      if (performanceStats == null) {
        break missingId;
      }

      id = R.id.progress_metrics;
      ProgressMetricsView progressMetrics = ViewBindings.findChildViewById(rootView, id);
      if (progressMetrics == null) {
        break missingId;
      }

      id = R.id.progress_metrics_lower_divider;
      View progressMetricsLowerDivider = ViewBindings.findChildViewById(rootView, id);
      if (progressMetricsLowerDivider == null) {
        break missingId;
      }

      id = R.id.progress_metrics_upper_divider;
      View progressMetricsUpperDivider = ViewBindings.findChildViewById(rootView, id);
      if (progressMetricsUpperDivider == null) {
        break missingId;
      }

      // Taken from rootView directly with no id lookup, so it cannot fail as missing; a root that
      // is not a NestedScrollView throws a ClassCastException here instead, before recycler_view
      // is checked.
      NestedScrollView progressView = (NestedScrollView) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentProgressBinding((NestedScrollView) rootView, performanceStats,
          progressMetrics, progressMetricsLowerDivider, progressMetricsUpperDivider, progressView,
          recyclerView);
    }
    // Example: with every other view present but recycler_view absent, id still holds
    // R.id.recycler_view and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
