/*
 * Wraps the rate_limit_banner layout's eight views in typed fields: a Guideline, a nested
 * ConstraintLayout, a Button, three TextViews, an ImageView and a ProgressBar. Callers inflate
 * through either overload, both ending in bind, or bind a root already in a hierarchy. bind
 * resolves each view by id under the root in field order. The first one not found stops binding
 * with a NullPointerException naming its id, so an instance exists only when all eight were found.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class RateLimitBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is an invisible ConstraintLayout helper that other views are positioned against;
   * it is looked up and bound like any other view.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Only this container is bound here. Views beneath it are reached solely through the other
   * fields' own id lookups, which search the whole tree under the root.
   */
  @NonNull
  public final ConstraintLayout rateLimitActions;

  @NonNull
  public final Button rateLimitButton;

  @NonNull
  public final TextView rateLimitCounter;

  @NonNull
  public final TextView rateLimitDate;

  @NonNull
  public final ImageView rateLimitIcon;

  @NonNull
  public final ProgressBar rateLimitProgress;

  @NonNull
  public final TextView rateLimitTitle;

  private RateLimitBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ConstraintLayout rateLimitActions, @NonNull Button rateLimitButton,
      @NonNull TextView rateLimitCounter, @NonNull TextView rateLimitDate,
      @NonNull ImageView rateLimitIcon, @NonNull ProgressBar rateLimitProgress,
      @NonNull TextView rateLimitTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.rateLimitActions = rateLimitActions;
    this.rateLimitButton = rateLimitButton;
    this.rateLimitCounter = rateLimitCounter;
    this.rateLimitDate = rateLimitDate;
    this.rateLimitIcon = rateLimitIcon;
    this.rateLimitProgress = rateLimitProgress;
    this.rateLimitTitle = rateLimitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateLimitBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateLimitBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params. addView attaches the root when asked, and
    // asking with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.rate_limit_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateLimitBannerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // A break skips the return and leaves id at the failed lookup. For example, with guideline and
    // rate_limit_actions present but rate_limit_button absent, id is R.id.rate_limit_button and
    // the five later lookups never run.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.rate_limit_actions;
      ConstraintLayout rateLimitActions = ViewBindings.findChildViewById(rootView, id);
      if (rateLimitActions == null) {
        break missingId;
      }

      id = R.id.rate_limit_button;
      Button rateLimitButton = ViewBindings.findChildViewById(rootView, id);
      if (rateLimitButton == null) {
        break missingId;
      }

      id = R.id.rate_limit_counter;
      TextView rateLimitCounter = ViewBindings.findChildViewById(rootView, id);
      if (rateLimitCounter == null) {
        break missingId;
      }

      id = R.id.rate_limit_date;
      TextView rateLimitDate = ViewBindings.findChildViewById(rootView, id);
      if (rateLimitDate == null) {
        break missingId;
      }

      id = R.id.rate_limit_icon;
      ImageView rateLimitIcon = ViewBindings.findChildViewById(rootView, id);
      if (rateLimitIcon == null) {
        break missingId;
      }

      id = R.id.rate_limit_progress;
      ProgressBar rateLimitProgress = ViewBindings.findChildViewById(rootView, id);
      if (rateLimitProgress == null) {
        break missingId;
      }

      id = R.id.rate_limit_title;
      TextView rateLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateLimitTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all eight lookups, so a wrongly typed root throws
      // ClassCastException only when every child was found.
      return new RateLimitBannerBinding((ConstraintLayout) rootView, guideline, rateLimitActions,
          rateLimitButton, rateLimitCounter, rateLimitDate, rateLimitIcon, rateLimitProgress,
          rateLimitTitle);
    }
    // For example, a missing title gives "com.qualadex.android:id/rate_limit_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
