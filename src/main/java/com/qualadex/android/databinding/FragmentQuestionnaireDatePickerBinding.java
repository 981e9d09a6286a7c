/*
 * Binds the fragment_questionnaire_date_picker layout, whose root is a CardView holding a submit
 * Button, a date TextView and a ContentSmartView. inflate creates the tree, and bind resolves the
 * children in a fixed order (button_submit, date_input, question), stopping at the first one that
 * is absent. The root serves twice, because getRoot and the cardView field return the same object.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;
import com.qualadex.android.ui.ContentSmartView;

public final class FragmentQuestionnaireDatePickerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dateInput;

  @NonNull
  public final ContentSmartView question;

  private FragmentQuestionnaireDatePickerBinding(@NonNull CardView rootView,
      @NonNull Button buttonSubmit, @NonNull CardView cardView, @NonNull TextView dateInput,
      @NonNull ContentSmartView question) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.cardView = cardView;
    this.dateInput = dateInput;
    this.question = question;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionnaireDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionnaireDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflating with false, so the inflater returns the layout
    // root rather than the parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_questionnaire_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionnaireDatePickerBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      // cardView has no lookup of its own. It is the root view cast to CardView, so a root of
      // another type throws ClassCastException here, before date_input is checked.
      CardView cardView = (CardView) rootView;

      id = R.id.date_input;
      TextView dateInput = ViewBindings.findChildViewById(rootView, id);
      if (dateInput == null) {
        break missingId;
      }

      id = R.id.question;
      ContentSmartView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      return new FragmentQuestionnaireDatePickerBinding((CardView) rootView, buttonSubmit, cardView,
          dateInput, question);
    }
    // getResourceName gives the full name in package:type/entry form. For example, if only
    // date_input is missing, id was last set to R.id.date_input and the message ends with
    // id/date_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
