/*
 * Holds typed references to the views of the menu_navigation layout, so callers reach each child
 * without their own findViewById calls. Either inflate overload builds the view tree and hands it
 * to bind, which looks up every required child ID in a fixed order and then calls the private
 * constructor. Callers may also call bind directly on a tree they already have. Each field is
 * final and set once, so a binding always refers to the tree it was made from, and a missing child
 * makes bind throw rather than return a partial binding.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;
import com.qualadex.android.ui.ContentSmartView;

public final class MenuNavigationBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind casts the view it is
   * given to ConstraintLayout, so that is the root's real type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView assetTray;

  @NonNull
  public final View assetTrayBarBg1;

  @NonNull
  public final View assetTrayBarBg2;

  @NonNull
  public final LinearLayout assetTrayButtonsHolder;

  @NonNull
  public final ConstraintLayout assetTrayLayout;

  /**
   * A constraint helper rather than a visible child, yet bind still treats it as required and
   * fails if the layout lacks the barrier ID.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageButton buttonActionPrimary;

  @NonNull
  public final Button buttonActionSecondary;

  @NonNull
  public final ImageButton buttonAssetTray;

  @NonNull
  public final ImageView dragIndicator;

  @NonNull
  public final View dragView;

  @NonNull
  public final ImageView graphicCollapse;

  @NonNull
  public final FrameLayout navigationBarBg1;

  @NonNull
  public final View navigationBarBg2;

  @NonNull
  public final LinearLayout navigationBarMenu;

  @NonNull
  public final ConstraintLayout toolbarHolder;

  @NonNull
  public final ContentSmartView viewTopicContent;

  @NonNull
  public final View viewTopicDivider;

  @NonNull
  public final ContentSmartView viewTopicTitle;

  /**
   * Private so that every instance comes through bind, which has already checked each argument for
   * null; the constructor only copies references and does no checks of its own.
   */
  private MenuNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView assetTray, @NonNull View assetTrayBarBg1,
      @NonNull View assetTrayBarBg2, @NonNull LinearLayout assetTrayButtonsHolder,
      @NonNull ConstraintLayout assetTrayLayout, @NonNull Barrier barrier,
      @NonNull ImageButton buttonActionPrimary, @NonNull Button buttonActionSecondary,
      @NonNull ImageButton buttonAssetTray, @NonNull ImageView dragIndicator,
      @NonNull View dragView, @NonNull ImageView graphicCollapse,
      @NonNull FrameLayout navigationBarBg1, @NonNull View navigationBarBg2,
      @NonNull LinearLayout navigationBarMenu, @NonNull ConstraintLayout toolbarHolder,
      @NonNull ContentSmartView viewTopicContent, @NonNull View viewTopicDivider,
      @NonNull ContentSmartView viewTopicTitle) {
    this.rootView = rootView;
    this.assetTray = assetTray;
    this.assetTrayBarBg1 = assetTrayBarBg1;
    this.assetTrayBarBg2 = assetTrayBarBg2;
    this.assetTrayButtonsHolder = assetTrayButtonsHolder;
    this.assetTrayLayout = assetTrayLayout;
    this.barrier = barrier;
    this.buttonActionPrimary = buttonActionPrimary;
    this.buttonActionSecondary = buttonActionSecondary;
    this.buttonAssetTray = buttonAssetTray;
    this.dragIndicator = dragIndicator;
    this.dragView = dragView;
    this.graphicCollapse = graphicCollapse;
    this.navigationBarBg1 = navigationBarBg1;
    this.navigationBarBg2 = navigationBarBg2;
    this.navigationBarMenu = navigationBarMenu;
    this.toolbarHolder = toolbarHolder;
    this.viewTopicContent = viewTopicContent;
    this.viewTopicDivider = viewTopicDivider;
    this.viewTopicTitle = viewTopicTitle;
  }

  /**
   * Satisfies ViewBinding by returning the root this binding was built on.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static MenuNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and, when asked, adds the root itself, so bind
   * receives the layout's own root rather than the parent. Passing parent still lets the inflater
   * build layout params for it. If attachToParent is true, parent must be non-null because addView
   * is called on it.
   */
  @NonNull
  public static MenuNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout holding all nineteen required IDs, whether
   * or not it came from inflate. Lookups run in field order, so if drag_view and toolbar_holder
   * are both absent, the error names drag_view.
   */
  @NonNull
  public static MenuNavigationBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below with id still holding the ID that failed.
    missingId: {
      // id is assigned before each lookup so the throw can report it; moving an assignment after
      // its lookup would name the wrong view.
      id = R.id.asset_tray;
      HorizontalScrollView assetTray = ViewBindings.findChildViewById(rootView, id);
      if (assetTray == null) {
        break missingId;
      }

      id = R.id.asset_tray_bar_bg_1;
      View assetTrayBarBg1 = ViewBindings.findChildViewById(rootView, id);
      if (assetTrayBarBg1 == null) {
        break missingId;
      }

      id = R.id.asset_tray_bar_bg_2;
      View assetTrayBarBg2 = ViewBindings.findChildViewById(rootView, id);
      if (assetTrayBarBg2 == null) {
        break missingId;
      }

      id = R.id.asset_tray_buttons_holder;
      LinearLayout assetTrayButtonsHolder = ViewBindings.findChildViewById(rootView, id);
      if (assetTrayButtonsHolder == null) {
        break missingId;
      }

      id = R.id.asset_tray_layout;
      ConstraintLayout assetTrayLayout = ViewBindings.findChildViewById(rootView, id);
      if (assetTrayLayout == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.button_action_primary;
      ImageButton buttonActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionPrimary == null) {
        break missingId;
      }

      id = R.id.button_action_secondary;
      Button buttonActionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionSecondary == null) {
        break missingId;
      }

      id = R.id.button_asset_tray;
      ImageButton buttonAssetTray = ViewBindings.findChildViewById(rootView, id);
      if (buttonAssetTray == null) {
        break missingId;
      }

      id = R.id.drag_indicator;
      ImageView dragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dragIndicator == null) {
        break missingId;
      }

      id = R.id.drag_view;
      View dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.graphic_collapse;
      ImageView graphicCollapse = ViewBindings.findChildViewById(rootView, id);
      if (graphicCollapse == null) {
        break missingId;
      }

      id = R.id.navigation_bar_bg_1;
      FrameLayout navigationBarBg1 = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarBg1 == null) {
        break missingId;
      }

      id = R.id.navigation_bar_bg_2;
      View navigationBarBg2 = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarBg2 == null) {
        break missingId;
      }

      id = R.id.navigation_bar_menu;
      LinearLayout navigationBarMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarMenu == null) {
        break missingId;
      }

      id = R.id.toolbar_holder;
      ConstraintLayout toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }

      id = R.id.view_topic_content;
      ContentSmartView viewTopicContent = ViewBindings.findChildViewById(rootView, id);
      if (viewTopicContent == null) {
        break missingId;
      }

      id = R.id.view_topic_divider;
      View viewTopicDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTopicDivider == null) {
        break missingId;
      }

      id = R.id.view_topic_title;
      ContentSmartView viewTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTopicTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new MenuNavigationBinding((ConstraintLayout) rootView, assetTray, assetTrayBarBg1,
          assetTrayBarBg2, assetTrayButtonsHolder, assetTrayLayout, barrier, buttonActionPrimary,
          buttonActionSecondary, buttonAssetTray, dragIndicator, dragView, graphicCollapse,
          navigationBarBg1, navigationBarBg2, navigationBarMenu, toolbarHolder, viewTopicContent,
          viewTopicDivider, viewTopicTitle);
    }
    // Turns the failed numeric ID into its package:type/entry resource name, ending in
    // id/asset_tray when that view is absent. The error is a NullPointerException, so code
    // catching that type also catches a layout mismatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
