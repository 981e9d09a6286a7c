/*
 * Holds typed references to the fragment_flashcard_front layout under its ConstraintLayout root:
 * an included navigation layout wrapped as LayoutFlashcardNavigationBinding, a RecyclerView and a
 * FrameLayout tip container. bind looks up the three children in that order, wraps the include,
 * and constructs the holder; if one is missing, it throws naming the first missing id instead. The
 * inflate overloads only inflate the layout and delegate to bind.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class FragmentFlashcardFrontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a binding for the included layout, not a view, and it has the same type as
   * navigationView in FragmentFlashcardBackBinding.
   */
  @NonNull
  public final LayoutFlashcardNavigationBinding navigationButtons;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout tipContainer;

  private FragmentFlashcardFrontBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutFlashcardNavigationBinding navigationButtons,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout tipContainer) {
    this.rootView = rootView;
    this.navigationButtons = navigationButtons;
    this.recyclerView = recyclerView;
    this.tipContainer = tipContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlashcardFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashcardFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_flashcard_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashcardFrontBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.navigation_buttons;
      // Fetched as a plain View and wrapped only after the null check, so a missing include
      // reports navigation_buttons rather than failing inside the nested bind.
      View navigationButtons = ViewBindings.findChildViewById(rootView, id);
      if (navigationButtons == null) {
        break missingId;
      }
      LayoutFlashcardNavigationBinding binding_navigationButtons = LayoutFlashcardNavigationBinding.bind(navigationButtons);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tip_container;
      FrameLayout tipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipContainer == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // ConstraintLayout raises ClassCastException.
      return new FragmentFlashcardFrontBinding((ConstraintLayout) rootView,
          binding_navigationButtons, recyclerView, tipContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
