/*
 * Binds the flashcard filter layout, a ConstraintLayout root with three MaterialCardView buttons
 * for green, red and yellow, to typed fields. Inflation goes through bind, which looks up the
 * three buttons in order and throws an error naming the first one that is absent. The root is also
 * exposed as navigationButtons.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.qualadex.android.R;

public final class LayoutFlashcardFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnGreen;

  @NonNull
  public final MaterialCardView btnRed;

  @NonNull
  public final MaterialCardView btnYellow;

  /**
   * Refers to the same object as rootView; bind sets it from the root cast, not from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout navigationButtons;

  private LayoutFlashcardFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnGreen, @NonNull MaterialCardView btnRed,
      @NonNull MaterialCardView btnYellow, @NonNull ConstraintLayout navigationButtons) {
    this.rootView = rootView;
    this.btnGreen = btnGreen;
    this.btnRed = btnRed;
    this.btnYellow = btnYellow;
    this.navigationButtons = navigationButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlashcardFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlashcardFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. Attachment is the explicit addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_flashcard_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlashcardFiltersBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so after a break it names the missing button. With
    // btn_green and btn_red present but btn_yellow absent, the error names btn_yellow.
    missingId: {
      id = R.id.btn_green;
      MaterialCardView btnGreen = ViewBindings.findChildViewById(rootView, id);
      if (btnGreen == null) {
        break missingId;
      }

      id = R.id.btn_red;
      MaterialCardView btnRed = ViewBindings.findChildViewById(rootView, id);
      if (btnRed == null) {
        break missingId;
      }

      id = R.id.btn_yellow;
      MaterialCardView btnYellow = ViewBindings.findChildViewById(rootView, id);
      if (btnYellow == null) {
        break missingId;
      }

      // No lookup is made here: the root itself fills navigationButtons, so that field and getRoot
      // return the same view.
      ConstraintLayout navigationButtons = (ConstraintLayout) rootView;

      return new LayoutFlashcardFiltersBinding((ConstraintLayout) rootView, btnGreen, btnRed,
          btnYellow, navigationButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
