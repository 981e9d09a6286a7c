/*
 * Runs SplashActivity under different starting states and checks the screens it opens and what it
 * leaves stored. start() launches the splash with optional extras, waits until it finishes, and
 * returns every intent it started, in order. The tests cover a first start as a guest, the
 * assistant button and worker from synced variables, a start with a registered user whose states
 * sync both ways, the welcome offer after sign-up result codes, and the upgrade popup across three
 * sessions.
 */
package com.qualadex.android.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.qualadex.android.AssetHelper
import com.qualadex.android.StandInServerRule
import com.qualadex.android.StudyGoalHelper
import com.qualadex.android.UserHelper
import com.qualadex.android.WelcomeOfferUpgradeScreenHelper
import com.qualadex.android.analytics.Analytics
import com.qualadex.android.assistant.Assistant
import com.qualadex.android.model.FlashcardState
import com.qualadex.android.model.NavigationItemAsset
import com.qualadex.android.network.NetworkClient
import com.qualadex.android.provider.DatabaseContract
import com.qualadex.android.provider.DatabaseContractHelper
import com.qualadex.android.putProductVars
import com.qualadex.android.registerUser
import com.qualadex.android.sync.SyncUtils
import com.qualadex.android.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qualadex.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @get:Rule
    val standIn = StandInServerRule()

    private val context: Context = RuntimeEnvironment.getApplication()

    /** The splash sets up the assistant for the process; later tests start without it. */
    @After
    fun resetAssistant() {
        Assistant.setConfig(null)
    }

    /** Runs the splash screen until it finishes, and returns the screens it opened. */
    private fun start(extras: Intent = Intent()): List<Intent> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(context, SplashActivity::class.java).putExtras(extras)).setup().get()
        waitFor { splash.isFinishing }
        // generateSequence stops at the first null, so this takes every queued intent and leaves
        // the queue empty.
        return generateSequence { shadowOf(splash).nextStartedActivity }.toList()
    }

    @Test
    fun aFirstStartWithAGuestAccountRegistersTheGuest() {
        // single() also checks that the splash opened exactly one screen.
        val next = start().single()

        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val guest = AssetHelper.loadUser(context, UserHelper.getActiveUser(context))!!
        // The guest gets a generated address in this domain, the rn classification and an active
        // receipt for order 1.
        assertTrue(guest.email.endsWith("@guest.example"))
        assertEquals("rn", guest.classification)
        assertNotNull(AssetHelper.loadPurchaseReceiptActive(context, 1))
    }

    @Test
    fun aFirstStartHasTheAssistantButtonAndWorkerFromTheSyncedProductVariables() {
        // With the synchronous executor, work is enqueued and recorded before the splash returns,
        // so its state can be read right away.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())

        val main = Robolectric.buildActivity(MainActivity::class.java, start().single()).setup().get()

        assertNotNull(main.findViewById<View>(R.id.base_layout).findViewWithTag(context.getString(R.string.assistant)))
        // Exactly one unique work named AssistantWorker_1 is expected, waiting in the ENQUEUED
        // state.
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(context).getWorkInfosForUniqueWork("AssistantWorker_1").get().single().state)
    }

    @Test
    fun aStartWithAnActiveUserSyncsStatesAndReachesTheNavigation() {
        // The sync account is set up before the user is registered, as a start with an existing
        // user expects.
        SyncUtils.setupSyncAccount(context)
        val user = registerUser(context, "nurse@example.com")
        UserHelper.setActiveUser(context, user.id)
        // Adds the user id to the URI so the flashcard state is stored for this user.
        val states = DatabaseContractHelper.addOverrideUserId(DatabaseContract.FlashcardStates.CONTENT_URI, user.id.toString())
        context.contentResolver.insert(states, FlashcardState().apply { id = 4; flashcardId = 1 }.contentValues)
        // The user bought the free content elsewhere: the server holds the receipt.
        NetworkClient.Builder(context).setMethod(NetworkClient.Method.POST).setUrl("https://api.example/api/v3/states")
            .setUserAsset(user).setRequestBody("""{"purchase_receipts":[{"id":1,"purchase_order_id":1}]}""").buildAndRunSynchronously()

        val next = start().single()

        // After the start, the study goal is 10 and the server's receipt for order 1 is active
        // locally.
        assertEquals(10, StudyGoalHelper.getUserStudyGoal(context))
        assertNotNull(AssetHelper.loadPurchaseReceiptActive(context, 1))
        val serverStates = NetworkClient.Builder(context).setUrl("https://api.example/api/v3/states").setUserAsset(user)
            .buildAndRunSynchronously().content!!
        // The local flashcard state with flashcard_id 1 was uploaded during the start.
        assertTrue(serverStates.contains("\"flashcard_id\":1"))

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val navigation = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        waitFor { navigation.menu.size() == 2 }
        // The navigation shows Home and then Catalog, and the first item is selected.
        assertEquals(listOf("Home", "Catalog"), (0 until 2).map { navigation.menu.getItem(it).title.toString() })
        assertTrue(navigation.menu.getItem(0).isChecked)
    }

    @Test
    fun aSignUpStartWithAWelcomeOfferOpensTheOfferOnceWithItsCountdown() {
        fun resultCode(code: Int) = Intent().putExtra(context.getString(R.string.property_result_code), code)
        // Result code 202 with no offer config opens only MainActivity.
        assertEquals(listOf(MainActivity::class.java.name), start(resultCode(202)).map { it.component!!.className })
        putProductVars(context, "ab_welcome_offer_upgrade_screen_config" to """{"purchase_order_id":2,"hours":24}""")
        // With the config stored, result code 204 still opens only MainActivity.
        assertEquals(listOf(MainActivity::class.java.name), start(resultCode(204)).map { it.component!!.className })

        // Code 202 with the config opens two screens in order: the offer first, then MainActivity.
        val (offer, main) = start(resultCode(202))

        val item = offer.getBundleExtra("key_intent_extra")!!.getParcelable<NavigationItemAsset>("key_navigation_item_asset")!!
        // The offer item's resourceId is the config's purchase_order_id, 2.
        assertEquals("internal_upgrade_fragment_subs_preferred" to 2, item.navigationDestination to item.resourceId)
        assertEquals(TimeUnit.HOURS.toMillis(24).toDouble(),
            WelcomeOfferUpgradeScreenHelper.displayWelcomeOfferUpgradeScreenRemainingTimeConfig(context)!!.timeRemainingMillis.toDouble(), 60000.0)
        // A MainActivity built from the second intent starts nothing, so the offer shows only
        // once.
        assertNull(shadowOf(Robolectric.buildActivity(MainActivity::class.java, main).setup().get()).nextStartedActivity)
    }

    @Test
    fun theStartsUpgradePopupOpensOnceInThreeStarts() {
        // A session is started before each of the three starts, and all the intents they open are
        // collected.
        val screens = (1..3).flatMap { Analytics.startSession(context); start() }

        assertEquals(1, screens.count { it.component!!.className == UpgradeActivity::class.java.name })
    }
}
