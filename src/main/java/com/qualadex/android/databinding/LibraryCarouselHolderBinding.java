/*
 * Binds the library carousel holder layout: a ConstraintLayout root with a RecyclerView and three
 * TextViews (item_count, secondary_tag_name and view_all). Both inflate overloads end in bind,
 * which finds each child by ID in a fixed order. It throws a NullPointerException naming the first
 * missing one, so a returned binding has all four set.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class LibraryCarouselHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView secondaryTagName;

  @NonNull
  public final TextView viewAll;

  private LibraryCarouselHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemCount, @NonNull RecyclerView recyclerView,
      @NonNull TextView secondaryTagName, @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.itemCount = itemCount;
    this.recyclerView = recyclerView;
    this.secondaryTagName = secondaryTagName;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryCarouselHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryCarouselHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets the inflater give the root suitable layout params without
    // attaching it. addView below attaches when asked, and fails if the parent is null.
    View root = inflater.inflate(R.layout.library_carousel_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryCarouselHolderBinding bind(@NonNull View rootView) {
    int id;
    // The order is item_count, recycler_view, secondary_tag_name, then view_all, and a break keeps
    // id on the failed lookup. So if recycler_view is missing, the error names recycler_view even
    // when later views are also absent.
    missingId: {
      id = R.id.item_count;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.secondary_tag_name;
      TextView secondaryTagName = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTagName == null) {
        break missingId;
      }

      id = R.id.view_all;
      TextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LibraryCarouselHolderBinding((ConstraintLayout) rootView, itemCount, recyclerView,
          secondaryTagName, viewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
