/*
 * Binds the fragment_help_and_support_profile layout, whose NestedScrollView root holds a header
 * plus several image, text, divider, layout and card views. bind looks up each child by ID in a
 * fixed order, stops at the first one absent and throws a NullPointerException naming it;
 * otherwise it passes every view to the private constructor. The header is the only entry kept as
 * a nested ProfileHeaderBinding rather than a view, so its inner views are reached through that
 * object.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualadex.android.R;

public final class FragmentHelpAndSupportProfileBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView emailInfo;

  /**
   * Holds a binding, not a view. bind finds the header's root by ID and wraps it with
   * ProfileHeaderBinding.bind.
   */
  @NonNull
  public final ProfileHeaderBinding header;

  @NonNull
  public final ImageView phoneInfo;

  /**
   * Both dividers are typed as plain View because bind asks nothing more specific of them than
   * that they exist.
   */
  @NonNull
  public final View profileSectionDivider1;

  @NonNull
  public final View profileSectionDividerTermsAndConditions;

  @NonNull
  public final MaterialTextView profileSectionEmail;

  @NonNull
  public final MaterialTextView profileSectionPhone;

  @NonNull
  public final MaterialTextView profileSectionPrivacyPolicy;

  @NonNull
  public final MaterialTextView profileSectionTermsAndConditions;

  @NonNull
  public final LinearLayout sections;

  @NonNull
  public final MaterialCardView subscriptionSection;

  @NonNull
  public final TextView valueEmail;

  @NonNull
  public final TextView valuePhone;

  /**
   * Private, so instances come only from bind, with every view, including the nested header
   * binding, already resolved.
   */
  private FragmentHelpAndSupportProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView emailInfo, @NonNull ProfileHeaderBinding header,
      @NonNull ImageView phoneInfo, @NonNull View profileSectionDivider1,
      @NonNull View profileSectionDividerTermsAndConditions,
      @NonNull MaterialTextView profileSectionEmail,
      @NonNull MaterialTextView profileSectionPhone,
      @NonNull MaterialTextView profileSectionPrivacyPolicy,
      @NonNull MaterialTextView profileSectionTermsAndConditions, @NonNull LinearLayout sections,
      @NonNull MaterialCardView subscriptionSection, @NonNull TextView valueEmail,
      @NonNull TextView valuePhone) {
    this.rootView = rootView;
    this.emailInfo = emailInfo;
    this.header = header;
    this.phoneInfo = phoneInfo;
    this.profileSectionDivider1 = profileSectionDivider1;
    this.profileSectionDividerTermsAndConditions = profileSectionDividerTermsAndConditions;
    this.profileSectionEmail = profileSectionEmail;
    this.profileSectionPhone = profileSectionPhone;
    this.profileSectionPrivacyPolicy = profileSectionPrivacyPolicy;
    this.profileSectionTermsAndConditions = profileSectionTermsAndConditions;
    this.sections = sections;
    this.subscriptionSection = subscriptionSection;
    this.valueEmail = valueEmail;
    this.valuePhone = valuePhone;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpAndSupportProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpAndSupportProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching, when requested, happens separately below,
    // so the inflated root is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_help_and_support_profile, parent, false);
    if (attachToParent) {
      // A null parent here, with attachToParent true, makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpAndSupportProfileBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.email_info;
      ImageView emailInfo = ViewBindings.findChildViewById(rootView, id);
      if (emailInfo == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because only its ID is checked here; the typed nested binding is
      // built from it next.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so the nested binding is built even when a later
      // view such as phone_info turns out to be missing and the whole call then throws.
      ProfileHeaderBinding headerBinding = ProfileHeaderBinding.bind(header);

      id = R.id.phone_info;
      ImageView phoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (phoneInfo == null) {
        break missingId;
      }

      id = R.id.profile_section_divider_1;
      View profileSectionDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionDivider1 == null) {
        break missingId;
      }

      id = R.id.profile_section_divider_terms_and_conditions;
      View profileSectionDividerTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionDividerTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.profile_section_email;
      MaterialTextView profileSectionEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionEmail == null) {
        break missingId;
      }

      id = R.id.profile_section_phone;
      MaterialTextView profileSectionPhone = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionPhone == null) {
        break missingId;
      }

      id = R.id.profile_section_privacy_policy;
      MaterialTextView profileSectionPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.profile_section_terms_and_conditions;
      MaterialTextView profileSectionTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.sections;
      LinearLayout sections = ViewBindings.findChildViewById(rootView, id);
      if (sections == null) {
        break missingId;
      }

      id = R.id.subscription_section;
      MaterialCardView subscriptionSection = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSection == null) {
        break missingId;
      }

      id = R.id.value_email;
      TextView valueEmail = ViewBindings.findChildViewById(rootView, id);
      if (valueEmail == null) {
        break missingId;
      }

      id = R.id.value_phone;
      TextView valuePhone = ViewBindings.findChildViewById(rootView, id);
      if (valuePhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView. That failure is
      // separate from the missing-view path.
      return new FragmentHelpAndSupportProfileBinding((NestedScrollView) rootView, emailInfo,
          headerBinding, phoneInfo, profileSectionDivider1, profileSectionDividerTermsAndConditions,
          profileSectionEmail, profileSectionPhone, profileSectionPrivacyPolicy,
          profileSectionTermsAndConditions, sections, subscriptionSection, valueEmail, valuePhone);
    }
    // Example: if every view through sections is found but subscription_section is absent, id ends
    // as R.id.subscription_section. The message is then "Missing required view with ID: " followed
    // by its full name ending in :id/subscription_section.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
