package com.qualadex.android.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.qualadex.android.Debug
import com.qualadex.android.repository.SocialLobbyRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receives and handles notification action button clicks for Social Lobby notifications
 */
class SocialLobbyNotificationReceiver : BroadcastReceiver() {

    private val repository = SocialLobbyRepository()

    override fun onReceive(context: Context, intent: Intent) {
        val inviteId = intent.getStringExtra(SocialLobbyNotificationHandler.EXTRA_INVITE_ID)
        val action = intent.action

        Debug.v("Received action: $action for invite: $inviteId")

        // Without an invite id there is nothing to act on or cancel, so the broadcast is dropped.
        if (inviteId == null) {
            Debug.e("Invite ID is null")
            return
        }

        // Other actions fall through to the cancel below without calling the repository.
        when (action) {
            SocialLobbyNotificationHandler.ACTION_ACCEPT_INVITE -> {
                acceptInvite(context, inviteId)
            }
            SocialLobbyNotificationHandler.ACTION_DECLINE_INVITE -> {
                declineInvite(context, inviteId)
            }
        }

        // Cancel the notification immediately
        // Matches the id that showFriendInviteNotification posted with. It runs before the
        // repository call finishes, so the notification closes even if accept or decline then
        // fails.
        SocialLobbyNotificationHandler(context).cancelNotification(inviteId.hashCode())
    }

    private fun acceptInvite(context: Context, inviteId: String) {
        // goAsync keeps the broadcast, and so the process, alive until the repository call has
        // finished; the outcome is only logged.
        val pendingResult = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val result = repository.acceptInvite(inviteId)

                result.onSuccess {
                    Debug.v("Invite accepted successfully")
                }.onFailure { error ->
                    Debug.e("Failed to accept invite", error)
                }
            } finally {
                pendingResult.finish()
            }
        }
    }

    private fun declineInvite(context: Context, inviteId: String) {
        val pendingResult = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val result = repository.declineInvite(inviteId)

                result.onSuccess {
                    Debug.v("Invite declined successfully")
                }.onFailure { error ->
                    Debug.e("Failed to decline invite", error)
                }
            } finally {
                pendingResult.finish()
            }
        }
    }
}
