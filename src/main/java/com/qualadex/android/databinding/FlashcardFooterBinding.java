/*
 * Binds the flashcard_footer layout, whose ConstraintLayout root is itself the footer view and
 * contains a MaterialButton with id view_all_comments. inflate builds the tree and calls bind,
 * which needs only one lookup because the footer is the root. When the button is missing, bind
 * throws a NullPointerException naming view_all_comments.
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

import com.google.android.material.button.MaterialButton;
import com.qualadex.android.R;

public final class FlashcardFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final MaterialButton viewAllComments;

  private FlashcardFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout footer, @NonNull MaterialButton viewAllComments) {
    this.rootView = rootView;
    this.footer = footer;
    this.viewAllComments = viewAllComments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashcardFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashcardFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so attachToParent alone decides it; a non-null
    // parent is required when that flag is true.
    View root = inflater.inflate(R.layout.flashcard_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashcardFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      // The footer field is the root cast, not a lookup, so footer and getRoot() return the same
      // ConstraintLayout.
      ConstraintLayout footer = (ConstraintLayout) rootView;

      id = R.id.view_all_comments;
      MaterialButton viewAllComments = ViewBindings.findChildViewById(rootView, id);
      if (viewAllComments == null) {
        break missingId;
      }

      return new FlashcardFooterBinding((ConstraintLayout) rootView, footer, viewAllComments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
