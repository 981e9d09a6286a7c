/*
 * Exposes the fragment_user_accounts layout, rooted in a NestedScrollView, as typed final fields:
 * text labels, a continue button, a ConstraintLayout Group, a ViewStub and a nested
 * UaInputFieldsBinding for an included layout. inflate builds the tree and calls bind, which
 * checks each required ID in turn and only then calls the private constructor, so no field of a
 * returned binding is null. The included layout is handed to its own binding class, so its
 * children are looked up there rather than here. A missing ID ends binding with a
 * NullPointerException naming it.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.qualadex.android.R;

public final class FragmentUserAccountsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView changeFlowAction;

  /**
   * A ConstraintLayout Group holds no children of its own; changing its visibility changes the
   * visibility of every view it references, so hiding it hides both change-flow texts only if the
   * layout lists them in the group.
   */
  @NonNull
  public final Group changeFlowGroup;

  @NonNull
  public final TextView changeFlowLabel;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final UaInputFieldsBinding inputFields;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView termsOfUse;

  /**
   * Holds the stub itself, not the view it inflates; once the stub is inflated it is replaced in
   * the hierarchy, so this field no longer refers to what is shown.
   */
  @NonNull
  public final ViewStub thirdPartyLoginHolder;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView upArrow;

  private FragmentUserAccountsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView changeFlowAction, @NonNull Group changeFlowGroup,
      @NonNull TextView changeFlowLabel, @NonNull MaterialButton continueButton,
      @NonNull TextView forgotPassword, @NonNull UaInputFieldsBinding inputFields,
      @NonNull TextView subtitle, @NonNull TextView termsOfUse,
      @NonNull ViewStub thirdPartyLoginHolder, @NonNull TextView title,
      @NonNull ImageView upArrow) {
    this.rootView = rootView;
    this.changeFlowAction = changeFlowAction;
    this.changeFlowGroup = changeFlowGroup;
    this.changeFlowLabel = changeFlowLabel;
    this.continueButton = continueButton;
    this.forgotPassword = forgotPassword;
    this.inputFields = inputFields;
    this.subtitle = subtitle;
    this.termsOfUse = termsOfUse;
    this.thirdPartyLoginHolder = thirdPartyLoginHolder;
    this.title = title;
    this.upArrow = upArrow;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout params are not applied until a caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater; parent must be non-null
    // when it is true.
    View root = inflater.inflate(R.layout.fragment_user_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserAccountsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below, and id then
    // holds the ID that was not found; e.g. if continue_button is missing, the earlier three
    // lookups succeed and the message names continue_button.
    missingId: {
      id = R.id.change_flow_action;
      TextView changeFlowAction = ViewBindings.findChildViewById(rootView, id);
      if (changeFlowAction == null) {
        break missingId;
      }

      id = R.id.change_flow_group;
      Group changeFlowGroup = ViewBindings.findChildViewById(rootView, id);
      if (changeFlowGroup == null) {
        break missingId;
      }

      id = R.id.change_flow_label;
      TextView changeFlowLabel = ViewBindings.findChildViewById(rootView, id);
      if (changeFlowLabel == null) {
        break missingId;
      }

      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      // The include is found as a plain View and then bound by UaInputFieldsBinding.bind; anything
      // thrown inside that call is not caught here and ends this bind as well.
      id = R.id.input_fields;
      View inputFields = ViewBindings.findChildViewById(rootView, id);
      if (inputFields == null) {
        break missingId;
      }
      UaInputFieldsBinding binding_inputFields = UaInputFieldsBinding.bind(inputFields);

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.terms_of_use;
      TextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      id = R.id.third_party_login_holder;
      // A bind run after the stub has been inflated may not find it, since the stub is no longer
      // in the tree, and would then fail here.
      ViewStub thirdPartyLoginHolder = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyLoginHolder == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.up_arrow;
      ImageView upArrow = ViewBindings.findChildViewById(rootView, id);
      if (upArrow == null) {
        break missingId;
      }

      // Cast rather than checked: a root of any other type throws ClassCastException after all
      // lookups have passed.
      return new FragmentUserAccountsBinding((NestedScrollView) rootView, changeFlowAction, changeFlowGroup,
          changeFlowLabel, continueButton, forgotPassword, binding_inputFields, subtitle, termsOfUse,
          thirdPartyLoginHolder, title, upArrow);
    }
    // The resource name is resolved only on failure, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
