/*
 * Binds the additional-settings layout by finding eight required children under a ConstraintLayout
 * root and keeping final typed references to them. Both inflate overloads inflate
 * fragment_additional_settings_profile and pass the root to bind, which looks the children up in a
 * fixed order. On success it builds the binding, wrapping the header child in a
 * ProfileHeaderBinding. On the first missing child it throws an exception naming that child's id.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.qualadex.android.R;

public final class FragmentAdditionalSettingsProfileBinding implements ViewBinding {
  /**
   * Layout root, exposed through getRoot as a ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the header subtree, not the raw header view; its inner views are reached
   * through this object.
   */
  @NonNull
  public final ProfileHeaderBinding header;

  @NonNull
  public final View profileSectionDivider1;

  @NonNull
  public final MaterialTextView profileSectionHaptics;

  @NonNull
  public final MaterialTextView profileSectionResetProgress;

  @NonNull
  public final MaterialTextView profileSectionSyncProgress;

  @NonNull
  public final LinearLayout sections;

  @NonNull
  public final SwitchMaterial switchHaptics;

  @NonNull
  public final MaterialTextView versionNumber;

  /**
   * Private so that only bind creates instances, after every lookup has returned a non-null view.
   */
  private FragmentAdditionalSettingsProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProfileHeaderBinding header, @NonNull View profileSectionDivider1,
      @NonNull MaterialTextView profileSectionHaptics,
      @NonNull MaterialTextView profileSectionResetProgress,
      @NonNull MaterialTextView profileSectionSyncProgress, @NonNull LinearLayout sections,
      @NonNull SwitchMaterial switchHaptics, @NonNull MaterialTextView versionNumber) {
    this.rootView = rootView;
    this.header = header;
    this.profileSectionDivider1 = profileSectionDivider1;
    this.profileSectionHaptics = profileSectionHaptics;
    this.profileSectionResetProgress = profileSectionResetProgress;
    this.profileSectionSyncProgress = profileSectionSyncProgress;
    this.sections = sections;
    this.switchHaptics = switchHaptics;
    this.versionNumber = versionNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdditionalSettingsProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from the inflater until something adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditionalSettingsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout root; when parent is non-null it
    // still supplies LayoutParams, and attaching is done by hand below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_additional_settings_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalSettingsProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves the failing id in place; if header is found
    // but profile_section_divider_1 is not, id holds R.id.profile_section_divider_1 when the block
    // exits.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Only presence of the header view is checked here; ProfileHeaderBinding.bind resolves that
      // subtree's own children.
      ProfileHeaderBinding headerBinding = ProfileHeaderBinding.bind(header);

      id = R.id.profile_section_divider_1;
      View profileSectionDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionDivider1 == null) {
        break missingId;
      }

      id = R.id.profile_section_haptics;
      MaterialTextView profileSectionHaptics = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionHaptics == null) {
        break missingId;
      }

      id = R.id.profile_section_reset_progress;
      MaterialTextView profileSectionResetProgress = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionResetProgress == null) {
        break missingId;
      }

      id = R.id.profile_section_sync_progress;
      MaterialTextView profileSectionSyncProgress = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionSyncProgress == null) {
        break missingId;
      }

      id = R.id.sections;
      LinearLayout sections = ViewBindings.findChildViewById(rootView, id);
      if (sections == null) {
        break missingId;
      }

      id = R.id.switch_haptics;
      SwitchMaterial switchHaptics = ViewBindings.findChildViewById(rootView, id);
      if (switchHaptics == null) {
        break missingId;
      }

      id = R.id.version_number;
      MaterialTextView versionNumber = ViewBindings.findChildViewById(rootView, id);
      if (versionNumber == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; rootView must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new FragmentAdditionalSettingsProfileBinding((ConstraintLayout) rootView, headerBinding,
          profileSectionDivider1, profileSectionHaptics, profileSectionResetProgress,
          profileSectionSyncProgress, sections, switchHaptics, versionNumber);
    }
    // Converts the failing id to its package:type/entry resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
