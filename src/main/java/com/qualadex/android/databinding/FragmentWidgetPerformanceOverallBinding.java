/*
 * Binds the views of the fragment_widget_performance_overall layout to typed fields, so callers
 * can reach the header, the item holder and the click frame without doing their own lookups.
 * Either inflate overload builds the view tree and passes its root to bind. bind resolves each
 * required child and throws if one is missing. bind can also be called on a tree that is already
 * inflated.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class FragmentWidgetPerformanceOverallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The header is stored as a nested binding built from the included header view, not as a raw
   * View.
   */
  @NonNull
  public final WidgetHeaderBinding header;

  @NonNull
  public final LinearLayoutCompat itemHolder;

  @NonNull
  public final FrameLayout widgetClick;

  private FragmentWidgetPerformanceOverallBinding(@NonNull FrameLayout rootView,
      @NonNull WidgetHeaderBinding header, @NonNull LinearLayoutCompat itemHolder,
      @NonNull FrameLayout widgetClick) {
    this.rootView = rootView;
    this.header = header;
    this.itemHolder = itemHolder;
    this.widgetClick = widgetClick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetPerformanceOverallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetPerformanceOverallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while always attaching false lets the inflater use the parent's layout
    // params, and leaves attaching to the next step. With attachToParent true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_widget_performance_overall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetPerformanceOverallBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block lands on the throw below with id still holding the last ID
    // tried. For example, a missing item_holder leaves id = R.id.item_holder, so the message names
    // that resource.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      // If header is absent, the if body is skipped and control leaves the block with id =
      // R.id.header, which leads to the same exception.
      if (header != null) {
        WidgetHeaderBinding binding_header = WidgetHeaderBinding.bind(header);
        id = R.id.item_holder;
        LinearLayoutCompat itemHolder = ViewBindings.findChildViewById(rootView, id);
        if (itemHolder == null) {
          break missingId;
        }

        id = R.id.widget_click;
        FrameLayout widgetClick = ViewBindings.findChildViewById(rootView, id);
        if (widgetClick == null) {
          break missingId;
        }

        // The cast requires the layout root to be a FrameLayout; any other root type raises
        // ClassCastException here.
        return new FragmentWidgetPerformanceOverallBinding((FrameLayout) rootView, binding_header,
            itemHolder, widgetClick);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
