/*
 * Checks the rules by which BottomNavigationLoader picks navigation items and
 * DashboardWidgetLoader picks and orders dashboard widgets, using rows written straight into the
 * provider tables. Before every test, user() creates an active unpaid user with id 1 and
 * classification "rn". purchase() grants items through one purchase order and receipt, then
 * rebuilds PurchaseOrderHelper so the grant is seen. Product vars set with putProductVars switch
 * loader rules between calls. Each assertion builds a new loader, so every check reads the tables
 * and vars as they are at that moment.
 */
package com.qualadex.android.loader

import android.content.Context
import android.os.Bundle
import androidx.preference.PreferenceManager
import com.qualadex.android.PurchaseOrderHelper
import com.qualadex.android.UserHelper
import com.qualadex.android.dialog.DashboardConfigurationDialogFragment
import com.qualadex.android.insertRow
import com.qualadex.android.model.NavigationItemAsset
import com.qualadex.android.provider.DatabaseContract
import com.qualadex.android.putProductVars
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoaderRulesTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun user() {
        // Later tests write this row again with the same id to change the classification or the
        // paid flag, and the loaders then see the new values.
        insertRow(context, DatabaseContract.Users.CONTENT_URI, "id" to 1, "classification" to "rn", "paid" to false)
        UserHelper.setActiveUser(context, 1)
    }

    /**
     * Writes one Classification purchase order with a receipt, granting the comma-separated
     * navigation item ids and, if given, dashboard ids. recreateNow rebuilds the helper's state so
     * the next load sees the grant. Calling it again writes order id 1 again, as the dashboard
     * test does to add dashboard 6.
     */
    private fun purchase(navigationItemIds: String, dashboardIds: String = "") {
        insertRow(context, DatabaseContract.PurchaseOrders.CONTENT_URI, "id" to 1, "type" to "Classification",
            "navigation_item_ids" to navigationItemIds, "app_dashboard_ids" to dashboardIds)
        insertRow(context, DatabaseContract.PurchaseReceipts.CONTENT_URI, "id" to 1, "purchase_order_id" to 1, "expires_at" to 0)
        PurchaseOrderHelper.getInstance(context).recreateNow()
    }

    /**
     * sort_order equals the id, so the expected lists in these tests are written in id order.
     */
    private fun item(id: Int, group: Int, destination: String, resourceId: Int = 0) =
        insertRow(context, DatabaseContract.NavigationItems.CONTENT_URI, "id" to id, "navigation_group_id" to group,
            "name" to "item$id", "navigation_destination" to destination, "resource_id" to resourceId, "sort_order" to id)

    /**
     * Returns the ids of the items the loader keeps, in the order its result map yields them.
     */
    private fun navigation() = BottomNavigationLoader(context, null).loadInBackground()!!.keys.toList()

    @Test
    fun theNavigationGroupIsTheAlternateThenTheClassificationsThenTheDefault() {
        // Group 1 has the default name, group 2 has the "rn" classification suffix, and group 3
        // can only be chosen through the product var. Each group gets one search item whose id
        // matches the group's id.
        listOf(1 to "dashboard_nav", 2 to "dashboard_nav_rn", 3 to "alternate").forEach { (id, name) ->
            insertRow(context, DatabaseContract.NavigationGroups.CONTENT_URI, "id" to id, "name" to name)
            item(id, id, "search")
        }
        purchase("1,2,3")

        // With no alternate set, the group for the user's "rn" classification wins over the
        // default group.
        assertEquals(listOf(2), navigation())
        // Naming group 3 as the alternate takes precedence over the classification group.
        putProductVars(context, "ab_alternate_dashboard_nav" to "3")
        assertEquals(listOf(3), navigation())
        // The classification "lpn" has no matching group, and the alternate is reset to 0, so only
        // the default group 1 is left.
        insertRow(context, DatabaseContract.Users.CONTENT_URI, "id" to 1, "classification" to "lpn")
        putProductVars(context, "ab_alternate_dashboard_nav" to "0")
        assertEquals(listOf(1), navigation())
    }

    @Test
    fun onlyPurchasedItemsShowAndUpgradeItemsOnlyToUnpaidUsers() {
        insertRow(context, DatabaseContract.NavigationGroups.CONTENT_URI, "id" to 1, "name" to "dashboard_nav")
        item(1, 1, "search")
        // Item 2 is an upgrade destination, and item 3 is left out of the purchase below.
        item(2, 1, "upgrade")
        item(3, 1, "search")
        purchase("1,2")

        // Item 3 is dropped because it was not purchased, while the upgrade item shows to the
        // unpaid user.
        assertEquals(listOf(1, 2), navigation())
        // Marking the same user as paid removes the upgrade item and leaves only item 1.
        insertRow(context, DatabaseContract.Users.CONTENT_URI, "id" to 1, "classification" to "rn", "paid" to true)
        assertEquals(listOf(1), navigation())
    }

    @Test
    fun dashboardsShowWhenVisibleOrPurchasedAndEmptyGroupsAreDropped() {
        insertRow(context, DatabaseContract.NavigationGroups.CONTENT_URI, "id" to 1, "name" to "dashboard_nav")
        // Dashboard 5 shows without a purchase, while dashboard 6 stays hidden unless it is
        // bought.
        insertRow(context, DatabaseContract.AppDashboards.CONTENT_URI, "id" to 5, "name" to "Open", "hidden_show_on_purchase" to false)
        insertRow(context, DatabaseContract.AppDashboards.CONTENT_URI, "id" to 6, "name" to "Locked", "hidden_show_on_purchase" to true)
        item(1, 1, "dashboard", 5)
        item(2, 1, "dashboard", 6)
        // Item 3 is a dashboard group whose resource_id 7 points at navigation group 7. That
        // group's only member, item 4, opens the locked dashboard 6.
        item(3, 1, "dashboard_group", 7)
        item(4, 7, "dashboard", 6)
        purchase("1,2,3")

        val loaded = BottomNavigationLoader(context, null).loadInBackground()!!
        // Without dashboard 6, item 2 is hidden, and item 3 is dropped because its only inner
        // dashboard is hidden. Item 1 carries its dashboard's name in its extras.
        assertEquals(listOf(1), loaded.keys.toList())
        assertEquals("Open", loaded[1]!!.extraBundle.getString("key_dashboard_name"))

        // After dashboard 6 is purchased, the group's extras list item 4 as an inner dashboard,
        // and all three top-level items show.
        purchase("1,2,3", "6")
        val inner = BottomNavigationLoader(context, null).loadInBackground()!![3]!!
            .extraBundle.getParcelableArrayList<NavigationItemAsset>("bundle_extra_inner_dashboards")!!
        assertEquals(listOf(4), inner.map { it.id })
        assertEquals(listOf(1, 2, 3), navigation())
    }

    /**
     * Writes widgets for dashboard 5 with sort_order equal to the id. It returns an asset that
     * points the widget loader at dashboard 5.
     */
    private fun widgets(vararg idsAndTypes: Pair<Int, String>): NavigationItemAsset {
        idsAndTypes.forEach { (id, type) ->
            insertRow(context, DatabaseContract.DashboardWidgets.CONTENT_URI, "id" to id, "app_dashboard_id" to 5,
                "name" to "widget$id", "widget_type" to type, "sort_order" to id)
        }
        return NavigationItemAsset().apply { navigationDestination = "dashboard"; resourceId = 5 }
    }

    /**
     * Hands the asset to DashboardWidgetLoader under the bundle key it reads, and returns the
     * loaded widget ids in order.
     */
    private fun widgetIds(dashboard: NavigationItemAsset) =
        DashboardWidgetLoader(context, Bundle().apply { putParcelable("key_navigation_item_asset", dashboard) })
            .loadInBackground()!!.map { it.id }

    @Test
    fun hiddenWidgetsAndAChecklistBesideATodoListAreLeftOutAndNoItemLoadsNone() {
        val dashboard = widgets(1 to "performance_pop", 2 to "checklist", 3 to "todo_list", 4 to "social_lobby")
        putProductVars(context, "ab_always_hidden_widget_ids" to "4")
        assertEquals(listOf(1, 3), widgetIds(dashboard))
        // Without an arguments bundle there is no dashboard to load, and the result is an empty
        // list rather than null.
        assertTrue(DashboardWidgetLoader(context, null).loadInBackground()!!.isEmpty())
    }

    @Test
    fun aSavedOrderComesFirstAndNewWidgetsFollow() {
        val dashboard = widgets(1 to "performance_pop", 2 to "social_lobby", 3 to "search")
        putProductVars(context, "ab_enable_configure_dashboard" to "true")
        // The preference key is formatted from user id 1 and dashboard id "5". The saved array
        // lists 3, then 1, then 9, and 9 matches no widget.
        val key = String.format(DashboardConfigurationDialogFragment.SHARED_PREFS_CONFIGURE_DASHBOARD_USER_X_DASHBOARD_X, 1, "5")
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, "[3,1,9]").commit()
        // Saved ids come first in their saved order (3, 1), and the unknown 9 is skipped. Widget
        // 2, which is not in the saved list, comes after them, giving 3, 1, 2.
        assertEquals(listOf(3, 1, 2), widgetIds(dashboard))

        // With configuration turned off, the saved order is ignored and the widgets load in sort
        // order.
        putProductVars(context, "ab_enable_configure_dashboard" to "false")
        assertEquals(listOf(1, 2, 3), widgetIds(dashboard))
        // Turning the option back on does not bring back the saved order: the expected result
        // stays 1, 2, 3, so the order saved earlier no longer applies once the option has been
        // off.
        putProductVars(context, "ab_enable_configure_dashboard" to "true")
        assertEquals(listOf(1, 2, 3), widgetIds(dashboard))
    }
}
