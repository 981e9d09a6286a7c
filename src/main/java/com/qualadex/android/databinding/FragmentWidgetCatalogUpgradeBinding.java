/*
 * Binds the fragment_widget_catalog_upgrade layout, whose root is a FrameLayout, to typed fields
 * for its button, two text views and icon. Callers either inflate through one of the overloads or
 * call bind on an existing root. bind looks up four children in order, reports the first absent
 * one by resource name, and otherwise constructs the instance. The root is exposed twice, through
 * getRoot and as dashboardWidgetCatalogUpgrade.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.qualadex.android.R;

public final class FragmentWidgetCatalogUpgradeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * Same object as rootView; it comes from casting the root, not from a lookup, so it can never be
   * the view reported missing.
   */
  @NonNull
  public final FrameLayout dashboardWidgetCatalogUpgrade;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private FragmentWidgetCatalogUpgradeBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton button, @NonNull FrameLayout dashboardWidgetCatalogUpgrade,
      @NonNull TextView description, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.dashboardWidgetCatalogUpgrade = dashboardWidgetCatalogUpgrade;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetCatalogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetCatalogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToParent is passed as false here, parent only supplies layout params;
    // attaching happens through addView, so bind always receives the inflated layout root itself.
    View root = inflater.inflate(R.layout.fragment_widget_catalog_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetCatalogUpgradeBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its ID and report it.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Cast rather than looked up, so id is not changed; a root that is not a FrameLayout throws
      // ClassCastException here instead of the missing-view error.
      FrameLayout dashboardWidgetCatalogUpgrade = (FrameLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Example: with button, description and icon present but title absent, the break leaves id
      // at R.id.title and the exception names that resource.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentWidgetCatalogUpgradeBinding((FrameLayout) rootView, button,
          dashboardWidgetCatalogUpgrade, description, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
