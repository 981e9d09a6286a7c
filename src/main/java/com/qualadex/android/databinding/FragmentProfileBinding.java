/*
 * Wraps the fragment_profile layout in an object whose twenty-six public final fields give typed
 * access to its cards, buttons, text views, dividers and containers, plus a nested
 * ProfileHeaderBinding, all beneath a NestedScrollView root. The two inflate overloads build the
 * tree and pass it to bind. bind looks up each required id in a fixed order, wraps the header view
 * in its own binding and passes every result to the private constructor. If any id is not found,
 * the lookup stops at once and a NullPointerException names that id, so each looked-up view in a
 * returned binding is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualadex.android.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The same object that getRoot returns; it is private, so callers reach the root only through
   * getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed MaterialCardView, like profilePictureCard, so the view with this id must be that class
   * or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final MaterialCardView abTesting;

  /**
   * bookmarks and discussions are MaterialButton fields, so MaterialButton methods are available
   * on them without a cast.
   */
  @NonNull
  public final MaterialButton bookmarks;

  @NonNull
  public final FlexboxLayout buttons;

  @NonNull
  public final TextView date;

  @NonNull
  public final MaterialButton discussions;

  @NonNull
  public final TextView editProfile;

  /**
   * A binding for the header subtree rather than a plain view; the header's inner views are
   * reached through that binding.
   */
  @NonNull
  public final ProfileHeaderBinding header;

  /**
   * Typed ConstraintLayout, so the view carrying main_profile in the layout must be that class or
   * a subclass.
   */
  @NonNull
  public final ConstraintLayout mainProfile;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView profilePicture;

  @NonNull
  public final MaterialCardView profilePictureCard;

  @NonNull
  public final ImageView profilePictureDefaultImage;

  @NonNull
  public final TextView profilePictureLetter;

  /**
   * The three plain View fields have no widget type, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View profileSectionDivider1;

  @NonNull
  public final View profileSectionDividerFaq;

  @NonNull
  public final MaterialTextView profileSectionTitleAbTesting;

  @NonNull
  public final MaterialTextView profileSectionTitleAccount;

  @NonNull
  public final MaterialTextView profileSectionTitleAdditionalSettings;

  @NonNull
  public final MaterialTextView profileSectionTitleAssistant;

  @NonNull
  public final MaterialTextView profileSectionTitleFaq;

  @NonNull
  public final MaterialTextView profileSectionTitleHelpSupport;

  @NonNull
  public final MaterialTextView profileSectionTitleLogOut;

  @NonNull
  public final MaterialTextView profileSectionTitleNotifications;

  @NonNull
  public final MaterialTextView profileSectionTitlePremium;

  /**
   * sectionDivider and sections are the last two ids in the lookup order, so they are checked only
   * once every id above them has been found.
   */
  @NonNull
  public final View sectionDivider;

  @NonNull
  public final LinearLayout sections;

  /**
   * Takes 27 arguments in the order the fields are declared. Nine of them share MaterialTextView
   * and three share View, so swapped arguments still compile but would wire a field to the wrong
   * view; bind must pass them in exactly this order.
   */
  private FragmentProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView abTesting, @NonNull MaterialButton bookmarks,
      @NonNull FlexboxLayout buttons, @NonNull TextView date, @NonNull MaterialButton discussions,
      @NonNull TextView editProfile, @NonNull ProfileHeaderBinding header,
      @NonNull ConstraintLayout mainProfile, @NonNull TextView name, @NonNull ImageView profilePicture,
      @NonNull MaterialCardView profilePictureCard, @NonNull ImageView profilePictureDefaultImage,
      @NonNull TextView profilePictureLetter, @NonNull View profileSectionDivider1,
      @NonNull View profileSectionDividerFaq,
      @NonNull MaterialTextView profileSectionTitleAbTesting,
      @NonNull MaterialTextView profileSectionTitleAccount,
      @NonNull MaterialTextView profileSectionTitleAdditionalSettings,
      @NonNull MaterialTextView profileSectionTitleAssistant,
      @NonNull MaterialTextView profileSectionTitleFaq,
      @NonNull MaterialTextView profileSectionTitleHelpSupport,
      @NonNull MaterialTextView profileSectionTitleLogOut,
      @NonNull MaterialTextView profileSectionTitleNotifications,
      @NonNull MaterialTextView profileSectionTitlePremium, @NonNull View sectionDivider,
      @NonNull LinearLayout sections) {
    this.rootView = rootView;
    this.abTesting = abTesting;
    this.bookmarks = bookmarks;
    this.buttons = buttons;
    this.date = date;
    this.discussions = discussions;
    this.editProfile = editProfile;
    this.header = header;
    this.mainProfile = mainProfile;
    this.name = name;
    this.profilePicture = profilePicture;
    this.profilePictureCard = profilePictureCard;
    this.profilePictureDefaultImage = profilePictureDefaultImage;
    this.profilePictureLetter = profilePictureLetter;
    this.profileSectionDivider1 = profileSectionDivider1;
    this.profileSectionDividerFaq = profileSectionDividerFaq;
    this.profileSectionTitleAbTesting = profileSectionTitleAbTesting;
    this.profileSectionTitleAccount = profileSectionTitleAccount;
    this.profileSectionTitleAdditionalSettings = profileSectionTitleAdditionalSettings;
    this.profileSectionTitleAssistant = profileSectionTitleAssistant;
    this.profileSectionTitleFaq = profileSectionTitleFaq;
    this.profileSectionTitleHelpSupport = profileSectionTitleHelpSupport;
    this.profileSectionTitleLogOut = profileSectionTitleLogOut;
    this.profileSectionTitleNotifications = profileSectionTitleNotifications;
    this.profileSectionTitlePremium = profileSectionTitlePremium;
    this.sectionDivider = sectionDivider;
    this.sections = sections;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView that bind received, not a new view.
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent. parent still supplies layout params, and addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The 26 lookups run in alphabetical order of their ids, and that order decides which id is
      // reported; when several views are missing, only the earliest one in this order is named.
      id = R.id.ab_testing;
      // findChildViewById searches below rootView, and the declared local type fixes the view's
      // class. A view of another class under this id fails with a ClassCastException here rather
      // than with the missing-view message.
      MaterialCardView abTesting = ViewBindings.findChildViewById(rootView, id);
      if (abTesting == null) {
        break missingId;
      }

      id = R.id.bookmarks;
      MaterialButton bookmarks = ViewBindings.findChildViewById(rootView, id);
      if (bookmarks == null) {
        break missingId;
      }

      id = R.id.buttons;
      FlexboxLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.discussions;
      MaterialButton discussions = ViewBindings.findChildViewById(rootView, id);
      if (discussions == null) {
        break missingId;
      }

      id = R.id.edit_profile;
      TextView editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is looked up as a plain View and only then wrapped by
      // ProfileHeaderBinding.bind, which runs before main_profile and the later ids are checked.
      ProfileHeaderBinding binding_header = ProfileHeaderBinding.bind(header);

      id = R.id.main_profile;
      ConstraintLayout mainProfile = ViewBindings.findChildViewById(rootView, id);
      if (mainProfile == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      id = R.id.profile_picture_default_image;
      ImageView profilePictureDefaultImage = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureDefaultImage == null) {
        break missingId;
      }

      id = R.id.profile_picture_letter;
      TextView profilePictureLetter = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureLetter == null) {
        break missingId;
      }

      // Dividers are looked up as plain View, so a view of any class with these ids satisfies the
      // check.
      id = R.id.profile_section_divider_1;
      View profileSectionDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionDivider1 == null) {
        break missingId;
      }

      id = R.id.profile_section_divider_faq;
      View profileSectionDividerFaq = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionDividerFaq == null) {
        break missingId;
      }

      id = R.id.profile_section_title_ab_testing;
      MaterialTextView profileSectionTitleAbTesting = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionTitleAbTesting == null) {
        break missingId;
      }

      id = R.id.profile_section_title_account;
      MaterialTextView profileSectionTitleAccount = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionTitleAccount == null) {
        break missingId;
      }

      id = R.id.profile_section_title_additional_settings;
      MaterialTextView profileSectionTitleAdditionalSettings = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionTitleAdditionalSettings == null) {
        break missingId;
      }

      id = R.id.profile_section_title_assistant;
      MaterialTextView profileSectionTitleAssistant = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionTitleAssistant == null) {
        break missingId;
      }

      id = R.id.profile_section_title_faq;
      MaterialTextView profileSectionTitleFaq = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionTitleFaq == null) {
        break missingId;
      }

      id = R.id.profile_section_title_help_support;
      MaterialTextView profileSectionTitleHelpSupport = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionTitleHelpSupport == null) {
        break missingId;
      }

      id = R.id.profile_section_title_log_out;
      MaterialTextView profileSectionTitleLogOut = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionTitleLogOut == null) {
        break missingId;
      }

      id = R.id.profile_section_title_notifications;
      MaterialTextView profileSectionTitleNotifications = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionTitleNotifications == null) {
        break missingId;
      }

      id = R.id.profile_section_title_premium;
      MaterialTextView profileSectionTitlePremium = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionTitlePremium == null) {
        break missingId;
      }

      id = R.id.section_divider;
      View sectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (sectionDivider == null) {
        break missingId;
      }

      id = R.id.sections;
      LinearLayout sections = ViewBindings.findChildViewById(rootView, id);
      if (sections == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The root is cast, so a
      // fragment_profile root other than a NestedScrollView fails here after all 26 lookups have
      // passed.
      return new FragmentProfileBinding((NestedScrollView) rootView, abTesting, bookmarks, buttons,
          date, discussions, editProfile, binding_header, mainProfile, name, profilePicture,
          profilePictureCard, profilePictureDefaultImage, profilePictureLetter,
          profileSectionDivider1, profileSectionDividerFaq, profileSectionTitleAbTesting,
          profileSectionTitleAccount, profileSectionTitleAdditionalSettings,
          profileSectionTitleAssistant, profileSectionTitleFaq, profileSectionTitleHelpSupport,
          profileSectionTitleLogOut, profileSectionTitleNotifications, profileSectionTitlePremium,
          sectionDivider, sections);
    }
    // Example: if every id before profile_section_title_log_out is found but that one is absent,
    // id holds R.id.profile_section_title_log_out and the exception message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
