/*
 * Manages a time-limited, per-user welcome-offer upgrade screen described by a JSON config from
 * ApptimizeHelper. It keeps two SharedPreferences entries per active user ID: a trigger flag and
 * the time the offer started. setUpgradeScreenTrigger(true) sets the flag and stamps the start
 * time. checkForUpgradeScreenTrigger clears the flag, then opens the screen.
 * displayWelcomeOfferUpgradeScreenRemainingTimeConfig adds the config's hours to the stored start
 * time to compute the remaining window. openUpgradeScreen loads the configured purchase order and
 * navigates to it, only for an Activity context.
 */
package com.qualadex.android;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.qualadex.android.model.NavigationItemAsset;
import com.qualadex.android.model.PurchaseOrderAsset;
import com.qualadex.android.model.PurchaseReceiptAsset;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class WelcomeOfferUpgradeScreenHelper {
    /**
     * Formatted with the integer user ID, so user 42 gets the key ending in "_user_42". Each user
     * on the device keeps separate state.
     */
    private static final String SHARED_PREFS_WELCOME_OFFER_UPGRADE_SCREEN_USER_X = "shared_prefs_welcome_offer_upgrade_screen_user_%1$s";
    private static final String SHARED_PREFS_WELCOME_OFFER_TRIGGER_UPGRADE_SCREEN_USER_X = "shared_prefs_welcome_trigger_offer_upgrade_screen_user_%1$s";

    /**
     * Gson fills the fields from matching JSON names. timeRemainingMillis is set afterwards by the
     * remaining-time method, and toString leaves it out.
     */
    public static class Config {
        public int purchase_order_id;
        public int attachment;
        public String slideLine1Text;
        public String slideLine2Text;
        public String titleText;
        public String footerText;
        public String bannerText;
        public int hours;
        public long timeRemainingMillis;

        @NonNull
        @Override
        public String toString() {
            return "Config{" +
                    "purchase_order_id=" + purchase_order_id +
                    ", attachment=" + attachment +
                    ", slideLine1Text='" + slideLine1Text + '\'' +
                    ", slideLine2Text='" + slideLine2Text + '\'' +
                    ", titleText='" + titleText + '\'' +
                    ", footerText='" + footerText + '\'' +
                    ", bannerText='" + bannerText + '\'' +
                    ", hours=" + hours +
                    '}';
        }
    }

    public static boolean checkForUpgradeScreenTrigger(Context context) {
        Debug.v();

        final SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        final int userId = UserHelper.getActiveUser(context);
        boolean displayUpgradeScreen = sharedPrefs.getBoolean(String.format(Locale.getDefault(),
                SHARED_PREFS_WELCOME_OFFER_TRIGGER_UPGRADE_SCREEN_USER_X, userId), false);

        // The flag is cleared before opening, so one arming shows the screen at most once. The
        // method still returns true when openUpgradeScreen shows nothing because the context is
        // not an Activity or there is no config.
        if (displayUpgradeScreen) {
            setUpgradeScreenTrigger(context, false);
            openUpgradeScreen(context);
        }

        Debug.v("open: %b", displayUpgradeScreen);

        return displayUpgradeScreen;
    }

    @Nullable
    public static Config displayWelcomeOfferUpgradeScreenRemainingTimeConfig(@NonNull final Context context) {
        Debug.v();

        return displayWelcomeOfferUpgradeScreenRemainingTimeConfig(context, UserHelper.getActiveUser(context));
    }

    @Nullable
    public static Config getConfig(@NonNull final Context context) {
        Debug.v();

        Config value = null;
        final String config = ApptimizeHelper.getWelcomeOfferUpgradeScreenConfig(context);

        if (config != null) {
            // Parsed again on each call, so changes to a returned Config, such as
            // timeRemainingMillis, are not seen by later calls.
            value = new Gson().fromJson(config, Config.class);

            // A missing purchase_order_id deserializes to 0, so a config without a usable order is
            // treated as absent.
            if (value.purchase_order_id <= 0) {
                value = null;
            }
        }

        Debug.v("config: %s", value);

        return value;
    }

    @Nullable
    public static Config isWelcomeOfferPurchaseOrder(@NonNull final Context context,
                                                     final int purchaseOrderId) {
        Debug.v("purchaseOrderId: %d", purchaseOrderId);

        Config value = null;

        final Config config = getConfig(context);

        // Returns the config only when it targets this exact purchase order, and null otherwise.
        if (config != null && config.purchase_order_id == purchaseOrderId) {
            value = config;
        }

        return value;
    }

    public static void openUpgradeScreen(@NonNull final Context context) {
        Debug.v();

        if (context instanceof Activity) {
            Config config = getConfig(context);

            if (config != null) {
                openUpgradeScreen(context, config);
            }
        }
    }

    public static void setUpgradeScreenTrigger(final Context context,
                                               final boolean open) {
        Debug.v("open: %b", open);

        final int userId = UserHelper.getActiveUser(context);
        final SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(String.format(Locale.getDefault(), SHARED_PREFS_WELCOME_OFFER_TRIGGER_UPGRADE_SCREEN_USER_X, userId), open);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();

        // Each arming restarts the offer window. Setting the flag to false leaves the start time
        // as it was.
        if (open) {
            setWelcomeOfferStartTime(context, userId, System.currentTimeMillis());
        }
    }

    public static void setWelcomeOfferStartTime(@NonNull final Context context,
                                                final int userId,
                                                final long currentTimeMillis) {
        Debug.v("userId: %d, currentTimeMillis: %s", userId, currentTimeMillis);

        final SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putLong(String.format(Locale.getDefault(), SHARED_PREFS_WELCOME_OFFER_UPGRADE_SCREEN_USER_X, userId), currentTimeMillis);
        editor.apply();
    }

    @Nullable
    public static Config displayWelcomeOfferUpgradeScreenRemainingTimeConfig(@NonNull final Context context,
                                                                             final int userId) {
        Debug.v();

        Config value = null;
        final Config config = getConfig(context);
        if (config != null) {
            final SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
            long welcomeOfferStartTimeMillis = sharedPrefs.getLong(String.format(Locale.getDefault(), SHARED_PREFS_WELCOME_OFFER_UPGRADE_SCREEN_USER_X, userId), 0L);
            // A missing start time reads as 0, which puts the end long past, so the result clamps
            // to 0. Example: start at T, hours 24, now T plus 10 hours gives 14 hours, or
            // 50,400,000 ms.
            long remainingTimeMillis = Math.max(0, welcomeOfferStartTimeMillis + TimeUnit.HOURS.toMillis(config.hours) - System.currentTimeMillis());
            if (remainingTimeMillis > 0) {
                PurchaseReceiptAsset purchaseReceiptAsset = AssetHelper.loadPurchaseReceiptActive(context, config.purchase_order_id);
                Debug.v("purchaseReceiptAsset: %s", purchaseReceiptAsset);
                // The remaining time is set only while the window is open and no active receipt
                // exists for the order. Otherwise the config is still returned with
                // timeRemainingMillis left at its parsed value.
                if (purchaseReceiptAsset == null) {
                    config.timeRemainingMillis = remainingTimeMillis;
                }
            }
            value = config;
        }
        return value;
    }

    public static void openUpgradeScreen(@NonNull final Context context,
                                         @NonNull final Config config) {
        Debug.v();

        if (context instanceof Activity) {
            final PurchaseOrderAsset purchaseOrderAsset = AssetHelper.loadPurchaseOrder(context.getContentResolver(), config.purchase_order_id);

            // If the configured purchase order cannot be loaded, nothing opens.
            if (purchaseOrderAsset != null) {
                final NavigationItemAsset navigationAsset = new NavigationItemAsset();
                navigationAsset.setNavigationDestination("purchase_order");
                navigationAsset.setResourceId(config.purchase_order_id);
                navigationAsset.setNavigationDestination("internal_upgrade_fragment_subs_preferred");
                navigationAsset.getExtraBundle().putParcelable("key_extra_bundle_asset", purchaseOrderAsset);
                FragmentFactory.setFragment((Activity) context, navigationAsset);

                Debug.v("Starting upgrade screen");
            }
        }
    }
}
