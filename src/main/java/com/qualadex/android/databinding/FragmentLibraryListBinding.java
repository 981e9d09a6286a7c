/*
 * Builds a typed holder for the views of the fragment_library_list layout, either by inflating
 * that layout or by wrapping a root that is already inflated. Both inflate overloads end in bind,
 * which casts the root and then looks up the tab layout and the view pager beneath it. It throws
 * if either one is absent. The object only keeps these references and holds no other state.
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

import com.google.android.material.tabs.TabLayout;
import com.qualadex.android.R;
import com.qualadex.android.ui.CustomCoordinatorLayout;

public final class FragmentLibraryListBinding implements ViewBinding {
  @NonNull
  private final CustomCoordinatorLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than searching
   * for it.
   */
  @NonNull
  public final CustomCoordinatorLayout floatingActionMenuView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentLibraryListBinding(@NonNull CustomCoordinatorLayout rootView,
      @NonNull CustomCoordinatorLayout floatingActionMenuView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.floatingActionMenuView = floatingActionMenuView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CustomCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the inflater can build layout params suited
    // to it. Attaching is done by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_library_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryListBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before any child is checked.
      CustomCoordinatorLayout floatingActionMenuView = (CustomCoordinatorLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentLibraryListBinding((CustomCoordinatorLayout) rootView,
          floatingActionMenuView, tabLayout, viewPager);
    }
    // id still holds the lookup that failed. For example, if only the pager is absent it holds
    // R.id.view_pager, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
