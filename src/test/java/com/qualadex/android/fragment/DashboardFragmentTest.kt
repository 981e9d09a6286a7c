/*
 * Syncs content, writes the ab_enable_configure_dashboard product variable, registers a user, and
 * adds a DashboardFragment for group 1's first dashboard item to a ViewActivity. The tests check
 * the default widget order, that the toolbar offers "Configure Home" only when the variable is
 * "true", and that saving a reordered list in the configuration dialog, and then resetting it,
 * rebuilds the widgets in the saved order and then in the default order.
 */
package com.qualadex.android.fragment

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.qualadex.android.AssetHelper
import com.qualadex.android.R
import com.qualadex.android.StandInServerRule
import com.qualadex.android.activity.ViewActivity
import com.qualadex.android.adapter.ItemTouchHelperAdapter
import com.qualadex.android.dialog.DashboardConfigurationDialogFragment
import com.qualadex.android.putProductVars
import com.qualadex.android.registerActiveUser
import com.qualadex.android.sync.SyncUtils
import com.qualadex.android.waitFor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DashboardFragmentTest {

    @get:Rule
    val standIn = StandInServerRule()

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun showDashboard(configurable: Boolean = false): Pair<ViewActivity, DashboardFragment> {
        SyncUtils.setupSyncAccount(context)
        SyncUtils.syncContent()
        // Written before the fragment exists, so the dashboard reads the value the test asks for;
        // the Boolean becomes "true" or "false".
        putProductVars(context, "ab_enable_configure_dashboard" to configurable.toString())
        registerActiveUser(context)
        val dashboard = AssetHelper.loadNavigationItemsByGroupId(context, 1, emptyList()).first { it.navigationDestination == "dashboard" }
        val activity = Robolectric.buildActivity(ViewActivity::class.java, Intent(context, ViewActivity::class.java)).setup().get()
        val fragment = DashboardFragment.newInstance(dashboard)
        // commitNow adds the fragment synchronously, so its view exists when the pair is returned.
        activity.supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commitNow()
        return activity to fragment
    }

    /**
     * Drops the configuration dialog, which is also a child fragment while it shows, and keeps the
     * widget classes in fragment-manager order.
     */
    private fun widgets(fragment: DashboardFragment) = fragment.childFragmentManager.fragments.filter { it !is DialogFragment }.map { it.javaClass }

    /** The toolbar's menu items that open the dashboard configuration. */
    private fun configureItems(activity: ViewActivity): List<MenuItem> {
        // Draining first lets any menu update the fragment posted take effect before the items are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        return (0 until menu.size()).map { menu.getItem(it) }.filter { it.title.toString() == "Configure Home" }
    }

    @Test
    fun theDashboardAddsTheReadinessAndTheSocialLobbyWidgets() {
        val (activity, fragment) = showDashboard()

        // Widgets are added after the view is created, so the test waits for both of them before
        // comparing classes.
        waitFor { fragment.childFragmentManager.fragments.size == 2 }
        assertEquals(listOf(WidgetPerformancePopFragment::class.java, WidgetSocialLobbyFragment::class.java), widgets(fragment))
        // With the variable false the toolbar carries no configure item.
        assertEquals(emptyList<MenuItem>(), configureItems(activity))
    }

    @Test
    fun theMenuOpensTheConfigurationAndTheDashboardShowsTheSavedOrder() {
        val (activity, fragment) = showDashboard(configurable = true)
        waitFor { fragment.childFragmentManager.fragments.size == 2 }
        fun configure(button: Int, move: Boolean = false) {
            // single() fails if the configure item is missing or appears twice.
            activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(configureItems(activity).single().itemId, 0)
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = fragment.childFragmentManager.fragments.filterIsInstance<DashboardConfigurationDialogFragment>().single()
            // onItemMove(0, 1) swaps the first two entries, as a drag in the dialog's list would.
            if (move) (dialog.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as ItemTouchHelperAdapter).onItemMove(0, 1)
            dialog.requireView().findViewById<View>(button).performClick()
        }

        configure(R.id.save, move = true)
        // The widgets are rebuilt after a save, so the order is read only once two widgets are
        // present again.
        waitFor { widgets(fragment).size == 2 }
        assertEquals(listOf(WidgetSocialLobbyFragment::class.java, WidgetPerformancePopFragment::class.java), widgets(fragment))

        configure(R.id.reset)
        waitFor { widgets(fragment).size == 2 }
        assertEquals(listOf(WidgetPerformancePopFragment::class.java, WidgetSocialLobbyFragment::class.java), widgets(fragment))
    }
}
