/*
 * Binds the card, the header and the ProgressMetricsView of the
 * fragment_widget_performance_questions_answered layout to fields. inflate creates the tree
 * without attaching it through the inflater, and attaches it only on request. bind then checks
 * card_view, header and progress_metrics in that order, and throws at the first one that is
 * missing. The root must be a ConstraintLayout, because bind casts it to one.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;
import com.qualadex.android.ui.ProgressMetricsView;

public final class FragmentWidgetPerformanceQuestionsAnsweredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final WidgetHeaderBinding header;

  /**
   * findChildViewById is generic, so the result is cast to ProgressMetricsView when assigned. A
   * view of another class carrying this ID would fail with ClassCastException rather than return
   * null.
   */
  @NonNull
  public final ProgressMetricsView progressMetrics;

  private FragmentWidgetPerformanceQuestionsAnsweredBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull WidgetHeaderBinding header,
      @NonNull ProgressMetricsView progressMetrics) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.header = header;
    this.progressMetrics = progressMetrics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetPerformanceQuestionsAnsweredBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetPerformanceQuestionsAnsweredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens through addView below, so a
    // null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_widget_performance_questions_answered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetPerformanceQuestionsAnsweredBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps to the throw with id set to the lookup that failed. If card_view is found
    // but progress_metrics is not, id ends as R.id.progress_metrics.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      // A null header skips this branch and falls out of the block, so the exception names
      // R.id.header.
      if (header != null) {
        // The header's own children are bound before progress_metrics is checked, so a failure
        // inside WidgetHeaderBinding.bind comes from that call, not from the throw below.
        WidgetHeaderBinding binding_header = WidgetHeaderBinding.bind(header);
        id = R.id.progress_metrics;
        ProgressMetricsView progressMetrics = ViewBindings.findChildViewById(rootView, id);
        if (progressMetrics == null) {
          break missingId;
        }

        return new FragmentWidgetPerformanceQuestionsAnsweredBinding((ConstraintLayout) rootView,
            cardView, binding_header, progressMetrics);
      }
    }
    // getResourceName turns the int ID into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
