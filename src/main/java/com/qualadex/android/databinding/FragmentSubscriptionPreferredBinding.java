/*
 * Wraps the preferred subscription layout, whose root is a LinearLayout. inflate builds the tree
 * and passes its root to bind, which looks up fourteen children by id in a fixed order and stores
 * them in public final fields. Here the NestedScrollView is a descendant found by id like the
 * others, not the root. The first lookup that returns null ends the search with a
 * NullPointerException naming that id, and the root is cast to LinearLayout only after every
 * lookup has succeeded.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;
import com.qualadex.android.ui.ContentSmartView;

public final class FragmentSubscriptionPreferredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attachmentImage;

  @NonNull
  public final TextView billingDescription;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView moreOptions;

  @NonNull
  public final TextView nrnBtn;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final ContentSmartView purchaseOrderDetails;

  @NonNull
  public final TextView recurringBilling;

  /**
   * This field holds the child with id scroll_view, a different object from the LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button startBtn;

  @NonNull
  public final TextView subscriptionDetails;

  @NonNull
  public final TextView termsConditions;

  @NonNull
  public final TextView title;

  @NonNull
  public final Barrier titleBarrier;

  /**
   * The constructor is private, so bind is the only way to create an instance, and each of the
   * fifteen fields is assigned once here.
   */
  private FragmentSubscriptionPreferredBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView attachmentImage, @NonNull TextView billingDescription,
      @NonNull ImageView btnClose, @NonNull TextView moreOptions, @NonNull TextView nrnBtn,
      @NonNull TextView privacyPolicy, @NonNull ContentSmartView purchaseOrderDetails,
      @NonNull TextView recurringBilling, @NonNull NestedScrollView scrollView,
      @NonNull Button startBtn, @NonNull TextView subscriptionDetails,
      @NonNull TextView termsConditions, @NonNull TextView title, @NonNull Barrier titleBarrier) {
    this.rootView = rootView;
    this.attachmentImage = attachmentImage;
    this.billingDescription = billingDescription;
    this.btnClose = btnClose;
    this.moreOptions = moreOptions;
    this.nrnBtn = nrnBtn;
    this.privacyPolicy = privacyPolicy;
    this.purchaseOrderDetails = purchaseOrderDetails;
    this.recurringBilling = recurringBilling;
    this.scrollView = scrollView;
    this.startBtn = startBtn;
    this.subscriptionDetails = subscriptionDetails;
    this.termsConditions = termsConditions;
    this.title = title;
    this.titleBarrier = titleBarrier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionPreferredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionPreferredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false lets the inflater use the parent only for the root's layout
    // parameters, and the root is added by the step below when asked.
    View root = inflater.inflate(R.layout.fragment_subscription_preferred, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionPreferredBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so after a break id names the view that was missing.
    // For example, if nrn_btn is absent, attachment_image, billing_description, btn_close and
    // more_options are found, id is R.id.nrn_btn at the break, and the remaining nine lookups
    // never run.
    missingId: {
      id = R.id.attachment_image;
      // The lookup result is assigned to the declared type, so a view with this id but of another
      // class throws ClassCastException instead of breaking to the error path.
      ImageView attachmentImage = ViewBindings.findChildViewById(rootView, id);
      if (attachmentImage == null) {
        break missingId;
      }

      id = R.id.billing_description;
      TextView billingDescription = ViewBindings.findChildViewById(rootView, id);
      if (billingDescription == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.more_options;
      TextView moreOptions = ViewBindings.findChildViewById(rootView, id);
      if (moreOptions == null) {
        break missingId;
      }

      id = R.id.nrn_btn;
      TextView nrnBtn = ViewBindings.findChildViewById(rootView, id);
      if (nrnBtn == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.purchase_order_details;
      // ContentSmartView is found and type-checked the same way as the platform views.
      ContentSmartView purchaseOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOrderDetails == null) {
        break missingId;
      }

      id = R.id.recurring_billing;
      TextView recurringBilling = ViewBindings.findChildViewById(rootView, id);
      if (recurringBilling == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The scroll view is looked up by id like any other child, so a missing scroll_view is
      // reported by name instead of failing on a cast.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.start_btn;
      Button startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.subscription_details;
      TextView subscriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDetails == null) {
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

      id = R.id.title_barrier;
      // A Barrier is found by id like any other view, and a missing one ends the search like the
      // rest.
      Barrier titleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleBarrier == null) {
        break missingId;
      }

      // This is reached only when all fourteen lookups succeed. The LinearLayout cast comes last,
      // so a wrong root type shows up as ClassCastException only after every child was found.
      return new FragmentSubscriptionPreferredBinding((LinearLayout) rootView, attachmentImage,
          billingDescription, btnClose, moreOptions, nrnBtn, privacyPolicy, purchaseOrderDetails,
          recurringBilling, scrollView, startBtn, subscriptionDetails, termsConditions, title,
          titleBarrier);
    }
    // getResourceName turns the int into a readable name such as
    // "com.qualadex.android:id/title_barrier" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
