/*
 * Binds the numeric_entry_with_unit layout: a LinearLayout root holding a numeric child, exposed
 * as a nested NumericEntryBinding, and a unit TextView. bind finds numeric and wraps it, then
 * finds unit. The nested binding is therefore built before the unit check and is not returned if
 * unit is missing.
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

public final class NumericEntryWithUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view; reach the EditText itself through numeric.getRoot().
   */
  @NonNull
  public final NumericEntryBinding numeric;

  @NonNull
  public final TextView unit;

  private NumericEntryWithUnitBinding(@NonNull LinearLayout rootView,
      @NonNull NumericEntryBinding numeric, @NonNull TextView unit) {
    this.rootView = rootView;
    this.numeric = numeric;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumericEntryWithUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumericEntryWithUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.numeric_entry_with_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumericEntryWithUnitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.numeric;
      // Looked up as a plain View because its type is checked by NumericEntryBinding.bind, not
      // here.
      View numeric = ViewBindings.findChildViewById(rootView, id);
      if (numeric == null) {
        break missingId;
      }
      // Casts numeric to EditText, so a numeric child of any other type throws ClassCastException
      // instead of the missing-ID error.
      NumericEntryBinding binding_numeric = NumericEntryBinding.bind(numeric);

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      return new NumericEntryWithUnitBinding((LinearLayout) rootView, binding_numeric, unit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
