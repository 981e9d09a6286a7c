/*
 * Binds the three views of the fragment_widget_rate_limit layout: the calendar image and two text
 * views. inflate creates the tree and passes it to bind. bind looks up each ID in the order
 * calendar, rate_limit_text, upgrade_text, and throws NullPointerException naming the first one it
 * cannot find. There is no nested header binding in this layout.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class FragmentWidgetRateLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView calendar;

  @NonNull
  public final TextView rateLimitText;

  @NonNull
  public final TextView upgradeText;

  /**
   * The two TextView parameters share a type, so swapping rateLimitText and upgradeText would
   * compile and silently cross the fields.
   */
  private FragmentWidgetRateLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView calendar, @NonNull TextView rateLimitText,
      @NonNull TextView upgradeText) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.rateLimitText = rateLimitText;
    this.upgradeText = upgradeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetRateLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetRateLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. addView does that when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_widget_rate_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetRateLimitBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break reports exactly the view that failed. If calendar and
    // rate_limit_text exist but upgrade_text does not, the message names R.id.upgrade_text.
    missingId: {
      id = R.id.calendar;
      ImageView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.rate_limit_text;
      TextView rateLimitText = ViewBindings.findChildViewById(rootView, id);
      if (rateLimitText == null) {
        break missingId;
      }

      id = R.id.upgrade_text;
      TextView upgradeText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentWidgetRateLimitBinding((ConstraintLayout) rootView, calendar, rateLimitText,
          upgradeText);
    }
    // The failing ID is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
