/*
 * Binds the catalog page layout: a ConstraintLayout root holding a scrolling content area, hero
 * and icon images, title and description text, a rating bar with its label, two ViewPager2 pagers
 * each paired with a TabLayout indicator, a social-proof container, a constraint Barrier and an
 * action button. inflate builds the view tree and hands it to bind, which resolves each child by
 * id in turn and feeds the private constructor. Binding succeeds only when all fourteen looked-up
 * children are present. The first absent one ends the search, and its resource name is reported in
 * a NullPointerException.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.qualadex.android.R;

public final class FragmentCatalogPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton buttonAction;

  /**
   * Same object as the private rootView, exposed publicly under this name, so this field and
   * getRoot return one instance.
   */
  @NonNull
  public final ConstraintLayout catalogPage;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ViewPager2 marquee;

  @NonNull
  public final TabLayout marqueePageIndicator;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final RatingBar ratingValue;

  @NonNull
  public final ViewPager2 review;

  @NonNull
  public final TabLayout reviewPageIndicator;

  @NonNull
  public final LinearLayout socialProofHolder;

  @NonNull
  public final TextView title;

  private FragmentCatalogPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull MaterialButton buttonAction,
      @NonNull ConstraintLayout catalogPage, @NonNull NestedScrollView content,
      @NonNull TextView description, @NonNull ImageView heroImage, @NonNull ImageView icon,
      @NonNull ViewPager2 marquee, @NonNull TabLayout marqueePageIndicator,
      @NonNull TextView ratingText, @NonNull RatingBar ratingValue, @NonNull ViewPager2 review,
      @NonNull TabLayout reviewPageIndicator, @NonNull LinearLayout socialProofHolder,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.buttonAction = buttonAction;
    this.catalogPage = catalogPage;
    this.content = content;
    this.description = description;
    this.heroImage = heroImage;
    this.icon = icon;
    this.marquee = marquee;
    this.marqueePageIndicator = marqueePageIndicator;
    this.ratingText = ratingText;
    this.ratingValue = ratingValue;
    this.review = review;
    this.reviewPageIndicator = reviewPageIndicator;
    this.socialProofHolder = socialProofHolder;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that fit it. Adding the view is
    // left to the attachToParent branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_catalog_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogPageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a shared failure exit: every null lookup breaks out to the throw below
    // with id still set to the view that was not found. Lookups run in this order, so if both
    // description and title are absent, the message names description.
    missingId: {
      id = R.id.barrier;
      // The result is cast to the declared type at assignment. A view of another class carrying
      // this id raises ClassCastException rather than the missing-view error.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.button_action;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      // The root is this view, so it is taken by cast rather than searched for. findChildViewById
      // looks only among the root's descendants and would not match the root itself.
      ConstraintLayout catalogPage = (ConstraintLayout) rootView;

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.hero_image;
      ImageView heroImage = ViewBindings.findChildViewById(rootView, id);
      if (heroImage == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.marquee;
      ViewPager2 marquee = ViewBindings.findChildViewById(rootView, id);
      if (marquee == null) {
        break missingId;
      }

      id = R.id.marquee_page_indicator;
      TabLayout marqueePageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (marqueePageIndicator == null) {
        break missingId;
      }

      id = R.id.rating_text;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.rating_value;
      RatingBar ratingValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingValue == null) {
        break missingId;
      }

      id = R.id.review;
      ViewPager2 review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      id = R.id.review_page_indicator;
      TabLayout reviewPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (reviewPageIndicator == null) {
        break missingId;
      }

      id = R.id.social_proof_holder;
      LinearLayout socialProofHolder = ViewBindings.findChildViewById(rootView, id);
      if (socialProofHolder == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as catalogPage, so both fields
      // point to one object.
      return new FragmentCatalogPageBinding((ConstraintLayout) rootView, barrier, buttonAction,
          catalogPage, content, description, heroImage, icon, marquee, marqueePageIndicator,
          ratingText, ratingValue, review, reviewPageIndicator, socialProofHolder, title);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
