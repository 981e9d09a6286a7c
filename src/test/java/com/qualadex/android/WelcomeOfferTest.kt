/*
 * Checks the welcome offer, starting from rows stored before each test: an active user 1, purchase
 * order 2, and an offer config that names order 2 with a 24-hour window. One test sets the trigger
 * and expects MainActivity's first start to open UpgradeActivity with the offer's item, and a
 * later resume to open nothing. Another test moves the stored start time to check the countdown
 * and its floor at zero. A third checks that a config with order id 0 yields no config.
 */
package com.qualadex.android

import android.content.Context
import com.qualadex.android.activity.MainActivity
import com.qualadex.android.activity.UpgradeActivity
import com.qualadex.android.model.NavigationItemAsset
import com.qualadex.android.model.PurchaseOrderAsset
import com.qualadex.android.provider.DatabaseContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WelcomeOfferTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * 24 hours is 86,400,000 ms. The assertions compare against it with a 60,000 ms tolerance, so
     * the time the test takes to run doesn't matter.
     */
    private val day = TimeUnit.HOURS.toMillis(24)

    @Before
    fun offer() {
        insertRow(context, DatabaseContract.Users.CONTENT_URI, "id" to 1)
        UserHelper.setActiveUser(context, 1)
        insertRow(context, DatabaseContract.PurchaseOrders.CONTENT_URI, "id" to 2, "name" to "Premium Monthly", "type" to "Subscription")
        // The config's purchase_order_id 2 matches the order row inserted above, and its 24 hours
        // matches `day`.
        putProductVars(context, "ab_welcome_offer_upgrade_screen_config" to """{"purchase_order_id":2,"hours":24}""")
    }

    @Test
    fun aTriggerOpensTheOffersUpgradeScreenOnceOnTheNextMainScreenResume() {
        WelcomeOfferUpgradeScreenHelper.setUpgradeScreenTrigger(context, true)
        // With the trigger just set, the whole 24 hours is expected to remain, give or take a
        // minute.
        assertEquals(day.toDouble(), WelcomeOfferUpgradeScreenHelper.displayWelcomeOfferUpgradeScreenRemainingTimeConfig(context)!!
            .timeRemainingMillis.toDouble(), 60000.0)

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // nextStartedActivity removes the intent it returns from the shadow's queue, so the later
        // read only sees starts made after this one.
        val upgrade = shadowOf(controller.get()).nextStartedActivity
        assertEquals(UpgradeActivity::class.java.name, upgrade.component!!.className)
        val item = upgrade.getBundleExtra("key_intent_extra")!!.getParcelable<NavigationItemAsset>("key_navigation_item_asset")!!
        assertEquals("internal_upgrade_fragment_subs_preferred", item.navigationDestination)
        assertEquals(2, item.extraBundle.getParcelable<PurchaseOrderAsset>("key_extra_bundle_asset")!!.id)

        // The pause and resume is the "next resume"; a null start shows the first showing used up
        // the trigger.
        controller.pause().resume()
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }

    @Test
    fun theRemainingTimeCountsDownAndStopsOnceTheOfferIsBought() {
        val now = System.currentTimeMillis()
        fun remaining() = WelcomeOfferUpgradeScreenHelper.displayWelcomeOfferUpgradeScreenRemainingTimeConfig(context, 1)!!.timeRemainingMillis

        // A start one hour ago leaves 86,400,000 − 3,600,000 = 82,800,000 ms.
        WelcomeOfferUpgradeScreenHelper.setWelcomeOfferStartTime(context, 1, now - TimeUnit.HOURS.toMillis(1))
        assertEquals((day - TimeUnit.HOURS.toMillis(1)).toDouble(), remaining().toDouble(), 60000.0)
        // A start 24 hours and 1 ms ago is past the window, and the result is 0, not negative.
        WelcomeOfferUpgradeScreenHelper.setWelcomeOfferStartTime(context, 1, now - day - 1)
        assertEquals(0L, remaining())

        WelcomeOfferUpgradeScreenHelper.setWelcomeOfferStartTime(context, 1, now)
        // Once a receipt for order 2 exists, even a start time of now gives 0.
        insertRow(context, DatabaseContract.PurchaseReceipts.CONTENT_URI, "id" to 1, "purchase_order_id" to 2, "expires_at" to 0)
        assertEquals(0L, remaining())
    }

    @Test
    fun aConfigWithoutAPurchaseOrderCountsAsNone() {
        // After this config with purchase_order_id 0 is stored, getConfig returns null, so an
        // order id of 0 is treated as no offer.
        putProductVars(context, "ab_welcome_offer_upgrade_screen_config" to """{"purchase_order_id":0,"hours":24}""")
        assertNull(WelcomeOfferUpgradeScreenHelper.getConfig(context))
    }
}
