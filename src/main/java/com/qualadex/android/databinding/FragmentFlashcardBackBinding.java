/*
 * Holds typed references to the fragment_flashcard_back layout under its ConstraintLayout root: a
 * comment text field with its input layout, holder and submit image, a RecyclerView, a
 * TooltipCard, and two included layouts. bind finds each of the eight required children in field
 * order and wraps the includes at know_buttons and navigation_view in
 * LayoutFlashcardFiltersBinding and LayoutFlashcardNavigationBinding. It constructs the holder
 * only when all eight are present; otherwise the first missing id ends the method with an
 * exception. The inflate overloads only inflate the layout and delegate to bind.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qualadex.android.R;
import com.qualadex.android.ui.TooltipCard;

public final class FragmentFlashcardBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText comment;

  @NonNull
  public final ConstraintLayout commentHolder;

  @NonNull
  public final TextInputLayout commentInputLayout;

  /**
   * A nested binding rather than a view, so the included filter controls are reached through its
   * fields.
   */
  @NonNull
  public final LayoutFlashcardFiltersBinding knowButtons;

  /**
   * Uses the same nested binding class as navigationButtons in FragmentFlashcardFrontBinding, so
   * code that drives these buttons can accept either screen's navigation binding.
   */
  @NonNull
  public final LayoutFlashcardNavigationBinding navigationView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView submitComment;

  @NonNull
  public final TooltipCard tooltipStrikethrough;

  private FragmentFlashcardBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText comment, @NonNull ConstraintLayout commentHolder,
      @NonNull TextInputLayout commentInputLayout, @NonNull LayoutFlashcardFiltersBinding knowButtons,
      @NonNull LayoutFlashcardNavigationBinding navigationView, @NonNull RecyclerView recyclerView,
      @NonNull ImageView submitComment, @NonNull TooltipCard tooltipStrikethrough) {
    this.rootView = rootView;
    this.comment = comment;
    this.commentHolder = commentHolder;
    this.commentInputLayout = commentInputLayout;
    this.knowButtons = knowButtons;
    this.navigationView = navigationView;
    this.recyclerView = recyclerView;
    this.submitComment = submitComment;
    this.tooltipStrikethrough = tooltipStrikethrough;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlashcardBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashcardBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual addView below does, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_flashcard_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashcardBackBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.comment;
      // The edit text and its TextInputLayout are looked up as two separate ids, so each must be
      // present on its own for binding to succeed.
      TextInputEditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_holder;
      ConstraintLayout commentHolder = ViewBindings.findChildViewById(rootView, id);
      if (commentHolder == null) {
        break missingId;
      }

      id = R.id.comment_input_layout;
      TextInputLayout commentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentInputLayout == null) {
        break missingId;
      }

      id = R.id.know_buttons;
      // Fetched as a plain View because only the nested binding knows the included layout's types;
      // it is wrapped right after the null check, before navigation_view is looked up.
      View knowButtons = ViewBindings.findChildViewById(rootView, id);
      if (knowButtons == null) {
        break missingId;
      }
      LayoutFlashcardFiltersBinding binding_knowButtons = LayoutFlashcardFiltersBinding.bind(knowButtons);

      id = R.id.navigation_view;
      View navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }
      // The second include is wrapped the same way, so both nested bindings exist before the
      // remaining plain views are checked.
      LayoutFlashcardNavigationBinding binding_navigationView = LayoutFlashcardNavigationBinding.bind(navigationView);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit_comment;
      ImageView submitComment = ViewBindings.findChildViewById(rootView, id);
      if (submitComment == null) {
        break missingId;
      }

      id = R.id.tooltip_strikethrough;
      TooltipCard tooltipStrikethrough = ViewBindings.findChildViewById(rootView, id);
      if (tooltipStrikethrough == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all eight lookups succeed, so a root of
      // another type raises ClassCastException, not the missing-view message.
      return new FragmentFlashcardBackBinding((ConstraintLayout) rootView, comment, commentHolder,
          commentInputLayout, binding_knowButtons, binding_navigationView, recyclerView,
          submitComment, tooltipStrikethrough);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
