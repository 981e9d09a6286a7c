/*
 * Wraps a chart marker card that holds a date text and a number text; the CardView root is also
 * exposed as descriptionHolder. bind finds the two texts by id and throws with the name of the
 * first one that is missing.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class ChartMarkerViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView descriptionDate;

  /**
   * Same CardView as rootView.
   */
  @NonNull
  public final CardView descriptionHolder;

  @NonNull
  public final TextView descriptionNumber;

  private ChartMarkerViewBinding(@NonNull CardView rootView, @NonNull TextView descriptionDate,
      @NonNull CardView descriptionHolder, @NonNull TextView descriptionNumber) {
    this.rootView = rootView;
    this.descriptionDate = descriptionDate;
    this.descriptionHolder = descriptionHolder;
    this.descriptionNumber = descriptionNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chart_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    // The date is checked before the number, so if both are missing only description_date is
    // reported.
    missingId: {
      id = R.id.description_date;
      TextView descriptionDate = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDate == null) {
        break missingId;
      }

      // This is the root itself, taken by a cast between the two lookups. A root that is not a
      // CardView throws ClassCastException here, but only after the date lookup has passed.
      CardView descriptionHolder = (CardView) rootView;

      id = R.id.description_number;
      TextView descriptionNumber = ViewBindings.findChildViewById(rootView, id);
      if (descriptionNumber == null) {
        break missingId;
      }

      return new ChartMarkerViewBinding((CardView) rootView, descriptionDate, descriptionHolder,
          descriptionNumber);
    }
    // id holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
