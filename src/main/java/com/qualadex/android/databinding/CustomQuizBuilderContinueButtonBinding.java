/*
 * Binds the custom_quiz_builder_continue_button layout, whose root is a FrameLayout, to a
 * ConstraintLayout named as the button and two TextViews for the text and count. The inflate
 * overloads both funnel into bind, which finds the three children in a fixed order and builds the
 * instance only when all exist, so every child field is non-null.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class CustomQuizBuilderContinueButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout continueButton;

  @NonNull
  public final TextView continueCount;

  @NonNull
  public final TextView continueText;

  private CustomQuizBuilderContinueButtonBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout continueButton, @NonNull TextView continueCount,
      @NonNull TextView continueText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.continueCount = continueCount;
    this.continueText = continueText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomQuizBuilderContinueButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params; the caller adds getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomQuizBuilderContinueButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching happens in the addView below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.custom_quiz_builder_continue_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomQuizBuilderContinueButtonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A null from any lookup leaves id at that child's id; a missing continue_count, for example,
    // reports R.id.continue_count because continue_button was found first.
    missingId: {
      id = R.id.continue_button;
      ConstraintLayout continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continue_count;
      TextView continueCount = ViewBindings.findChildViewById(rootView, id);
      if (continueCount == null) {
        break missingId;
      }

      id = R.id.continue_text;
      TextView continueText = ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, else ClassCastException.
      return new CustomQuizBuilderContinueButtonBinding((FrameLayout) rootView, continueButton,
          continueCount, continueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
