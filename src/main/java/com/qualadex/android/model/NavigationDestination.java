package com.qualadex.android.model;

import androidx.annotation.Nullable;

/**
 * The kinds of screen a navigation item can lead to.
 */
public final class NavigationDestination {

    public static final String HOME = "home";
    public static final String DASHBOARD = "dashboard";

    private NavigationDestination() {
    }

    public static boolean isHome(@Nullable String destination) {
        return HOME.equals(destination);
    }

    public static boolean isDashboard(@Nullable String destination) {
        return DASHBOARD.equals(destination);
    }

    /** The upgrade screens: "upgrade" and its internal variants such as "internal_upgrade_fragment_subs_preferred". */
    public static boolean isUpgradeDestination(@Nullable String destination) {
        return destination != null && (destination.startsWith("upgrade") || destination.startsWith("internal_upgrade"));
    }
}
