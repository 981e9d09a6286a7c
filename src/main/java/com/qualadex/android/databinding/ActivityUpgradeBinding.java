/*
 * Binds the upgrade screen layout. `inflate` builds the view tree from activity_upgrade and hands
 * its root to `bind`. `bind` checks for the one required coordinator_layout descendant and wraps
 * it with the root in an immutable holder. The root is used both as rootView and as baseLayout, so
 * it must be a CustomBaseLayout.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;
import com.qualadex.android.ui.CustomBaseLayout;
import com.qualadex.android.ui.CustomCoordinatorLayout;

public final class ActivityUpgradeBinding implements ViewBinding {
  @NonNull
  private final CustomBaseLayout rootView;

  @NonNull
  public final CustomBaseLayout baseLayout;

  @NonNull
  public final CustomCoordinatorLayout coordinatorLayout;

  private ActivityUpgradeBinding(@NonNull CustomBaseLayout rootView,
      @NonNull CustomBaseLayout baseLayout, @NonNull CustomCoordinatorLayout coordinatorLayout) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.coordinatorLayout = coordinatorLayout;
  }

  @Override
  @NonNull
  public CustomBaseLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that a non-null parent can still supply layout params, and so that
    // `inflate` returns the layout's own root rather than the parent. Attaching is then done by
    // hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id being searched
    // for. The code after the block can then name exactly the view that was absent.
    missingId: {
      CustomBaseLayout baseLayout = (CustomBaseLayout) rootView;

      id = R.id.coordinator_layout;
      CustomCoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      return new ActivityUpgradeBinding((CustomBaseLayout) rootView, baseLayout,
          coordinatorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With coordinator_layout absent, the message ends in a resource name of the form
    // package:id/coordinator_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
