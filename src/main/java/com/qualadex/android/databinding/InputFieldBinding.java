/*
 * Binds the input_field layout, a LinearLayout holding a label text, a ViewStub placeholder for
 * the text input and a TextInputLayout. inflate produces the tree, and bind resolves the three
 * children by id in order, throwing on the first missing one. Every field of a returned binding is
 * therefore non-null.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.qualadex.android.R;

public final class InputFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  /**
   * A ViewStub stays a placeholder until inflated, and once inflated it removes itself from the
   * hierarchy. This final field keeps pointing at the stub, not at the view that replaces it.
   */
  @NonNull
  public final ViewStub textInput;

  @NonNull
  public final TextInputLayout textInputLayout;

  private InputFieldBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull ViewStub textInput, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.label = label;
    this.textInput = textInput;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's own root, which bind needs;
    // attaching is done by addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFieldBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.text_input;
      // The lookup succeeds only while the stub is still in the tree. bind must therefore run
      // before the stub is inflated, unless another view then carries the text_input id.
      ViewStub textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new InputFieldBinding((LinearLayout) rootView, label, textInput, textInputLayout);
    }
    // A break leaves id on the first missing view, for example text_input_layout when label and
    // text_input were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
