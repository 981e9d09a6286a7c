/*
 * Tracks which user the app works for by storing its id in the default shared preferences.
 * Per-user flags append that id to their key, and the paid and upgrade checks load data for
 * whoever is active. getUpgradeStatus scans the active purchase receipts for the non-trial
 * purchase order highest in sort order.
 */
package com.qualadex.android;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import com.qualadex.android.model.PurchaseOrderAsset;
import com.qualadex.android.model.PurchaseReceiptAsset;
import com.qualadex.android.model.UserAsset;

/**
 * The active user: the account the app shows and syncs.
 */
public final class UserHelper {

    /**
     * One app-wide key, unlike the per-user keys built from the prefix below.
     */
    private static final String SHARED_PREFS_ACTIVE_USER = "shared_prefs_active_user";
    /**
     * Suffixed with the active user's id, e.g. "_42" for user 42, so each user's flag is kept
     * apart.
     */
    private static final String SHARED_PREFS_VIEWED_UPGRADE_SCREEN_POPUP_USER = "shared_prefs_viewed_upgrade_screen_popup_user_";

    /** What the active user has bought. */
    public static class UpgradeStatus {
        /** Of the unexpired purchases that are no trial, the purchase order highest in order; null when none. */
        @Nullable
        public PurchaseOrderAsset highestNonTrialActivePurchaseOrder;
    }

    private UserHelper() {
    }

    /** The active user's id, 0 when none is signed in. */
    public static int getActiveUser(@NonNull Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(SHARED_PREFS_ACTIVE_USER, 0);
    }

    public static void setActiveUser(@NonNull Context context, int userId) {
        Debug.v("userId: %d", userId);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the next getActiveUser already sees the new id.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(SHARED_PREFS_ACTIVE_USER, userId).apply();
    }

    public static boolean isPaidUser(@NonNull Context context) {
        // False when no user record loads for the active id.
        UserAsset userAsset = AssetHelper.loadUser(context, getActiveUser(context));
        return userAsset != null && userAsset.isPaid();
    }

    /** Whether the active user has seen the upgrade screen shown at start. */
    public static boolean hasViewedUpgradeScreenPopup(@NonNull Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(SHARED_PREFS_VIEWED_UPGRADE_SCREEN_POPUP_USER + getActiveUser(context), false);
    }

    public static void setViewedUpgradeScreenPopup(@NonNull Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(SHARED_PREFS_VIEWED_UPGRADE_SCREEN_POPUP_USER + getActiveUser(context), true).apply();
    }

    @NonNull
    public static UpgradeStatus getUpgradeStatus(@NonNull Context context) {
        UpgradeStatus upgradeStatus = new UpgradeStatus();
        for (PurchaseReceiptAsset receipt : AssetHelper.loadActivePurchaseReceipts(context)) {
            PurchaseOrderAsset purchaseOrder = AssetHelper.loadPurchaseOrder(context.getContentResolver(), receipt.getPurchaseOrderId());
            // Strictly greater wins, so on equal sort orders the first one found stays. Example:
            // orders with sort 2 (a trial), 1 and 3 give 1, then 3, with the trial skipped.
            // Receipts whose order is not found are skipped.
            if (purchaseOrder != null && !purchaseOrder.isTrial() && (upgradeStatus.highestNonTrialActivePurchaseOrder == null
                    || purchaseOrder.getSortOrder() > upgradeStatus.highestNonTrialActivePurchaseOrder.getSortOrder())) {
                upgradeStatus.highestNonTrialActivePurchaseOrder = purchaseOrder;
            }
        }
        return upgradeStatus;
    }
}
