/*
 * Binds the view_custom_quiz_empty_state layout, a LinearLayout root holding a title and a
 * subtitle. inflate builds the tree and hands it to bind. bind casts the root first, then finds
 * subtitle and title by id, throwing with the first id that is missing. customQuizEmptyState is
 * the root itself, so it and getRoot are the same object.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class ViewCustomQuizEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customQuizEmptyState;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ViewCustomQuizEmptyStateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customQuizEmptyState, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.customQuizEmptyState = customQuizEmptyState;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomQuizEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned layout is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomQuizEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView is called on it below.
    View root = inflater.inflate(R.layout.view_custom_quiz_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomQuizEmptyStateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup. A root that is not a LinearLayout fails with
      // ClassCastException before subtitle or title is searched.
      LinearLayout customQuizEmptyState = (LinearLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewCustomQuizEmptyStateBinding((LinearLayout) rootView, customQuizEmptyState,
          subtitle, title);
    }
    // For example, if subtitle is missing, id is still R.id.subtitle and title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
