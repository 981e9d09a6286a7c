/*
 * Wraps the fragment_possibility_of_passing_stats layout in typed final fields: a nested header
 * binding, a LinearLayout holder and a PossibilityOfPassingView. The inflate overloads build the
 * tree and hand it to bind. bind checks the three required ids in order and either returns a
 * filled binding or throws a NullPointerException naming the first id it could not find.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;
import com.qualadex.android.ui.PossibilityOfPassingView;

public final class FragmentPossibilityOfPassingStatsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ViewPossibilityOfPassingHeaderBinding popMessageHeader;

  @NonNull
  public final LinearLayout popStatsHolder;

  @NonNull
  public final PossibilityOfPassingView possibilityOfPassing;

  private FragmentPossibilityOfPassingStatsBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewPossibilityOfPassingHeaderBinding popMessageHeader,
      @NonNull LinearLayout popStatsHolder, @NonNull PossibilityOfPassingView possibilityOfPassing) {
    this.rootView = rootView;
    this.popMessageHeader = popMessageHeader;
    this.popStatsHolder = popStatsHolder;
    this.possibilityOfPassing = possibilityOfPassing;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPossibilityOfPassingStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPossibilityOfPassingStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only, so a true attachToParent also needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_possibility_of_passing_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPossibilityOfPassingStatsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pop_message_header;
      View popMessageHeader = ViewBindings.findChildViewById(rootView, id);
      if (popMessageHeader == null) {
        break missingId;
      }
      // The header binding is built as soon as its view is found, before pop_stats_holder and
      // possibility_of_passing are checked.
      ViewPossibilityOfPassingHeaderBinding binding_popMessageHeader = ViewPossibilityOfPassingHeaderBinding.bind(popMessageHeader);

      id = R.id.pop_stats_holder;
      LinearLayout popStatsHolder = ViewBindings.findChildViewById(rootView, id);
      if (popStatsHolder == null) {
        break missingId;
      }

      id = R.id.possibility_of_passing;
      PossibilityOfPassingView possibilityOfPassing = ViewBindings.findChildViewById(rootView, id);
      if (possibilityOfPassing == null) {
        break missingId;
      }

      // The layout root must be a NestedScrollView; another root type fails this cast even though
      // every lookup succeeded.
      return new FragmentPossibilityOfPassingStatsBinding((NestedScrollView) rootView,
          binding_popMessageHeader, popStatsHolder, possibilityOfPassing);
    }
    // id still holds the last value assigned before the break, for example
    // R.id.possibility_of_passing when only that view is absent, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
