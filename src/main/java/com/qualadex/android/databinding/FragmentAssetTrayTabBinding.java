/*
 * Binds the fragment_asset_tray_tab layout, a NestedScrollView root around a single LinearLayout,
 * into typed fields. inflate builds the tree, and bind looks up that one child, failing with a
 * NullPointerException naming assets_holder if it is absent.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class FragmentAssetTrayTabBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout assetsHolder;

  private FragmentAssetTrayTabBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout assetsHolder) {
    this.rootView = rootView;
    this.assetsHolder = assetsHolder;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetTrayTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetTrayTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_asset_tray_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetTrayTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.assets_holder;
      // Searched only below the root; a view with this id that is not a LinearLayout throws
      // ClassCastException on this assignment.
      LinearLayout assetsHolder = ViewBindings.findChildViewById(rootView, id);
      if (assetsHolder == null) {
        break missingId;
      }

      // The root is cast here, after the child lookup, so a root of another type throws
      // ClassCastException only once assets_holder was found.
      return new FragmentAssetTrayTabBinding((NestedScrollView) rootView, assetsHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
