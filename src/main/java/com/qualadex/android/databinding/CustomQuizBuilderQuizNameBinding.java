/*
 * Binds the custom_quiz_builder_quiz_name layout: a ConstraintLayout root with a TextView label, a
 * Material TextInputLayout and a TextInputEditText, plus top and bottom divider views. Both
 * inflate overloads end in bind, which finds the five children in order and builds the binding
 * only once all exist.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qualadex.android.R;

public final class CustomQuizBuilderQuizNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView nameOfTest;

  @NonNull
  public final TextInputEditText testName;

  @NonNull
  public final TextInputLayout testNameLayout;

  @NonNull
  public final View topDivider;

  /**
   * Private; reached only from bind with every child view non-null.
   */
  private CustomQuizBuilderQuizNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull TextView nameOfTest,
      @NonNull TextInputEditText testName, @NonNull TextInputLayout testNameLayout,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.nameOfTest = nameOfTest;
    this.testName = testName;
    this.testNameLayout = testNameLayout;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomQuizBuilderQuizNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the section unattached; the caller places getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomQuizBuilderQuizNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below does the attaching and fails on a
    // null parent with attachToParent true.
    View root = inflater.inflate(R.layout.custom_quiz_builder_quiz_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomQuizBuilderQuizNameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If test_name is absent, bottom_divider and name_of_test were already found, so id reaches
    // the throw as R.id.test_name.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.name_of_test;
      TextView nameOfTest = ViewBindings.findChildViewById(rootView, id);
      if (nameOfTest == null) {
        break missingId;
      }

      id = R.id.test_name;
      TextInputEditText testName = ViewBindings.findChildViewById(rootView, id);
      if (testName == null) {
        break missingId;
      }

      id = R.id.test_name_layout;
      TextInputLayout testNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (testNameLayout == null) {
        break missingId;
      }

      // top_divider is also an id in the additional options layout; the lookup searches only under
      // this root, so the two do not clash.
      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new CustomQuizBuilderQuizNameBinding((ConstraintLayout) rootView, bottomDivider,
          nameOfTest, testName, testNameLayout, topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
