package com.qualadex.android;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.apptimize.Apptimize;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's A/B test variables. Each is read from the product variable "ab_NAME"; a user who
 * opted out of A/B tests (Apptimize disabled) gets the defaults.
 */
public final class ApptimizeHelper {

    private ApptimizeHelper() {
    }

    private static String getVariable(@NonNull Context context, @NonNull String name, @NonNull String defaultValue) {
        if (Apptimize.isDisabled()) {
            return defaultValue;
        }
        return AssetHelper.loadProductVar(context, "ab_" + name, defaultValue);
    }

    /** Whether the AI assistant is offered. */
    public static boolean isAssistantEnabled(@NonNull Context context) {
        return Boolean.parseBoolean(getVariable(context, "assistant_enabled", "false"));
    }

    private static int getIntVariable(@NonNull Context context, @NonNull String name) {
        try {
            return Integer.parseInt(getVariable(context, name, "0").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The classification a guest account is created with; empty when no guest is created. */
    @NonNull
    public static String getGuestAccount(@NonNull Context context) {
        return getVariable(context, "guest_account", "");
    }

    /** The classification every user is set to; empty when users choose theirs. */
    @NonNull
    public static String getDefaultClassification(@NonNull Context context) {
        return getVariable(context, "default_classification", "");
    }

    /** The navigation group shown instead of the user's, 0 for none. */
    public static int getAlternateDashboardNav(@NonNull Context context) {
        return getIntVariable(context, "alternate_dashboard_nav");
    }

    /** The dashboard the first navigation item shows instead of its own, 0 for none. */
    public static int getAlternateHomeDashboardId(@NonNull Context context) {
        return getIntVariable(context, "alternate_home_dashboard_id");
    }

    /** Widgets never shown: a comma-separated list of ids. */
    @NonNull
    public static List<Integer> getAlwaysHiddenWidgetIds(@NonNull Context context) {
        List<Integer> ids = new ArrayList<>();
        for (String id : getVariable(context, "always_hidden_widget_ids", "").split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(Integer.parseInt(id.trim()));
            }
        }
        return ids;
    }

    /** Whether users may reorder their dashboards' widgets. */
    public static boolean enableConfigureDashboard(@NonNull Context context) {
        return Boolean.parseBoolean(getVariable(context, "enable_configure_dashboard", "false"));
    }

    /** The welcome offer's JSON, or null when there is none. */
    @Nullable
    public static String getWelcomeOfferUpgradeScreenConfig(@NonNull Context context) {
        String config = getVariable(context, "welcome_offer_upgrade_screen_config", "");
        return config.isEmpty() ? null : config;
    }
}
