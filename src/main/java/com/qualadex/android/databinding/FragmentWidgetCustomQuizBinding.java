/*
 * Binds fragment_widget_custom_quiz: a ConstraintLayout root that holds a header and two tiles
 * sharing one tile binding type. bind resolves create_quiz, header and view_quiz_list in that
 * order and turns each found view into its own nested binding. If any of them is absent, it
 * throws, naming the first one missing. Because both tiles use CustomQuizWidgetTileBinding,
 * callers tell them apart only by field name.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class FragmentWidgetCustomQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomQuizWidgetTileBinding createQuiz;

  /**
   * Same object as rootView, obtained by a cast rather than a lookup, so it is never reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout customQuizWidget;

  @NonNull
  public final WidgetHeaderBinding header;

  @NonNull
  public final CustomQuizWidgetTileBinding viewQuizList;

  private FragmentWidgetCustomQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomQuizWidgetTileBinding createQuiz,
      @NonNull ConstraintLayout customQuizWidget, @NonNull WidgetHeaderBinding header,
      @NonNull CustomQuizWidgetTileBinding viewQuizList) {
    this.rootView = rootView;
    this.createQuiz = createQuiz;
    this.customQuizWidget = customQuizWidget;
    this.header = header;
    this.viewQuizList = viewQuizList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetCustomQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetCustomQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_widget_custom_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetCustomQuizBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its ID and report it.
    int id;
    missingId: {
      id = R.id.create_quiz;
      View createQuiz = ViewBindings.findChildViewById(rootView, id);
      if (createQuiz == null) {
        break missingId;
      }
      // The raw view is wrapped at once, so the field keeps the tile binding and callers reach the
      // tile's children through it.
      CustomQuizWidgetTileBinding binding_createQuiz = CustomQuizWidgetTileBinding.bind(createQuiz);

      // The cast happens between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before header is even checked.
      ConstraintLayout customQuizWidget = (ConstraintLayout) rootView;

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      WidgetHeaderBinding binding_header = WidgetHeaderBinding.bind(header);

      // Example: with create_quiz and header found but view_quiz_list absent, id is
      // R.id.view_quiz_list at the break, and the two bindings already built are dropped along
      // with the exception.
      id = R.id.view_quiz_list;
      View viewQuizList = ViewBindings.findChildViewById(rootView, id);
      if (viewQuizList == null) {
        break missingId;
      }
      CustomQuizWidgetTileBinding binding_viewQuizList = CustomQuizWidgetTileBinding.bind(viewQuizList);

      return new FragmentWidgetCustomQuizBinding((ConstraintLayout) rootView, binding_createQuiz,
          customQuizWidget, binding_header, binding_viewQuizList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
