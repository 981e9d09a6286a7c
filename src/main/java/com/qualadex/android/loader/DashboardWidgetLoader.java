/*
 * Loads the widgets for one navigation item, removes widgets that should be hidden, and applies
 * any order the user saved in the dashboard configuration dialog. Home destinations load the home
 * widget set, dashboard destinations load the widgets for the item's resource id, and anything
 * else yields an empty list. The result is cached in mWidgetAssets, so restarting the loader
 * reuses it instead of loading again.
 */
package com.qualadex.android.loader;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.content.AsyncTaskLoader;
import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qualadex.android.ApptimizeHelper;
import com.qualadex.android.AssetHelper;
import com.qualadex.android.Debug;
import com.qualadex.android.UserHelper;
import com.qualadex.android.dialog.DashboardConfigurationDialogFragment;
import com.qualadex.android.model.DashboardWidgetAsset;
import com.qualadex.android.model.NavigationDestination;
import com.qualadex.android.model.NavigationItemAsset;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DashboardWidgetLoader extends AsyncTaskLoader<List<DashboardWidgetAsset>>
{
    // asset
    private List<DashboardWidgetAsset> mWidgetAssets;
    /**
     * Comes from the constructor's args; when it is null, the loader returns the filtered,
     * possibly empty list, and dashboardId falls back to 0 in the preferences key.
     */
    private NavigationItemAsset mNavigationItemAsset;

    public DashboardWidgetLoader(@NonNull Context context, @Nullable Bundle args)
    {
        super(context);

        Debug.v("args: %s", args);

        if (args != null)
        {
            mNavigationItemAsset = args.getParcelable("key_navigation_item_asset");
        }
    }

    /*
    Lifecycle
     */

    @Override
    protected void onStartLoading()
    {
        // A background load runs only the first time; after that, mWidgetAssets is set and
        // starting the loader again does not reload.
        if (mWidgetAssets == null)
        {
            forceLoad();
        }
    }

    /*
    Loader
     */

    @Override
    public List<DashboardWidgetAsset> loadInBackground()
    {
        Debug.v();

        final Context context = getContext();
        List<DashboardWidgetAsset> widgetAssets = new ArrayList<>();
        if (mNavigationItemAsset != null)
        {
            // get widgets
            if (NavigationDestination.isHome(mNavigationItemAsset.getNavigationDestination()))
            {
                // home
                widgetAssets = AssetHelper.loadDashboardWidgetAssets(context);
            }
            else if (NavigationDestination.isDashboard(mNavigationItemAsset.getNavigationDestination()))
            {
                final int dashboardId = mNavigationItemAsset.getResourceId();

                // dashboard
                widgetAssets = AssetHelper.loadDashboardWidgetAssets(context, dashboardId);
            }
        }

        /* apptimize - hide widgets */

        final List<Integer> alwaysHiddenWidgetIds = ApptimizeHelper.getAlwaysHiddenWidgetIds(context);

        // Iterating a copy lets widgets be removed from widgetAssets during the loop without a
        // ConcurrentModificationException.
        final List<DashboardWidgetAsset> loadedWidgetAssets = new ArrayList<>(widgetAssets);
        for (DashboardWidgetAsset dashboardWidgetAsset : loadedWidgetAssets)
        {
            // check if hiding
            if (alwaysHiddenWidgetIds.contains(dashboardWidgetAsset.getId()))
            {
                // hide
                widgetAssets.remove(dashboardWidgetAsset);
            }

            // a todo list replaces the checklist
            if ("checklist".equals(dashboardWidgetAsset.getWidgetType()))
            {
                for (DashboardWidgetAsset otherWidgetAsset : loadedWidgetAssets)
                {
                    if ("todo_list".equals(otherWidgetAsset.getWidgetType()))
                    {
                        // hide
                        widgetAssets.remove(dashboardWidgetAsset);
                        break;
                    }
                }
            }
        }

        /* apptimize - configure dashboard */

        final int userId = UserHelper.getActiveUser(context);
        final int dashboardId = mNavigationItemAsset != null ? mNavigationItemAsset.getResourceId() : 0;
        Debug.v("userId: %d, dashboardId: %d", userId, dashboardId);

        if (ApptimizeHelper.enableConfigureDashboard(context))
        {
            // The key matches DashboardConfigurationDialogFragment's, using the active user and
            // the item's resource id as the dashboard id.
            final String sharedPrefsKey = String.format(Locale.getDefault(), DashboardConfigurationDialogFragment.SHARED_PREFS_CONFIGURE_DASHBOARD_USER_X_DASHBOARD_X, userId, dashboardId);
            final String idsString = PreferenceManager.getDefaultSharedPreferences(context).getString(sharedPrefsKey, null);
            Debug.v("idsString: %s", idsString);

            final Gson gson = new Gson();
            final Type listType = new TypeToken<ArrayList<Integer>>(){}.getType();
            // Gson returns null for a null string, so when no order is stored, the list keeps its
            // loaded order.
            final ArrayList<Integer> ids = gson.fromJson(idsString, listType);
            if (ids != null)
            {
                final List<DashboardWidgetAsset> orderedWidgetAssets = new ArrayList<>();
                // Saved ids pick widgets in the saved order, and ids with no matching widget are
                // skipped. For example, saved [7,3] with loaded [3,5,7] gives [7,3] here, and the
                // next loop appends 5 to make [7,3,5].
                for (int id : ids)
                {
                    for (DashboardWidgetAsset dashboardWidgetAsset : widgetAssets)
                    {
                        if (id == dashboardWidgetAsset.getId())
                        {
                            orderedWidgetAssets.add(dashboardWidgetAsset);
                            break;
                        }
                    }
                }

                // Widgets that are not in the saved order, such as new or search widgets, are
                // appended in their loaded order.
                for (DashboardWidgetAsset dashboardWidgetAsset : widgetAssets)
                {
                    // check if missing
                    if (!orderedWidgetAssets.contains(dashboardWidgetAsset))
                    {
                        // add missing
                        orderedWidgetAssets.add(dashboardWidgetAsset);
                    }
                }

                // override
                widgetAssets = orderedWidgetAssets;
            }
        }
        else
        {
            // remove sharedprefs key
            final String sharedPrefsKey = String.format(Locale.getDefault(), DashboardConfigurationDialogFragment.SHARED_PREFS_CONFIGURE_DASHBOARD_USER_X_DASHBOARD_X, userId, dashboardId);
            // With the feature off, any stored order is deleted, so it does not come back if the
            // feature is turned on later.
            PreferenceManager
                    .getDefaultSharedPreferences(context)
                    .edit()
                    .remove(sharedPrefsKey)
                    .commit();
        }

        /*
        Done w/ load
         */

        Debug.v("widgetAssets: %s", widgetAssets.size());

        // finish
        mWidgetAssets = widgetAssets;
        // Caching the result here is what stops onStartLoading from calling forceLoad again.
        return widgetAssets;
    }
}
