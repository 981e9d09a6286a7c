/*
 * Robolectric tests for the social lobby widget, run against the Firestore project the app uses.
 * open inserts a user with names, email and paid flag, makes them active, adds
 * WidgetSocialLobbyFragment with empty assets to a new ViewActivity, and waits until the invite
 * code is shown. Several users share one process, so act switches the active user before each
 * action and returns the toast that action produced. Results are checked in the widgets' lists, in
 * Firestore documents read with runBlocking and await, through SocialLobbyRepository, and in
 * posted notifications. The lobby observer is stopped after each test.
 */
package com.qualadex.android.fragment

import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.firebase.firestore.FirebaseFirestore
import com.qualadex.android.R
import com.qualadex.android.UserHelper
import com.qualadex.android.activity.ViewActivity
import com.qualadex.android.databinding.FragmentWidgetSocialLobbyBinding
import com.qualadex.android.databinding.ItemFriendBinding
import com.qualadex.android.databinding.ItemPendingInviteBinding
import com.qualadex.android.firstOf
import com.qualadex.android.insertUsers
import com.qualadex.android.model.DashboardWidgetAsset
import com.qualadex.android.model.FlashcardState
import com.qualadex.android.model.NavigationItemAsset
import com.qualadex.android.provider.DatabaseContract
import com.qualadex.android.repository.SocialLobbyRepository
import com.qualadex.android.social.SocialLobbyObserver
import com.qualadex.android.waitFor
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Date

