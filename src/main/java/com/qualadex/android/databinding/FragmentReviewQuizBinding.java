/*
 * Binds fragment_review_quiz, a LinearLayout root with two TextView labels, a PerformanceStatsView
 * and a RecyclerView. inflate builds the tree and can attach it, then bind resolves
 * lbl_quiz_category, lbl_quiz_title, performance_stats and recycler_view in that order. The first
 * missing ID stops the remaining lookups and becomes the NullPointerException message. When all
 * four are found, the root is cast to LinearLayout and the binding is built.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;
import com.qualadex.android.ui.PerformanceStatsView;

public final class FragmentReviewQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblQuizCategory;

  @NonNull
  public final TextView lblQuizTitle;

  @NonNull
  public final PerformanceStatsView performanceStats;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentReviewQuizBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblQuizCategory, @NonNull TextView lblQuizTitle,
      @NonNull PerformanceStatsView performanceStats, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.lblQuizCategory = lblQuizCategory;
    this.lblQuizTitle = lblQuizTitle;
    this.performanceStats = performanceStats;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the LinearLayout root that bind casts. Attaching is
    // done afterwards by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_review_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewQuizBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Each failed check breaks to the code after this block, carrying in id the ID that just
    // failed.
    missingId: {
      id = R.id.lbl_quiz_category;
      TextView lblQuizCategory = ViewBindings.findChildViewById(rootView, id);
      if (lblQuizCategory == null) {
        break missingId;
      }

      id = R.id.lbl_quiz_title;
      TextView lblQuizTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblQuizTitle == null) {
        break missingId;
      }

      id = R.id.performance_stats;
      PerformanceStatsView performanceStats = ViewBindings.findChildViewById(rootView, id);
      if (performanceStats == null) {
        break missingId;
      }

      // recycler_view is looked up last, so if both performance_stats and recycler_view are
      // missing, only performance_stats is reported.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentReviewQuizBinding((LinearLayout) rootView, lblQuizCategory, lblQuizTitle,
          performanceStats, recyclerView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
