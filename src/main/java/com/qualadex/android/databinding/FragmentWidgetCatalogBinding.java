/*
 * Wraps the inflated catalog layout so callers reach its header and list without doing their own
 * ID lookups. Both inflate overloads end in bind. bind resolves each required child in a fixed
 * order and builds the instance only when all of them are present; otherwise it throws, naming the
 * first missing ID. The header is exposed as a WidgetHeaderBinding built from the found view,
 * while the list is exposed as the RecyclerView itself.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class FragmentWidgetCatalogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding made by WidgetHeaderBinding.bind, so callers reach the header's
   * children through it rather than through a raw View.
   */
  @NonNull
  public final WidgetHeaderBinding header;

  @NonNull
  public final RecyclerView recyclerViewCatalog;

  private FragmentWidgetCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetHeaderBinding header, @NonNull RecyclerView recyclerViewCatalog) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerViewCatalog = recyclerViewCatalog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which is what bind expects;
    // parent only supplies layout params, and attaching is done separately by addView.
    View root = inflater.inflate(R.layout.fragment_widget_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetCatalogBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its ID and report it.
    int id;
    // Example: if header is found but recycler_view_catalog is not, id still holds
    // R.id.recycler_view_catalog at the break, so that name is the one reported.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      WidgetHeaderBinding binding_header = WidgetHeaderBinding.bind(header);

      id = R.id.recycler_view_catalog;
      RecyclerView recyclerViewCatalog = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCatalog == null) {
        break missingId;
      }

      return new FragmentWidgetCatalogBinding((ConstraintLayout) rootView, binding_header,
          recyclerViewCatalog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
