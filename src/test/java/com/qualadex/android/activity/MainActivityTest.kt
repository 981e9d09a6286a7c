/*
 * Builds MainActivity's bottom navigation from stored rows and checks what each item shows, using
 * the rule the test class declares. The first test inserts a user, a navigation group, four items,
 * two dashboards with widgets and a purchase, then selects items and waits for the
 * background-built UI. The second test gets its start intent from the splash screen and checks
 * that the upgrade button's rectangle overlaps no navigation item.
 */
package com.qualadex.android.activity

import android.content.Context
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qualadex.android.PurchaseOrderHelper
import com.qualadex.android.R
import com.qualadex.android.StandInServerRule
import com.qualadex.android.UserHelper
import com.qualadex.android.fragment.DashboardFragment
import com.qualadex.android.fragment.WidgetPerformancePopFragment
import com.qualadex.android.insertRow
import com.qualadex.android.provider.DatabaseContract
import com.qualadex.android.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @get:Rule
    val standIn = StandInServerRule()

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun eachNavigationItemShowsItsDestination() {
        insertRow(context, DatabaseContract.Users.CONTENT_URI, "id" to 1, "classification" to "rn")
        UserHelper.setActiveUser(context, 1)
        insertRow(context, DatabaseContract.NavigationGroups.CONTENT_URI, "id" to 1, "name" to "dashboard_nav")
        // Items 1–3 belong to group 1. Item 2's resource is 9, and item 4 alone belongs to group
        // 9, so the dashboard group holds one dashboard, 6 ("Add-on").
        listOf(Triple(1, "dashboard", 5), Triple(2, "dashboard_group", 9), Triple(3, "upgrade", 0), Triple(4, "dashboard", 6))
            .forEach { (id, destination, resource) ->
                insertRow(context, DatabaseContract.NavigationItems.CONTENT_URI, "id" to id, "navigation_group_id" to if (id == 4) 9 else 1,
                    "name" to "item$id", "navigation_destination" to destination, "resource_id" to resource, "sort_order" to id)
            }
        insertRow(context, DatabaseContract.AppDashboards.CONTENT_URI, "id" to 5, "name" to "Home")
        insertRow(context, DatabaseContract.AppDashboards.CONTENT_URI, "id" to 6, "name" to "Add-on")
        // Dashboard 5 gets two widgets, but only performance_pop is expected to produce a child
        // fragment.
        insertRow(context, DatabaseContract.DashboardWidgets.CONTENT_URI, "id" to 1, "app_dashboard_id" to 5, "widget_type" to "performance_pop")
        insertRow(context, DatabaseContract.DashboardWidgets.CONTENT_URI, "id" to 2, "app_dashboard_id" to 5, "widget_type" to "lesson_list")
        // Order 1 lists items 1, 2 and 3, and has a receipt; recreateNow rebuilds the helper from
        // these rows before the activity reads them.
        insertRow(context, DatabaseContract.PurchaseOrders.CONTENT_URI, "id" to 1, "navigation_item_ids" to "1,2,3")
        insertRow(context, DatabaseContract.PurchaseReceipts.CONTENT_URI, "id" to 1, "purchase_order_id" to 1, "expires_at" to 0)
        PurchaseOrderHelper.getInstance(context).recreateNow()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigation = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // The menu is filled asynchronously, so the test waits until group 1's three items are
        // present.
        waitFor { navigation.menu.size() == 3 }
        fun shown(): Fragment = main.supportFragmentManager.findFragmentById(R.id.fragment_container)!!

        // A dashboard shows its widgets that have a fragment here, in order.
        waitFor { shown().childFragmentManager.fragments.isNotEmpty() }
        assertEquals(listOf(WidgetPerformancePopFragment::class.java), shown().childFragmentManager.fragments.map { it.javaClass })

        // A dashboard group shows its inner dashboards under their names.
        navigation.selectedItemId = 1
        waitFor { (shown() as? DashboardFragment)?.view?.findViewsWithText("Add-on").isNullOrEmpty() == false }

        // An upgrade item opens the upgrade screen and stays unselected.
        navigation.selectedItemId = 2
        assertEquals(UpgradeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Selecting the upgrade item starts UpgradeActivity while the selection stays on id 1.
        assertEquals(1, navigation.selectedItemId)
    }

    @Test
    fun theUpgradeButtonCoversNoNavigationItem() {
        // The splash finishes once it has started MainActivity; that intent then launches main.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor { splash.isFinishing }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val navigation = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // Idling after both items appear lets layout finish, so the positions in the window are
        // final.
        waitFor { navigation.menu.size() == 2 }
        shadowOf(Looper.getMainLooper()).idle()

        val upgrade = main.findViewById<View>(R.id.base_layout).findViewWithTag<View>("upgrade_fab")
        val items = navigation.getChildAt(0) as ViewGroup
        assertEquals(2, items.childCount)
        (0 until items.childCount).forEach { assertFalse(Rect.intersects(upgrade.bounds(), items.getChildAt(it).bounds())) }
    }

    /**
     * A rectangle in window coordinates, from getLocationInWindow plus the view's size.
     */
    private fun View.bounds() = IntArray(2).also(::getLocationInWindow).let { Rect(it[0], it[1], it[0] + width, it[1] + height) }

    /**
     * Wraps the framework's findViewsWithText, which fills an out list, so it returns a list.
     */
    private fun android.view.View.findViewsWithText(text: String): List<android.view.View> =
        ArrayList<android.view.View>().also { findViewsWithText(it, text, android.view.View.FIND_VIEWS_WITH_TEXT) }
}
