/*
 * Binds the search toolbar layout: an AppBarLayout root holding a SearchView, a CardView, a voice
 * ImageView and a Toolbar. Inflating ends in bind, which casts the root to appBar, resolves the
 * four children in order, and throws a NullPointerException naming the first one that is absent. A
 * returned binding therefore has every field set.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.qualadex.android.R;

public final class LayoutToolbarSearchBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final SearchView search;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final ImageView searchVoiceIcon;

  @NonNull
  public final Toolbar toolbar;

  private LayoutToolbarSearchBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull SearchView search, @NonNull CardView searchCard,
      @NonNull ImageView searchVoiceIcon, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.search = search;
    this.searchCard = searchCard;
    this.searchVoiceIcon = searchVoiceIcon;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but the view is attached only through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go search, search_card, search_voice_icon, then toolbar, and id is updated before
    // each, so a break leaves it on the missing view. For example, if only toolbar is absent, the
    // message names toolbar.
    missingId: {
      // The cast runs inside the labeled block before any lookup, so a root of the wrong type
      // throws ClassCastException, not the missing-view error.
      AppBarLayout appBar = (AppBarLayout) rootView;
      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_card;
      CardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.search_voice_icon;
      ImageView searchVoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchVoiceIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and appBar, so both fields refer to one view.
      return new LayoutToolbarSearchBinding((AppBarLayout) rootView, appBar, search, searchCard,
          searchVoiceIcon, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
