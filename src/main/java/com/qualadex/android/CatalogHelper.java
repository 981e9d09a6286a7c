package com.qualadex.android;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import com.qualadex.android.analytics.Analytics;
import com.qualadex.android.model.CatalogPageAsset;
import com.qualadex.android.model.NavigationItemAsset;
import com.qualadex.android.model.PurchaseReceiptAsset;
import com.qualadex.android.model.UserAsset;
import com.qualadex.android.sync.SyncUtils;

import java.util.HashMap;

/**
 * The catalog of add-on pages and the dashboards they add.
 */
public final class CatalogHelper {

    private CatalogHelper() {
    }

    /** Opens the dashboard on the main screen. */
    public static void openDashboard(@NonNull Activity activity, int dashboardId) {
        Debug.v("dashboardId: %d", dashboardId);
        NavigationItemAsset navigationItemAsset = new NavigationItemAsset();
        navigationItemAsset.setNavigationDestination("dashboard");
        navigationItemAsset.setResourceId(dashboardId);
        FragmentFactory.setFragment(activity, navigationItemAsset);
    }

    /** Whether the page has an action button: it adds a dashboard, through a free add-on. */
    public static boolean displayActionButton(@NonNull CatalogPageAsset catalogPageAsset) {
        return catalogPageAsset.getAppDashboardId() > 0 && catalogPageAsset.getPurchaseOrderId() > 0;
    }

    /** Whether the button opens the page's dashboard: a receipt of the user's for its add-on is active at the time. */
    public static boolean displayActionButtonAsOpenButton(@NonNull CatalogPageAsset catalogPageAsset, long nowMillis) {
        for (PurchaseReceiptAsset receipt : catalogPageAsset.getPurchaseReceiptAssets()) {
            if (receipt.isActive(nowMillis)) {
                return true;
            }
        }
        return false;
    }

    /** Opens the page's dashboard. */
    @NonNull
    public static View.OnClickListener createActionButtonOnClickListenerOpen(@NonNull Context context, @NonNull CatalogPageAsset catalogPageAsset,
                                                                            @NonNull HashMap<String, String> analyticsProperties) {
        return view -> {
            Analytics.trackEvent(context, context.getString(R.string.event_opened_add_on), analyticsProperties);
            openDashboard((Activity) context, catalogPageAsset.getAppDashboardId());
        };
    }

    /**
     * Gives the user the page's free add-on and then opens its dashboard: the receipt goes to the
     * server with the user's states, off the main thread; the button stays disabled meanwhile.
     */
    @NonNull
    public static View.OnClickListener createActionButtonOnClickListenerAdd(@NonNull Context context, @NonNull CatalogPageAsset catalogPageAsset,
                                                                           @NonNull HashMap<String, String> analyticsProperties) {
        return view -> {
            view.setEnabled(false);
            Handler handler = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                boolean added = addFreeAddOn(context.getApplicationContext(), catalogPageAsset.getPurchaseOrderId());
                handler.post(() -> {
                    view.setEnabled(true);
                    if (added) {
                        Analytics.trackEvent(context, context.getString(R.string.event_added_add_on), analyticsProperties);
                        openDashboard((Activity) context, catalogPageAsset.getAppDashboardId());
                    }
                });
            }).start();
        };
    }

    /** Stores a receipt of the free purchase order for the active user and sends it; one the server did not take is removed. */
    private static boolean addFreeAddOn(@NonNull Context context, int purchaseOrderId) {
        UserAsset userAsset = AssetHelper.loadUser(context, UserHelper.getActiveUser(context));
        if (userAsset == null) {
            return false;
        }
        Uri receiptUri = PurchaseHelper.insertPurchaseReceipt(context, userAsset, purchaseOrderId, System.currentTimeMillis());
        boolean added = receiptUri != null && SyncUtils.uploadStatesNetworkRequest(context, userAsset);
        Debug.v("purchaseOrderId: %d, added: %b", purchaseOrderId, added);
        if (!added && receiptUri != null) {
            context.getContentResolver().delete(receiptUri, null, null);
        }
        return added;
    }
}
