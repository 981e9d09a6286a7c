/*
 * Gives typed access to the description, icon, image and title views of the marquee_slide_item
 * layout, whose root must be a ConstraintLayout. The inflate overloads build the tree and pass it
 * to bind. bind resolves each child by id in the order shown, then either returns a binding or
 * throws NullPointerException naming the first id it could not find.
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

public final class MarqueeSlideItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private MarqueeSlideItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description,
      @NonNull ImageView icon, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarqueeSlideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container to build layout params for the root, so the
    // root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarqueeSlideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marquee_slide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarqueeSlideItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      // The result is cast to the declared type, so a view of another class under this id fails
      // with ClassCastException rather than reaching the null check.
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root cast fails if the layout root is not
      // a ConstraintLayout.
      return new MarqueeSlideItemBinding((ConstraintLayout) rootView, description, icon, image,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
