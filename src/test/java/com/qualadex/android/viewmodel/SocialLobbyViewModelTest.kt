package com.qualadex.android.viewmodel

import com.google.firebase.firestore.FirebaseFirestore
import com.qualadex.android.R
import com.qualadex.android.UserHelper
import com.qualadex.android.firstOf
import com.qualadex.android.model.FlashcardState
import com.qualadex.android.model.social.FriendInvite
import com.qualadex.android.provider.DatabaseContract
import com.qualadex.android.viewmodel.SocialLobbyViewModel.RepositoryImpl
import com.qualadex.android.viewmodel.SocialLobbyViewModel.UiState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Two users' lobbies in one process, the active user switched to whoever acts. */
@RunWith(RobolectricTestRunner::class)
class SocialLobbyViewModelTest {

    private val context = RuntimeEnvironment.getApplication()

    /** Opens the user's lobby as the widget does. */
    private fun open(userId: Int, name: String, isVip: Boolean = false): SocialLobbyViewModel {
        UserHelper.setActiveUser(context, userId)
        return SocialLobbyViewModel.getFactory().create(SocialLobbyViewModel::class.java,
            SocialLobbyViewModel.createExtras(RepositoryImpl())).apply { initializeUser(context, "$userId@example.com", name, isVip) }
    }

    private fun SocialLobbyViewModel.state() = runBlocking { uiState.first() }

    private fun SocialLobbyViewModel.user() = (state() as UiState.Success).user

    /** The user acts in their lobby; returns the state the action ended in. */
    private fun SocialLobbyViewModel.act(userId: Int, action: SocialLobbyViewModel.() -> Unit): UiState {
        UserHelper.setActiveUser(context, userId)
        action()
        return state()
    }

    /** The sender invites the receiver by code; returns the receiver's pending invite. */
    private fun invite(sender: SocialLobbyViewModel, senderId: Int, receiver: SocialLobbyViewModel): FriendInvite {
        val code = receiver.user().inviteCode
        sender.act(senderId) { sendInviteByCode(context, code) }
        return firstOf(receiver.pendingInvites).single()
    }

    private fun error(message: Int) = UiState.Error(context.getString(message))

    @Test
    fun openingInitialisesANewUserWithTheAnsweredCountAndUpdatesAReturningOne() {
        listOf(12 to 1, 11 to 2, 11 to 3).forEach { (userId, stateId) ->
            UserHelper.setActiveUser(context, userId)
            context.contentResolver.applyBatch(DatabaseContract.CONTENT_AUTHORITY,
                FlashcardState().apply { id = stateId; flashcardId = stateId }.createInsertDatabaseOperations())
        }

        val user = open(11, "Ann").user()
        assertEquals(8, user.inviteCode.length)
        assertEquals(2L, user.practiceQuestionsTotal)
        assertFalse(user.isVip)

        val returning = open(11, "Ann Lee", isVip = true).user()
        assertEquals("Ann Lee", returning.displayName)
        assertTrue(returning.isVip)
        assertEquals(user.inviteCode, returning.inviteCode)
        assertEquals(2L, returning.practiceQuestionsTotal)
    }

    @Test
    fun anInviteByCodeInAnyCaseReachesTheOtherUserAndWrongCodesGiveTheirErrors() {
        val ann = open(21, "Ann")
        val annCode = ann.user().inviteCode
        val ben = open(22, "Ben")

        assertEquals(UiState.InviteSent, ann.act(21) { sendInviteByCode(context, ben.user().inviteCode.lowercase()) })
        assertEquals(listOf("Ann" to "pending"), firstOf(ben.pendingInvites).map { it.fromUserName to it.status })

        assertEquals(error(R.string.social_lobby_error_invalid_invite_code), ann.act(21) { sendInviteByCode(context, "ZZZZ2222") })
        assertEquals(error(R.string.social_lobby_error_cannot_invite_yourself),
            ann.act(21) { sendInviteByCode(context, annCode) })
    }

    @Test
    fun acceptingMakesBothFriendsShownOnlineAndTheFriendsCodeGivesItsError() {
        val ann = open(31, "Ann")
        val ben = open(32, "Ben")
        val benCode = ben.user().inviteCode
        val invite = invite(ann, 31, ben)

        assertEquals(UiState.InviteAccepted, ben.act(32) { acceptInvite(context, invite.inviteId) })

        assertTrue(firstOf(ben.pendingInvites).isEmpty())
        assertEquals(listOf("Ben" to true), firstOf(ann.friends).map { it.displayName to it.isOnline })
        assertEquals(listOf("Ann" to true), firstOf(ben.friends).map { it.displayName to it.isOnline })
        assertEquals(error(R.string.social_lobby_error_already_connected),
            ann.act(31) { sendInviteByCode(context, benCode) })
    }

    @Test
    fun decliningMarksTheInviteDeclinedAndAnUnknownInviteFails() {
        val ann = open(41, "Ann")
        val ben = open(42, "Ben")
        val invite = invite(ann, 41, ben)

        assertEquals(UiState.InviteDeclined, ben.act(42) { declineInvite(context, invite.inviteId) })

        assertTrue(firstOf(ben.pendingInvites).isEmpty())
        assertTrue(firstOf(ann.friends).isEmpty())
        val stored = runBlocking { FirebaseFirestore.getInstance().collection("friend_invites").document(invite.inviteId).get().await() }
        assertEquals("declined", stored.getString("status"))
        val unknown = ben.act(42) { declineInvite(context, "no-such-invite") } as UiState.Error
        assertTrue(unknown.message!!.startsWith("NOT_FOUND"))
    }

    @Test
    fun removingAFriendRemovesBothDirections() {
        val ann = open(51, "Ann")
        val ben = open(52, "Ben")
        val invite = invite(ann, 51, ben)
        ben.act(52) { acceptInvite(context, invite.inviteId) }

        assertEquals(UiState.FriendRemoved, ann.act(51) { removeFriend(context, "52") })

        assertTrue(firstOf(ann.friends).isEmpty())
        assertTrue(firstOf(ben.friends).isEmpty())
    }
}
