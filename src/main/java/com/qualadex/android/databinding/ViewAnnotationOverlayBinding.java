/*
 * Binds the view_annotation_overlay layout: a FrameLayout root holding a close image, a
 * ContentWebView and a title. inflate produces the tree, and bind resolves the three children by
 * id in that order, throwing with the name of the first missing one. viewAnnotationOverlay is the
 * root itself, cast after the lookups, so it and getRoot are one object.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;
import com.qualadex.android.ui.ContentWebView;

public final class ViewAnnotationOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ContentWebView contentWebView;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout viewAnnotationOverlay;

  private ViewAnnotationOverlayBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull ContentWebView contentWebView, @NonNull TextView title,
      @NonNull FrameLayout viewAnnotationOverlay) {
    this.rootView = rootView;
    this.close = close;
    this.contentWebView = contentWebView;
    this.title = title;
    this.viewAnnotationOverlay = viewAnnotationOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnnotationOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the overlay detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnnotationOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here. It must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.view_annotation_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnnotationOverlayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content_web_view;
      // The result is cast to ContentWebView at assignment. A view under content_web_view of
      // another class throws ClassCastException rather than taking the missing-view path.
      ContentWebView contentWebView = ViewBindings.findChildViewById(rootView, id);
      if (contentWebView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, but only after all three
      // children were found.
      FrameLayout viewAnnotationOverlay = (FrameLayout) rootView;

      return new ViewAnnotationOverlayBinding((FrameLayout) rootView, close, contentWebView, title,
          viewAnnotationOverlay);
    }
    // For example, if close resolves but content_web_view does not, id is R.id.content_web_view
    // and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
