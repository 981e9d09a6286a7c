/*
 * Drives SocialLobbyObserver through invites and their answers, and checks the notifications it
 * posts while both users live in one process. Each test sets the active user and starts observing
 * as that user. @After stops the observer so none carries into the next test. Each test uses its
 * own user ids, and NotificationTracker keys decide which events count as already notified.
 */
package com.qualadex.android.social

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import com.google.firebase.firestore.FirebaseFirestore
import com.qualadex.android.UserHelper
import com.qualadex.android.analytics.Analytics
import com.qualadex.android.firstOf
import com.qualadex.android.waitFor
import com.qualadex.android.model.social.FriendInvite
import com.qualadex.android.notification.NotificationTracker
import com.qualadex.android.notification.SocialLobbyNotificationReceiver
import com.qualadex.android.repository.SocialLobbyRepository
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBroadcastPendingResult
import java.util.concurrent.TimeUnit

/** Two users in one process: each observes as the active user, as their main screen starts it. */
@RunWith(RobolectricTestRunner::class)
class SocialLobbyObserverTest {

    private val context = RuntimeEnvironment.getApplication()
    private val notificationManager = context.getSystemService(NotificationManager::class.java)
    private val repository = SocialLobbyRepository()

    @After
    fun stopObserving() = SocialLobbyObserver.stopObserving()

    private fun observeAs(userId: Int) {
        // The active user must be set before startObserving, which then observes as that user.
        UserHelper.setActiveUser(context, userId)
        SocialLobbyObserver.startObserving(context)
    }

    private fun notifications(): List<Notification> {
        // Idling the main looper runs pending posts first, so notifications queued on the main
        // thread are in place before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(notificationManager).allNotifications
    }

    private fun texts() = notifications().map { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() }

    /** Ann and Ben join the lobby and Ann invites Ben by his code. */
    private fun annInvitesBen(annId: Int, benId: Int): FriendInvite = runBlocking {
        repository.initializeUser("$annId", "", "Ann", false)
        val code = repository.initializeUser("$benId", "", "Ben", false).getOrThrow().inviteCode
        repository.sendInviteByCode(context, "$annId", code).getOrThrow()
    }

    /**
     * Reads the status field straight from the friend_invites document, bypassing the repository.
     */
    private fun status(invite: FriendInvite) = runBlocking {
        FirebaseFirestore.getInstance().collection("friend_invites").document(invite.inviteId).get().await().getString("status")
    }

    @Test
    fun aNewInviteIsNotifiedToItsReceiverOnce() {
        observeAs(102)
        annInvitesBen(101, 102)

        // The receiver gets exactly one notification for the new invite.
        assertEquals(listOf("Ann invited you to be friends"), texts())

        // After the notifications are cleared, observing again as the same user posts nothing,
        // because this invite was already notified.
        notificationManager.cancelAll()
        observeAs(102)
        assertTrue(notifications().isEmpty())
    }

    @Test
    fun acceptingFromTheNotificationMakesFriendsAndTellsTheSenderOnce() {
        observeAs(112)
        val invite = annInvitesBen(111, 112)
        // On the invite notification, the first action accepts the invite and the second declines
        // it.
        val accept = notifications().single().actions[0].actionIntent

        // Switching to the sender before the intent is sent lets the observer post the answer
        // notification to the sender.
        observeAs(111)
        accept.send()
        waitFor { texts() == listOf("Ben accepted your invite") }

        // The receiver keeps its broadcast open until the repository call has finished.
        val receiver = shadowOf(context).registeredReceivers.map { it.broadcastReceiver }.filterIsInstance<SocialLobbyNotificationReceiver>().single()
        // The receiver called goAsync, so its broadcast stays open. Waiting up to five seconds on
        // the pending result's future ensures the repository call has finished before the next
        // reads.
        assertTrue(shadowOf(receiver).wentAsync())
        Shadow.extract<ShadowBroadcastPendingResult>(shadowOf(receiver).originalPendingResult).future.get(5, TimeUnit.SECONDS)
        // Accepting sets the invite status, adds each user to the other's friends, and records an
        // analytics event.
        assertEquals("accepted", status(invite))
        assertEquals(listOf("Ben"), firstOf(repository.getFriends("111")).map { it.displayName })
        assertEquals(listOf("Ann"), firstOf(repository.getFriends("112")).map { it.displayName })
        assertTrue(Analytics.getInstance().trackedEvents.any { it.name == "lobby_friend_request_accepted" })
        notificationManager.cancelAll()
        // Observing the sender again does not repeat the answer notification.
        observeAs(111)
        assertTrue(notifications().isEmpty())
    }

    @Test
    fun decliningFromTheNotificationTellsTheSender() {
        observeAs(122)
        val invite = annInvitesBen(121, 122)
        // Index 1 is the decline action.
        val decline = notifications().single().actions[1].actionIntent

        observeAs(121)
        decline.send()
        waitFor { texts() == listOf("Ben declined your invite") }

        assertEquals("declined", status(invite))
        // A declined invite creates no friendship.
        assertTrue(firstOf(repository.getFriends("121")).isEmpty())
    }

    @Test
    fun onANewDeviceOnlyPendingInvitesAreNotified() {
        // User 152 gets three invites before any observer runs: one is accepted, one is declined
        // and one is left pending.
        val accepted = annInvitesBen(151, 152)
        val declined = annInvitesBen(153, 152)
        runBlocking {
            repository.acceptInvite(accepted.inviteId)
            repository.declineInvite(declined.inviteId)
        }
        annInvitesBen(154, 152)

        // Even though observing starts only now, the pending invite is notified and the two
        // answered invites are skipped.
        observeAs(152)
        assertEquals(listOf("Ann invited you to be friends"), texts())
    }

    @Test
    fun trackerKeysPerInviteKeepItsArrivalAndItsAnswerFromBeingNotifiedAgain() {
        val invite = annInvitesBen(131, 132)
        // Marking new_invite_ plus the invite id ahead of time stops the arrival notification for
        // the receiver.
        NotificationTracker.markAsShown(context, "new_invite_${invite.inviteId}")
        observeAs(132)
        assertTrue(notifications().isEmpty())

        // Marking invite_response_ plus the id likewise stops the sender's notification when the
        // invite is accepted afterwards.
        NotificationTracker.markAsShown(context, "invite_response_${invite.inviteId}")
        observeAs(131)
        runBlocking { repository.acceptInvite(invite.inviteId) }
        assertTrue(notifications().isEmpty())
    }
}
