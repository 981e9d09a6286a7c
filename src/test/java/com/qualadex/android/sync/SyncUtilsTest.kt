/*
 * Checks SyncUtils against the server set up by StandInServerRule. A content sync fills the
 * navigation, product var, flashcard and dashboard widget tables. A registered user's data also
 * makes a round trip: the user is registered through NetworkClient and downloaded, then a
 * flashcard state stored under that user is uploaded. The state is deleted locally and downloaded
 * again to show it comes back from the server.
 */
package com.qualadex.android.sync

import com.qualadex.android.AssetFactory
import com.qualadex.android.AssetHelper
import com.qualadex.android.StandInServerRule
import com.qualadex.android.model.FlashcardState
import com.qualadex.android.model.UserAsset
import com.qualadex.android.model.user.UserRegistration
import com.qualadex.android.network.NetworkClient
import com.qualadex.android.provider.DatabaseContract
import com.qualadex.android.provider.DatabaseContractHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SyncUtilsTest {

    @get:Rule
    val standIn = StandInServerRule()

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun syncContentFillsTheTablesFromTheServer() {
        // Account setup comes before the content sync.
        SyncUtils.setupSyncAccount(context)
        SyncUtils.syncContent()

        // After the sync, navigation group 1 holds three items in this order.
        assertEquals(listOf("Home", "Catalog", "Pharmacology"), AssetHelper.loadNavigationItemsByGroupId(context, 1, emptyList()).map { it.name })
        assertEquals("Qualadex Nursing Prep", AssetHelper.loadProductVar(context, "product_name", null))
        // The synced flashcard 2 loads with two answers.
        assertEquals(2, AssetHelper.loadFlashcard(context, 2, 3, true, false, false, false)!!.answers.size)
        assertEquals(listOf("performance_pop", "social_lobby"), AssetHelper.loadDashboardWidgetAssets(context, 1).map { it.widgetType })
    }

    @Test
    fun aRegisteredUsersStatesGoUpAndComeBack() {
        val response = NetworkClient.Builder(context).setMethod(NetworkClient.Method.POST)
            .setUrl("https://api.example/api/v3/registrations")
            .setRequestBody(UserRegistration("Guest", "guest@example.com", "secret").toString())
            .buildAndRunSynchronously()
        // The response body is parsed into a UserAsset, and !! fails the test if parsing gives
        // null.
        val registered = AssetFactory.createAssetFromResponse(UserAsset::class.java, response.content)!!

        // The download both returns the user and stores it, since loadUser then finds the email
        // locally.
        val downloaded = SyncUtils.downloadStates(context, registered, UserAsset::class.java)
        assertTrue(downloaded.successful)
        val user = downloaded.assets.single() as UserAsset
        assertEquals("guest@example.com", user.email)
        assertEquals("guest@example.com", AssetHelper.loadUser(context, user.id)!!.email)

        // States are written under the registered user's id through the override, not under the
        // active user.
        val statesUri = DatabaseContractHelper.addOverrideUserId(DatabaseContract.FlashcardStates.CONTENT_URI, user.id.toString())
        context.contentResolver.insert(statesUri, FlashcardState().apply { id = 1; flashcardId = 2; correct = true }.contentValues)
        // The upload returns true on success. Deleting the local rows afterwards leaves the next
        // download as the only source of the state.
        assertTrue(SyncUtils.uploadStatesNetworkRequest(context, user))
        context.contentResolver.delete(statesUri, null, null)

        SyncUtils.downloadStates(context, user)
        val states = context.contentResolver.query(statesUri, FlashcardState.PROJECTION, null, null, null)!!
            .use { generateSequence { if (it.moveToNext()) FlashcardState(it) else null }.map { it.flashcardId to it.correct }.toList() }
        // One row comes back, for flashcard 2 answered correctly, matching what was uploaded.
        assertEquals(listOf(2 to true), states)
    }
}
