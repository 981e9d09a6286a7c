/*
 * Binds the activity_viewpager layout. `inflate` creates the tree and passes its root to `bind`,
 * which looks up six required descendants by id and returns a holder with one final field per
 * view. The root itself is used as baseLayout and must be a CustomBaseLayout. The lookup order
 * decides which id the NullPointerException names when more than one view is absent.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.qualadex.android.R;
import com.qualadex.android.ui.CustomBaseLayout;
import com.qualadex.android.ui.CustomCoordinatorLayout;
import com.qualadex.android.ui.ProgressMeter;
import com.qualadex.android.ui.RateLimitBanner;
import com.qualadex.android.ui.TooltipCard;

public final class ActivityViewpagerBinding implements ViewBinding {
  @NonNull
  private final CustomBaseLayout rootView;

  @NonNull
  public final ProgressMeter bar;

  @NonNull
  public final CustomBaseLayout baseLayout;

  @NonNull
  public final CustomCoordinatorLayout coordinatorLayout;

  @NonNull
  public final RateLimitBanner rateLimitBanner;

  @NonNull
  public final TooltipCard tooltipStrikethrough;

  @NonNull
  public final TooltipCard tooltipTag;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityViewpagerBinding(@NonNull CustomBaseLayout rootView, @NonNull ProgressMeter bar,
      @NonNull CustomBaseLayout baseLayout, @NonNull CustomCoordinatorLayout coordinatorLayout,
      @NonNull RateLimitBanner rateLimitBanner, @NonNull TooltipCard tooltipStrikethrough,
      @NonNull TooltipCard tooltipTag, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bar = bar;
    this.baseLayout = baseLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.rateLimitBanner = rateLimitBanner;
    this.tooltipStrikethrough = tooltipStrikethrough;
    this.tooltipTag = tooltipTag;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CustomBaseLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root its layout params and keeps the return
    // value the inflated root. The manual addView then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewpagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bar is searched before the root cast. If the root is not a ViewGroup at all,
      // findChildViewById returns null and bar is the id reported, rather than a
      // ClassCastException.
      id = R.id.bar;
      ProgressMeter bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      // Cast rather than searched, since findChildViewById only looks below the root.
      CustomBaseLayout baseLayout = (CustomBaseLayout) rootView;

      id = R.id.coordinator_layout;
      CustomCoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.rate_limit_banner;
      RateLimitBanner rateLimitBanner = ViewBindings.findChildViewById(rootView, id);
      if (rateLimitBanner == null) {
        break missingId;
      }

      id = R.id.tooltip_strikethrough;
      // Both tooltip fields have the TooltipCard type and are told apart only by id. Two ids
      // exchanged in the layout would bind each field to the other view without any error.
      TooltipCard tooltipStrikethrough = ViewBindings.findChildViewById(rootView, id);
      if (tooltipStrikethrough == null) {
        break missingId;
      }

      id = R.id.tooltip_tag;
      TooltipCard tooltipTag = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTag == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // If an id occurs more than once, findChildViewById returns the match under the earliest
      // child of the root.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and baseLayout receive the same object. The repeated cast only matches the
      // constructor's parameter type.
      return new ActivityViewpagerBinding((CustomBaseLayout) rootView, bar, baseLayout,
          coordinatorLayout, rateLimitBanner, tooltipStrikethrough, tooltipTag, viewPager);
    }
    // For example, if only rate_limit_banner is absent, id holds R.id.rate_limit_banner here and
    // the two tooltips and the pager are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
