/*
 * Checks the behavior that every screen gets from BaseActivity, mostly on a ViewActivity launched
 * with a NavigationItemAsset. The item is wrapped in a bundle under key_intent_extra and
 * key_navigation_item_asset, and startedItem reads it back from started intents in the same way.
 * The tests cover the toolbar title, the menu and what it opens, back handling, local broadcasts
 * for sync, reauthentication and upgrades, results by request code, the notification permission,
 * and the video and annotation overlays. The assistant config is cleared after each test.
 */
package com.qualadex.android.activity

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import com.qualadex.android.FragmentFactory
import com.qualadex.android.R
import com.qualadex.android.analytics.Analytics
import com.qualadex.android.assistant.Assistant
import com.qualadex.android.dialog.LoadingDialogFragment
import com.qualadex.android.model.AnnotationAsset
import com.qualadex.android.model.CatalogPageAsset
import com.qualadex.android.model.NavigationItemAsset
import com.qualadex.android.provider.DatabaseContract
import com.qualadex.android.putProductVars
import com.urbanairship.UAirship
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun resetAssistant() {
        Assistant.setConfig(null)
    }

    /**
     * Builds an item with only a destination and a name; the other fields keep
     * NavigationItemAsset's defaults.
     */
    private fun item(destination: String?, name: String? = null) = NavigationItemAsset().apply {
        navigationDestination = destination
        this.name = name
    }

    /**
     * Puts the item into the intent under the keys the screen reads, then runs the activity
     * through setup() to resumed.
     */
    private fun <T : Activity> launch(activityClass: Class<T>, item: NavigationItemAsset = item(null)): T {
        val intent = Intent(context, activityClass)
            .putExtra("key_intent_extra", Bundle().apply { putParcelable("key_navigation_item_asset", item) })
        return Robolectric.buildActivity(activityClass, intent).setup().get()
    }

    /**
     * The inverse of launch(): it pulls the item back out of a started intent and fails if it is
     * missing.
     */
    private fun startedItem(intent: Intent): NavigationItemAsset =
        intent.getBundleExtra("key_intent_extra")!!.getParcelable("key_navigation_item_asset")!!

    /**
     * Runs what is queued on the main looper, such as work posted by broadcast receivers.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aScreenShowsItsToolbarWithThePlainTitle() {
        // The title is HTML with bold markup, and the action bar shows only its text, "Practice
        // tests".
        val activity = launch(ViewActivity::class.java, item(null, "<b>Practice</b> tests"))

        assertNotNull(activity.findViewById(R.id.toolbar))
        assertEquals("Practice tests", activity.supportActionBar!!.title.toString())
    }

    @Test
    fun theOverflowMenuFollowsTheProductVariable() {
        val activity = launch(ViewActivity::class.java)
        // A fresh MenuBuilder lets the test call inflateMenu directly and look at the result.
        val menu = MenuBuilder(activity)
        activity.inflateMenu(menu, activity.menuInflater)
        assertNotNull(menu.findItem(R.id.action_search))

        // With hide_overflow_menu set, a newly inflated menu drops search but keeps user_account.
        putProductVars(context, "hide_overflow_menu" to "true")
        val profileMenu = MenuBuilder(activity)
        activity.inflateMenu(profileMenu, activity.menuInflater)
        assertNull(profileMenu.findItem(R.id.action_search))
        assertNotNull(profileMenu.findItem(R.id.user_account))
    }

    @Test
    fun menuItemsOpenEmailAccountAndSearch() {
        // The product_email variable becomes the mailto address.
        putProductVars(context, "product_email" to "help@example.com")
        val activity = launch(ViewActivity::class.java)
        val shadow = shadowOf(activity)

        shadow.clickMenuItem(R.id.action_talk_to_an_expert)
        // The started intent carries the email intent under EXTRA_INTENT, the way a chooser intent
        // does.
        val email = shadow.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("mailto:help@example.com", email.dataString)

        shadow.clickMenuItem(R.id.user_account)
        val account = shadow.nextStartedActivity
        assertEquals(UserAccountActivity::class.java.name, account.component!!.className)
        // The account screen gets key_user_action 106 in its extra bundle, the same value the
        // reauthentication test gives the screen that does get sent to sign-in.
        assertEquals(106, startedItem(account).extraBundle.getInt("key_user_action"))

        shadow.clickMenuItem(R.id.action_search)
        val search = startedItem(shadow.nextStartedActivity)
        assertEquals("search", search.navigationDestination)
        assertEquals(context.getString(R.string.search), search.name)
    }

    @Test
    fun backPopsTheBackStackAndFinishesOnTheLastEntry() {
        val activity = launch(ViewActivity::class.java)
        repeat(2) {
            // Each fragment is added to the back stack, and executePendingTransactions runs it
            // right away, so two entries exist before the first back press.
            activity.supportFragmentManager.beginTransaction().add(R.id.fragment_container, Fragment()).addToBackStack(null).commit()
            activity.supportFragmentManager.executePendingTransactions()
        }

        // The first back press pops one entry and leaves 1. The second, with a single entry left,
        // finishes the activity instead of popping.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun syncFlagsShowTheUpgradingDialogAndItsClosingRestartsTheScreen() {
        val activity = launch(ViewActivity::class.java)
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val broadcasts = LocalBroadcastManager.getInstance(context)

        // The preference is committed before the broadcast, so the receiver sees true and shows
        // LoadingDialogFragment.
        preferences.edit().putBoolean("SYNC_PRIORITY_ASSETS", true).commit()
        broadcasts.sendBroadcastSync(Intent("SYNC_PRIORITY_ASSETS"))
        idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is LoadingDialogFragment })

        // With the flag cleared, the forced-update broadcast removes the dialog, finishes the
        // screen and starts a new ViewActivity.
        preferences.edit().putBoolean("SYNC_PRIORITY_ASSETS", false).commit()
        broadcasts.sendBroadcastSync(Intent("SYNC_FORCED_CONTENT_UPDATE"))
        idle()
        assertFalse(activity.supportFragmentManager.fragments.any { it is LoadingDialogFragment })
        assertTrue(activity.isFinishing)
        assertEquals(ViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun reauthenticationOpensSignInExceptOnSignInScreens() {
        // The action string and a key_user_action of 100 are both passed on to the sign-in screen.
        val authenticate = Intent("com.qualadex.airforce.SYNC_AUTHENTICATE").putExtra("key_user_action", 100)

        // A UserAccountActivity whose item has destination user_account and no key_user_action
        // starts nothing for the broadcast.
        val signingIn = launch(UserAccountActivity::class.java, item("user_account"))
        LocalBroadcastManager.getInstance(context).sendBroadcastSync(authenticate)
        assertNull(shadowOf(signingIn).nextStartedActivityForResult)

        // The same destination with key_user_action 106 does react: it starts sign-in for a
        // result.
        val profile = launch(UserAccountActivity::class.java, item("user_account").apply { extraBundle.putInt("key_user_action", 106) })
        LocalBroadcastManager.getInstance(context).sendBroadcastSync(authenticate)
        val signIn = shadowOf(profile).nextStartedActivityForResult
        assertEquals(FragmentFactory.REQUEST_CODE_USER_ACCOUNT, signIn.requestCode)
        assertEquals(UserAccountActivity::class.java.name, signIn.intent.component!!.className)
        // The user action 100 from the broadcast ends up in the sign-in item's extra bundle.
        assertEquals(100, startedItem(signIn.intent).extraBundle.getInt("key_user_action"))
    }

    @Test
    fun theUpgradeBroadcastOpensTheUpgradeScreen() {
        val activity = launch(ViewActivity::class.java)
        LocalBroadcastManager.getInstance(context).sendBroadcastSync(Intent("broadcast_upgrade_screen"))
        assertEquals(UpgradeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun activityResultsDoWhatTheirRequestSays() {
        val activity = launch(ViewActivity::class.java)
        val shadow = shadowOf(activity)
        // Packs a result intent the way the screens send theirs back; item and properties may both
        // be null.
        fun result(item: NavigationItemAsset?, properties: HashMap<String, String>?) = Intent().putExtra("key_intent_extra",
            Bundle().apply { putParcelable("key_navigation_item_asset", item); putSerializable("key_analytics_properties", properties) })

        // 74: a custom quiz started opens its item and tracks with the properties; cancelled tracks the abandon.
        activity.onActivityResult(74, Activity.RESULT_OK, result(item("questions"), hashMapOf("quiz" to "q1")))
        assertEquals("questions", startedItem(shadow.nextStartedActivity).navigationDestination)
        activity.onActivityResult(74, Activity.RESULT_CANCELED, result(null, hashMapOf("quiz" to "q2")))
        // The last two tracked events are the started event from the OK result and the abandon
        // event from the cancel, in that order.
        val events = Analytics.getInstance().trackedEvents.takeLast(2)
        assertEquals(listOf(context.getString(R.string.event_started_custom_quiz), context.getString(R.string.event_abandoned_custom_quiz_creation)),
            events.map { it.name })
        assertEquals("q2", events[1].properties["quiz"])

        // 81: a catalog questionnaire done opens the page's dashboard.
        context.contentResolver.insert(DatabaseContract.AppDashboards.CONTENT_URI,
            ContentValues().apply { put("id", 5); put("name", "Add-on"); put("catalog_page_id", 9) })
        // Page id 9 matches the dashboard row's catalog_page_id 9, so the result opens dashboard 5
        // in MainActivity.
        val catalogItem = item("catalog").apply { extraBundle.putParcelable("key_extra_bundle_asset", CatalogPageAsset().apply { id = 9 }) }
        activity.onActivityResult(81, Activity.RESULT_OK, result(catalogItem, null))
        val dashboard = shadow.nextStartedActivity
        assertEquals(MainActivity::class.java.name, dashboard.component!!.className)
        assertEquals(5, startedItem(dashboard).resourceId)

        // A cancelled sign-in closes the task.
        assertFalse(activity.isFinishing)
        // A cancelled sign-in finishes the screen even with a null data intent.
        activity.onActivityResult(FragmentFactory.REQUEST_CODE_USER_ACCOUNT, Activity.RESULT_CANCELED, null)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun grantingNotificationsReenablesPush() {
        val activity = launch(ViewActivity::class.java)
        // Push is switched off first, so a granted result turning it on is visible.
        UAirship.shared().pushManager.setUserNotificationsEnabled(false)

        // Request code 82: a denied result leaves push off, and only a granted one turns it back
        // on.
        activity.onRequestPermissionsResult(82, arrayOf("android.permission.POST_NOTIFICATIONS"), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertFalse(UAirship.shared().pushManager.userNotificationsEnabled)
        activity.onRequestPermissionsResult(82, arrayOf("android.permission.POST_NOTIFICATIONS"), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(UAirship.shared().pushManager.userNotificationsEnabled)
    }

    @Test
    fun theFullscreenVideoShowsAndBackHidesIt() {
        val activity = launch(ViewActivity::class.java)
        var hidden = false
        // The callback records when the video is hidden.
        activity.showHTML5FullscreenVideo(View(activity)) { hidden = true }
        assertNotNull(activity.findViewById(R.id.video_overlay))

        // Back goes to the video first: it runs the hide callback, removes the overlay and leaves
        // the activity running.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(hidden)
        assertNull(activity.findViewById(R.id.video_overlay))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theAnnotationOverlayShowsAndIsTracked() {
        val activity = launch(ViewActivity::class.java)
        // The annotation id 3 is tracked as the string "3" in the event's properties.
        activity.showAnnotationOverlay(AnnotationAsset().apply { id = 3; content = "A note" }, "marked words", null)

        assertNotNull(activity.findViewById(R.id.annotation_overlay))
        val event = Analytics.getInstance().trackedEvents.last()
        assertEquals(context.getString(R.string.event_viewed_annotation), event.name)
        assertEquals("3", event.properties[context.getString(R.string.property_annotation_id)])
    }
}
