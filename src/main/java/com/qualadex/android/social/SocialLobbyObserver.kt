/*
 * Watches the Firestore "friend_invites" collection for the active user and turns remote changes
 * into local notifications. startObserving registers two snapshot listeners. The first covers
 * pending invites addressed to the user and shows a notification for each newly added one. The
 * second covers invites the user sent; when one is modified, it fetches the recipient's display
 * name off the listener thread and shows an accepted or declined notification. NotificationTracker
 * ids skip anything already shown, and stopObserving detaches both stored registrations, which
 * startObserving also calls first.
 */
package com.qualadex.android.social

import android.content.Context
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.qualadex.android.Debug
import com.qualadex.android.R
import com.qualadex.android.UserHelper
import com.qualadex.android.analytics.Analytics
import com.qualadex.android.model.social.FriendInvite
import com.qualadex.android.notification.NotificationTracker
import com.qualadex.android.notification.SocialLobbyNotificationHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

object SocialLobbyObserver {

    private val firestore = FirebaseFirestore.getInstance()
    /**
     * Held so stopObserving can detach them; null means that listener is not registered.
     */
    private var incomingInvitesListener: ListenerRegistration? = null
    private var outgoingInvitesListener: ListenerRegistration? = null

    /**
     * Starts listening for new friend invites and invite responses.
     */
    fun startObserving(context: Context) {
        // The queries compare user ids as strings, so the numeric id is converted before matching.
        val userId = UserHelper.getActiveUser(context).toString()
        // An id of 0 means no active user, so nothing is registered.
        if (userId == "0") return

        Debug.v("SocialLobbyObserver: Starting to observe friend invites for userId=%s", userId)

        // Clears any earlier registrations so a repeated start replaces the listeners instead of
        // stacking duplicates.
        stopObserving()

        // Observe new invites TO the current user; answered invites are no longer new
        incomingInvitesListener = firestore.collection("friend_invites")
            .whereEqualTo("to_user_id", userId)
            .whereEqualTo("status", "pending")
            .addSnapshotListener { value, error ->
                if (error != null) {
                    Debug.v("SocialLobbyObserver: Listen failed for incoming invites: %s", error)
                    return@addSnapshotListener
                }

                // documentChanges holds only the changes since the previous snapshot. The first
                // snapshot reports every matching invite as ADDED, so invites already pending at
                // start are checked here too, and the tracker keeps them from repeating.
                for (dc in value!!.documentChanges) {
                    if (dc.type == DocumentChange.Type.ADDED) {
                        val invite = dc.document.toObject(FriendInvite::class.java)
                        // For invite id "abc" this is "new_invite_abc"; its prefix differs from
                        // the response id, so one invite can trigger both kinds.
                        val notificationId = "new_invite_${invite.inviteId}"
                        
                        if (NotificationTracker.hasBeenShown(context, notificationId)) continue

                        Debug.v("SocialLobbyObserver: New invite received: ${invite.inviteId} from ${invite.fromUserName}")

                        // Only show if the sender's name is known
                        if (invite.fromUserName.isNotBlank()) {
                            SocialLobbyNotificationHandler(context).showFriendInviteNotification(invite)
                            // Marked only after a notification is shown; an invite with a blank
                            // sender name stays unmarked.
                            NotificationTracker.markAsShown(context, notificationId)
                        }
                    }
                }
            }

        // Observe changes to invites sent BY the current user (e.g. they were accepted)
        outgoingInvitesListener = firestore.collection("friend_invites")
            .whereEqualTo("from_user_id", userId)
            .addSnapshotListener { value, error ->
                if (error != null) {
                    Debug.v("SocialLobbyObserver: Listen failed for outgoing invites: %s", error)
                    return@addSnapshotListener
                }

                for (dc in value!!.documentChanges) {
                    // This query has no status filter. Existing invites arrive first as ADDED and
                    // are ignored, so only later edits such as a status change reach this branch.
                    if (dc.type == DocumentChange.Type.MODIFIED) {
                        val invite = dc.document.toObject(FriendInvite::class.java)
                        val notificationId = "invite_response_${invite.inviteId}"

                        if (NotificationTracker.hasBeenShown(context, notificationId)) continue

                        Debug.v("SocialLobbyObserver: Outgoing invite modified: ${invite.inviteId}, status: ${invite.status}")
                        
                        // If it changed to 'accepted' or 'declined', show a notification.
                        CoroutineScope(Dispatchers.IO).launch {
                            try {
                                // We need user names to show who responded.
                                val doc = firestore.collection("social_lobby_users").document(invite.toUserId).get().await()
                                // A missing or blank display_name falls back to the generic user
                                // string.
                                val toUserName = doc.getString("display_name").takeUnless { it.isNullOrBlank() }
                                    ?: context.getString(R.string.social_lobby_a_user)

                                // Any other status leaves the id unmarked, so a later modification
                                // of the same invite can still notify.
                                if (invite.status == "accepted") {
                                    Analytics.trackEvent(context, context.getString(R.string.event_lobby_friend_request_accepted))
                                    SocialLobbyNotificationHandler(context).showInviteAcceptedNotification(invite, toUserName)
                                    NotificationTracker.markAsShown(context, notificationId)
                                } else if (invite.status == "declined") {
                                    Analytics.trackEvent(context, context.getString(R.string.event_lobby_friend_request_declined))
                                    SocialLobbyNotificationHandler(context).showInviteDeclinedNotification(invite, toUserName)
                                    NotificationTracker.markAsShown(context, notificationId)
                                }
                            } catch (e: Exception) {
                                // A failed lookup is logged and the id stays unmarked.
                                Debug.e("SocialLobbyObserver: Failed to get user for notification", e)
                            }
                        }
                    }
                }
            }
    }

    /**
     * Stops all active observers.
     */
    fun stopObserving() {
        Debug.v("SocialLobbyObserver: Stopping observers")
        incomingInvitesListener?.remove()
        outgoingInvitesListener?.remove()
        // Nulling the fields makes a second stopObserving call a no-op.
        incomingInvitesListener = null
        outgoingInvitesListener = null
    }
}
