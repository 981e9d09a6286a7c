/*
 * Checks that SocialLobbyManager.updateOnlineStatus changes the online flag a friend sees for the
 * active user. Two users join and become friends through an invite by code, and the second user's
 * friend list is read after each update. A synchronous update can be checked at once. The default
 * update is polled with waitFor until the flag turns true.
 */
package com.qualadex.android.social

import com.qualadex.android.UserHelper
import com.qualadex.android.firstOf
import com.qualadex.android.waitFor
import com.qualadex.android.repository.SocialLobbyRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SocialLobbyManagerTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun theActiveUsersOnlineStatusIsWhatTheirFriendsListShows() {
        val repository = SocialLobbyRepository()
        runBlocking {
            repository.initializeUser("141", "", "Ann", false)
            val code = repository.initializeUser("142", "", "Ben", false).getOrThrow().inviteCode
            repository.acceptInvite(repository.sendInviteByCode(context, "141", code).getOrThrow().inviteId)
        }
        fun annOnlineForBen() = firstOf(repository.getFriends("142")).single().isOnline
        // A newly joined user reads as online to their friend.
        assertEquals(true, annOnlineForBen())

        // The manager acts for the active user, so setting 141 makes the updates apply to the
        // inviting user.
        UserHelper.setActiveUser(context, 141)
        SocialLobbyManager.updateOnlineStatus(context, false, synchronous = true)
        assertEquals(false, annOnlineForBen())

        SocialLobbyManager.updateOnlineStatus(context, true)
        waitFor { annOnlineForBen() }
    }
}
