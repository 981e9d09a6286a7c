/*
 * Binds the home_widget_toolbar layout, a ConstraintLayout with two icon images and a title text.
 * inflate creates the tree without attaching it, adds it to the parent on request, and passes it
 * to bind. bind looks up the three children in order and throws on the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class HomeWidgetToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout ids with underscores removed and camel case applied, so
   * dashboard_icon_messages becomes dashboardIconMessages.
   */
  @NonNull
  public final ImageView dashboardIconMessages;

  @NonNull
  public final ImageView dashboardIconSettings;

  @NonNull
  public final TextView dashboardTitle;

  private HomeWidgetToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dashboardIconMessages, @NonNull ImageView dashboardIconSettings,
      @NonNull TextView dashboardTitle) {
    this.rootView = rootView;
    this.dashboardIconMessages = dashboardIconMessages;
    this.dashboardIconSettings = dashboardIconSettings;
    this.dashboardTitle = dashboardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWidgetToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWidgetToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root; when
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.home_widget_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWidgetToolbarBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // id is set before each search. If dashboard_icon_settings is absent, the block exits with id
    // still on it and the exception names it, though the messages icon was already found.
    missingId: {
      id = R.id.dashboard_icon_messages;
      ImageView dashboardIconMessages = ViewBindings.findChildViewById(rootView, id);
      if (dashboardIconMessages == null) {
        break missingId;
      }

      id = R.id.dashboard_icon_settings;
      ImageView dashboardIconSettings = ViewBindings.findChildViewById(rootView, id);
      if (dashboardIconSettings == null) {
        break missingId;
      }

      id = R.id.dashboard_title;
      TextView dashboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTitle == null) {
        break missingId;
      }

      // Only reached when all three lookups return non-null, so the constructor never receives a
      // null view.
      return new HomeWidgetToolbarBinding((ConstraintLayout) rootView, dashboardIconMessages,
          dashboardIconSettings, dashboardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
