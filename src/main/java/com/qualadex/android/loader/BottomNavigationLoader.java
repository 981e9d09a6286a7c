/*
 * Builds the ordered set of bottom navigation items for the active user, keyed by navigation item
 * id. It picks a navigation group, first one specific to the user's classification, then the
 * default group, and then an experiment's alternate group if one is set and exists. It loads that
 * group's items minus hidden ids, then keeps only items whose ids appear in the purchase data. It
 * applies extra checks to dashboard groups, single dashboards and upgrade destinations. Each kept
 * item is tagged with the group name in its extra bundle, and the map keeps insertion order. With
 * no user or no group found, the map is empty.
 */
package com.qualadex.android.loader;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.content.AsyncTaskLoader;

import com.qualadex.android.ApptimizeHelper;
import com.qualadex.android.AssetHelper;
import com.qualadex.android.Debug;
import com.qualadex.android.PurchaseOrderHelper;
import com.qualadex.android.UserHelper;
import com.qualadex.android.Utils;
import com.qualadex.android.model.AppDashboardAsset;
import com.qualadex.android.model.NavigationDestination;
import com.qualadex.android.model.NavigationGroupAsset;
import com.qualadex.android.model.NavigationItemAsset;
import com.qualadex.android.model.UserAsset;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class BottomNavigationLoader extends AsyncTaskLoader<LinkedHashMap<Integer, NavigationItemAsset>>
{
    // arg
    public static final String KEY_NAVIGATION_GROUP_NAME = "key_navigation_group_name";

    public BottomNavigationLoader(@NonNull Context context, @Nullable Bundle args)
    {
        super(context);

        Debug.v("args: %s", args);
    }

    /**
     * Returns true when the dashboard asset exists and is either not marked hidden-until-purchase,
     * or its id is among the purchased dashboards. A null dashboard asset returns false. As a side
     * effect, each dashboard that passes gets its name written into the item's extra bundle.
     */
    private boolean shouldDisplayDashboard(@NonNull Context context,
                                           @NonNull NavigationItemAsset navigationItemAsset,
                                           @NonNull PurchaseOrderHelper.Data purchaseData)
    {
        boolean displayDashboard = false;
        final AppDashboardAsset appDashboardAsset = AssetHelper.loadAppDashboardAsset(context, navigationItemAsset.getResourceId());
        if (appDashboardAsset != null)
        {
            if (!appDashboardAsset.getHiddenShowOnPurchase())
            {
                displayDashboard = true;
            }
            else if (purchaseData.purchasedDashboardsIds.contains(appDashboardAsset.getId()))
            {
                displayDashboard = true;
            }

            if (displayDashboard)
            {
                // store dashboard name in extras
                navigationItemAsset
                        .getExtraBundle()
                        .putString("key_dashboard_name", appDashboardAsset.getName());
            }
        }

        return displayDashboard;
    }

    /*
    Lifecycle
     */

    @Override
    protected void onStartLoading()
    {
        // Only the super call runs here; unlike DashboardWidgetLoader, this method never calls
        // forceLoad.
        super.onStartLoading();

        Debug.v();
    }

    /*
    Loader
     */

    @Override
    public LinkedHashMap<Integer, NavigationItemAsset> loadInBackground()
    {
        Debug.v();

        final Context context = getContext();

        // A LinkedHashMap keeps items in the order the group's items were loaded. If an id
        // repeats, the later item replaces the value but the entry keeps its first position.
        final LinkedHashMap<Integer, NavigationItemAsset> navigationItemAssetMap = new LinkedHashMap<>();

        final int activeUserId = UserHelper.getActiveUser(context);
        final UserAsset userAsset = AssetHelper.loadUser(context, activeUserId);
        if (userAsset != null)
        {
            String classification = userAsset.getClassification();
            Debug.v("classification: %s", classification);

            NavigationGroupAsset navigationGroupAsset = null;

            // A classification such as "x" looks for the group "dashboard_nav_x". An empty
            // classification or a missing group falls back to "dashboard_nav".
            if (!TextUtils.isEmpty(classification))
            {
                navigationGroupAsset = AssetHelper.loadNavigationGroupByName(context, "dashboard_nav_" + classification);
            }

            if (navigationGroupAsset == null)
            {
                // fetch default
                navigationGroupAsset = AssetHelper.loadNavigationGroupByName(context, "dashboard_nav");
            }

            /* apptimize - alternate bottom nav */

            final int alternateDashboardNavId = ApptimizeHelper.getAlternateDashboardNav(context);
            Debug.v("alternateDashboardNavId: %d", alternateDashboardNavId);
            // An alternate nav id above 0 replaces the chosen group, but only if that group
            // actually loads; otherwise the classification or default choice stays.
            if (alternateDashboardNavId > 0)
            {
                // get that bottom nav
                final NavigationGroupAsset alternateNavigationGroupAsset = AssetHelper.loadNavigationGroup(context, alternateDashboardNavId);
                Debug.v("alternateNavigationGroupAsset: %s", alternateNavigationGroupAsset);
                if (alternateNavigationGroupAsset != null)
                {
                    navigationGroupAsset = alternateNavigationGroupAsset;
                }
            }

            Debug.v("navigationGroupAsset: %s", navigationGroupAsset);

            /*
            Bottom Nav
             */

            if (navigationGroupAsset != null)
            {
                // get hidden navigation item ids
                final List<Integer> hiddenNavigationItemIds = Utils.getHiddenNavItemIdsTieredUsers(context);

                // get navigation items for nav group
                final ArrayList<NavigationItemAsset> navigationItemAssets = AssetHelper.loadNavigationItemsByGroupId(context, navigationGroupAsset.getId(), hiddenNavigationItemIds);

                /* apptimize - alternate home dashboard */

                final int alternateHomeDashboardId = ApptimizeHelper.getAlternateHomeDashboardId(context);

                // A positive alternate home dashboard id changes only the first item's resource
                // id, so that slot opens a different dashboard. This happens before the purchase
                // filter, so it applies even if that item is filtered out later.
                if (alternateHomeDashboardId > 0 &&
                     navigationItemAssets.size() > 0)
                {
                    navigationItemAssets.get(0).setResourceId(alternateHomeDashboardId);
                }

                /* purchased navigation items */

                final PurchaseOrderHelper purchaseOrderHelper = PurchaseOrderHelper.getInstance(context);
                final PurchaseOrderHelper.Data purchaseData = purchaseOrderHelper.getPurchaseData();
                Debug.v("itemsOwned: %s", purchaseData.purchasedNavigationItemIds);

                /* loop */

                ArrayList<NavigationItemAsset> innerDashboards;
                boolean shouldDisplayDashboard;
                for (NavigationItemAsset navigationItemAsset : navigationItemAssets)
                {
                    // debug
                    Debug.v("navigationItemAsset: %s", navigationItemAsset);

                    // check if user purchased item
                    if (purchaseData.purchasedNavigationItemIds.contains(navigationItemAsset.getId()))
                    {
                        // check if "dashboard_group"
                        if ("dashboard_group".equals(navigationItemAsset.getNavigationDestination()))
                        {
                            Debug.v("dashboard_group");

                            innerDashboards = new ArrayList<>();

                            // fetch all navigation items for this group
                            final ArrayList<NavigationItemAsset> groupItems = AssetHelper.loadNavigationItemsByGroupId(context, navigationItemAsset.getResourceId(), hiddenNavigationItemIds);
                            for (NavigationItemAsset groupNavigationItemAsset : groupItems)
                            {
                                // debug
                                Debug.v("group: navItem: %s", groupNavigationItemAsset);

                                // check if inner dashboard should be displayed based on access
                                final String itemNavigationDestination = groupNavigationItemAsset.getNavigationDestination();
                                // A dashboard inside the group is kept only if it passes the same
                                // purchase check as a top-level dashboard. Catalog items are
                                // always kept, and any other destination type is left out of the
                                // inner list.
                                switch (itemNavigationDestination)
                                {
                                    case "dashboard":
                                        shouldDisplayDashboard = shouldDisplayDashboard(context, groupNavigationItemAsset, purchaseData);
                                        if (shouldDisplayDashboard)
                                        {
                                            innerDashboards.add(groupNavigationItemAsset);
                                        }
                                        break;
                                    case "catalog":
                                        innerDashboards.add(groupNavigationItemAsset);
                                        break;
                                }
                            }

                            final int size = innerDashboards.size();
                            Debug.v("size: %d", size);
                            // A dashboard group left with no visible inner items is not added to
                            // the bottom nav at all. The continue also skips writing the group
                            // name below.
                            if (size == 0)
                            {
                                // ignore adding this bottom nav item
                                continue;
                            }

                            // set
                            navigationItemAsset
                                    .getExtraBundle()
                                    .putParcelableArrayList("bundle_extra_inner_dashboards", innerDashboards);
                        }
                        // check if "dashboard"
                        else if ("dashboard".equals(navigationItemAsset.getNavigationDestination()))
                        {
                            Debug.v("dashboard");

                            // check if dashboard should be displayed
                            shouldDisplayDashboard = shouldDisplayDashboard(context, navigationItemAsset, purchaseData);
                            // When the check passes, shouldDisplayDashboard has already stored the
                            // dashboard's name in this item's extras.
                            if (!shouldDisplayDashboard)
                            {
                                // ignore adding this bottom nav item
                                continue;
                            }
                        }
                        // upgrade destination
                        else if (NavigationDestination.isUpgradeDestination(navigationItemAsset.getNavigationDestination()))
                        {
                            Debug.v("upgrade");

                            // check if user has already upgraded
                            if (UserHelper.isPaidUser(context))
                            {
                                // ignore adding this bottom nav item
                                continue;
                            }
                        }

                        // add navigation group name to bundle
                        navigationItemAsset.getExtraBundle().putString(KEY_NAVIGATION_GROUP_NAME, navigationGroupAsset.getName());

                        // add to final list
                        navigationItemAssetMap.put(navigationItemAsset.getId(), navigationItemAsset);
                    }
                }
            }
        }

        return navigationItemAssetMap;
    }
}
