/*
 * Binds the fragment_widget_todo_list layout, whose FrameLayout root has no child views referenced
 * by id, so the binding carries only the root. bind does no lookups; it checks for null and casts.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualadex.android.R;

public final class FragmentWidgetTodoListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentWidgetTodoListBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetTodoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetTodoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_widget_todo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetTodoListBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-id path, so a null root is rejected here explicitly
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any type other than FrameLayout fails this cast with ClassCastException.
    return new FragmentWidgetTodoListBinding((FrameLayout) rootView);
  }
}
