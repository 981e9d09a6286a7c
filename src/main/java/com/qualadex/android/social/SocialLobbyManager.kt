package com.qualadex.android.social

import android.content.Context
import com.qualadex.android.Debug
import com.qualadex.android.UserHelper
import com.qualadex.android.repository.SocialLobbyRepository
import kotlinx.coroutines.runBlocking

/**
 * Tracks the current user's online status in the Social Lobby.
 */
object SocialLobbyManager {

    /**
     * Updates the online status of the active user through the repository.
     */
    private fun performUpdate(context: Context, isOnline: Boolean) {
        // Any exception is caught and only logged, so callers never see a failed update.
        try {
            val userId = UserHelper.getActiveUser(context)
            // A non-positive id means there is no active user, so nothing is sent.
            if (userId <= 0) return

            val socialLobbyRepository = SocialLobbyRepository()
            // runBlocking holds the calling thread until the repository call returns, so the
            // synchronous path blocks its caller.
            runBlocking {
                socialLobbyRepository.updateOnlineStatus(userId.toString(), isOnline)
            }
            Debug.v("SocialLobby: Online status updated to %s for user %d", isOnline, userId)
        } catch (e: Exception) {
            Debug.e("SocialLobby: Failed to update online status - %s", e.message)
        }
    }

    /**
     * Updates the online status of the current user.
     *
     * @param context Application or Activity context.
     * @param isOnline Whether the user should be marked as online.
     * @param synchronous If true, performs the update on the current thread. Otherwise, spawns a new thread.
     */
    fun updateOnlineStatus(context: Context, isOnline: Boolean, synchronous: Boolean = false) {
        Debug.v()

        if (synchronous) {
            performUpdate(context, isOnline)
        } else {
            // The caller returns at once. The result is only visible in the log.
            Thread {
                performUpdate(context, isOnline)
            }.start()
        }
    }
}
