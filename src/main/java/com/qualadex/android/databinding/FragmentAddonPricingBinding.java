/*
 * Binds the add-on pricing layout, whose NestedScrollView root holds eight required children,
 * including two ViewPager2 and two TabLayout widgets. The inflate overloads inflate
 * fragment_addon_pricing and hand the root to bind. bind looks each child up by id in a fixed
 * order and builds the binding only when all are present; otherwise it throws naming the first
 * missing id. The fields are final, so a binding keeps pointing at the views it found even if the
 * tree later changes.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.qualadex.android.R;

public final class FragmentAddonPricingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout btnClose;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final ViewPager2 marquee;

  @NonNull
  public final TabLayout marqueePageIndicator;

  @NonNull
  public final ViewPager2 packages;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final FrameLayout tabsHolder;

  /**
   * Private so that only bind constructs instances, and only with views it has already found.
   */
  private FragmentAddonPricingBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout btnClose, @NonNull TextView disclaimer, @NonNull ViewPager2 marquee,
      @NonNull TabLayout marqueePageIndicator, @NonNull ViewPager2 packages,
      @NonNull TextView productName, @NonNull TabLayout tabs, @NonNull FrameLayout tabsHolder) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.disclaimer = disclaimer;
    this.marquee = marquee;
    this.marqueePageIndicator = marqueePageIndicator;
    this.packages = packages;
    this.productName = productName;
    this.tabs = tabs;
    this.tabsHolder = tabsHolder;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddonPricingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no LayoutParams until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddonPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root itself; a non-null parent still
    // supplies its LayoutParams, and attaching is done by hand below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_addon_pricing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddonPricingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before every lookup, so a break leaves the failing one in place; if btn_close and
    // disclaimer are found but marquee is not, id holds R.id.marquee and the message names
    // marquee.
    missingId: {
      id = R.id.btn_close;
      FrameLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.marquee;
      ViewPager2 marquee = ViewBindings.findChildViewById(rootView, id);
      if (marquee == null) {
        break missingId;
      }

      id = R.id.marquee_page_indicator;
      TabLayout marqueePageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (marqueePageIndicator == null) {
        break missingId;
      }

      id = R.id.packages;
      ViewPager2 packages = ViewBindings.findChildViewById(rootView, id);
      if (packages == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabs_holder;
      FrameLayout tabsHolder = ViewBindings.findChildViewById(rootView, id);
      if (tabsHolder == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; rootView must be a NestedScrollView, or this
      // cast throws ClassCastException.
      return new FragmentAddonPricingBinding((NestedScrollView) rootView, btnClose, disclaimer,
          marquee, marqueePageIndicator, packages, productName, tabs, tabsHolder);
    }
    // getResourceName gives the package:type/entry name of the failing id, so the message is
    // readable instead of numeric.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
