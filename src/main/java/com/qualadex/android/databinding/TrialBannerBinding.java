/*
 * Binds the trial_banner layout, giving typed access to its details and member_cta text views and
 * to the root LinearLayout. inflate builds the tree and passes it to bind. bind looks up the two
 * text views by id and throws naming the first one that is missing. trialBanner and getRoot refer
 * to the same root object.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class TrialBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView memberCta;

  @NonNull
  public final LinearLayout trialBanner;

  private TrialBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView details,
      @NonNull TextView memberCta, @NonNull LinearLayout trialBanner) {
    this.rootView = rootView;
    this.details = details;
    this.memberCta = memberCta;
    this.trialBanner = trialBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrialBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached banner, since no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrialBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trial_banner, parent, false);
    // Attaching is done here rather than by the inflater, so parent may be null only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrialBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.member_cta;
      TextView memberCta = ViewBindings.findChildViewById(rootView, id);
      if (memberCta == null) {
        break missingId;
      }

      // This cast runs after both lookups. A root that is not a LinearLayout is therefore only
      // noticed once details and member_cta exist, and it surfaces as ClassCastException rather
      // than as the missing-view exception.
      LinearLayout trialBanner = (LinearLayout) rootView;

      return new TrialBannerBinding((LinearLayout) rootView, details, memberCta, trialBanner);
    }
    // If details is absent, id is still R.id.details and member_cta is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
