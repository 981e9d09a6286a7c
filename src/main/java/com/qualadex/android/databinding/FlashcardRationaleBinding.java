/*
 * Binds the flashcard_rationale layout to twenty typed view fields, letting callers reach the
 * explanation, key takeaway, exam tip, rating and additional-content parts of the layout directly.
 * The inflate methods build the tree and pass its root to bind. bind resolves nineteen fields by
 * searching the root's children in a fixed order, fills rationaleHolder from the root itself, and
 * calls the private constructor. If any child is absent, bind throws NullPointerException naming
 * the first one missing instead of returning a partly filled binding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;
import com.qualadex.android.ui.ContentSmartView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class FlashcardRationaleBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; it is the same object as rationaleHolder.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout additionalContent;

  @NonNull
  public final TextView additionalContentTitle;

  @NonNull
  public final TextView contentCount;

  @NonNull
  public final CardView examTipContainer;

  @NonNull
  public final ContentSmartView examTipContent;

  @NonNull
  public final ImageView examTipIcon;

  @NonNull
  public final TextView examTipTitle;

  @NonNull
  public final ConstraintLayout explanationContainer;

  @NonNull
  public final ContentSmartView explanationContent;

  /**
   * A RecyclerView, so it shows nothing until the caller gives it a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView explanationMatrixGridAnswers;

  @NonNull
  public final TextView explanationTitle;

  @NonNull
  public final TextView improve;

  @NonNull
  public final ConstraintLayout keyTakeawayContainer;

  @NonNull
  public final ContentSmartView keyTakeawayContent;

  @NonNull
  public final TextView keyTakeawayTitle;

  @NonNull
  public final TextView rateThisQuestion;

  /**
   * A rating-bar widget from the me.zhanghai materialratingbar library; the lookup below requires
   * the view with this ID to be that type.
   */
  @NonNull
  public final MaterialRatingBar rating;

  @NonNull
  public final ConstraintLayout ratingContainer;

  /**
   * Same object as rootView, because the root element of the layout carries this ID rather than a
   * child.
   */
  @NonNull
  public final ConstraintLayout rationaleHolder;

  @NonNull
  public final TextView seeAll;

  /**
   * Parameters follow bind's lookup order; only bind calls this, so every argument has already
   * been checked for null.
   */
  private FlashcardRationaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout additionalContent, @NonNull TextView additionalContentTitle,
      @NonNull TextView contentCount, @NonNull CardView examTipContainer,
      @NonNull ContentSmartView examTipContent, @NonNull ImageView examTipIcon,
      @NonNull TextView examTipTitle, @NonNull ConstraintLayout explanationContainer,
      @NonNull ContentSmartView explanationContent,
      @NonNull RecyclerView explanationMatrixGridAnswers, @NonNull TextView explanationTitle,
      @NonNull TextView improve, @NonNull ConstraintLayout keyTakeawayContainer,
      @NonNull ContentSmartView keyTakeawayContent, @NonNull TextView keyTakeawayTitle,
      @NonNull TextView rateThisQuestion, @NonNull MaterialRatingBar rating,
      @NonNull ConstraintLayout ratingContainer, @NonNull ConstraintLayout rationaleHolder,
      @NonNull TextView seeAll) {
    this.rootView = rootView;
    this.additionalContent = additionalContent;
    this.additionalContentTitle = additionalContentTitle;
    this.contentCount = contentCount;
    this.examTipContainer = examTipContainer;
    this.examTipContent = examTipContent;
    this.examTipIcon = examTipIcon;
    this.examTipTitle = examTipTitle;
    this.explanationContainer = explanationContainer;
    this.explanationContent = explanationContent;
    this.explanationMatrixGridAnswers = explanationMatrixGridAnswers;
    this.explanationTitle = explanationTitle;
    this.improve = improve;
    this.keyTakeawayContainer = keyTakeawayContainer;
    this.keyTakeawayContent = keyTakeawayContent;
    this.keyTakeawayTitle = keyTakeawayTitle;
    this.rateThisQuestion = rateThisQuestion;
    this.rating = rating;
    this.ratingContainer = ratingContainer;
    this.rationaleHolder = rationaleHolder;
    this.seeAll = seeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashcardRationaleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without LayoutParams, so use the
    // three-argument overload when the destination container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashcardRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate so that it returns the layout root, which bind requires; a
    // given parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.flashcard_rationale, parent, false);
    // Requesting attachment with a null parent throws NullPointerException when addView is called
    // below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashcardRationaleBinding bind(@NonNull View rootView) {
    // Set before every lookup; after a break it holds the ID of the first missing view, e.g.
    // R.id.improve if only that view is absent.
    int id;
    missingId: {
      id = R.id.additional_content;
      // findChildViewById walks only the root's descendants, so it can never return rootView
      // itself.
      LinearLayout additionalContent = ViewBindings.findChildViewById(rootView, id);
      if (additionalContent == null) {
        break missingId;
      }

      id = R.id.additional_content_title;
      TextView additionalContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalContentTitle == null) {
        break missingId;
      }

      id = R.id.content_count;
      TextView contentCount = ViewBindings.findChildViewById(rootView, id);
      if (contentCount == null) {
        break missingId;
      }

      id = R.id.exam_tip_container;
      CardView examTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (examTipContainer == null) {
        break missingId;
      }

      id = R.id.exam_tip_content;
      ContentSmartView examTipContent = ViewBindings.findChildViewById(rootView, id);
      if (examTipContent == null) {
        break missingId;
      }

      id = R.id.exam_tip_icon;
      ImageView examTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (examTipIcon == null) {
        break missingId;
      }

      id = R.id.exam_tip_title;
      TextView examTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (examTipTitle == null) {
        break missingId;
      }

      id = R.id.explanation_container;
      ConstraintLayout explanationContainer = ViewBindings.findChildViewById(rootView, id);
      if (explanationContainer == null) {
        break missingId;
      }

      id = R.id.explanation_content;
      ContentSmartView explanationContent = ViewBindings.findChildViewById(rootView, id);
      if (explanationContent == null) {
        break missingId;
      }

      id = R.id.explanation_matrix_grid_answers;
      // Lookups that succeed before a later failure are discarded, and no partial binding escapes.
      RecyclerView explanationMatrixGridAnswers = ViewBindings.findChildViewById(rootView, id);
      if (explanationMatrixGridAnswers == null) {
        break missingId;
      }

      id = R.id.explanation_title;
      TextView explanationTitle = ViewBindings.findChildViewById(rootView, id);
      if (explanationTitle == null) {
        break missingId;
      }

      id = R.id.improve;
      TextView improve = ViewBindings.findChildViewById(rootView, id);
      if (improve == null) {
        break missingId;
      }

      id = R.id.key_takeaway_container;
      ConstraintLayout keyTakeawayContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyTakeawayContainer == null) {
        break missingId;
      }

      id = R.id.key_takeaway_content;
      ContentSmartView keyTakeawayContent = ViewBindings.findChildViewById(rootView, id);
      if (keyTakeawayContent == null) {
        break missingId;
      }

      id = R.id.key_takeaway_title;
      TextView keyTakeawayTitle = ViewBindings.findChildViewById(rootView, id);
      if (keyTakeawayTitle == null) {
        break missingId;
      }

      id = R.id.rate_this_question;
      TextView rateThisQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rateThisQuestion == null) {
        break missingId;
      }

      id = R.id.rating;
      MaterialRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rating_container;
      ConstraintLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      // Taken from the root directly instead of looked up, because findChildViewById skips the
      // root and would return null for this ID, so bind would always fail. This cast and the one
      // below must agree on the root's type.
      ConstraintLayout rationaleHolder = (ConstraintLayout) rootView;

      id = R.id.see_all;
      TextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      // The root is cast twice to the same type; bind throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new FlashcardRationaleBinding((ConstraintLayout) rootView, additionalContent,
          additionalContentTitle, contentCount, examTipContainer, examTipContent, examTipIcon,
          examTipTitle, explanationContainer, explanationContent, explanationMatrixGridAnswers,
          explanationTitle, improve, keyTakeawayContainer, keyTakeawayContent, keyTakeawayTitle,
          rateThisQuestion, rating, ratingContainer, rationaleHolder, seeAll);
    }
    // Reached only through a break. getResourceName converts the saved ID into its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
