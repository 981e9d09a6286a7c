/*
 * Wraps the fragment_possibility_of_passing_message layout in an object whose final fields give
 * typed access to two buttons, a body text view, a title text view and a nested header binding.
 * Both inflate overloads end in bind. bind looks up every required id in a fixed order and either
 * returns a fully filled binding or throws, naming the first id it could not find. The private
 * constructor only stores references, so bind is the single way to build one.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class FragmentPossibilityOfPassingMessageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button popButtonNegative;

  @NonNull
  public final Button popButtonPositive;

  @NonNull
  public final TextView popMessageBody;

  @NonNull
  public final ViewPossibilityOfPassingHeaderBinding popMessageHeader;

  @NonNull
  public final TextView popMessageTitle;

  private FragmentPossibilityOfPassingMessageBinding(@NonNull NestedScrollView rootView,
      @NonNull Button popButtonNegative, @NonNull Button popButtonPositive,
      @NonNull TextView popMessageBody, @NonNull ViewPossibilityOfPassingHeaderBinding popMessageHeader,
      @NonNull TextView popMessageTitle) {
    this.rootView = rootView;
    this.popButtonNegative = popButtonNegative;
    this.popButtonPositive = popButtonPositive;
    this.popMessageBody = popMessageBody;
    this.popMessageHeader = popMessageHeader;
    this.popMessageTitle = popMessageTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPossibilityOfPassingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no parent layout params and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPossibilityOfPassingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater, and attachment happens through
    // addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_possibility_of_passing_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPossibilityOfPassingMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pop_button_negative;
      Button popButtonNegative = ViewBindings.findChildViewById(rootView, id);
      if (popButtonNegative == null) {
        break missingId;
      }

      id = R.id.pop_button_positive;
      Button popButtonPositive = ViewBindings.findChildViewById(rootView, id);
      if (popButtonPositive == null) {
        break missingId;
      }

      id = R.id.pop_message_body;
      TextView popMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (popMessageBody == null) {
        break missingId;
      }

      id = R.id.pop_message_header;
      View popMessageHeader = ViewBindings.findChildViewById(rootView, id);
      if (popMessageHeader == null) {
        break missingId;
      }
      // Runs only after pop_message_header was found, and wraps that view in its own binding
      // before pop_message_title is looked up.
      ViewPossibilityOfPassingHeaderBinding binding_popMessageHeader = ViewPossibilityOfPassingHeaderBinding.bind(popMessageHeader);

      id = R.id.pop_message_title;
      TextView popMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (popMessageTitle == null) {
        break missingId;
      }

      return new FragmentPossibilityOfPassingMessageBinding((NestedScrollView) rootView,
          popButtonNegative, popButtonPositive, popMessageBody, binding_popMessageHeader,
          popMessageTitle);
    }
    // Example: with pop_button_negative present and pop_button_positive absent, id still holds
    // R.id.pop_button_positive, so the message names that resource in Android's package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
