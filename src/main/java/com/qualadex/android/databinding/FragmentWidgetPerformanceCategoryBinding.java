/*
 * Binds fragment_widget_performance_category, exposing eight child views under a ConstraintLayout
 * root. They are a card, a header binding, a lock overlay with its icon and text, a RecyclerView,
 * a button and a FrameLayout. Callers get an instance through inflate or bind. bind resolves the
 * eight required children one after another, in declaration order, and constructs the binding only
 * if every lookup succeeds; otherwise it throws, naming the first absent ID. All fields are final,
 * so a binding keeps the same views for its whole life.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.qualadex.android.R;

public final class FragmentWidgetPerformanceCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Built by WidgetHeaderBinding.bind from the found header view, so header children are reached
   * through this nested binding.
   */
  @NonNull
  public final WidgetHeaderBinding header;

  /**
   * A ConstraintLayout separate from rootView; the view with lock_overlay is assigned to this type
   * in bind, so the layout must declare it as one.
   */
  @NonNull
  public final ConstraintLayout lockOverlay;

  @NonNull
  public final ImageView lockOverlayIcon;

  @NonNull
  public final TextView lockOverlayText;

  @NonNull
  public final RecyclerView recyclerViewProgressCategory;

  @NonNull
  public final MaterialButton viewAllButton;

  @NonNull
  public final FrameLayout widgetClick;

  private FragmentWidgetPerformanceCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull WidgetHeaderBinding header,
      @NonNull ConstraintLayout lockOverlay, @NonNull ImageView lockOverlayIcon,
      @NonNull TextView lockOverlayText, @NonNull RecyclerView recyclerViewProgressCategory,
      @NonNull MaterialButton viewAllButton, @NonNull FrameLayout widgetClick) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.header = header;
    this.lockOverlay = lockOverlay;
    this.lockOverlayIcon = lockOverlayIcon;
    this.lockOverlayText = lockOverlayText;
    this.recyclerViewProgressCategory = recyclerViewProgressCategory;
    this.viewAllButton = viewAllButton;
    this.widgetClick = widgetClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetPerformanceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetPerformanceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the returned View is the layout root itself; parent, when non-null,
    // only provides layout params, and attaching is handled by addView.
    View root = inflater.inflate(R.layout.fragment_widget_performance_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetPerformanceCategoryBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its ID and report it.
    int id;
    // Example: if card_view, header and lock_overlay are found but lock_overlay_icon is absent, id
    // is R.id.lock_overlay_icon at the break, that name is reported, and the remaining four IDs
    // are never looked up.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      WidgetHeaderBinding binding_header = WidgetHeaderBinding.bind(header);

      id = R.id.lock_overlay;
      ConstraintLayout lockOverlay = ViewBindings.findChildViewById(rootView, id);
      if (lockOverlay == null) {
        break missingId;
      }

      id = R.id.lock_overlay_icon;
      ImageView lockOverlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockOverlayIcon == null) {
        break missingId;
      }

      id = R.id.lock_overlay_text;
      TextView lockOverlayText = ViewBindings.findChildViewById(rootView, id);
      if (lockOverlayText == null) {
        break missingId;
      }

      id = R.id.recycler_view_progress_category;
      RecyclerView recyclerViewProgressCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProgressCategory == null) {
        break missingId;
      }

      id = R.id.view_all_button;
      MaterialButton viewAllButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllButton == null) {
        break missingId;
      }

      // Last lookup. Once it succeeds, every required child exists, and the root cast below is the
      // only step left that can fail, throwing ClassCastException if the root is not a
      // ConstraintLayout.
      id = R.id.widget_click;
      FrameLayout widgetClick = ViewBindings.findChildViewById(rootView, id);
      if (widgetClick == null) {
        break missingId;
      }

      return new FragmentWidgetPerformanceCategoryBinding((ConstraintLayout) rootView, cardView,
          binding_header, lockOverlay, lockOverlayIcon, lockOverlayText,
          recyclerViewProgressCategory, viewAllButton, widgetClick);
    }
    // Reached only through a break, so id always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
