package com.qualadex.android;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.qualadex.android.model.NavigationItemAsset;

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
}