/**
 * Two users' lobby widgets in one process, each on its own screen as the dashboard adds it; the
 * active user is switched to whoever acts.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetSocialLobbyFragmentTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Reads friend lists straight from the store, so results can be checked apart from what a
     * widget shows.
     */
    private val repository = SocialLobbyRepository()

    /**
     * Keeps the user id with the widget, so act can make that user active again before acting in
     * their widget.
     */
    private class Lobby(val userId: Int, val widget: FragmentWidgetSocialLobbyBinding)

    /**
     * Runs after every test, so an observer started in one test does not keep reacting during the
     * next.
     */
    @After
    fun stopObserving() = SocialLobbyObserver.stopObserving()

    /** Signs the user in (names, paid) and opens their widget; waits until it shows them. */
    private fun open(userId: Int, first: String, last: String, paid: Boolean = false): Lobby {
        // The JSON is built by string templates, so paid goes in as an unquoted true or false.
        insertUsers(context, """{"id": $userId, "first_name": "$first", "last_name": "$last", "email": "$userId@example.com", "paid": $paid}""")
        // The user is made active before the fragment is created, so the widget loads this user's
        // lobby.
        UserHelper.setActiveUser(context, userId)
        val activity = Robolectric.buildActivity(ViewActivity::class.java, Intent(context, ViewActivity::class.java)).setup().get()
        val fragment = WidgetSocialLobbyFragment.newInstance(NavigationItemAsset(), DashboardWidgetAsset())
        activity.supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commitNow()
        val widget = FragmentWidgetSocialLobbyBinding.bind(fragment.requireView())
        // A non-empty invite code is the sign that the user's lobby data has loaded.
        waitFor { widget.myStatsCard.inviteCodeText.text.isNotEmpty() }
        return Lobby(userId, widget)
    }

    private fun Lobby.code() = widget.myStatsCard.inviteCodeText.text.toString()

    /** The user does something in their widget; returns the toast it ended with. */
    private fun Lobby.act(action: () -> Unit): String {
        // Another user may have been opened or acted since, so the owner of this widget is made
        // active again.
        UserHelper.setActiveUser(context, userId)
        // The toast count is taken before acting, so an earlier toast is not mistaken for this
        // action's result. The wait only ends once a new toast appears.
        val toasts = ShadowToast.shownToastCount()
        action()
        waitFor { ShadowToast.shownToastCount() > toasts }
        return ShadowToast.getTextOfLatestToast()
    }

    /** Sends an invite from the widget's invite dialog; returns the toast. */
    private fun Lobby.sendInvite(code: String) = act {
        widget.inviteButton.performClick()
        // Robolectric keeps the most recently shown android.app.AlertDialog. The dialog is the one
        // the invite button just opened.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<EditText>(R.id.code_input).setText(code)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun Lobby.invites(): List<ItemPendingInviteBinding> {
        // Idling lets pending adapter updates and layout run first. childCount only counts rows
        // that are laid out.
        shadowOf(Looper.getMainLooper()).idle()
        val list = widget.pendingInvitesRecycler
        return (0 until list.childCount).map { ItemPendingInviteBinding.bind(list.getChildAt(it)) }
    }

    private fun Lobby.friends(): List<ItemFriendBinding> {
        shadowOf(Looper.getMainLooper()).idle()
        val list = widget.friendsRecycler
        return (0 until list.childCount).map { ItemFriendBinding.bind(list.getChildAt(it)) }
    }

    private fun text(view: TextView) = view.text.toString()

    /** Ann invites Ben by his code, and Ben's widget lists the invite. */
    private fun annInvitesBen(ann: Lobby, ben: Lobby) {
        ann.sendInvite(ben.code())
        // Ben's widget must pick up the invite on its own, without being reopened.
        waitFor { ben.invites().isNotEmpty() }
    }

    @Test
    fun openingShowsANewUserWithTheAnsweredCountAndAReturningOneUpdatedWithTheCodeKept() {
        // Robolectric's Android clock starts in 1970; set it to now, as a device's clock is.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        // The user is made active before the inserts. Two FlashcardState rows are added in one
        // batch, and they show up as the total answered count of 2.
        UserHelper.setActiveUser(context, 601)
        context.contentResolver.applyBatch(DatabaseContract.CONTENT_AUTHORITY,
            ArrayList((1..2).flatMap { FlashcardState().apply { id = it; flashcardId = it }.createInsertDatabaseOperations() }))

        val card = open(601, "Ann", "Lee", paid = true).widget.myStatsCard
        val code = text(card.inviteCodeText)
        assertTrue(code, code.matches(Regex("[A-HJ-NP-Z2-9]{8}")))
        assertEquals(listOf("Ann Lee (me)", "Today: 0", "Total: 2", "Badges: 0"),
            listOf(card.myName, card.practiceQuestionsToday, card.practiceQuestionsTotal, card.badgesCount).map(::text))
        // The user was opened as paid, so the VIP badge is shown.
        assertEquals(View.VISIBLE, card.vipBadge.visibility)

        // Practice elsewhere counted today's questions and earned two badges.
        runBlocking {
            // Writes the counters, practice date and badges straight into user 601's lobby
            // document, then opens the widget again under a new first name and as unpaid.
            FirebaseFirestore.getInstance().collection("social_lobby_users").document("601").update(mapOf(
                "practice_questions_today" to 12L, "practice_questions_total" to 1234L,
                "last_practice_date" to Date(), "badges" to listOf("first_friend", "ten_questions"))).await()
        }
        val returning = open(601, "Annie", "Lee").widget.myStatsCard
        // Reopening updates the name and reads the stored counters, with the total grouped as
        // 1,234, but keeps the same invite code.
        assertEquals(listOf("Annie Lee (me)", "Today: 12", "Total: 1,234", "Badges: 2", code),
            listOf(returning.myName, returning.practiceQuestionsToday, returning.practiceQuestionsTotal,
                returning.badgesCount, returning.inviteCodeText).map(::text))
        assertEquals(View.GONE, returning.vipBadge.visibility)
    }

    @Test
    fun tappingTheCodeCopiesIt() {
        val ann = open(611, "Ann", "Lee")

        // act returns the toast shown by the tap, and the clipboard must then hold the displayed
        // code.
        assertEquals("Invite code copied", ann.act { ann.widget.myStatsCard.inviteCodeText.performClick() })
        val clip = context.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(ann.code(), clip.getItemAt(0).text.toString())
    }

    @Test
    fun anInviteByCodeInAnyCaseIsSentAndEmptyUnknownAndOwnCodesGiveTheirErrors() {
        val ann = open(621, "Ann", "Lee")
        val ben = open(622, "Ben", "Roe")

        // A lowercase code is still accepted. Blank input counts as empty, an unknown code is
        // invalid, and the user's own code is rejected, each with its own toast.
        assertEquals("Invite sent", ann.sendInvite(ben.code().lowercase()))
        assertEquals("Enter an invite code to send an invite", ann.sendInvite("  "))
        assertEquals("Invalid invite code", ann.sendInvite("ZZZZ2222"))
        assertEquals("You can't invite yourself", ann.sendInvite(ann.code()))
    }

    @Test
    fun acceptingInTheWidgetMakesBothFriendsShownOnlineAndTellsTheSenderOnce() {
        val ann = open(631, "Ann", "Lee")
        val ben = open(632, "Ben", "Roe")
        // Ann is active when the observer starts. The notification checked later is the one
        // telling Ann, the sender, that her invite was accepted.
        UserHelper.setActiveUser(context, 631)
        SocialLobbyObserver.startObserving(context)
        annInvitesBen(ann, ben)
        val invite = ben.invites().single()
        assertEquals("Invite from Ann Lee", text(invite.inviteText))
        assertEquals(View.VISIBLE, ben.widget.pendingInvitesSection.visibility)

        assertEquals("Invite accepted", ben.act { invite.acceptButton.performClick() })

        // Waits for both sides: Ben's pending section hides and Ann's friend list fills.
        waitFor { ben.widget.pendingInvitesSection.visibility == View.GONE && ann.friends().isNotEmpty() }
        val green = context.getColor(R.color.mastery_green)
        // Each side lists the other with the online indicator tinted mastery_green.
        assertEquals(listOf("Ben Roe" to green), ann.friends().map { text(it.friendName) to it.onlineIndicator.backgroundTintList!!.defaultColor })
        assertEquals(listOf("Ann Lee" to green), ben.friends().map { text(it.friendName) to it.onlineIndicator.backgroundTintList!!.defaultColor })
        assertEquals(View.GONE, ann.widget.emptyState.visibility)
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        waitFor { shadowOf(notificationManager).allNotifications.isNotEmpty() }
        // Exactly one notification with this text proves the sender is told only once.
        assertEquals(listOf("Ben Roe accepted your invite"),
            shadowOf(notificationManager).allNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() })
        // Once the two are friends, inviting again gives the already-friends toast.
        assertEquals("You are already friends with this user", ann.sendInvite(ben.code()))
    }

    @Test
    fun decliningInTheWidgetMarksTheInviteDeclined() {
        val ann = open(641, "Ann", "Lee")
        val ben = open(642, "Ben", "Roe")
        annInvitesBen(ann, ben)

        assertEquals("Invite declined", ben.act { ben.invites().single().declineButton.performClick() })

        waitFor { ben.widget.pendingInvitesSection.visibility == View.GONE }
        // Reads the stored invites addressed to Ben: exactly one, marked declined.
        val invites = runBlocking { FirebaseFirestore.getInstance().collection("friend_invites").whereEqualTo("to_user_id", "642").get().await() }
        assertEquals(listOf("declined"), invites.documents.map { it.getString("status") })
        // Declining creates no friendship on Ann's side.
        assertTrue(ann.friends().isEmpty())
    }

    @Test
    fun removingAFriendAsksFirstAndThenRemovesBothDirections() {
        val ann = open(651, "Ann", "Lee")
        val ben = open(652, "Ben", "Roe")
        annInvitesBen(ann, ben)
        ben.act { ben.invites().single().acceptButton.performClick() }
        waitFor { ann.friends().isNotEmpty() }

        // Ben acted last, so Ann is made active before she removes him.
        UserHelper.setActiveUser(context, 651)
        ann.friends().single().removeFriendButton.performClick()
        // This confirmation is an androidx AlertDialog, unlike the invite dialog. Its button
        // constants share DialogInterface's values, so the android.app constants still select the
        // right buttons.
        val confirm = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("Remove Ben Roe from your friends?", text(confirm.findViewById(android.R.id.message)!!))
        // The negative button cancels: the repository still lists Ben as Ann's friend.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertEquals(listOf("Ben Roe"), firstOf(repository.getFriends("651")).map { it.displayName })

        ann.friends().single().removeFriendButton.performClick()
        val confirmed = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // The positive button confirms the removal and ends with the Friend removed toast.
        assertEquals("Friend removed", ann.act { confirmed.getButton(AlertDialog.BUTTON_POSITIVE).performClick() })

        // Ann's list empties into the empty state and the recycler hides. Ben's list in the
        // repository is also empty, so both directions are removed.
        waitFor { ann.widget.emptyState.visibility == View.VISIBLE }
        assertEquals(View.GONE, ann.widget.friendsRecycler.visibility)
        assertTrue(firstOf(repository.getFriends("652")).isEmpty())
    }
}
