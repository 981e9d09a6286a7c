/*
 * Wraps the menu_fab layout, a ConstraintLayout root holding one required ImageButton, button_fab.
 * inflate builds the tree and calls bind, which either returns the binding or throws
 * NullPointerException with button_fab's resource name.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class MenuFabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonFab;

  private MenuFabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton buttonFab) {
    this.rootView = rootView;
    this.buttonFab = buttonFab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes the root's layout params. The root is added to parent below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.menu_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuFabBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the label still routes the failure to the shared message code after
    // the block.
    missingId: {
      id = R.id.button_fab;
      ImageButton buttonFab = ViewBindings.findChildViewById(rootView, id);
      if (buttonFab == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another class throws ClassCastException.
      return new MenuFabBinding((ConstraintLayout) rootView, buttonFab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
