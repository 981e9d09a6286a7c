/*
 * Binds fragment_questionnaire_summary, whose root is a FrameLayout; unlike the question layouts,
 * the CardView here is a child found by ID. bind resolves begin_button, card_view,
 * content_web_view and title in that order, and any one missing ends the lookups with a
 * NullPointerException naming it. inflate only creates the tree and, when asked, attaches it to a
 * parent before delegating to bind.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;
import com.qualadex.android.ui.ContentWebView;

public final class FragmentQuestionnaireSummaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button beginButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ContentWebView contentWebView;

  @NonNull
  public final TextView title;

  private FragmentQuestionnaireSummaryBinding(@NonNull FrameLayout rootView,
      @NonNull Button beginButton, @NonNull CardView cardView,
      @NonNull ContentWebView contentWebView, @NonNull TextView title) {
    this.rootView = rootView;
    this.beginButton = beginButton;
    this.cardView = cardView;
    this.contentWebView = contentWebView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionnaireSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionnaireSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the FrameLayout root that bind needs. parent only
    // supplies layout params here, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_questionnaire_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionnaireSummaryBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.begin_button;
      Button beginButton = ViewBindings.findChildViewById(rootView, id);
      if (beginButton == null) {
        break missingId;
      }

      // cardView is a descendant of the root in this layout, so it needs its own lookup and null
      // check.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.content_web_view;
      ContentWebView contentWebView = ViewBindings.findChildViewById(rootView, id);
      if (contentWebView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentQuestionnaireSummaryBinding((FrameLayout) rootView, beginButton, cardView,
          contentWebView, title);
    }
    // For example, with begin_button and card_view present but content_web_view absent, id holds
    // R.id.content_web_view and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
