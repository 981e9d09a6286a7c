/*
 * Binds the questionnaire_button layout, whose root is a single Button and the only view exposed,
 * through getRoot; bind performs no child lookups.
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

public final class QuestionnaireButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private QuestionnaireButtonBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnaireButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionnaireButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails with NullPointerException at addView; otherwise
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.questionnaire_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionnaireButtonBinding bind(@NonNull View rootView) {
    // A null root fails here with message "rootView"; a root that is not a Button throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Button rootView1 = (Button) rootView;
    return new QuestionnaireButtonBinding(rootView1);
  }
}
