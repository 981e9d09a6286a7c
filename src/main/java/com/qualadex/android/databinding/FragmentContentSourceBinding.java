/*
 * Binds the content-source layout. Its root is a NestedScrollView containing a ContentWebView, a
 * featured image, a preview area built from a ConstraintLayout and a CardView around a preview
 * image, and a name TextView. inflate produces the view, and bind gathers its parts by id before
 * calling the private constructor. The root is stored twice, as rootView and as assetDescription,
 * so code may use either to reach the scroll container. Any missing descendant stops bind with a
 * NullPointerException naming that id.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;
import com.qualadex.android.ui.ContentWebView;

public final class FragmentContentSourceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same instance as the root returned by getRoot.
   */
  @NonNull
  public final NestedScrollView assetDescription;

  @NonNull
  public final ContentWebView descriptionHtml;

  @NonNull
  public final ImageView featuredAttachment;

  @NonNull
  public final ConstraintLayout holderPreview;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView previewAttachment;

  @NonNull
  public final CardView previewAttachmentHolder;

  private FragmentContentSourceBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView assetDescription, @NonNull ContentWebView descriptionHtml,
      @NonNull ImageView featuredAttachment, @NonNull ConstraintLayout holderPreview,
      @NonNull TextView name, @NonNull ImageView previewAttachment,
      @NonNull CardView previewAttachmentHolder) {
    this.rootView = rootView;
    this.assetDescription = assetDescription;
    this.descriptionHtml = descriptionHtml;
    this.featuredAttachment = featuredAttachment;
    this.holderPreview = holderPreview;
    this.name = name;
    this.previewAttachment = previewAttachment;
    this.previewAttachmentHolder = previewAttachmentHolder;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the inflated NestedScrollView itself,
    // which is what bind casts. parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_content_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentSourceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // assetDescription is the root itself, cast directly instead of looked up, because
      // findChildViewById searches only below the root. A root of another class throws
      // ClassCastException before any id is checked.
      NestedScrollView assetDescription = (NestedScrollView) rootView;

      id = R.id.description_html;
      // Matched by id and then cast on assignment, so the view under description_html must be a
      // ContentWebView or a subclass of it.
      ContentWebView descriptionHtml = ViewBindings.findChildViewById(rootView, id);
      if (descriptionHtml == null) {
        break missingId;
      }

      id = R.id.featured_attachment;
      ImageView featuredAttachment = ViewBindings.findChildViewById(rootView, id);
      if (featuredAttachment == null) {
        break missingId;
      }

      id = R.id.holder_preview;
      ConstraintLayout holderPreview = ViewBindings.findChildViewById(rootView, id);
      if (holderPreview == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.preview_attachment;
      ImageView previewAttachment = ViewBindings.findChildViewById(rootView, id);
      if (previewAttachment == null) {
        break missingId;
      }

      id = R.id.preview_attachment_holder;
      CardView previewAttachmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (previewAttachmentHolder == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same object, so rootView and assetDescription end
      // up identical.
      return new FragmentContentSourceBinding((NestedScrollView) rootView, assetDescription,
          descriptionHtml, featuredAttachment, holderPreview, name, previewAttachment,
          previewAttachmentHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
