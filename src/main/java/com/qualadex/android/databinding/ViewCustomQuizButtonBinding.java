/*
 * Binds the view_custom_quiz_button layout, whose root is a single Button. There are no children
 * to look up, so btnCreateQuiz and getRoot both return that same button. inflate builds it, and
 * bind only checks for null and casts.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualadex.android.R;

public final class ViewCustomQuizButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button btnCreateQuiz;

  private ViewCustomQuizButtonBinding(@NonNull Button rootView, @NonNull Button btnCreateQuiz) {
    this.rootView = rootView;
    this.btnCreateQuiz = btnCreateQuiz;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomQuizButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomQuizButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_custom_quiz_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomQuizButtonBinding bind(@NonNull View rootView) {
    // Casting null to Button would succeed and yield null. This check is what stops a binding from
    // holding a null button.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here, and there is no missing-id path in
    // this binding.
    Button btnCreateQuiz = (Button) rootView;
    return new ViewCustomQuizButtonBinding((Button) rootView, btnCreateQuiz);
  }
}
