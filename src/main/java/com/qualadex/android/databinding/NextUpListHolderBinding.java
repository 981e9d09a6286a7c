/*
 * Binds the next_up_list_holder layout, whose LinearLayout root contains another LinearLayout, two
 * TextViews and an ImageView. Calls flow from either inflate overload into bind, which resolves
 * next_up_holder, next_up_label, next_up_title and pinned_widgets_icon in that order. A binding is
 * built only when all four exist; otherwise bind throws with the name of the first missing one.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class NextUpListHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout nextUpHolder;

  @NonNull
  public final TextView nextUpLabel;

  @NonNull
  public final TextView nextUpTitle;

  @NonNull
  public final ImageView pinnedWidgetsIcon;

  /**
   * Private, so instances come only from bind after all four references are known to be non-null.
   */
  private NextUpListHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout nextUpHolder, @NonNull TextView nextUpLabel,
      @NonNull TextView nextUpTitle, @NonNull ImageView pinnedWidgetsIcon) {
    this.rootView = rootView;
    this.nextUpHolder = nextUpHolder;
    this.nextUpLabel = nextUpLabel;
    this.nextUpTitle = nextUpTitle;
    this.pinnedWidgetsIcon = pinnedWidgetsIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextUpListHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is left detached and takes no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextUpListHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.next_up_list_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextUpListHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first; a null result jumps past the return to the throw, which names
    // that ID.
    missingId: {
      id = R.id.next_up_holder;
      LinearLayout nextUpHolder = ViewBindings.findChildViewById(rootView, id);
      if (nextUpHolder == null) {
        break missingId;
      }

      id = R.id.next_up_label;
      TextView nextUpLabel = ViewBindings.findChildViewById(rootView, id);
      if (nextUpLabel == null) {
        break missingId;
      }

      id = R.id.next_up_title;
      TextView nextUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (nextUpTitle == null) {
        break missingId;
      }

      id = R.id.pinned_widgets_icon;
      ImageView pinnedWidgetsIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinnedWidgetsIcon == null) {
        break missingId;
      }

      return new NextUpListHolderBinding((LinearLayout) rootView, nextUpHolder, nextUpLabel,
          nextUpTitle, pinnedWidgetsIcon);
    }
    // The resource name makes the message readable instead of a raw integer; the exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
