/*
 * Binds the background image, the card, the guideline, the header, and the value and label text
 * views of the fragment_widget_social_proof layout to fields. inflate creates the tree, optionally
 * attaches it, and passes the root to bind. bind looks up twelve required children one after
 * another, binding the header's nested views when it reaches that ID. The first missing one stops
 * binding with a NullPointerException that names its ID. Callers receive an instance only when
 * every field is non-null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class FragmentWidgetSocialProofBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answers;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final CardView cardView;

  /**
   * guidleine matches R.id.guidleine as spelled. Renaming either side alone breaks the lookup, and
   * bind will then throw for it.
   */
  @NonNull
  public final Guideline guidleine;

  @NonNull
  public final WidgetHeaderBinding header;

  @NonNull
  public final TextView lblAnswers;

  @NonNull
  public final TextView lblMembers;

  @NonNull
  public final TextView lblMembersStudying;

  @NonNull
  public final TextView lblToday;

  @NonNull
  public final TextView members;

  @NonNull
  public final TextView membersStudying;

  @NonNull
  public final TextView today;

  /**
   * Eight of the parameters are TextViews, so two value or label views swapped in a call would
   * compile and silently show text in the wrong place.
   */
  private FragmentWidgetSocialProofBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answers, @NonNull ImageView bgImage, @NonNull CardView cardView,
      @NonNull Guideline guidleine, @NonNull WidgetHeaderBinding header,
      @NonNull TextView lblAnswers, @NonNull TextView lblMembers,
      @NonNull TextView lblMembersStudying, @NonNull TextView lblToday, @NonNull TextView members,
      @NonNull TextView membersStudying, @NonNull TextView today) {
    this.rootView = rootView;
    this.answers = answers;
    this.bgImage = bgImage;
    this.cardView = cardView;
    this.guidleine = guidleine;
    this.header = header;
    this.lblAnswers = lblAnswers;
    this.lblMembers = lblMembers;
    this.lblMembersStudying = lblMembersStudying;
    this.lblToday = lblToday;
    this.members = members;
    this.membersStudying = membersStudying;
    this.today = today;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetSocialProofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetSocialProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_widget_social_proof, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetSocialProofBinding bind(@NonNull View rootView) {
    int id;
    // A break reaches the throw with id naming the failed lookup. If every view up to
    // lbl_members_studying exists but lbl_today does not, the message names R.id.lbl_today.
    missingId: {
      // Lookups run in this fixed order from answers to today. Only the first missing view is
      // reported, even if several are absent.
      id = R.id.answers;
      TextView answers = ViewBindings.findChildViewById(rootView, id);
      if (answers == null) {
        break missingId;
      }

      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.guidleine;
      Guideline guidleine = ViewBindings.findChildViewById(rootView, id);
      if (guidleine == null) {
        break missingId;
      }

      // A null header breaks out with id = R.id.header, before its nested binding is attempted.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested header binding is built here, so an error in the header's own children escapes
      // from this call before lbl_answers onward are looked up.
      WidgetHeaderBinding binding_header = WidgetHeaderBinding.bind(header);

      id = R.id.lbl_answers;
      TextView lblAnswers = ViewBindings.findChildViewById(rootView, id);
      if (lblAnswers == null) {
        break missingId;
      }

      id = R.id.lbl_members;
      TextView lblMembers = ViewBindings.findChildViewById(rootView, id);
      if (lblMembers == null) {
        break missingId;
      }

      id = R.id.lbl_members_studying;
      TextView lblMembersStudying = ViewBindings.findChildViewById(rootView, id);
      if (lblMembersStudying == null) {
        break missingId;
      }

      id = R.id.lbl_today;
      TextView lblToday = ViewBindings.findChildViewById(rootView, id);
      if (lblToday == null) {
        break missingId;
      }

      id = R.id.members;
      TextView members = ViewBindings.findChildViewById(rootView, id);
      if (members == null) {
        break missingId;
      }

      id = R.id.members_studying;
      TextView membersStudying = ViewBindings.findChildViewById(rootView, id);
      if (membersStudying == null) {
        break missingId;
      }

      id = R.id.today;
      TextView today = ViewBindings.findChildViewById(rootView, id);
      if (today == null) {
        break missingId;
      }

      // Argument order must follow the constructor exactly. The root is cast to ConstraintLayout,
      // and any other root class raises ClassCastException.
      return new FragmentWidgetSocialProofBinding((ConstraintLayout) rootView, answers, bgImage,
          cardView, guidleine, binding_header, lblAnswers, lblMembers, lblMembersStudying, lblToday,
          members, membersStudying, today);
    }
    // getResourceName converts the failing int ID into its readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
