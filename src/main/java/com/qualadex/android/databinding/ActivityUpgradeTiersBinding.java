/*
 * Binds the upgrade-tiers layout. `inflate` builds the tree from activity_upgrade_tiers, and
 * `bind` turns its root into a holder exposing four required descendants as final fields. The root
 * doubles as baseLayout and must be a CustomBaseLayout. The lookups run in a fixed order and stop
 * at the first view not found, whose resource name goes into a NullPointerException.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.qualadex.android.R;
import com.qualadex.android.ui.CustomBaseLayout;

public final class ActivityUpgradeTiersBinding implements ViewBinding {
  @NonNull
  private final CustomBaseLayout rootView;

  @NonNull
  public final CustomBaseLayout baseLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView trialBanner;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityUpgradeTiersBinding(@NonNull CustomBaseLayout rootView,
      @NonNull CustomBaseLayout baseLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TabLayout tabLayout, @NonNull TextView trialBanner, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.tabLayout = tabLayout;
    this.trialBanner = trialBanner;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CustomBaseLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeTiersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeTiersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still lets parent supply layout params, and returns the inflated
    // root itself. When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_upgrade_tiers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeTiersBinding bind(@NonNull View rootView) {
    // id is assigned before each search, so after a break it identifies the view that could not be
    // found.
    int id;
    missingId: {
      // The root is taken by cast, not looked up, because findChildViewById searches only beneath
      // the root and would never match the root's own id. A root of another type throws
      // ClassCastException here.
      CustomBaseLayout baseLayout = (CustomBaseLayout) rootView;

      id = R.id.coordinator_layout;
      // findChildViewById returns null when the root is not a ViewGroup. In that case this first
      // lookup fails and coordinator_layout is reported.
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.trial_banner;
      TextView trialBanner = ViewBindings.findChildViewById(rootView, id);
      if (trialBanner == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityUpgradeTiersBinding((CustomBaseLayout) rootView, baseLayout,
          coordinatorLayout, tabLayout, trialBanner, viewPager);
    }
    // Suppose coordinator_layout and tab_layout are found but trial_banner is not. Then id is
    // R.id.trial_banner here, the message ends in package:id/trial_banner, and view_pager is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
