/*
 * Binds the input_email layout, whose root view is itself a TextInputEditText. The binding holds
 * that one view twice, as the root and as the email field. bind performs no lookups.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.qualadex.android.R;

public final class InputEmailBinding implements ViewBinding {
  @NonNull
  private final TextInputEditText rootView;

  /**
   * Same object as rootView, since bind assigns both from the one view.
   */
  @NonNull
  public final TextInputEditText email;

  private InputEmailBinding(@NonNull TextInputEditText rootView, @NonNull TextInputEditText email) {
    this.rootView = rootView;
    this.email = email;
  }

  @Override
  @NonNull
  public TextInputEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static InputEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputEmailBinding bind(@NonNull View rootView) {
    // There is no lookup that could fail, so null is checked directly to give a clear exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the root is not a TextInputEditText.
    TextInputEditText email = (TextInputEditText) rootView;
    return new InputEmailBinding((TextInputEditText) rootView, email);
  }
}
