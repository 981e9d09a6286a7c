/*
 * Binds the social-proof details layout. inflate builds the tree and hands its root to bind, which
 * looks up ten children by id in a fixed order and keeps them in public final fields. Four of
 * them, answers_today, members_studying, total_answers and total_members, are found as plain views
 * and then passed to SocialProofDetailsDetailBinding.bind, so those fields hold nested bindings
 * instead of views. The first lookup that returns null ends the search and is reported by name
 * through a NullPointerException, and the root must be a ConstraintLayout for the final cast.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class FragmentSocialProofDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds a nested binding made from the view with this id, not the view itself, as do
   * membersStudying, totalAnswers and totalMembers; the children inside it are reached through
   * that binding.
   */
  @NonNull
  public final SocialProofDetailsDetailBinding answersToday;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SocialProofDetailsDetailBinding membersStudying;

  @NonNull
  public final FrameLayout shareButton;

  @NonNull
  public final TextView shareButtonText;

  @NonNull
  public final TextView title;

  @NonNull
  public final SocialProofDetailsDetailBinding totalAnswers;

  @NonNull
  public final SocialProofDetailsDetailBinding totalMembers;

  /**
   * The constructor is private, so instances come only from bind, and each field is set once here.
   */
  private FragmentSocialProofDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SocialProofDetailsDetailBinding answersToday, @NonNull ImageView bgImage,
      @NonNull TextView description, @NonNull Guideline guideline,
      @NonNull SocialProofDetailsDetailBinding membersStudying, @NonNull FrameLayout shareButton,
      @NonNull TextView shareButtonText, @NonNull TextView title,
      @NonNull SocialProofDetailsDetailBinding totalAnswers,
      @NonNull SocialProofDetailsDetailBinding totalMembers) {
    this.rootView = rootView;
    this.answersToday = answersToday;
    this.bgImage = bgImage;
    this.description = description;
    this.guideline = guideline;
    this.membersStudying = membersStudying;
    this.shareButton = shareButton;
    this.shareButtonText = shareButtonText;
    this.title = title;
    this.totalAnswers = totalAnswers;
    this.totalMembers = totalMembers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialProofDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialProofDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false, so the inflater uses it only for the root's
    // layout parameters, and the root is added by the step below when asked.
    View root = inflater.inflate(R.layout.fragment_social_proof_details, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialProofDetailsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // id is set before every lookup, so after a break it names the missing view. For example, if
    // members_studying is absent, answers_today has already been found and bound, the break leaves
    // with id equal to R.id.members_studying, and the nested binding already made for
    // answers_today is dropped.
    missingId: {
      id = R.id.answers_today;
      View answersToday = ViewBindings.findChildViewById(rootView, id);
      if (answersToday == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the later lookups run, so
      // this bind call happens even when a later required view turns out to be missing.
      SocialProofDetailsDetailBinding binding_answersToday = SocialProofDetailsDetailBinding.bind(answersToday);

      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The lookup result is assigned to Guideline, so a view with this id of another class throws
      // ClassCastException instead of breaking to the error path.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.members_studying;
      View membersStudying = ViewBindings.findChildViewById(rootView, id);
      if (membersStudying == null) {
        break missingId;
      }
      SocialProofDetailsDetailBinding binding_membersStudying = SocialProofDetailsDetailBinding.bind(membersStudying);

      id = R.id.share_button;
      FrameLayout shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_button_text;
      TextView shareButtonText = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_answers;
      View totalAnswers = ViewBindings.findChildViewById(rootView, id);
      if (totalAnswers == null) {
        break missingId;
      }
      SocialProofDetailsDetailBinding binding_totalAnswers = SocialProofDetailsDetailBinding.bind(totalAnswers);

      id = R.id.total_members;
      View totalMembers = ViewBindings.findChildViewById(rootView, id);
      if (totalMembers == null) {
        break missingId;
      }
      SocialProofDetailsDetailBinding binding_totalMembers = SocialProofDetailsDetailBinding.bind(totalMembers);

      // This is reached only when all ten lookups succeed. Four arguments are nested bindings and
      // the rest are views, and a root that is not a ConstraintLayout throws ClassCastException at
      // this cast.
      return new FragmentSocialProofDetailsBinding((ConstraintLayout) rootView, binding_answersToday,
          bgImage, description, guideline, binding_membersStudying, shareButton, shareButtonText,
          title, binding_totalAnswers, binding_totalMembers);
    }
    // The name has the form package:type/entry, for example
    // "com.qualadex.android:id/total_members", which is clearer in a crash report than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
