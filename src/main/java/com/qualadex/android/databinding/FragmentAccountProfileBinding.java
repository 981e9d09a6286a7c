/*
 * Binds the account profile layout: it inflates a view tree or accepts an existing one, looks up
 * each required child by id once, and keeps typed final references so callers skip repeated
 * findViewById calls. Both inflate overloads end in bind, which checks the children in a fixed
 * order and either builds the binding or throws an exception naming the first id that is absent.
 * The header child is wrapped in its own ProfileHeaderBinding, so its inner views are reached
 * through that nested object. getRoot hands back the NestedScrollView at the top of the tree.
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

public final class FragmentAccountProfileBinding implements ViewBinding {
  /**
   * Layout root, held privately and returned by getRoot typed as NestedScrollView rather than
   * plain View, so callers can use scrolling methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView emailInfo;

  /**
   * Nested binding for the header child rather than the header view itself; the header's own
   * children are reached through it.
   */
  @NonNull
  public final ProfileHeaderBinding header;

  @NonNull
  public final MaterialTextView profileSectionDeleteAccount;

  @NonNull
  public final View profileSectionDivider1;

  @NonNull
  public final View profileSectionDividerSubscriptionEdit;

  @NonNull
  public final View profileSectionDividerSubscriptionRenews;

  @NonNull
  public final MaterialTextView profileSectionEmail;

  @NonNull
  public final MaterialTextView profileSectionPassword;

  @NonNull
  public final MaterialCardView profileSectionPremium;

  @NonNull
  public final MaterialTextView profileSectionSubscriptionEdit;

  @NonNull
  public final MaterialTextView profileSectionSubscriptionPlan;

  @NonNull
  public final MaterialTextView profileSectionSubscriptionRenews;

  @NonNull
  public final MaterialTextView profileSectionTitlePremium;

  @NonNull
  public final LinearLayout sections;

  @NonNull
  public final MaterialCardView subscriptionSection;

  @NonNull
  public final TextView valueEmail;

  @NonNull
  public final TextView valueSubscriptionPlan;

  @NonNull
  public final TextView valueSubscriptionRenews;

  /**
   * Private so that instances come only from bind, which calls this only after every lookup has
   * succeeded; callers therefore never see a binding with a null field.
   */
  private FragmentAccountProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView emailInfo, @NonNull ProfileHeaderBinding header,
      @NonNull MaterialTextView profileSectionDeleteAccount,
      @NonNull View profileSectionDivider1,
      @NonNull View profileSectionDividerSubscriptionEdit,
      @NonNull View profileSectionDividerSubscriptionRenews,
      @NonNull MaterialTextView profileSectionEmail,
      @NonNull MaterialTextView profileSectionPassword,
      @NonNull MaterialCardView profileSectionPremium,
      @NonNull MaterialTextView profileSectionSubscriptionEdit,
      @NonNull MaterialTextView profileSectionSubscriptionPlan,
      @NonNull MaterialTextView profileSectionSubscriptionRenews,
      @NonNull MaterialTextView profileSectionTitlePremium, @NonNull LinearLayout sections,
      @NonNull MaterialCardView subscriptionSection, @NonNull TextView valueEmail,
      @NonNull TextView valueSubscriptionPlan, @NonNull TextView valueSubscriptionRenews) {
    this.rootView = rootView;
    this.emailInfo = emailInfo;
    this.header = header;
    this.profileSectionDeleteAccount = profileSectionDeleteAccount;
    this.profileSectionDivider1 = profileSectionDivider1;
    this.profileSectionDividerSubscriptionEdit = profileSectionDividerSubscriptionEdit;
    this.profileSectionDividerSubscriptionRenews = profileSectionDividerSubscriptionRenews;
    this.profileSectionEmail = profileSectionEmail;
    this.profileSectionPassword = profileSectionPassword;
    this.profileSectionPremium = profileSectionPremium;
    this.profileSectionSubscriptionEdit = profileSectionSubscriptionEdit;
    this.profileSectionSubscriptionPlan = profileSectionSubscriptionPlan;
    this.profileSectionSubscriptionRenews = profileSectionSubscriptionRenews;
    this.profileSectionTitlePremium = profileSectionTitlePremium;
    this.sections = sections;
    this.subscriptionSection = subscriptionSection;
    this.valueEmail = valueEmail;
    this.valueSubscriptionPlan = valueSubscriptionPlan;
    this.valueSubscriptionRenews = valueSubscriptionRenews;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root on every call; nothing here re-inflates or re-finds views.
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater builds no LayoutParams for the root, and the root's
   * layout_ attributes take effect only once a container supplies params when it is added.
   */
  @NonNull
  public static FragmentAccountProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the call returns the layout root itself rather
    // than the parent; a non-null parent is still used to build the root's LayoutParams from its
    // XML attributes.
    View root = inflater.inflate(R.layout.fragment_account_profile, parent, false);
    // When attachToParent is true, parent must be non-null; the root is added with the params
    // built above, and bind runs on the root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated from fragment_account_profile, whether by the inflate methods or
   * elsewhere; rootView must be a NestedScrollView, or the cast before construction throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentAccountProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so after a break id holds exactly the lookup that
    // failed; for example, if email_info is found but header is not, the break leaves R.id.header
    // in id and the message names header.
    missingId: {
      id = R.id.email_info;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches, which here ends the block.
      ImageView emailInfo = ViewBindings.findChildViewById(rootView, id);
      if (emailInfo == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Only the header view's presence is checked here; its inner children are looked up by
      // ProfileHeaderBinding.bind within that subtree.
      ProfileHeaderBinding headerBinding = ProfileHeaderBinding.bind(header);

      id = R.id.profile_section_delete_account;
      MaterialTextView profileSectionDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionDeleteAccount == null) {
        break missingId;
      }

      id = R.id.profile_section_divider_1;
      View profileSectionDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionDivider1 == null) {
        break missingId;
      }

      id = R.id.profile_section_divider_subscription_edit;
      View profileSectionDividerSubscriptionEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionDividerSubscriptionEdit == null) {
        break missingId;
      }

      id = R.id.profile_section_divider_subscription_renews;
      View profileSectionDividerSubscriptionRenews = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionDividerSubscriptionRenews == null) {
        break missingId;
      }

      id = R.id.profile_section_email;
      MaterialTextView profileSectionEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionEmail == null) {
        break missingId;
      }

      id = R.id.profile_section_password;
      MaterialTextView profileSectionPassword = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionPassword == null) {
        break missingId;
      }

      id = R.id.profile_section_premium;
      MaterialCardView profileSectionPremium = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionPremium == null) {
        break missingId;
      }

      id = R.id.profile_section_subscription_edit;
      MaterialTextView profileSectionSubscriptionEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionSubscriptionEdit == null) {
        break missingId;
      }

      id = R.id.profile_section_subscription_plan;
      MaterialTextView profileSectionSubscriptionPlan = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionSubscriptionPlan == null) {
        break missingId;
      }

      id = R.id.profile_section_subscription_renews;
      MaterialTextView profileSectionSubscriptionRenews = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionSubscriptionRenews == null) {
        break missingId;
      }

      id = R.id.profile_section_title_premium;
      MaterialTextView profileSectionTitlePremium = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionTitlePremium == null) {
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

      id = R.id.value_subscription_plan;
      TextView valueSubscriptionPlan = ViewBindings.findChildViewById(rootView, id);
      if (valueSubscriptionPlan == null) {
        break missingId;
      }

      id = R.id.value_subscription_renews;
      TextView valueSubscriptionRenews = ViewBindings.findChildViewById(rootView, id);
      if (valueSubscriptionRenews == null) {
        break missingId;
      }

      // Reached only when all eighteen child lookups returned views, so every constructor argument
      // is non-null.
      return new FragmentAccountProfileBinding((NestedScrollView) rootView, emailInfo, headerBinding,
          profileSectionDeleteAccount, profileSectionDivider1,
          profileSectionDividerSubscriptionEdit, profileSectionDividerSubscriptionRenews,
          profileSectionEmail, profileSectionPassword, profileSectionPremium,
          profileSectionSubscriptionEdit, profileSectionSubscriptionPlan,
          profileSectionSubscriptionRenews, profileSectionTitlePremium, sections,
          subscriptionSection, valueEmail, valueSubscriptionPlan, valueSubscriptionRenews);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the error shows
    // the readable id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails fast with an exception instead of producing a partly filled binding;
    // nothing built so far is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
