/*
 * Binds the view_possibility_of_passing_header layout to typed fields. inflate builds the view
 * tree from that layout, optionally adds it to a parent, and passes the root to bind. bind finds
 * the three required children by id and wraps them with the root in one holder whose fields never
 * change. Callers reach the children through the public fields and the root through getRoot.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class ViewPossibilityOfPassingHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView popHeaderBeta;

  @NonNull
  public final FrameLayout popHeaderClose;

  @NonNull
  public final TextView popHeaderTitle;

  private ViewPossibilityOfPassingHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView popHeaderBeta, @NonNull FrameLayout popHeaderClose,
      @NonNull TextView popHeaderTitle) {
    this.rootView = rootView;
    this.popHeaderBeta = popHeaderBeta;
    this.popHeaderClose = popHeaderClose;
    this.popHeaderTitle = popHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPossibilityOfPassingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPossibilityOfPassingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attaching is wanted. The parent then
    // only supplies layout params, and the returned view is the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.view_possibility_of_passing_header, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPossibilityOfPassingHeaderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.id.pop_header_beta;
      TextView popHeaderBeta = ViewBindings.findChildViewById(rootView, id);
      if (popHeaderBeta == null) {
        break missingId;
      }

      id = R.id.pop_header_close;
      FrameLayout popHeaderClose = ViewBindings.findChildViewById(rootView, id);
      if (popHeaderClose == null) {
        break missingId;
      }

      id = R.id.pop_header_title;
      TextView popHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (popHeaderTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a ConstraintLayout.
      return new ViewPossibilityOfPassingHeaderBinding((ConstraintLayout) rootView, popHeaderBeta,
          popHeaderClose, popHeaderTitle);
    }
    // getResourceName gives the package:type/entry form. Example: if pop_header_close and
    // pop_header_title are both absent, the block exits at the close lookup, so the message names
    // com.qualadex.android:id/pop_header_close. The first missing view in lookup order is always
    // the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
