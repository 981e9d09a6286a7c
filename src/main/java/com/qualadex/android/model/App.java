package com.qualadex.android.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualadex.android.AssetHelper;

/**
 * The product this app sells, read once from the product variables.
 */
public final class App {

    @Nullable
    private static App sInstance;

    /** The application the values were read in. */
    @NonNull
    private final Context mContext;

    @NonNull
    private final String productName;
    @Nullable
    private final String productEmail;
    @NonNull
    private final String purchaseOrderTypeName;
    private int subscriptionTrialPeriod;

    private App(@NonNull Context context) {
        mContext = context;
        productName = AssetHelper.loadProductVar(context, "product_name", "");
        productEmail = AssetHelper.loadProductVar(context, "product_email", null);
        purchaseOrderTypeName = AssetHelper.loadProductVar(context, "purchase_order_type", "Subscription");
        String trialPeriod = AssetHelper.loadProductVar(context, "subscription_trial_period", "0");
        try {
            subscriptionTrialPeriod = Integer.parseInt(trialPeriod);
        } catch (NumberFormatException e) {
            subscriptionTrialPeriod = 0;
        }
    }

    @NonNull
    public static synchronized App getInstance(@NonNull Context context) {
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            sInstance = new App(context.getApplicationContext());
        }
        return sInstance;
    }

    /** Drops the loaded values, so the next getInstance reads them again. */
    public static synchronized void destroy() {
        sInstance = null;
    }

    @NonNull
    public String getProductName() {
        return productName;
    }

    @Nullable
    public String getProductEmail() {
        return productEmail;
    }

    /** The kind of purchase order the app sells, e.g. "Subscription". */
    @NonNull
    public String getPurchaseOrderTypeName() {
        return purchaseOrderTypeName;
    }

    /** The free trial of the subscription in days. */
    public void setSubscriptionTrialPeriod(int subscriptionTrialPeriod) {
        this.subscriptionTrialPeriod = subscriptionTrialPeriod;
    }
}
