/*
 * Wraps the module section layout in an object with one field per view: a NestedScrollView root
 * holding a title, a description, a divider and a completion label. inflate turns the layout into
 * views and then calls bind. bind finds the four children by id in a fixed order and stops at the
 * first one that is absent. Callers reach the scroll view itself through getRoot.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;
import com.qualadex.android.ui.ContentSmartView;

public final class FragmentModuleSectionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView complete;

  /**
   * If the view with this id is of another type, the assignment in bind fails with
   * ClassCastException instead of producing the missing-view error.
   */
  @NonNull
  public final ContentSmartView description;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  private FragmentModuleSectionBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView complete, @NonNull ContentSmartView description, @NonNull View divider,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.complete = complete;
    this.description = description;
    this.divider = divider;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModuleSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModuleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_module_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModuleSectionBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each id is stored before its lookup. After a break out of the labelled block, id therefore
      // names the view that was missing.
      id = R.id.complete;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.description;
      ContentSmartView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a
      // NestedScrollView throws ClassCastException here.
      return new FragmentModuleSectionBinding((NestedScrollView) rootView, complete, description,
          divider, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
