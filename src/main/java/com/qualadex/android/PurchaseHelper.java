/*
 * Turns Google Play billing data into the app's own records. The builders map a product type or a
 * list of purchase orders into Play query parameters. processPurchase takes a purchase Play
 * reports and acknowledges it if asked. For each matching purchase order without an active
 * receipt, it calls insertPurchaseReceipt, which writes a receipt row through the content resolver
 * for the given user. Once at least one receipt is added, it uploads the states and
 * PurchaseOrderHelper rebuilds its cached data at once.
 */
package com.qualadex.android;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.qualadex.android.model.PurchaseOrderAsset;
import com.qualadex.android.model.PurchaseReceiptAsset;
import com.qualadex.android.model.UserAsset;
import com.qualadex.android.provider.DatabaseContract;
import com.qualadex.android.provider.DatabaseContractHelper;
import com.qualadex.android.sync.SyncUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Google Play purchases: the queries the app makes and what a purchase gives the user.
 */
public final class PurchaseHelper {

    private PurchaseHelper() {
    }

    /**
     * Wraps one Play product type, such as BillingClient.ProductType.SUBS or INAPP, into the
     * parameters of a purchases query.
     */
    @NonNull
    public static QueryPurchasesParams buildQueryPurchasesParamsWithProductType(@NonNull String productType) {
        return QueryPurchasesParams.newBuilder().setProductType(productType).build();
    }

    /** The Play products of the purchase orders; subscriptions for the "Subscription" type, else one-time products. */
    @NonNull
    public static QueryProductDetailsParams buildQueryProductDetailsParams(@NonNull ArrayList<PurchaseOrderAsset> purchaseOrders,
                                                                           @NonNull String type) {
        // The match is exact and case-sensitive, so "subscription" gives INAPP, and every product
        // in the query shares this one type.
        String productType = "Subscription".equals(type) ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP;
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (PurchaseOrderAsset purchaseOrder : purchaseOrders) {
            // One entry per order in list order; two orders with the same Google product id add
            // two entries.
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(purchaseOrder.getGoogleProductId())
                    .setProductType(productType)
                    .build());
        }
        return QueryProductDetailsParams.newBuilder().setProductList(products).build();
    }

    /**
     * For a completed purchase: acknowledges it when asked and not yet done, and records a receipt of
     * each purchase order it bought that the active user does not hold yet, then sends the states.
     */
    public static void processPurchase(@NonNull Context context, @NonNull BillingClient billingClient, @NonNull Purchase purchase,
                                       @NonNull ArrayList<PurchaseOrderAsset> purchaseOrders, @Nullable Runnable onProcessed,
                                       boolean acknowledge) {
        // Pending and unknown-state purchases return here before onProcessed, so the callback runs
        // only for purchased ones.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        if (acknowledge && !purchase.isAcknowledged()) {
            // Acknowledgement is asynchronous and its result is only logged; the receipts below
            // are recorded without waiting for it.
            billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                    result -> Debug.v("acknowledged: %d", result.getResponseCode()));
        }
        // When no user loads, the loop records nothing, yet onProcessed still runs.
        UserAsset userAsset = AssetHelper.loadUser(context, UserHelper.getActiveUser(context));
        boolean recorded = false;
        for (PurchaseOrderAsset purchaseOrder : purchaseOrders) {
            // Example: a purchase of products a and b, checked against orders for a and c, records
            // only the order for a, and only when loadPurchaseReceiptActive returns null for that
            // order's id.
            if (userAsset != null && purchase.getProducts().contains(purchaseOrder.getGoogleProductId())
                    && AssetHelper.loadPurchaseReceiptActive(context, purchaseOrder.getId()) == null) {
                insertPurchaseReceipt(context, userAsset, purchaseOrder.getId(), purchase.getPurchaseTime());
                recorded = true;
            }
        }
        // Upload and refresh run once after the loop, however many receipts were added; the direct
        // recreateNow makes the purchase visible before onProcessed runs, without waiting for the
        // content observer.
        if (recorded) {
            SyncUtils.uploadStatesNetworkRequest(context, userAsset);
            PurchaseOrderHelper.getInstance(context).recreateNow();
        }
        if (onProcessed != null) {
            onProcessed.run();
        }
    }

    /** Stores a receipt of the user's for the purchase order, bought on Android at the time; its id comes from the database. */
    @Nullable
    public static Uri insertPurchaseReceipt(@NonNull Context context, @NonNull UserAsset userAsset, int purchaseOrderId,
                                            long purchasedAt) {
        PurchaseReceiptAsset receipt = new PurchaseReceiptAsset();
        receipt.setPurchaseOrderId(purchaseOrderId);
        receipt.setPurchasedAt(purchasedAt);
        receipt.setPlatform(context.getString(R.string.api_purchase_receipt_platform_android));
        ContentValues values = receipt.getContentValues();
        // The id is dropped so the database assigns one, and the given user's id is attached to
        // the URI; the returned Uri is what insert gives and can be null.
        values.remove("id");
        return context.getContentResolver().insert(DatabaseContractHelper.addOverrideUserId(
                DatabaseContract.PurchaseReceipts.CONTENT_URI, String.valueOf(userAsset.getId())), values);
    }
}
