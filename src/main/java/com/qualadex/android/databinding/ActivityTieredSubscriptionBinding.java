/*
 * Holds typed references to the views of the tiered subscription screen: a close control, a header
 * with title and subtitle, and a tab strip with a pager. The inflate methods build the layout and
 * call bind, which checks each id below the root in order and throws on the first one absent. The
 * root must be a CustomBaseLayout and is exposed both through getRoot and as baseLayout.
 * coordinatorLayout is a separate descendant found by id.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.qualadex.android.R;
import com.qualadex.android.ui.CustomBaseLayout;
import com.qualadex.android.ui.CustomCoordinatorLayout;

public final class ActivityTieredSubscriptionBinding implements ViewBinding {
  @NonNull
  private final CustomBaseLayout rootView;

  @NonNull
  public final CustomBaseLayout baseLayout;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final CustomCoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityTieredSubscriptionBinding(@NonNull CustomBaseLayout rootView,
      @NonNull CustomBaseLayout baseLayout, @NonNull FrameLayout close,
      @NonNull CustomCoordinatorLayout coordinatorLayout, @NonNull ConstraintLayout header,
      @NonNull TextView headerSubtitle, @NonNull TextView headerTitle, @NonNull TabLayout tabs,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.close = close;
    this.coordinatorLayout = coordinatorLayout;
    this.header = header;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CustomBaseLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTieredSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTieredSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; attachToParent true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_tiered_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTieredSubscriptionBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The cast comes first, before id is ever assigned; a root of the wrong class throws
      // ClassCastException, and no break can occur until a lookup has set id.
      CustomBaseLayout baseLayout = (CustomBaseLayout) rootView;

      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      // A view with this id that is not a CustomCoordinatorLayout throws ClassCastException here
      // rather than breaking out.
      CustomCoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_subtitle;
      TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.tabs;
      // Tabs and pager are only looked up; nothing here links them.
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast repeats the one made for
      // baseLayout.
      return new ActivityTieredSubscriptionBinding((CustomBaseLayout) rootView, baseLayout, close,
          coordinatorLayout, header, headerSubtitle, headerTitle, tabs, viewPager);
    }
    // getResourceName gives the package:type/entry form, so a missing header title reads as ending
    // in id/header_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
