/*
 * Binds the header and the RecyclerView of the fragment_widget_question_of_the_day layout to
 * fields. inflate creates the tree, optionally attaches it, and hands the root to bind. bind
 * requires the header first and then the list, and throws at the first one that is missing.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class FragmentWidgetQuestionOfTheDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetHeaderBinding header;

  /**
   * Only the view reference is stored here; this class sets no adapter or layout manager on the
   * list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentWidgetQuestionOfTheDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetHeaderBinding header, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetQuestionOfTheDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetQuestionOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_widget_question_of_the_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetQuestionOfTheDayBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block, or falling out of it when header is null, reaches the throw with
    // id naming the view that was not found.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header != null) {
        // The header's nested views are bound before recycler_view is looked up. An error in that
        // nested binding surfaces from this call.
        WidgetHeaderBinding binding_header = WidgetHeaderBinding.bind(header);
        id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
          break missingId;
        }

        // The cast needs a ConstraintLayout root; any other root class throws ClassCastException.
        return new FragmentWidgetQuestionOfTheDayBinding((ConstraintLayout) rootView, binding_header,
            recyclerView);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
