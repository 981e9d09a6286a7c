/*
 * Holds typed references to the views of the fragment_edit_profile layout, which sits under a
 * NestedScrollView root, so callers avoid repeated id lookups and casts. Each inflate overload
 * only inflates the layout and hands the root to bind. bind resolves the twenty required children
 * by id in field order and wraps the included header in its own ProfileHeaderBinding. It builds
 * the holder only when every child is found; otherwise it throws with the name of the first
 * missing id. All fields are final and set once by the private constructor, so the holder points
 * at the views found at bind time.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.qualadex.android.R;

public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as NestedScrollView so
   * callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This is a nested binding, not a raw view, so the header's own children are reached through its
   * fields rather than by further lookups.
   */
  @NonNull
  public final ProfileHeaderBinding header;

  @NonNull
  public final ConstraintLayout mainProfile;

  @NonNull
  public final ImageView profilePicture;

  @NonNull
  public final TextView profilePictureActionDelete;

  @NonNull
  public final TextView profilePictureActionUpdate;

  @NonNull
  public final MaterialCardView profilePictureCard;

  @NonNull
  public final ImageView profilePictureDefaultImage;

  @NonNull
  public final TextView profilePictureLetter;

  @NonNull
  public final View profileSectionDivider1;

  @NonNull
  public final View profileSectionDividerDate;

  @NonNull
  public final LinearLayout sections;

  @NonNull
  public final Slider slider;

  @NonNull
  public final MaterialCardView studyGoalSection;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialTextView titleDailyGoal;

  @NonNull
  public final MaterialTextView titleDate;

  @NonNull
  public final MaterialTextView titleName;

  @NonNull
  public final TextView valueDailyGoal;

  @NonNull
  public final TextView valueDate;

  @NonNull
  public final TextView valueName;

  private FragmentEditProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull ProfileHeaderBinding header, @NonNull ConstraintLayout mainProfile,
      @NonNull ImageView profilePicture, @NonNull TextView profilePictureActionDelete,
      @NonNull TextView profilePictureActionUpdate, @NonNull MaterialCardView profilePictureCard,
      @NonNull ImageView profilePictureDefaultImage, @NonNull TextView profilePictureLetter,
      @NonNull View profileSectionDivider1, @NonNull View profileSectionDividerDate,
      @NonNull LinearLayout sections, @NonNull Slider slider,
      @NonNull MaterialCardView studyGoalSection, @NonNull TextView title,
      @NonNull MaterialTextView titleDailyGoal, @NonNull MaterialTextView titleDate,
      @NonNull MaterialTextView titleName, @NonNull TextView valueDailyGoal,
      @NonNull TextView valueDate, @NonNull TextView valueName) {
    // The constructor only stores references and does no checks, because bind tests each view for
    // null before calling it.
    this.rootView = rootView;
    this.header = header;
    this.mainProfile = mainProfile;
    this.profilePicture = profilePicture;
    this.profilePictureActionDelete = profilePictureActionDelete;
    this.profilePictureActionUpdate = profilePictureActionUpdate;
    this.profilePictureCard = profilePictureCard;
    this.profilePictureDefaultImage = profilePictureDefaultImage;
    this.profilePictureLetter = profilePictureLetter;
    this.profileSectionDivider1 = profileSectionDivider1;
    this.profileSectionDividerDate = profileSectionDividerDate;
    this.sections = sections;
    this.slider = slider;
    this.studyGoalSection = studyGoalSection;
    this.title = title;
    this.titleDailyGoal = titleDailyGoal;
    this.titleDate = titleDate;
    this.titleName = titleName;
    this.valueDailyGoal = valueDailyGoal;
    this.valueDate = valueDate;
    this.valueName = valueName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build layout params for the
    // root, so the root's layout attributes take effect only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the call returns the inflated
    // root rather than the parent; parent, when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true requires a non-null parent; the view
      // is added before bind runs, so parent already holds it if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception naming its id.
    int id;
    // Because the ids are tried in field order and the first failure breaks out, only one id is
    // ever reported: if both title and value_name are absent, the message names title.
    missingId: {
      id = R.id.header;
      // Fetched as a plain View because it is the root of an included layout, and it is wrapped
      // only after the null check passes.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is wrapped here, before any of the remaining lookups in this method run.
      ProfileHeaderBinding binding_header = ProfileHeaderBinding.bind(header);

      id = R.id.main_profile;
      // findChildViewById is generic, so the cast happens on assignment; a view with this id but a
      // different class raises ClassCastException here rather than the missing-view exception.
      ConstraintLayout mainProfile = ViewBindings.findChildViewById(rootView, id);
      if (mainProfile == null) {
        break missingId;
      }

      id = R.id.profile_picture;
      ImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.profile_picture_action_delete;
      TextView profilePictureActionDelete = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureActionDelete == null) {
        break missingId;
      }

      id = R.id.profile_picture_action_update;
      TextView profilePictureActionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureActionUpdate == null) {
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

      id = R.id.profile_section_divider_1;
      View profileSectionDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionDivider1 == null) {
        break missingId;
      }

      id = R.id.profile_section_divider_date;
      View profileSectionDividerDate = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionDividerDate == null) {
        break missingId;
      }

      id = R.id.sections;
      LinearLayout sections = ViewBindings.findChildViewById(rootView, id);
      if (sections == null) {
        break missingId;
      }

      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.study_goal_section;
      MaterialCardView studyGoalSection = ViewBindings.findChildViewById(rootView, id);
      if (studyGoalSection == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_daily_goal;
      MaterialTextView titleDailyGoal = ViewBindings.findChildViewById(rootView, id);
      if (titleDailyGoal == null) {
        break missingId;
      }

      id = R.id.title_date;
      MaterialTextView titleDate = ViewBindings.findChildViewById(rootView, id);
      if (titleDate == null) {
        break missingId;
      }

      id = R.id.title_name;
      MaterialTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.value_daily_goal;
      TextView valueDailyGoal = ViewBindings.findChildViewById(rootView, id);
      if (valueDailyGoal == null) {
        break missingId;
      }

      id = R.id.value_date;
      TextView valueDate = ViewBindings.findChildViewById(rootView, id);
      if (valueDate == null) {
        break missingId;
      }

      id = R.id.value_name;
      TextView valueName = ViewBindings.findChildViewById(rootView, id);
      if (valueName == null) {
        break missingId;
      }

      // rootView is cast to NestedScrollView only after every lookup succeeds, so a root of
      // another type raises ClassCastException instead of the missing-view message.
      return new FragmentEditProfileBinding((NestedScrollView) rootView, binding_header,
          mainProfile, profilePicture, profilePictureActionDelete, profilePictureActionUpdate,
          profilePictureCard, profilePictureDefaultImage, profilePictureLetter,
          profileSectionDivider1, profileSectionDividerDate, sections, slider,
          studyGoalSection, title, titleDailyGoal, titleDate, titleName, valueDailyGoal,
          valueDate, valueName);
    }
    // Reached only through a break, since the one successful path returns above; getResourceName
    // turns the numeric id left in id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
