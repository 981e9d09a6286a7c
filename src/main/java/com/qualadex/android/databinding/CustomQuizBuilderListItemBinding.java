/*
 * Binds the custom_quiz_builder_list_item layout: a ConstraintLayout root with a Barrier,
 * checkbox, icon and options-menu ImageViews, an icon holder FrameLayout, and name, description
 * and count TextViews. Passing a parent with attachToParent false gives the row layout params from
 * that parent without adding it, the usual way list rows are created. Both inflate overloads end
 * in bind, which builds an instance only when all eight children are found under the root.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class CustomQuizBuilderListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that positions other views and draws nothing, yet bind still
   * requires it to exist.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout iconHolder;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView optionsMenu;

  private CustomQuizBuilderListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView checkbox, @NonNull TextView count,
      @NonNull TextView description, @NonNull ImageView icon, @NonNull FrameLayout iconHolder,
      @NonNull TextView name, @NonNull ImageView optionsMenu) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.checkbox = checkbox;
    this.count = count;
    this.description = description;
    this.icon = icon;
    this.iconHolder = iconHolder;
    this.name = name;
    this.optionsMenu = optionsMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomQuizBuilderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row's own width and height attributes are not turned into layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomQuizBuilderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps inflate returning the row root for bind;
    // addView below throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.custom_quiz_builder_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomQuizBuilderListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookup order is barrier, checkbox, count, description, icon, icon_holder, name,
    // options_menu; a row missing both icon and name reports R.id.icon, the earlier one.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_holder;
      FrameLayout iconHolder = ViewBindings.findChildViewById(rootView, id);
      if (iconHolder == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.options_menu;
      ImageView optionsMenu = ViewBindings.findChildViewById(rootView, id);
      if (optionsMenu == null) {
        break missingId;
      }

      // Reached only with all eight views found; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new CustomQuizBuilderListItemBinding((ConstraintLayout) rootView, barrier, checkbox,
          count, description, icon, iconHolder, name, optionsMenu);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
