/*
 * Binds the views of the fragment_widget_possibility_of_passing layout, whose root is the card
 * itself, to typed fields. inflate builds and optionally attaches the tree, then calls bind. bind
 * takes the root as the card and looks up the details text, the icon and the title below it. It
 * throws NullPointerException naming the first of these that is missing.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class FragmentWidgetPossibilityOfPassingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * popCard and rootView hold the same CardView instance, so popCard and getRoot() are
   * interchangeable.
   */
  @NonNull
  public final CardView popCard;

  @NonNull
  public final TextView popDetails;

  @NonNull
  public final ImageView popIcon;

  @NonNull
  public final TextView popTitle;

  private FragmentWidgetPossibilityOfPassingBinding(@NonNull CardView rootView,
      @NonNull CardView popCard, @NonNull TextView popDetails, @NonNull ImageView popIcon,
      @NonNull TextView popTitle) {
    this.rootView = rootView;
    this.popCard = popCard;
    this.popDetails = popDetails;
    this.popIcon = popIcon;
    this.popTitle = popTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetPossibilityOfPassingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetPossibilityOfPassingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView instead of the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_widget_possibility_of_passing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetPossibilityOfPassingBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block reaches the throw with id naming the lookup that failed, for example
    // R.id.pop_icon when the details text exists but the icon does not.
    missingId: {
      // The root view itself is the pop card
      CardView popCard = (CardView) rootView;

      // The three children are checked in a fixed order: pop_details, pop_icon, then pop_title.
      // Only the first one missing is reported.
      id = R.id.pop_details;
      TextView popDetails = ViewBindings.findChildViewById(rootView, id);
      if (popDetails == null) {
        break missingId;
      }

      id = R.id.pop_icon;
      ImageView popIcon = ViewBindings.findChildViewById(rootView, id);
      if (popIcon == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      return new FragmentWidgetPossibilityOfPassingBinding((CardView) rootView, popCard, popDetails,
          popIcon, popTitle);
    }
    // The resource name of the last assigned ID goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
