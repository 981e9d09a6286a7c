/*
 * Wraps the section header row of the category list: a LinearLayout root, also exposed as
 * categoriesSectionHeader, and its single section text view. bind needs only the section child to
 * be present under the root.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class CategoryRowSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout categoriesSectionHeader;

  @NonNull
  public final TextView section;

  private CategoryRowSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoriesSectionHeader, @NonNull TextView section) {
    this.rootView = rootView;
    this.categoriesSectionHeader = categoriesSectionHeader;
    this.section = section;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryRowSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryRowSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_row_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryRowSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header field is the root itself. The cast throws ClassCastException before any lookup
      // if the root is not a LinearLayout.
      LinearLayout categoriesSectionHeader = (LinearLayout) rootView;

      // This is the only lookup, so a missing view here is always reported as R.id.section.
      id = R.id.section;
      TextView section = ViewBindings.findChildViewById(rootView, id);
      if (section == null) {
        break missingId;
      }

      return new CategoryRowSectionBinding((LinearLayout) rootView, categoriesSectionHeader,
          section);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
