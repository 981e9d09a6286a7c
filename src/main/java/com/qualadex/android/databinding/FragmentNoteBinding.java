/*
 * Collects the views of the note screen under a ConstraintLayout root: a title, close and delete
 * icons, a text input, a submit button, a divider and a bottom bar. Creation goes either through
 * inflate, which inflates fragment_note and calls bind, or through bind directly on an existing
 * root. bind checks the children in field order and throws NullPointerException naming the first
 * one it cannot find. The root appears twice in the result, as rootView and as fragmentNote.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class FragmentNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBar;

  @NonNull
  public final ImageView buttonDelete;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final ImageView close;

  @NonNull
  public final View divider;

  /**
   * bind takes this from the root by a cast rather than by a child search, so it is the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout fragmentNote;

  @NonNull
  public final EditText textInput;

  @NonNull
  public final TextView title;

  private FragmentNoteBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBar,
      @NonNull ImageView buttonDelete, @NonNull Button buttonSubmit, @NonNull ImageView close,
      @NonNull View divider, @NonNull ConstraintLayout fragmentNote, @NonNull EditText textInput,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.buttonDelete = buttonDelete;
    this.buttonSubmit = buttonSubmit;
    this.close = close;
    this.divider = divider;
    this.fragmentNote = fragmentNote;
    this.textInput = textInput;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets each failed lookup jump straight to the shared error path with
    // break. At that point id holds the resource that was missing.
    missingId: {
      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.button_delete;
      ImageView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // This step assigns no id, so it can never trigger the missing-view error. A root of another
      // type throws ClassCastException here instead, after the first five lookups have already
      // succeeded.
      ConstraintLayout fragmentNote = (ConstraintLayout) rootView;

      id = R.id.text_input;
      EditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentNoteBinding((ConstraintLayout) rootView, bottomBar, buttonDelete,
          buttonSubmit, close, divider, fragmentNote, textInput, title);
    }
    // For example, if text_input is absent, getResourceName returns a name of the form
    // <package>:id/text_input. The exception message is the fixed prefix followed by that name,
    // and the title lookup is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
