/*
 * Binds the appwidget_resume layout, whose root FrameLayout serves both as the `getRoot` value and
 * as the appwidgetResume field. `inflate` creates the tree, and `bind` checks seven required
 * descendants in a fixed order before building the holder. The first absent one ends the process
 * with a NullPointerException naming its resource. The three FrameLayout holders and the other
 * views are exposed as final fields for callers to fill or toggle.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class AppwidgetResumeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout appwidgetResume;

  @NonNull
  public final LinearLayout category;

  @NonNull
  public final FrameLayout emptyState;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final FrameLayout progressHolderHorizontal;

  @NonNull
  public final FrameLayout progressHolderVertical;

  @NonNull
  public final FrameLayout titleHolder;

  private AppwidgetResumeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout appwidgetResume, @NonNull LinearLayout category,
      @NonNull FrameLayout emptyState, @NonNull TextView header, @NonNull ImageView lockIcon,
      @NonNull FrameLayout progressHolderHorizontal, @NonNull FrameLayout progressHolderVertical,
      @NonNull FrameLayout titleHolder) {
    this.rootView = rootView;
    this.appwidgetResume = appwidgetResume;
    this.category = category;
    this.emptyState = emptyState;
    this.header = header;
    this.lockIcon = lockIcon;
    this.progressHolderHorizontal = progressHolderHorizontal;
    this.progressHolderVertical = progressHolderVertical;
    this.titleHolder = titleHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent provide layout params while returning the layout's own
    // root. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.appwidget_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetResumeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup. A root of another type therefore throws
      // ClassCastException before any id is checked.
      FrameLayout appwidgetResume = (FrameLayout) rootView;

      // Every lookup below sets id, searches beneath the root, and breaks on null. Reordering them
      // changes only which absent view is reported first.
      id = R.id.category;
      LinearLayout category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.empty_state;
      FrameLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.progress_holder_horizontal;
      // The horizontal and vertical holders share the FrameLayout type, so only their ids decide
      // which field each view lands in.
      FrameLayout progressHolderHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressHolderHorizontal == null) {
        break missingId;
      }

      id = R.id.progress_holder_vertical;
      FrameLayout progressHolderVertical = ViewBindings.findChildViewById(rootView, id);
      if (progressHolderVertical == null) {
        break missingId;
      }

      id = R.id.title_holder;
      // title_holder is the last lookup, so it is reported only when all six earlier views are
      // present.
      FrameLayout titleHolder = ViewBindings.findChildViewById(rootView, id);
      if (titleHolder == null) {
        break missingId;
      }

      // There are nine constructor arguments: the root appears twice, once as rootView and once as
      // appwidgetResume.
      return new AppwidgetResumeBinding((FrameLayout) rootView, appwidgetResume, category,
          emptyState, header, lockIcon, progressHolderHorizontal, progressHolderVertical,
          titleHolder);
    }
    // For example, with only lock_icon absent, id is R.id.lock_icon here, and the three holders
    // after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
