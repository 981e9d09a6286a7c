/*
 * Keeps one cached snapshot of the dashboard and navigation item ids unlocked by the active
 * purchase receipts. The constructor registers one observer on the receipts and purchase orders
 * URIs, then loads once. Each change calls recreateNow, which builds a new Data and swaps it in,
 * and getPurchaseData hands out the current one; both methods lock the instance.
 */
package com.qualadex.android;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualadex.android.model.PurchaseOrderAsset;
import com.qualadex.android.model.PurchaseReceiptAsset;
import com.qualadex.android.provider.DatabaseContract;

import java.util.HashSet;
import java.util.Set;

/**
 * What the active user's unexpired purchases give: the dashboards and navigation items of their
 * purchase orders. It reads them again whenever the purchase orders or receipts change.
 */
public final class PurchaseOrderHelper {

    @Nullable
    private static PurchaseOrderHelper sInstance;

    @NonNull
    private final Context mContext;
    /**
     * recreateNow replaces this reference whole, so a caller still holding an older Data keeps a
     * consistent pair of sets.
     */
    @NonNull
    private Data mData = new Data();

    public static class Data {
        public final Set<Integer> purchasedDashboardsIds = new HashSet<>();
        public final Set<Integer> purchasedNavigationItemIds = new HashSet<>();
    }

    private PurchaseOrderHelper(@NonNull Context context) {
        mContext = context.getApplicationContext();
        // The main-looper handler runs each onChange, and so each reload, on the main thread; the
        // true flag below also covers changes to child URIs.
        ContentObserver observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                recreateNow();
            }
        };
        mContext.getContentResolver().registerContentObserver(DatabaseContract.PurchaseReceipts.CONTENT_URI, true, observer);
        mContext.getContentResolver().registerContentObserver(DatabaseContract.PurchaseOrders.CONTENT_URI, true, observer);
        // The first getInstance call therefore reads the database on its calling thread.
        recreateNow();
    }

    @NonNull
    public static synchronized PurchaseOrderHelper getInstance(@NonNull Context context) {
        // Compared by application context identity; a new instance registers its own observers and
        // reloads.
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            sInstance = new PurchaseOrderHelper(context);
        }
        return sInstance;
    }

    /** Reads the purchases again, e.g. after the user or its receipts changed. */
    public synchronized void recreateNow() {
        // Filling a local Data and assigning it last means readers never see half-filled sets, and
        // a failure keeps the previous data.
        Data data = new Data();
        for (PurchaseReceiptAsset receipt : AssetHelper.loadActivePurchaseReceipts(mContext)) {
            PurchaseOrderAsset purchaseOrder = AssetHelper.loadPurchaseOrder(mContext.getContentResolver(), receipt.getPurchaseOrderId());
            if (purchaseOrder != null) {
                addIds(purchaseOrder.getAppDashboardIds(), data.purchasedDashboardsIds);
                addIds(purchaseOrder.getNavigationItemIds(), data.purchasedNavigationItemIds);
            }
        }
        Debug.v("dashboards: %s, navigation items: %s", data.purchasedDashboardsIds, data.purchasedNavigationItemIds);
        mData = data;
    }

    private static void addIds(@Nullable String ids, @NonNull Set<Integer> into) {
        if (ids == null) {
            return;
        }
        // Example: " 3, 5,,7" adds 3, 5 and 7; blank entries are skipped, repeats collapse in the
        // set, and a non-numeric entry throws NumberFormatException out of recreateNow.
        for (String id : ids.split(",")) {
            if (!id.trim().isEmpty()) {
                into.add(Integer.parseInt(id.trim()));
            }
        }
    }

    @NonNull
    public synchronized Data getPurchaseData() {
        return mData;
    }
}
