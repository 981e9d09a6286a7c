/*
 * Binds the pulse_view layout, whose root is itself the only view exposed. bind does no id
 * lookups, only a null check and a cast to PulseLayout.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualadex.android.R;
import com.qualadex.android.ui.PulseLayout;

public final class PulseViewBinding implements ViewBinding {
  @NonNull
  private final PulseLayout rootView;

  /**
   * The same object as rootView, since bind passes the one cast root for both.
   */
  @NonNull
  public final PulseLayout pulse;

  private PulseViewBinding(@NonNull PulseLayout rootView, @NonNull PulseLayout pulse) {
    this.rootView = rootView;
    this.pulse = pulse;
  }

  @Override
  @NonNull
  public PulseLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PulseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PulseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pulse_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PulseViewBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with message "rootView" for a null argument.
    // A non-null root that is not a PulseLayout throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PulseLayout pulse = (PulseLayout) rootView;

    return new PulseViewBinding((PulseLayout) rootView, pulse);
  }
}
