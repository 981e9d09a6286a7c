/*
 * Robolectric tests that write assets into the app's content provider through each asset's own
 * insert operations, then read them back through AssetHelper and UserHelper loaders. Each test
 * checks one loader's lookup, ordering, filtering or defaulting against known rows.
 */
package com.qualadex.android

import android.content.ContentValues
import com.google.gson.Gson
import com.qualadex.android.model.BaseAsset
import com.qualadex.android.model.FlashcardAnswerAsset
import com.qualadex.android.model.FlashcardAsset
import com.qualadex.android.model.NavigationItemAsset
import com.qualadex.android.model.PopReadinessLevelAsset
import com.qualadex.android.model.UserAsset
import com.qualadex.android.provider.DatabaseContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AssetHelperTest {

    /**
     * The application Robolectric creates for the test, whose content resolver reaches the app's
     * provider.
     */
    private val context = RuntimeEnvironment.getApplication()

    private fun insert(vararg assets: BaseAsset) {
        // All assets' operations go into one batch against the provider's authority.
        val operations = assets.flatMap { it.createInsertDatabaseOperations() }
        context.contentResolver.applyBatch(DatabaseContract.CONTENT_AUTHORITY, ArrayList(operations))
    }

    @Test
    fun insertedAssetsComeBackFromTheLoadersWithTheirFields() {
        val user = Gson().fromJson(
            """{"id":7,"first_name":"Ann","email":"ann@example.com","paid":true,"classification":"rn"}""", UserAsset::class.java)
        val flashcard = FlashcardAsset().apply { id = 3; categoryId = 2; questionType = "Matrix Grid"; question = "Q?" }
        // Answer 1 gets sortOrder 2 and answer 2 gets sortOrder 1, so insertion order runs against
        // sort order; expecting A2 then A1 shows the loader orders answers by sortOrder.
        val answers = (1..2).map { n -> FlashcardAnswerAsset().apply { id = n; flashcardId = 3; answerText = "A$n"; sortOrder = 3 - n } }
        insert(user, flashcard, *answers.toTypedArray())

        val loadedUser = AssetHelper.loadUser(context, 7)!!
        assertEquals("Ann", loadedUser.firstName)
        assertTrue(loadedUser.isPaid)
        assertEquals("rn", loadedUser.classification)
        assertNull(AssetHelper.loadUser(context, 8))

        // Category 0 still finds the card stored under category 2, while category 9 finds nothing.
        // The first flag loads answers; without it the list comes back empty.
        val loaded = AssetHelper.loadFlashcard(context, 3, 0, true, false, false, false)!!
        assertEquals("Matrix Grid", loaded.questionType)
        assertEquals(listOf("A2", "A1"), loaded.answers.map { it.answerText })
        assertTrue(AssetHelper.loadFlashcard(context, 3, 0, false, false, false, false)!!.answers.isEmpty())
        assertNull(AssetHelper.loadFlashcard(context, 3, 9, false, false, false, false))

        val level = PopReadinessLevelAsset().apply { id = 4; name = "Ready"; sortOrder = 2 }
        insert(level)
        // The same asset's delete operations remove its row, leaving the table empty.
        context.contentResolver.applyBatch(DatabaseContract.CONTENT_AUTHORITY, level.createDeleteDatabaseOperations())
        context.contentResolver.query(DatabaseContract.PopReadinessLevels.CONTENT_URI, null, null, null, null)!!
            .use { assertEquals(0, it.count) }
    }

    @Test
    fun navigationItemsKeepTheGroupOrderLessHiddenIds() {
        // Pairs are id and order. Item 9 sits in group 2 and item 7 is hidden, so group 1 leaves 8
        // (order 0), 6 (1) and 5 (3), giving 8, 6, 5.
        val items = listOf(5 to 3, 6 to 1, 7 to 2, 8 to 0, 9 to 0).map { (itemId, order) ->
            Gson().fromJson("""{"id":$itemId,"navigation_group_id":${if (itemId == 9) 2 else 1},"order":$order}""",
                NavigationItemAsset::class.java)
        }
        insert(*items.toTypedArray())

        val loaded = AssetHelper.loadNavigationItemsByGroupId(context, 1, listOf(7))
        assertEquals(listOf(8, 6, 5), loaded.map { it.id })
    }

    @Test
    fun productVariablesAreTypedOrDefault() {
        // Values are stored as strings; the loader returns them typed like the default.
        listOf("hide_overflow_menu" to "true", "product_email" to "help@example.com", "flag_off" to "false").forEach { (key, value) ->
            context.contentResolver.insert(DatabaseContract.ProductVariables.CONTENT_URI,
                ContentValues().apply { put("key", key); put("value", value) })
        }

        assertTrue(AssetHelper.loadProductVar(context, "hide_overflow_menu", false))
        // A stored "false" wins over a true default; only a missing key falls back to the default.
        assertFalse(AssetHelper.loadProductVar(context, "flag_off", true))
        assertTrue(AssetHelper.loadProductVar(context, "missing", true))
        assertEquals("help@example.com", AssetHelper.loadProductVar(context, "product_email", null))
        assertEquals("fallback", AssetHelper.loadProductVar(context, "missing", "fallback"))
    }

    @Test
    fun activeUserIsZeroUntilSet() {
        // Reads 0 while no active user has been set.
        assertEquals(0, UserHelper.getActiveUser(context))
        UserHelper.setActiveUser(context, 12)
        assertEquals(12, UserHelper.getActiveUser(context))
    }
}
