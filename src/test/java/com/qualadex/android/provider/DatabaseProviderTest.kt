/*
 * Checks that FlashcardStates rows are scoped by user through the provider. A plain uri reads and
 * writes the rows of the active user, while a uri built with
 * DatabaseContractHelper.addOverrideUserId uses the given user id instead.
 */
package com.qualadex.android.provider

import com.qualadex.android.UserHelper
import com.qualadex.android.model.FlashcardState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseProviderTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Adds the override only when a user id is given, sorts by id, and reads flashcard ids until
     * the cursor runs out. The use block closes the cursor.
     */
    private fun flashcardIds(userId: String?): List<Int> {
        val uri = DatabaseContract.FlashcardStates.CONTENT_URI.let {
            if (userId != null) DatabaseContractHelper.addOverrideUserId(it, userId) else it
        }
        return context.contentResolver.query(uri, FlashcardState.PROJECTION, null, null, "id")!!.use {
            generateSequence { if (it.moveToNext()) FlashcardState(it).flashcardId else null }.toList()
        }
    }

    @Test
    fun perUserRowsAreScopedToTheActiveOrOverriddenUser() {
        UserHelper.setActiveUser(context, 1)
        context.contentResolver.insert(DatabaseContract.FlashcardStates.CONTENT_URI, FlashcardState().apply { id = 1; flashcardId = 10 }.contentValues)
        context.contentResolver.insert(
            DatabaseContractHelper.addOverrideUserId(DatabaseContract.FlashcardStates.CONTENT_URI, "2"),
            FlashcardState().apply { id = 2; flashcardId = 20 }.contentValues)

        // Each user sees only their own row. Switching the active user to 2 changes what the plain
        // uri returns, while an override to "1" still reaches the first row.
        assertEquals(listOf(10), flashcardIds(null))
        assertEquals(listOf(20), flashcardIds("2"))
        UserHelper.setActiveUser(context, 2)
        assertEquals(listOf(20), flashcardIds(null))
        assertEquals(listOf(10), flashcardIds("1"))
    }
}
