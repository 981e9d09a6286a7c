/*
 * Binds the fragment_assistant_chat layout into typed fields: a text input layout and its edit
 * text, several constraint layouts, image views, a text view, a RecyclerView and a SwitchMaterial.
 * inflate builds the tree and hands the root to bind. bind looks up each child by id in field
 * order, casts it to its field type and passes them all to the private constructor. The first
 * absent id ends the lookups with a NullPointerException naming it, so a returned instance never
 * holds a null field.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qualadex.android.R;

public final class FragmentAssistantChatBinding implements ViewBinding {
  /**
   * Not a public field; reachable only through getRoot, and unlike header it is the root itself
   * rather than a child found by lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout commentInputLayout;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView headerHelpfulNo;

  @NonNull
  public final TextView headerHelpfulTex;

  @NonNull
  public final ImageView headerHelpfulYes;

  @NonNull
  public final TextInputEditText question;

  @NonNull
  public final ConstraintLayout questionHolder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView submitQuestion;

  @NonNull
  public final SwitchMaterial switchNotifications;

  /**
   * Private, so instances come only from bind after every argument has passed its null check; the
   * constructor just stores them.
   */
  private FragmentAssistantChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout commentInputLayout, @NonNull ConstraintLayout header,
      @NonNull ImageView headerHelpfulNo, @NonNull TextView headerHelpfulTex,
      @NonNull ImageView headerHelpfulYes, @NonNull TextInputEditText question,
      @NonNull ConstraintLayout questionHolder, @NonNull RecyclerView recyclerView,
      @NonNull ImageView submitQuestion, @NonNull SwitchMaterial switchNotifications) {
    this.rootView = rootView;
    this.commentInputLayout = commentInputLayout;
    this.header = header;
    this.headerHelpfulNo = headerHelpfulNo;
    this.headerHelpfulTex = headerHelpfulTex;
    this.headerHelpfulYes = headerHelpfulYes;
    this.question = question;
    this.questionHolder = questionHolder;
    this.recyclerView = recyclerView;
    this.submitQuestion = submitQuestion;
    this.switchNotifications = switchNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistantChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistantChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to produce layout parameters; attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_assistant_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistantChatBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.comment_input_layout;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself, and returns the first match in child order; a match of a different type throws
      // ClassCastException here.
      TextInputLayout commentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentInputLayout == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_helpful_no;
      ImageView headerHelpfulNo = ViewBindings.findChildViewById(rootView, id);
      if (headerHelpfulNo == null) {
        break missingId;
      }

      id = R.id.header_helpful_tex;
      TextView headerHelpfulTex = ViewBindings.findChildViewById(rootView, id);
      if (headerHelpfulTex == null) {
        break missingId;
      }

      id = R.id.header_helpful_yes;
      ImageView headerHelpfulYes = ViewBindings.findChildViewById(rootView, id);
      if (headerHelpfulYes == null) {
        break missingId;
      }

      id = R.id.question;
      TextInputEditText question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.question_holder;
      ConstraintLayout questionHolder = ViewBindings.findChildViewById(rootView, id);
      if (questionHolder == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Each binding searches only below its own root, so this finds the list in this layout even
      // though other layouts use the same id.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit_question;
      ImageView submitQuestion = ViewBindings.findChildViewById(rootView, id);
      if (submitQuestion == null) {
        break missingId;
      }

      id = R.id.switch_notifications;
      SwitchMaterial switchNotifications = ViewBindings.findChildViewById(rootView, id);
      if (switchNotifications == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentAssistantChatBinding((ConstraintLayout) rootView, commentInputLayout,
          header, headerHelpfulNo, headerHelpfulTex, headerHelpfulYes, question, questionHolder,
          recyclerView, submitQuestion, switchNotifications);
    }
    // If comment_input_layout and question are both absent, only comment_input_layout is reported,
    // because it is checked first; the message gives the package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
