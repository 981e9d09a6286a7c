/*
 * Binds the flashcard navigation bar layout: a ConstraintLayout root with previous and next
 * ImageViews, a TextView for the daily streak and a flip Button. Both inflate overloads end in
 * bind, which resolves the four children in a fixed order and stops at the first missing one with
 * a NullPointerException naming its ID. The root is stored twice, as rootView and as
 * navigationButtons.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class LayoutFlashcardNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final TextView dailyStreak;

  @NonNull
  public final Button lblFlip;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a child.
   */
  @NonNull
  public final ConstraintLayout navigationButtons;

  private LayoutFlashcardNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnNext, @NonNull ImageView btnPrevious, @NonNull TextView dailyStreak,
      @NonNull Button lblFlip, @NonNull ConstraintLayout navigationButtons) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.dailyStreak = dailyStreak;
    this.lblFlip = lblFlip;
    this.navigationButtons = navigationButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlashcardNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlashcardNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params, but attaching is left to
    // addView below. With attachToParent true and a null parent, that call fails.
    View root = inflater.inflate(R.layout.layout_flashcard_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlashcardNavigationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_next, btn_previous, daily_streak, then lbl_flip, and id is overwritten
    // before each. So if btn_next and btn_previous exist but daily_streak does not, the break
    // leaves id at daily_streak.
    missingId: {
      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      ImageView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.daily_streak;
      TextView dailyStreak = ViewBindings.findChildViewById(rootView, id);
      if (dailyStreak == null) {
        break missingId;
      }

      id = R.id.lbl_flip;
      Button lblFlip = ViewBindings.findChildViewById(rootView, id);
      if (lblFlip == null) {
        break missingId;
      }

      // This is a cast, not a lookup: it throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout navigationButtons = (ConstraintLayout) rootView;

      return new LayoutFlashcardNavigationBinding((ConstraintLayout) rootView, btnNext, btnPrevious,
          dailyStreak, lblFlip, navigationButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
