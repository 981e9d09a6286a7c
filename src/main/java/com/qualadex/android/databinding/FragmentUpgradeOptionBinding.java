/*
 * Wraps the fragment_upgrade_option layout so callers reach its buy button, two ContentWebView
 * panes, an image and three LinearLayout holders through typed final fields instead of repeated
 * view lookups. Either inflate overload builds the view tree and passes it to bind. bind looks up
 * each required child by ID and hands them to the private constructor, so every instance comes
 * from bind. getRoot then returns the same LinearLayout that was bound.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;
import com.qualadex.android.ui.ContentWebView;

public final class FragmentUpgradeOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final ContentWebView descriptionHtml;

  /**
   * Not looked up by ID: bind sets this to the root view itself, so mainView and getRoot() return
   * the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final ContentWebView taglineHtml;

  @NonNull
  public final LinearLayout upgradeBuyHolder;

  @NonNull
  public final ImageView upgradeImage;

  @NonNull
  public final LinearLayout upgradeOptionHolder;

  private FragmentUpgradeOptionBinding(@NonNull LinearLayout rootView, @NonNull Button buyButton,
      @NonNull ContentWebView descriptionHtml, @NonNull LinearLayout mainView,
      @NonNull ContentWebView taglineHtml, @NonNull LinearLayout upgradeBuyHolder,
      @NonNull ImageView upgradeImage, @NonNull LinearLayout upgradeOptionHolder) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.descriptionHtml = descriptionHtml;
    this.mainView = mainView;
    this.taglineHtml = taglineHtml;
    this.upgradeBuyHolder = upgradeBuyHolder;
    this.upgradeImage = upgradeImage;
    this.upgradeOptionHolder = upgradeOptionHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpgradeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so
    // callers add the view to a parent themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpgradeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added below instead, so it is
    // added at most once while parent still supplies layout params; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_upgrade_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpgradeOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so a break leaves id holding the first lookup that
    // failed, in the order listed; e.g. if buy_button is found but description_html is not, id is
    // R.id.description_html and the message names it.
    missingId: {
      id = R.id.buy_button;
      Button buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.description_html;
      ContentWebView descriptionHtml = ViewBindings.findChildViewById(rootView, id);
      if (descriptionHtml == null) {
        break missingId;
      }

      // A cast, not a search: a root that is not a LinearLayout throws ClassCastException here,
      // before the remaining IDs are checked.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.tagline_html;
      ContentWebView taglineHtml = ViewBindings.findChildViewById(rootView, id);
      if (taglineHtml == null) {
        break missingId;
      }

      id = R.id.upgrade_buy_holder;
      LinearLayout upgradeBuyHolder = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBuyHolder == null) {
        break missingId;
      }

      id = R.id.upgrade_image;
      ImageView upgradeImage = ViewBindings.findChildViewById(rootView, id);
      if (upgradeImage == null) {
        break missingId;
      }

      id = R.id.upgrade_option_holder;
      LinearLayout upgradeOptionHolder = ViewBindings.findChildViewById(rootView, id);
      if (upgradeOptionHolder == null) {
        break missingId;
      }

      return new FragmentUpgradeOptionBinding((LinearLayout) rootView, buyButton, descriptionHtml,
          mainView, taglineHtml, upgradeBuyHolder, upgradeImage, upgradeOptionHolder);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message names
    // the layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
