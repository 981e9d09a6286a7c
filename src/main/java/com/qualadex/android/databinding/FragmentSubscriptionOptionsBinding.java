/*
 * Wraps the subscription options layout, whose root is a NestedScrollView. inflate builds the tree
 * and passes the root to bind, which looks up seven children by id in order and takes the root
 * itself as the scroll view. If a lookup returns null, the search stops and a NullPointerException
 * names that id. Otherwise all eight views go into public final fields through the private
 * constructor.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.qualadex.android.R;

public final class FragmentSubscriptionOptionsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView billingDescription;

  @NonNull
  public final LinearLayout optionsHolder;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final ImageView purchaseOrderImage;

  /**
   * This is the same object as the root, so scrollView and getRoot() return one view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton startBtn;

  @NonNull
  public final TextView termsConditions;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so instances come only from bind, and each field is set once.
   */
  private FragmentSubscriptionOptionsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView billingDescription, @NonNull LinearLayout optionsHolder,
      @NonNull TextView privacyPolicy, @NonNull ImageView purchaseOrderImage,
      @NonNull NestedScrollView scrollView, @NonNull MaterialButton startBtn,
      @NonNull TextView termsConditions, @NonNull TextView title) {
    this.rootView = rootView;
    this.billingDescription = billingDescription;
    this.optionsHolder = optionsHolder;
    this.privacyPolicy = privacyPolicy;
    this.purchaseOrderImage = purchaseOrderImage;
    this.scrollView = scrollView;
    this.startBtn = startBtn;
    this.termsConditions = termsConditions;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false, so the inflater uses it only for the root's
    // layout parameters, and the root is attached by the next step when requested.
    View root = inflater.inflate(R.layout.fragment_subscription_options, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionOptionsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // id is set before each lookup, so after a break it holds the missing view. For example, if
    // terms_conditions is absent, the first four lookups and start_btn succeed, and id is
    // R.id.terms_conditions at the break.
    missingId: {
      id = R.id.billing_description;
      TextView billingDescription = ViewBindings.findChildViewById(rootView, id);
      if (billingDescription == null) {
        break missingId;
      }

      id = R.id.options_holder;
      LinearLayout optionsHolder = ViewBindings.findChildViewById(rootView, id);
      if (optionsHolder == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.purchase_order_image;
      ImageView purchaseOrderImage = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOrderImage == null) {
        break missingId;
      }

      // No lookup is done here; the root is cast directly, and id keeps R.id.purchase_order_image,
      // which was already found. A root that is not a NestedScrollView throws ClassCastException
      // at this point, before start_btn, terms_conditions and title are looked up.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.start_btn;
      // The result is assigned to MaterialButton, so a view with this id of another class throws
      // ClassCastException instead of giving null.
      MaterialButton startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.terms_conditions;
      TextView termsConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsConditions == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeds, and the root is cast a second time here
      // for the rootView field.
      return new FragmentSubscriptionOptionsBinding((NestedScrollView) rootView, billingDescription,
          optionsHolder, privacyPolicy, purchaseOrderImage, scrollView, startBtn, termsConditions,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
