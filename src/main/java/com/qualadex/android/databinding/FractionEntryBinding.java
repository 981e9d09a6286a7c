/*
 * Binds the fraction_entry layout, a LinearLayout whose numerator and denominator children are
 * each wrapped in a NumericEntryBinding. inflate builds the tree and passes its root to bind. bind
 * finds each child view by ID and binds it with NumericEntryBinding.bind, denominator first. It
 * throws NullPointerException naming whichever of the two child views it does not find first.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class FractionEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields are nested bindings, not views; callers go through them to reach the views inside
   * each entry.
   */
  @NonNull
  public final NumericEntryBinding denominator;

  @NonNull
  public final NumericEntryBinding numerator;

  private FractionEntryBinding(@NonNull LinearLayout rootView,
      @NonNull NumericEntryBinding denominator, @NonNull NumericEntryBinding numerator) {
    this.rootView = rootView;
    this.denominator = denominator;
    this.numerator = numerator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FractionEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FractionEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind receives its root, not the parent.
    View root = inflater.inflate(R.layout.fraction_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FractionEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.denominator;
      // This is looked up as a plain View because only its subtree matters here;
      // NumericEntryBinding.bind receives it next.
      View denominator = ViewBindings.findChildViewById(rootView, id);
      if (denominator == null) {
        break missingId;
      }
      // This is bound before the numerator lookup runs. If both child views are absent, the error
      // names the denominator.
      NumericEntryBinding binding_denominator = NumericEntryBinding.bind(denominator);

      id = R.id.numerator;
      View numerator = ViewBindings.findChildViewById(rootView, id);
      if (numerator == null) {
        break missingId;
      }
      // The numerator view found by ID is passed to NumericEntryBinding.bind in the same way as
      // the denominator.
      NumericEntryBinding binding_numerator = NumericEntryBinding.bind(numerator);

      return new FractionEntryBinding((LinearLayout) rootView, binding_denominator,
          binding_numerator);
    }
    // This path is reached only when one of the two findChildViewById lookups returns null. The
    // message gives the resource name of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
