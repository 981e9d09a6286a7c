/*
 * Gives typed access to the views of the library_list_header layout. Both inflate overloads build
 * the tree and pass its root to bind. bind looks up each required child by id and hands them to
 * the private constructor, and it can also wrap a tree inflated elsewhere. The root must be a
 * ConstraintLayout, and getRoot and the libraryListHeader field both return it.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.qualadex.android.R;

public final class LibraryListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSort;

  @NonNull
  public final ConstraintLayout libraryListHeader;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusText;

  private LibraryListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSort, @NonNull ConstraintLayout libraryListHeader,
      @NonNull ImageView statusIcon, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.btnSort = btnSort;
    this.libraryListHeader = libraryListHeader;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Passing false stops the inflater from
    // attaching the root; the addView below does that only when asked.
    View root = inflater.inflate(R.layout.library_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it naming the first missing view, and
    // the later views go unchecked.
    missingId: {
      id = R.id.btn_sort;
      MaterialButton btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root of another class fails with
      // ClassCastException.
      ConstraintLayout libraryListHeader = (ConstraintLayout) rootView;

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new LibraryListHeaderBinding((ConstraintLayout) rootView, btnSort,
          libraryListHeader, statusIcon, statusText);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
