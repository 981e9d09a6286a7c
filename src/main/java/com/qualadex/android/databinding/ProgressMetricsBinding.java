/*
 * Wraps the views of the progress_metrics layout in typed fields, so callers reach them without
 * their own findViewById calls. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up each view by id under the root. It hands the two holder views to
 * ProgressMetricsInfoBinding.bind, so each holder gets its own nested binding, and only then
 * builds the instance. Any missing view stops binding with a NullPointerException naming that
 * view's resource id.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.qualadex.android.R;

/**
 * Instances are made only by bind, so an object exists only when every lookup under its root
 * succeeded and no field is null.
 */
public final class ProgressMetricsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final TextView btnToday;

  @NonNull
  public final TextView dateRange;

  /**
   * Holds the stub itself. ViewStub.inflate() replaces the stub in the hierarchy with its content,
   * so after inflating, this field points at a view that is no longer in the layout.
   */
  @NonNull
  public final ViewStub daysGoalMetHolder;

  @NonNull
  public final RadioGroup filterGroup;

  /**
   * Setting this Group's visibility applies to every view it references in the ConstraintLayout.
   */
  @NonNull
  public final Group menuGroup;

  @NonNull
  public final RadioButton month;

  /**
   * Nested binding over the holder view. Both holders are bound with ProgressMetricsInfoBinding
   * and so look up the same child ids, but each search runs only under its own holder, so the ids
   * do not collide.
   */
  @NonNull
  public final ProgressMetricsInfoBinding mostAnsweredHolder;

  @NonNull
  public final TextView questionsAnsweredLabel;

  @NonNull
  public final ProgressMetricsInfoBinding rangeTotalHolder;

  @NonNull
  public final View space;

  @NonNull
  public final BarChart statsChart;

  @NonNull
  public final RadioButton week;

  @NonNull
  public final RadioButton year;

  private ProgressMetricsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnNext,
      @NonNull ImageView btnPrevious, @NonNull TextView btnToday, @NonNull TextView dateRange,
      @NonNull ViewStub daysGoalMetHolder, @NonNull RadioGroup filterGroup,
      @NonNull Group menuGroup, @NonNull RadioButton month,
      @NonNull ProgressMetricsInfoBinding mostAnsweredHolder,
      @NonNull TextView questionsAnsweredLabel, @NonNull ProgressMetricsInfoBinding rangeTotalHolder,
      @NonNull View space, @NonNull BarChart statsChart, @NonNull RadioButton week,
      @NonNull RadioButton year) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnToday = btnToday;
    this.dateRange = dateRange;
    this.daysGoalMetHolder = daysGoalMetHolder;
    this.filterGroup = filterGroup;
    this.menuGroup = menuGroup;
    this.month = month;
    this.mostAnsweredHolder = mostAnsweredHolder;
    this.questionsAnsweredLabel = questionsAnsweredLabel;
    this.rangeTotalHolder = rangeTotalHolder;
    this.space = space;
    this.statsChart = statsChart;
    this.week = week;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressMetricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressMetricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is used only to generate fitting layout
    // params, and attaching is done by the addView below.
    View root = inflater.inflate(R.layout.progress_metrics, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so callers
    // that want attachment must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressMetricsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labelled block past the return, with id still holding
    // the id just tried. For example, if btn_next is found but btn_previous is not, id equals
    // R.id.btn_previous at the error below.
    missingId: {
      id = R.id.btn_next;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself.
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      ImageView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btn_today;
      TextView btnToday = ViewBindings.findChildViewById(rootView, id);
      if (btnToday == null) {
        break missingId;
      }

      id = R.id.date_range;
      TextView dateRange = ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
        break missingId;
      }

      id = R.id.days_goal_met_holder;
      ViewStub daysGoalMetHolder = ViewBindings.findChildViewById(rootView, id);
      if (daysGoalMetHolder == null) {
        break missingId;
      }

      id = R.id.filter_group;
      RadioGroup filterGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      id = R.id.menu_group;
      Group menuGroup = ViewBindings.findChildViewById(rootView, id);
      if (menuGroup == null) {
        break missingId;
      }

      id = R.id.month;
      RadioButton month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.most_answered_holder;
      View mostAnsweredHolder = ViewBindings.findChildViewById(rootView, id);
      if (mostAnsweredHolder == null) {
        break missingId;
      }
      // Binding the holder here means a holder missing one of its own children throws from
      // ProgressMetricsInfoBinding.bind, naming that inner id, before the remaining outer views
      // are checked.
      ProgressMetricsInfoBinding binding_mostAnsweredHolder = ProgressMetricsInfoBinding.bind(mostAnsweredHolder);

      id = R.id.questions_answered_label;
      TextView questionsAnsweredLabel = ViewBindings.findChildViewById(rootView, id);
      if (questionsAnsweredLabel == null) {
        break missingId;
      }

      id = R.id.range_total_holder;
      View rangeTotalHolder = ViewBindings.findChildViewById(rootView, id);
      if (rangeTotalHolder == null) {
        break missingId;
      }
      ProgressMetricsInfoBinding binding_rangeTotalHolder = ProgressMetricsInfoBinding.bind(rangeTotalHolder);

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.stats_chart;
      BarChart statsChart = ViewBindings.findChildViewById(rootView, id);
      if (statsChart == null) {
        break missingId;
      }

      id = R.id.week;
      RadioButton week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      id = R.id.year;
      RadioButton year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error.
      return new ProgressMetricsBinding((ConstraintLayout) rootView, btnNext, btnPrevious, btnToday,
          dateRange, daysGoalMetHolder, filterGroup, menuGroup, month, binding_mostAnsweredHolder,
          questionsAnsweredLabel, binding_rangeTotalHolder, space, statsChart, week, year);
    }
    // getResourceName gives "package:type/entry", e.g. "com.qualadex.android:id/btn_next" when the
    // first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
