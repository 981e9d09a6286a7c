/*
 * Binds the fragment_learning_module layout: a NestedScrollView root with two ContentSmartView
 * areas, two text views, a divider and an image. inflate builds the layout and hands the root to
 * bind. bind resolves the six children in a fixed order, throws a NullPointerException naming the
 * first one absent, and only then calls the private constructor.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;
import com.qualadex.android.ui.ContentSmartView;

public final class FragmentLearningModuleBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * additionalInformation and description share one type, so bind accepts either ID on a
   * ContentSmartView without telling them apart by type.
   */
  @NonNull
  public final ContentSmartView additionalInformation;

  @NonNull
  public final TextView complete;

  @NonNull
  public final ContentSmartView description;

  /**
   * A plain View, so bind checks only that it exists, not what kind of view it is.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView featuredImage;

  @NonNull
  public final TextView title;

  private FragmentLearningModuleBinding(@NonNull NestedScrollView rootView,
      @NonNull ContentSmartView additionalInformation, @NonNull TextView complete,
      @NonNull ContentSmartView description, @NonNull View divider,
      @NonNull ImageView featuredImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.additionalInformation = additionalInformation;
    this.complete = complete;
    this.description = description;
    this.divider = divider;
    this.featuredImage = featuredImage;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearningModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearningModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the inflater layout parameters only. When attachToParent is true, the root is
    // added by hand and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_learning_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearningModuleBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      // With several views absent, the one reported is the earliest in this order. For example, if
      // both complete and title are missing, the message names complete.
      id = R.id.additional_information;
      ContentSmartView additionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (additionalInformation == null) {
        break missingId;
      }

      id = R.id.complete;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.description;
      ContentSmartView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.featured_image;
      ImageView featuredImage = ViewBindings.findChildViewById(rootView, id);
      if (featuredImage == null) {
        break missingId;
      }

      // title is checked last, so it is reported only when the five views above are all present.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
      return new FragmentLearningModuleBinding((NestedScrollView) rootView, additionalInformation,
          complete, description, divider, featuredImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
