/*
 * Binds the fragment_welcome layout, rooted in a NestedScrollView, to typed final fields for its
 * background and logo images, log-in and sign-up buttons, legal and social texts, a Group and a
 * Guideline. inflate creates the views and forwards to bind. bind looks up each of the twelve
 * children in a fixed order and only builds the binding once all are found, so no field of a
 * returned binding is null. If any is absent it throws a NullPointerException naming the first
 * missing ID. getRoot returns the scroll view passed to bind.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.qualadex.android.R;

public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final MaterialButton logIn;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final MaterialButton signUp;

  @NonNull
  public final ImageView socialAvatars;

  /**
   * As a ConstraintLayout Group, its visibility applies to each view it references, so the social
   * texts and avatars can be shown or hidden together if the layout lists them in it.
   */
  @NonNull
  public final Group socialGroup;

  @NonNull
  public final TextView socialText;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView termsOfUse;

  @NonNull
  public final TextView title;

  /**
   * A Guideline only positions other views and draws nothing, but bind still requires it, so
   * removing it from the layout makes every bind fail.
   */
  @NonNull
  public final Guideline titleGuideline;

  private FragmentWelcomeBinding(@NonNull NestedScrollView rootView, @NonNull ImageView bgImage,
      @NonNull MaterialButton logIn, @NonNull ImageView logo, @NonNull TextView privacyPolicy,
      @NonNull MaterialButton signUp, @NonNull ImageView socialAvatars, @NonNull Group socialGroup,
      @NonNull TextView socialText, @NonNull TextView subtitle, @NonNull TextView termsOfUse,
      @NonNull TextView title, @NonNull Guideline titleGuideline) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.logIn = logIn;
    this.logo = logo;
    this.privacyPolicy = privacyPolicy;
    this.signUp = signUp;
    this.socialAvatars = socialAvatars;
    this.socialGroup = socialGroup;
    this.socialText = socialText;
    this.subtitle = subtitle;
    this.termsOfUse = termsOfUse;
    this.title = title;
    this.titleGuideline = titleGuideline;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps one attach path; a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and each sets id first, so the error reports the earliest
    // missing ID; e.g. with bg_image and log_in present but logo gone, id is R.id.logo when the
    // block is left.
    missingId: {
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.log_in;
      MaterialButton logIn = ViewBindings.findChildViewById(rootView, id);
      if (logIn == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.sign_up;
      MaterialButton signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.social_avatars;
      ImageView socialAvatars = ViewBindings.findChildViewById(rootView, id);
      if (socialAvatars == null) {
        break missingId;
      }

      id = R.id.social_group;
      Group socialGroup = ViewBindings.findChildViewById(rootView, id);
      if (socialGroup == null) {
        break missingId;
      }

      id = R.id.social_text;
      TextView socialText = ViewBindings.findChildViewById(rootView, id);
      if (socialText == null) {
        break missingId;
      }

      // Resource IDs such as subtitle and title are shared across the app's layouts; the search
      // starts at rootView, so only this layout's tree is searched.
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.terms_of_use;
      TextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_guideline;
      Guideline titleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (titleGuideline == null) {
        break missingId;
      }

      // The root is cast unchecked; passing a root that is not a NestedScrollView throws
      // ClassCastException here even though every child was found.
      return new FragmentWelcomeBinding((NestedScrollView) rootView, bgImage, logIn, logo,
          privacyPolicy, signUp, socialAvatars, socialGroup, socialText, subtitle, termsOfUse,
          title, titleGuideline);
    }
    // Converts the ID left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
