/*
 * Binds the asset_tray_resizable_layout tree. Its FrameLayout root holds a fragment container and
 * a drag handle, both FrameLayouts, plus a drag image. inflate builds the tree and delegates to
 * bind, which looks up each child by id once and keeps it in a final field. If any of the three is
 * missing, bind fails at once, so a returned binding always has all fields set.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class AssetTrayResizableLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout assetTrayFragmentContainer;

  @NonNull
  public final FrameLayout dragHandle;

  @NonNull
  public final ImageView dragImage;

  private AssetTrayResizableLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout assetTrayFragmentContainer, @NonNull FrameLayout dragHandle,
      @NonNull ImageView dragImage) {
    this.rootView = rootView;
    this.assetTrayFragmentContainer = assetTrayFragmentContainer;
    this.dragHandle = dragHandle;
    this.dragImage = dragImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetTrayResizableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetTrayResizableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.asset_tray_resizable_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetTrayResizableLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the child that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, so control reaches
    // the exception below only when a required child is absent.
    missingId: {
      id = R.id.asset_tray_fragment_container;
      FrameLayout assetTrayFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetTrayFragmentContainer == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      FrameLayout dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.drag_image;
      ImageView dragImage = ViewBindings.findChildViewById(rootView, id);
      if (dragImage == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a root that is not a FrameLayout
      // throws ClassCastException.
      return new AssetTrayResizableLayoutBinding((FrameLayout) rootView,
          assetTrayFragmentContainer, dragHandle, dragImage);
    }
    // Turns the failing id into its resource name; a missing drag image, for example, gives a
    // message ending with the name for R.id.drag_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
