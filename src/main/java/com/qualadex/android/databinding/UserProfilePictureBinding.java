/*
 * Binds the user_profile_picture layout, which is inflated straight into a caller-given parent
 * instead of into a root of its own. inflate attaches the layout's views to parent and then binds
 * against parent, so the binding's root is that parent, typed only as View. bind looks up the
 * delete and update actions, the picture, its card and the title in that order. It throws with the
 * first id that is absent.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.qualadex.android.R;

public final class UserProfilePictureBinding implements ViewBinding {
  /**
   * This is a plain View because the root is whatever container the caller supplied, not a view
   * defined by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView actionDelete;

  @NonNull
  public final TextView actionUpdate;

  @NonNull
  public final ImageView profilePicture;

  @NonNull
  public final MaterialCardView profilePictureCard;

  @NonNull
  public final TextView title;

  private UserProfilePictureBinding(@NonNull View rootView, @NonNull TextView actionDelete,
      @NonNull TextView actionUpdate, @NonNull ImageView profilePicture,
      @NonNull MaterialCardView profilePictureCard, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionDelete = actionDelete;
    this.actionUpdate = actionUpdate;
    this.profilePicture = profilePicture;
    this.profilePictureCard = profilePictureCard;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required: the layout is added directly into it, and it becomes the root that bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null. Its return value is
    // not kept, since bind works from parent.
    inflater.inflate(R.layout.user_profile_picture, parent);
    // Lookups search all of parent's descendants in order. If parent already held a view with one
    // of these ids before this call, that earlier view can be returned instead of the new one.
    return bind(parent);
  }

  @NonNull
  public static UserProfilePictureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action_delete;
      TextView actionDelete = ViewBindings.findChildViewById(rootView, id);
      if (actionDelete == null) {
        break missingId;
      }

      id = R.id.action_update;
      TextView actionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (actionUpdate == null) {
        break missingId;
      }

      id = R.id.profile_picture;
      ImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.profile_picture_card;
      MaterialCardView profilePictureCard = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureCard == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is never cast, so bind accepts any View as long as the five ids are found beneath
      // it.
      return new UserProfilePictureBinding(rootView, actionDelete, actionUpdate, profilePicture,
          profilePictureCard, title);
    }
    // For example, if the actions and the picture resolve but profile_picture_card does not, id is
    // R.id.profile_picture_card, and title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
