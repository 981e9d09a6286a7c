/*
 * Binds the appwidget_resume_progress_holder layout, rooted at a LinearLayout. `inflate` creates
 * the tree and `bind` looks up six required descendants. These are four ProgressBars, the
 * FrameLayout holding them and a TextView. `bind` then wraps them with the root in a holder. The
 * root has no named field and is returned only by `getRoot`.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class AppwidgetResumeProgressHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarGreen;

  @NonNull
  public final FrameLayout progressBarHolder;

  @NonNull
  public final ProgressBar progressBarRed;

  @NonNull
  public final ProgressBar progressBarYellow;

  @NonNull
  public final TextView progressText;

  private AppwidgetResumeProgressHolderBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarGreen,
      @NonNull FrameLayout progressBarHolder, @NonNull ProgressBar progressBarRed,
      @NonNull ProgressBar progressBarYellow, @NonNull TextView progressText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressBarGreen = progressBarGreen;
    this.progressBarHolder = progressBarHolder;
    this.progressBarRed = progressBarRed;
    this.progressBarYellow = progressBarYellow;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetResumeProgressHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetResumeProgressHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated LinearLayout while still applying
    // parent's layout params. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.appwidget_resume_progress_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetResumeProgressHolderBinding bind(@NonNull View rootView) {
    int id;
    // A failed search leaves this block with id set to the view not found, for the error message
    // after it.
    missingId: {
      // The four ProgressBar fields share one type and differ only by id. A bar placed under the
      // wrong id in the layout binds to the wrong field without any check failing.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_green;
      ProgressBar progressBarGreen = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGreen == null) {
        break missingId;
      }

      id = R.id.progress_bar_holder;
      // findChildViewById searches each child's subtree, so the bars may sit inside this holder or
      // elsewhere below the root. The first match in child order is taken.
      FrameLayout progressBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHolder == null) {
        break missingId;
      }

      id = R.id.progress_bar_red;
      ProgressBar progressBarRed = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRed == null) {
        break missingId;
      }

      id = R.id.progress_bar_yellow;
      ProgressBar progressBarYellow = ViewBindings.findChildViewById(rootView, id);
      if (progressBarYellow == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A non-LinearLayout root therefore
      // throws ClassCastException here rather than a missing-view error.
      return new AppwidgetResumeProgressHolderBinding((LinearLayout) rootView, progressBar,
          progressBarGreen, progressBarHolder, progressBarRed, progressBarYellow, progressText);
    }
    // If progress_bar_red is absent, id is R.id.progress_bar_red here, and progress_bar_yellow and
    // progress_text are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
