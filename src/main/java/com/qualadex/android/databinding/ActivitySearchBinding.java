/*
 * Holds typed references to the views of the search screen layout: a search toolbar include, a
 * recent-searches list with its title and clear action, a message area, suggestion and banner
 * texts, and a tab strip with a pager. The inflate methods build the layout and call bind, which
 * looks up each required id below the root in a fixed order and fails on the first one absent. The
 * root must be a CustomBaseLayout and doubles as baseLayout. coordinatorLayout is a separate
 * descendant found by id, not the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.qualadex.android.R;
import com.qualadex.android.ui.CustomBaseLayout;
import com.qualadex.android.ui.CustomCoordinatorLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final CustomBaseLayout rootView;

  @NonNull
  public final LayoutToolbarSearchBinding appBar;

  @NonNull
  public final CustomBaseLayout baseLayout;

  @NonNull
  public final TextView clearRecentSearches;

  @NonNull
  public final CustomCoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView messageDescription;

  @NonNull
  public final ConstraintLayout messageHolder;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView offlineSearch;

  @NonNull
  public final RecyclerView recentSearches;

  @NonNull
  public final ConstraintLayout recentSearchesHolder;

  @NonNull
  public final TextView recentSearchesTitle;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final TextView subscribeBanner;

  @NonNull
  public final TextView suggestTopic;

  @NonNull
  public final TextView suggestion;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivitySearchBinding(@NonNull CustomBaseLayout rootView,
      @NonNull LayoutToolbarSearchBinding appBar, @NonNull CustomBaseLayout baseLayout,
      @NonNull TextView clearRecentSearches, @NonNull CustomCoordinatorLayout coordinatorLayout,
      @NonNull TextView messageDescription, @NonNull ConstraintLayout messageHolder,
      @NonNull TextView messageTitle, @NonNull TextView offlineSearch,
      @NonNull RecyclerView recentSearches, @NonNull ConstraintLayout recentSearchesHolder,
      @NonNull TextView recentSearchesTitle, @NonNull ImageView searchImage,
      @NonNull TextView subscribeBanner, @NonNull TextView suggestTopic,
      @NonNull TextView suggestion, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.baseLayout = baseLayout;
    this.clearRecentSearches = clearRecentSearches;
    this.coordinatorLayout = coordinatorLayout;
    this.messageDescription = messageDescription;
    this.messageHolder = messageHolder;
    this.messageTitle = messageTitle;
    this.offlineSearch = offlineSearch;
    this.recentSearches = recentSearches;
    this.recentSearchesHolder = recentSearchesHolder;
    this.recentSearchesTitle = recentSearchesTitle;
    this.searchImage = searchImage;
    this.subscribeBanner = subscribeBanner;
    this.suggestTopic = suggestTopic;
    this.suggestion = suggestion;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CustomBaseLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent, if any, only supplies layout params; attachToParent true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // After any break, id still holds the id that was just searched for, which the error below
    // reports.
    missingId: {
      id = R.id.app_bar;
      // Searches the root's descendants only; a plain View is accepted here because the include is
      // handed to its own binding type next.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The toolbar include is bound before any later lookup runs.
      LayoutToolbarSearchBinding binding_appBar = LayoutToolbarSearchBinding.bind(appBar);

      // Not a lookup: the root is cast directly, so a root of another class throws
      // ClassCastException here rather than reaching the missing-id error.
      CustomBaseLayout baseLayout = (CustomBaseLayout) rootView;

      id = R.id.clear_recent_searches;
      TextView clearRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (clearRecentSearches == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      // The generic result takes this declared type, so a view with this id that is not a
      // CustomCoordinatorLayout throws ClassCastException instead of breaking out.
      CustomCoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.message_description;
      TextView messageDescription = ViewBindings.findChildViewById(rootView, id);
      if (messageDescription == null) {
        break missingId;
      }

      id = R.id.message_holder;
      ConstraintLayout messageHolder = ViewBindings.findChildViewById(rootView, id);
      if (messageHolder == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.offline_search;
      TextView offlineSearch = ViewBindings.findChildViewById(rootView, id);
      if (offlineSearch == null) {
        break missingId;
      }

      id = R.id.recent_searches;
      // Lookups run in field order and stop at the first miss; with both recent_searches and
      // tab_layout absent, only recent_searches is named in the error.
      RecyclerView recentSearches = ViewBindings.findChildViewById(rootView, id);
      if (recentSearches == null) {
        break missingId;
      }

      id = R.id.recent_searches_holder;
      ConstraintLayout recentSearchesHolder = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesHolder == null) {
        break missingId;
      }

      id = R.id.recent_searches_title;
      TextView recentSearchesTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesTitle == null) {
        break missingId;
      }

      id = R.id.search_image;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.subscribe_banner;
      TextView subscribeBanner = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBanner == null) {
        break missingId;
      }

      id = R.id.suggest_topic;
      TextView suggestTopic = ViewBindings.findChildViewById(rootView, id);
      if (suggestTopic == null) {
        break missingId;
      }

      id = R.id.suggestion;
      TextView suggestion = ViewBindings.findChildViewById(rootView, id);
      if (suggestion == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // TabLayout and ViewPager2 are only looked up here; nothing in this binding links the tabs
      // to the pager.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the root cast repeats the one made for
      // baseLayout.
      return new ActivitySearchBinding((CustomBaseLayout) rootView, binding_appBar, baseLayout,
          clearRecentSearches, coordinatorLayout, messageDescription, messageHolder, messageTitle,
          offlineSearch, recentSearches, recentSearchesHolder, recentSearchesTitle, searchImage,
          subscribeBanner, suggestTopic, suggestion, tabLayout, viewPager);
    }
    // getResourceName gives the package:type/entry form of the id, so a missing pager reads as
    // ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
