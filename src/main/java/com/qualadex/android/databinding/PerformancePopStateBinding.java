package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

/**
 * Binds performance_pop_state into a caller-given parent; rootView is that parent, so it is typed
 * only as View.
 */
public final class PerformancePopStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout headerGroup;

  @NonNull
  public final LinearLayout levelsContainer;

  @NonNull
  public final TextView nextUpdateDetails;

  @NonNull
  public final TextView title;

  private PerformancePopStateBinding(@NonNull View rootView, @NonNull LinearLayout headerGroup,
      @NonNull LinearLayout levelsContainer, @NonNull TextView nextUpdateDetails,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.headerGroup = headerGroup;
    this.levelsContainer = levelsContainer;
    this.nextUpdateDetails = nextUpdateDetails;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a <merge>: its views go straight into parent, so there is no detached form.
   */
  @NonNull
  public static PerformancePopStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.performance_pop_state, parent);
    // The views are now parent's children, so parent is what gets bound.
    return bind(parent);
  }

  @NonNull
  public static PerformancePopStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.header_group;
      LinearLayout headerGroup = ViewBindings.findChildViewById(rootView, id);
      if (headerGroup == null) {
        break missingId;
      }

      id = R.id.levels_container;
      LinearLayout levelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (levelsContainer == null) {
        break missingId;
      }

      id = R.id.next_update_details;
      TextView nextUpdateDetails = ViewBindings.findChildViewById(rootView, id);
      if (nextUpdateDetails == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PerformancePopStateBinding(rootView, headerGroup, levelsContainer,
          nextUpdateDetails, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
