/*
 * Wraps a layout whose root is the marker pole itself, so binding needs no child lookups and
 * accepts any View type.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualadex.android.R;

public final class ChartMarkerPoleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final View markerPole;

  private ChartMarkerPoleBinding(@NonNull View rootView, @NonNull View markerPole) {
    this.rootView = rootView;
    this.markerPole = markerPole;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartMarkerPoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartMarkerPoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chart_marker_pole, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartMarkerPoleBinding bind(@NonNull View rootView) {
    // Nothing below looks up or casts rootView, so without this check a null would be stored
    // silently instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The pole is the root itself; nothing is searched for.
    View markerPole = rootView;

    return new ChartMarkerPoleBinding(rootView, markerPole);
  }
}
