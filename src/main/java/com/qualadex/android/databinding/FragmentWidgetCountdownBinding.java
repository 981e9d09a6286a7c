/*
 * Binds fragment_widget_countdown, exposing its ConstraintLayout root and one required TextView.
 * Both inflate overloads end in bind, which needs that single child and otherwise throws, naming
 * it.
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

public final class FragmentWidgetCountdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView testDateInfo;

  private FragmentWidgetCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView testDateInfo) {
    this.rootView = rootView;
    this.testDateInfo = testDateInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the layout root for bind; parent only lends layout params,
    // and attachment is done by the addView call below.
    View root = inflater.inflate(R.layout.fragment_widget_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetCountdownBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its ID and report it.
    int id;
    // With only test_date_info required, a failure here always reports that ID; the root is cast
    // to ConstraintLayout only after the child has been found.
    missingId: {
      id = R.id.test_date_info;
      TextView testDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (testDateInfo == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new FragmentWidgetCountdownBinding((ConstraintLayout) rootView, testDateInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
