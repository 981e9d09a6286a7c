/*
 * Binds fragment_questionnaire_question_mc, a CardView root holding a FlexboxLayout of answers and
 * a ContentSmartView question. inflate builds the views without attaching them first. bind then
 * checks answers and question in that order and throws for the first one not found, while cardView
 * and getRoot share the root object.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.qualadex.android.R;
import com.qualadex.android.ui.ContentSmartView;

public final class FragmentQuestionnaireQuestionMcBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FlexboxLayout answers;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ContentSmartView question;

  private FragmentQuestionnaireQuestionMcBinding(@NonNull CardView rootView,
      @NonNull FlexboxLayout answers, @NonNull CardView cardView,
      @NonNull ContentSmartView question) {
    this.rootView = rootView;
    this.answers = answers;
    this.cardView = cardView;
    this.question = question;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionnaireQuestionMcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionnaireQuestionMcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_questionnaire_question_mc, parent, false);
    // The view is added to parent only after inflating with attachToParent false, so bind receives
    // the layout root. parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionnaireQuestionMcBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.answers;
      FlexboxLayout answers = ViewBindings.findChildViewById(rootView, id);
      if (answers == null) {
        break missingId;
      }

      // This is taken from the root by cast rather than by ID, so it cannot break out of the
      // block. A root that is not a CardView throws ClassCastException instead.
      CardView cardView = (CardView) rootView;

      id = R.id.question;
      ContentSmartView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      return new FragmentQuestionnaireQuestionMcBinding((CardView) rootView, answers, cardView,
          question);
    }
    // This is reached only through a break, so id is the ID whose lookup returned null. For
    // example, it is R.id.question when answers was found but question was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
