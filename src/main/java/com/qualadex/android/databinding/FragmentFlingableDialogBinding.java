/*
 * Holds typed references to the close image, the FlingableContainer and the ViewStub of the
 * fragment_flingable_dialog layout, under its LinearLayout root. inflate builds the layout and
 * passes the root to bind. bind looks up the three children in order and throws a
 * NullPointerException naming the first one absent.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;
import com.qualadex.android.ui.FlingableContainer;

public final class FragmentFlingableDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FlingableContainer flingableContainer;

  /**
   * A ViewStub stays empty until inflated. When it inflates, the stub replaces itself in the
   * hierarchy with its layout, so this field keeps pointing at the stub, not at the inflated
   * content.
   */
  @NonNull
  public final ViewStub imageInstructions;

  private FragmentFlingableDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull FlingableContainer flingableContainer, @NonNull ViewStub imageInstructions) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.flingableContainer = flingableContainer;
    this.imageInstructions = imageInstructions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlingableDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlingableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build layout parameters. Attaching is done
    // separately, so the return is always the inflated root.
    View root = inflater.inflate(R.layout.fragment_flingable_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlingableDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.flingable_container;
      FlingableContainer flingableContainer = ViewBindings.findChildViewById(rootView, id);
      if (flingableContainer == null) {
        break missingId;
      }

      // Right after inflate the stub has not yet replaced itself, so it is still in the tree to be
      // found here.
      id = R.id.image_instructions;
      ViewStub imageInstructions = ViewBindings.findChildViewById(rootView, id);
      if (imageInstructions == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentFlingableDialogBinding((LinearLayout) rootView, btnClose,
          flingableContainer, imageInstructions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
