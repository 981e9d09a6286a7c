package com.qualadex.android.fragment

import android.content.Context
import android.content.Intent
import com.qualadex.android.AssetHelper
import com.qualadex.android.R
import com.qualadex.android.StandInServerRule
import com.qualadex.android.activity.ViewActivity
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

@RunWith(RobolectricTestRunner::class)
class DashboardFragmentTest {

    @get:Rule
    val standIn = StandInServerRule()

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun theDashboardAddsTheReadinessAndTheSocialLobbyWidgets() {
        SyncUtils.setupSyncAccount(context)
        SyncUtils.syncContent()
        registerActiveUser(context)
        val dashboard = AssetHelper.loadNavigationItemsByGroupId(context, 1, emptyList()).first { it.navigationDestination == "dashboard" }
        val activity = Robolectric.buildActivity(ViewActivity::class.java, Intent(context, ViewActivity::class.java)).setup().get()
        val fragment = DashboardFragment.newInstance(dashboard)
        activity.supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commitNow()

        waitFor { fragment.childFragmentManager.fragments.size == 2 }
        assertEquals(listOf(WidgetPerformancePopFragment::class.java, WidgetSocialLobbyFragment::class.java),
            fragment.childFragmentManager.fragments.map { it.javaClass })
    }
}
