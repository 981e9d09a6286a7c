/*
 * Binds fragment_questionnaire_welcome, a NestedScrollView root with details and title TextViews
 * and a begin_button view. bind finds each child by ID in order. The begin_button view is passed
 * to QuestionnaireButtonBinding.bind, and the beginButton field holds that nested binding rather
 * than the raw view. Any ID not found stops the lookups and is named in a NullPointerException.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class FragmentQuestionnaireWelcomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Built from the begin_button view in bind; the raw view itself is not kept in any field.
   */
  @NonNull
  public final QuestionnaireButtonBinding beginButton;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView title;

  private FragmentQuestionnaireWelcomeBinding(@NonNull NestedScrollView rootView,
      @NonNull QuestionnaireButtonBinding beginButton, @NonNull TextView details,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.beginButton = beginButton;
    this.details = details;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionnaireWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionnaireWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_questionnaire_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionnaireWelcomeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.begin_button;
      // This is typed only as View because the field stores a binding built from it, not the view.
      View beginButton = ViewBindings.findChildViewById(rootView, id);
      if (beginButton == null) {
        break missingId;
      }
      // This runs only after the null check, so QuestionnaireButtonBinding.bind always gets a
      // non-null view. It also runs before details and title are looked up.
      QuestionnaireButtonBinding binding_beginButton = QuestionnaireButtonBinding.bind(beginButton);

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentQuestionnaireWelcomeBinding((NestedScrollView) rootView,
          binding_beginButton, details, title);
    }
    // id is the last ID assigned before the break, for example R.id.details when begin_button was
    // found and details was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
