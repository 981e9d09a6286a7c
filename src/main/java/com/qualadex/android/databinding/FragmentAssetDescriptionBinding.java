/*
 * Holds typed references to the views of the fragment_asset_description layout so callers can use
 * them as fields. Either inflate method builds the view tree and passes its root to bind. bind
 * looks up each required child by id, casts it to its field type, wraps the rating subtree in its
 * own nested binding and hands everything to the private constructor. If any lookup comes back
 * empty, bind throws a NullPointerException naming that id, so an instance exists only when every
 * field is filled.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

/**
 * All fields are final and set once by the constructor; the class only holds references and does
 * no work beyond the lookups in bind.
 */
public final class FragmentAssetDescriptionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object as assetDescription, because bind casts
   * the one root view for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView assetDescription;

  @NonNull
  public final ConstraintLayout assetViewHolder;

  @NonNull
  public final TextView assetViews;

  @NonNull
  public final View assetViewsLineDown;

  @NonNull
  public final View assetViewsLineUp;

  @NonNull
  public final Button buttonOpen;

  @NonNull
  public final Button buttonRestart;

  @NonNull
  public final CardView contentSourceCard;

  @NonNull
  public final ConstraintLayout contentSourceHolder;

  @NonNull
  public final ImageView contentSourceImage;

  @NonNull
  public final TextView contentSourceName;

  @NonNull
  public final TextView difficulty;

  @NonNull
  public final TextView displayDescription;

  @NonNull
  public final TextView displayTitle;

  @NonNull
  public final TextView dotSpacer;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView heroPreviewAttachment;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView metaData;

  @NonNull
  public final ConstraintLayout metaDataHolder;

  @NonNull
  public final ImageView previewAttachment;

  @NonNull
  public final ConstraintLayout previewAttachmentHolder;

  /**
   * A nested binding over the subtree found under R.id.rating rather than a raw view, so the views
   * inside that subtree are reached through its own fields.
   */
  @NonNull
  public final ViewRatingBinding rating;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; it only stores the references.
   */
  private FragmentAssetDescriptionBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView assetDescription, @NonNull ConstraintLayout assetViewHolder,
      @NonNull TextView assetViews, @NonNull View assetViewsLineDown, @NonNull View assetViewsLineUp,
      @NonNull Button buttonOpen, @NonNull Button buttonRestart, @NonNull CardView contentSourceCard,
      @NonNull ConstraintLayout contentSourceHolder, @NonNull ImageView contentSourceImage,
      @NonNull TextView contentSourceName, @NonNull TextView difficulty,
      @NonNull TextView displayDescription, @NonNull TextView displayTitle,
      @NonNull TextView dotSpacer, @NonNull ImageView fullscreen,
      @NonNull ImageView heroPreviewAttachment, @NonNull ImageView icon,
      @NonNull TextView metaData, @NonNull ConstraintLayout metaDataHolder,
      @NonNull ImageView previewAttachment, @NonNull ConstraintLayout previewAttachmentHolder,
      @NonNull ViewRatingBinding rating, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.assetDescription = assetDescription;
    this.assetViewHolder = assetViewHolder;
    this.assetViews = assetViews;
    this.assetViewsLineDown = assetViewsLineDown;
    this.assetViewsLineUp = assetViewsLineUp;
    this.buttonOpen = buttonOpen;
    this.buttonRestart = buttonRestart;
    this.contentSourceCard = contentSourceCard;
    this.contentSourceHolder = contentSourceHolder;
    this.contentSourceImage = contentSourceImage;
    this.contentSourceName = contentSourceName;
    this.difficulty = difficulty;
    this.displayDescription = displayDescription;
    this.displayTitle = displayTitle;
    this.dotSpacer = dotSpacer;
    this.fullscreen = fullscreen;
    this.heroPreviewAttachment = heroPreviewAttachment;
    this.icon = icon;
    this.metaData = metaData;
    this.metaDataHolder = metaDataHolder;
    this.previewAttachment = previewAttachment;
    this.previewAttachmentHolder = previewAttachmentHolder;
    this.rating = rating;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout parameters, so
    // whoever later adds getRoot to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached but with the parent supplied, so the root still gets layout
    // parameters generated by that parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_asset_description, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, yet it must be non-null whenever attachToParent is
      // true, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetDescriptionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a lookup fails and the block is left, the
    // code after it knows which view was absent.
    int id;
    // Breaking out of this labeled block is the only way to reach the failure path; a run where
    // every view is found returns from inside it.
    missingId: {
      // The root is bound directly instead of searched for, since findChildViewById only looks
      // below the root; this cast throws ClassCastException if the inflated root is not a
      // NestedScrollView.
      NestedScrollView assetDescription = (NestedScrollView) rootView;

      id = R.id.asset_view_holder;
      // findChildViewById checks the root's children in order and returns the first descendant
      // carrying the id; the generic result is cast on assignment, so a view of the wrong type
      // here throws ClassCastException instead of failing the null check.
      ConstraintLayout assetViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (assetViewHolder == null) {
        break missingId;
      }

      id = R.id.asset_views;
      TextView assetViews = ViewBindings.findChildViewById(rootView, id);
      if (assetViews == null) {
        break missingId;
      }

      id = R.id.asset_views_line_down;
      View assetViewsLineDown = ViewBindings.findChildViewById(rootView, id);
      if (assetViewsLineDown == null) {
        break missingId;
      }

      id = R.id.asset_views_line_up;
      View assetViewsLineUp = ViewBindings.findChildViewById(rootView, id);
      if (assetViewsLineUp == null) {
        break missingId;
      }

      id = R.id.button_open;
      Button buttonOpen = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpen == null) {
        break missingId;
      }

      id = R.id.button_restart;
      Button buttonRestart = ViewBindings.findChildViewById(rootView, id);
      if (buttonRestart == null) {
        break missingId;
      }

      id = R.id.content_source_card;
      CardView contentSourceCard = ViewBindings.findChildViewById(rootView, id);
      if (contentSourceCard == null) {
        break missingId;
      }

      id = R.id.content_source_holder;
      ConstraintLayout contentSourceHolder = ViewBindings.findChildViewById(rootView, id);
      if (contentSourceHolder == null) {
        break missingId;
      }

      id = R.id.content_source_image;
      ImageView contentSourceImage = ViewBindings.findChildViewById(rootView, id);
      if (contentSourceImage == null) {
        break missingId;
      }

      id = R.id.content_source_name;
      TextView contentSourceName = ViewBindings.findChildViewById(rootView, id);
      if (contentSourceName == null) {
        break missingId;
      }

      id = R.id.difficulty;
      TextView difficulty = ViewBindings.findChildViewById(rootView, id);
      if (difficulty == null) {
        break missingId;
      }

      id = R.id.display_description;
      TextView displayDescription = ViewBindings.findChildViewById(rootView, id);
      if (displayDescription == null) {
        break missingId;
      }

      id = R.id.display_title;
      TextView displayTitle = ViewBindings.findChildViewById(rootView, id);
      if (displayTitle == null) {
        break missingId;
      }

      id = R.id.dot_spacer;
      TextView dotSpacer = ViewBindings.findChildViewById(rootView, id);
      if (dotSpacer == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.hero_preview_attachment;
      ImageView heroPreviewAttachment = ViewBindings.findChildViewById(rootView, id);
      if (heroPreviewAttachment == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.meta_data;
      TextView metaData = ViewBindings.findChildViewById(rootView, id);
      if (metaData == null) {
        break missingId;
      }

      id = R.id.meta_data_holder;
      ConstraintLayout metaDataHolder = ViewBindings.findChildViewById(rootView, id);
      if (metaDataHolder == null) {
        break missingId;
      }

      id = R.id.preview_attachment;
      ImageView previewAttachment = ViewBindings.findChildViewById(rootView, id);
      if (previewAttachment == null) {
        break missingId;
      }

      id = R.id.preview_attachment_holder;
      ConstraintLayout previewAttachmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (previewAttachmentHolder == null) {
        break missingId;
      }

      id = R.id.rating;
      // Fetched as a plain View because only its subtree is needed; the field stores what
      // ViewRatingBinding.bind builds from it.
      View rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }
      // Runs before the recycler_view lookup, so this nested binding is built even when that later
      // lookup fails and bind throws.
      ViewRatingBinding binding_rating = ViewRatingBinding.bind(rating);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and assetDescription receive the same
      // cast root object.
      return new FragmentAssetDescriptionBinding((NestedScrollView) rootView, assetDescription,
          assetViewHolder, assetViews, assetViewsLineDown, assetViewsLineUp, buttonOpen,
          buttonRestart, contentSourceCard, contentSourceHolder, contentSourceImage,
          contentSourceName, difficulty, displayDescription, displayTitle, dotSpacer, fullscreen,
          heroPreviewAttachment, icon, metaData, metaDataHolder, previewAttachment,
          previewAttachmentHolder, binding_rating, recyclerView);
    }
    // getResourceName turns the numeric id into package:type/entry form, so an absent button_open
    // is reported by a name ending in :id/button_open rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order starting from asset_view_holder, so when several views are absent
    // only the first one checked is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
