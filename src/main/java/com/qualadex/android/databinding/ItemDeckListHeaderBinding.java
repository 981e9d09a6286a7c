/*
 * Wraps the deck list header layout in a typed binding; its root is itself a TextView with no
 * child views to look up. Inflate creates the view and bind only casts it, so getRoot returns the
 * header text view directly.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualadex.android.R;

public final class ItemDeckListHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemDeckListHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeckListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeckListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deck_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeckListHeaderBinding bind(@NonNull View rootView) {
    // A null root gets an explicit NullPointerException that names the argument, rather than
    // failing later. A root that is not a TextView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDeckListHeaderBinding((TextView) rootView);
  }
}
