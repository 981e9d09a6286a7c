/*
 * Wraps the five views of the progress_metrics_info layout, either by inflating the layout or by
 * binding a root view already in a hierarchy. bind resolves every child by id under the given root
 * and fails with a NullPointerException naming the first id it cannot find. ProgressMetricsBinding
 * calls bind once per holder view, so each instance sees only the children under its own root.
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

import com.qualadex.android.R;

public final class ProgressMetricsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalInfo;

  /**
   * A nested ConstraintLayout found by id; its own children are not bound through this field.
   */
  @NonNull
  public final ConstraintLayout additionalInfoHolder;

  @NonNull
  public final TextView label;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView total;

  private ProgressMetricsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalInfo, @NonNull ConstraintLayout additionalInfoHolder,
      @NonNull TextView label, @NonNull View separator, @NonNull TextView total) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.additionalInfoHolder = additionalInfoHolder;
    this.label = label;
    this.separator = separator;
    this.total = total;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressMetricsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressMetricsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.progress_metrics_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressMetricsInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // A break skips the return and leaves id at the lookup that failed. For example, a root with
    // additional_info but no additional_info_holder reports additional_info_holder.
    missingId: {
      id = R.id.additional_info;
      TextView additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.additional_info_holder;
      ConstraintLayout additionalInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoHolder == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root of another type throws
      // ClassCastException, not the missing-view error.
      return new ProgressMetricsInfoBinding((ConstraintLayout) rootView, additionalInfo,
          additionalInfoHolder, label, separator, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
