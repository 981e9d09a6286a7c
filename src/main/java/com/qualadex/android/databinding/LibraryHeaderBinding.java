/*
 * Binds the library header layout, a ConstraintLayout root with one TextView for the primary tag,
 * to typed fields. Inflating ends in bind, which requires that TextView and otherwise throws an
 * error naming its ID, so lblPrimaryTag is never null.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class LibraryHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblPrimaryTag;

  private LibraryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lblPrimaryTag) {
    this.rootView = rootView;
    this.lblPrimaryTag = lblPrimaryTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. addView below does the attaching and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.library_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryHeaderBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, yet the labeled block still routes its failure to the shared error
    // path, with id set to lbl_primary_tag.
    missingId: {
      id = R.id.lbl_primary_tag;
      TextView lblPrimaryTag = ViewBindings.findChildViewById(rootView, id);
      if (lblPrimaryTag == null) {
        break missingId;
      }

      // ClassCastException results here if the root is not a ConstraintLayout.
      return new LibraryHeaderBinding((ConstraintLayout) rootView, lblPrimaryTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
