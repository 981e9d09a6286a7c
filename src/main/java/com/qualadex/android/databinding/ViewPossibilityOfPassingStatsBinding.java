/*
 * Binds the view_possibility_of_passing_stats layout, whose ConstraintLayout root holds three
 * required TextViews. inflate creates the tree and can add it to a parent, then defers to bind.
 * bind looks each child up by id and either returns a holder with all three or throws naming the
 * first one missing. The fields are final, so one binding stays tied to the view tree it was built
 * from.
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

public final class ViewPossibilityOfPassingStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView popStatsBody;

  @NonNull
  public final TextView popStatsNumber;

  @NonNull
  public final TextView popStatsTitle;

  private ViewPossibilityOfPassingStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView popStatsBody, @NonNull TextView popStatsNumber,
      @NonNull TextView popStatsTitle) {
    this.rootView = rootView;
    this.popStatsBody = popStatsBody;
    this.popStatsNumber = popStatsNumber;
    this.popStatsTitle = popStatsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPossibilityOfPassingStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout params against, and
    // the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPossibilityOfPassingStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so that this call returns the layout root itself.
    // Adding the root to the parent is done separately below.
    View root = inflater.inflate(R.layout.view_possibility_of_passing_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPossibilityOfPassingStatsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    // A failed lookup leaves the block with id still set to that view's id. Reaching the return
    // means every lookup succeeded.
    missingId: {
      id = R.id.pop_stats_body;
      TextView popStatsBody = ViewBindings.findChildViewById(rootView, id);
      if (popStatsBody == null) {
        break missingId;
      }

      id = R.id.pop_stats_number;
      TextView popStatsNumber = ViewBindings.findChildViewById(rootView, id);
      if (popStatsNumber == null) {
        break missingId;
      }

      id = R.id.pop_stats_title;
      TextView popStatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (popStatsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if all
      // three children were found.
      return new ViewPossibilityOfPassingStatsBinding((ConstraintLayout) rootView, popStatsBody,
          popStatsNumber, popStatsTitle);
    }
    // Example: a layout missing only pop_stats_number passes the body check, breaks at the number
    // check, and throws with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
