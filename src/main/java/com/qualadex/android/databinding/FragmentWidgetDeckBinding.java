/*
 * Binds fragment_widget_deck, giving typed access to a LinearLayout container and a title TextView
 * under a ConstraintLayout root. inflate creates the layout and passes it to bind. bind looks up
 * decks_container, then title, and builds the instance only when both exist; otherwise it throws,
 * naming the first ID it could not find.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class FragmentWidgetDeckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout must give decks_container a LinearLayout, since bind assigns the looked-up view to
   * that type.
   */
  @NonNull
  public final LinearLayout decksContainer;

  @NonNull
  public final TextView title;

  private FragmentWidgetDeckBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout decksContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.decksContainer = decksContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetDeckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetDeckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself for bind; parent, if given, only
    // supplies layout params, and attaching is left to addView.
    View root = inflater.inflate(R.layout.fragment_widget_deck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetDeckBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its ID and report it.
    int id;
    // Lookups run in field order; if both views are missing, only decks_container is reported,
    // because the first break ends the block.
    missingId: {
      id = R.id.decks_container;
      LinearLayout decksContainer = ViewBindings.findChildViewById(rootView, id);
      if (decksContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentWidgetDeckBinding((ConstraintLayout) rootView, decksContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
