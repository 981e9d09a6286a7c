/*
 * Runs SocialLobbyRepository against the social_lobby_users and friend_connections collections in
 * Firestore. It checks how invite codes are assigned and that friend lists come back complete.
 * join() creates a user and returns their invite code. Between joins, the tests delete and write
 * documents directly to set up a taken code.
 */
package com.qualadex.android.repository

import com.google.firebase.firestore.FirebaseFirestore
import com.qualadex.android.firstOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SocialLobbyRepositoryTest {

    private val repository = SocialLobbyRepository()
    private val users = FirebaseFirestore.getInstance().collection("social_lobby_users")

    /**
     * getOrThrow makes a failed initialization fail the test instead of yielding a code.
     */
    private fun join(userId: String) = runBlocking { repository.initializeUser(userId, "", "", false).getOrThrow().inviteCode }

    @Test
    fun inviteCodesUseTheUnambiguousAlphabetAndATakenCodeIsRetriedWithTheNextOne() {
        val codes = (1..10).map { join("code$it") }
        assertTrue(codes.toString(), codes.all { it.matches(Regex("[A-HJ-NP-Z2-9]{8}")) })

        // code1 leaves and another user holds its code: joining again gives the next code.
        runBlocking {
            users.document("code1").delete().await()
            // Deleting the first user and giving the first code to a holder document makes that
            // code taken before the same id joins again.
            users.document("holder").set(mapOf("invite_code" to codes[0])).await()
        }
        val next = join("code1")
        assertNotEquals(codes[0], next)
        assertTrue(next.matches(Regex("[A-HJ-NP-Z2-9]{8}")))

        // Once free, the code that comes from the id is the user's again.
        runBlocking {
            users.document("code1").delete().await()
            users.document("holder").delete().await()
        }
        assertEquals(codes[0], join("code1"))
    }

    @Test
    fun aUserWithMoreThanThirtyFriendsGetsThemAll() {
        // Thirty-one friends, one more than thirty, each linked to user "many" by its own
        // connection document. Comparing sets makes the order of the returned friends irrelevant.
        val connections = FirebaseFirestore.getInstance().collection("friend_connections")
        runBlocking {
            (1..31).forEach {
                users.document("friend$it").set(mapOf("display_name" to "Friend $it")).await()
                connections.document("many_$it").set(mapOf("user_id" to "many", "friend_id" to "friend$it")).await()
            }
        }
        assertEquals((1..31).map { "Friend $it" }.toSet(), firstOf(repository.getFriends("many")).map { it.displayName }.toSet())
    }
}
