/*
 * Binds the ua_input_fields layout, whose three named children are ViewStub placeholders for the
 * email, first name and password inputs. inflate builds the tree and hands it to bind. bind
 * requires all three stubs by id and otherwise throws, naming the first one missing. The fields
 * hold the stubs themselves, not the views the stubs later inflate into.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class UaInputFieldsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * When a ViewStub is inflated it replaces itself in its parent, so this reference then points at
   * a detached stub. Any inflated view has to be taken from the stub's inflate result instead.
   */
  @NonNull
  public final ViewStub emailHolder;

  @NonNull
  public final ViewStub firstNameHolder;

  @NonNull
  public final ViewStub passwordHolder;

  private UaInputFieldsBinding(@NonNull ConstraintLayout rootView, @NonNull ViewStub emailHolder,
      @NonNull ViewStub firstNameHolder, @NonNull ViewStub passwordHolder) {
    this.rootView = rootView;
    this.emailHolder = emailHolder;
    this.firstNameHolder = firstNameHolder;
    this.passwordHolder = passwordHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UaInputFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned layout is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UaInputFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.ua_input_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UaInputFieldsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.email_holder;
      // Lookups only see the current tree, so bind expects the stubs to still be in place, which
      // means calling it before any of them is inflated.
      ViewStub emailHolder = ViewBindings.findChildViewById(rootView, id);
      if (emailHolder == null) {
        break missingId;
      }

      id = R.id.first_name_holder;
      ViewStub firstNameHolder = ViewBindings.findChildViewById(rootView, id);
      if (firstNameHolder == null) {
        break missingId;
      }

      id = R.id.password_holder;
      ViewStub passwordHolder = ViewBindings.findChildViewById(rootView, id);
      if (passwordHolder == null) {
        break missingId;
      }

      // The root is cast only at the end. It throws ClassCastException if the root is not a
      // ConstraintLayout, even after all three stubs were found.
      return new UaInputFieldsBinding((ConstraintLayout) rootView, emailHolder, firstNameHolder,
          passwordHolder);
    }
    // For example, if email_holder and first_name_holder exist but password_holder does not, id is
    // R.id.password_holder and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
