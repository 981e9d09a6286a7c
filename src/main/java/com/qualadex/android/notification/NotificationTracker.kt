package com.qualadex.android.notification

import android.content.Context
import android.content.SharedPreferences

/**
 * Tracks which notifications have been shown using SharedPreferences
 */
object NotificationTracker {

    private const val PREFS_NAME = "notification_tracker_prefs"

    private fun getPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Checks if a notification has been shown
     *
     * @param context Application context
     * @param notificationId Unique identifier for the notification
     * @return True if the notification has been shown before
     */
    fun hasBeenShown(context: Context, notificationId: String): Boolean {
        // An id that was never marked reads as false, so new ids count as unshown.
        return getPrefs(context).getBoolean(notificationId, false)
    }

    /**
     * Marks a notification as shown
     *
     * @param context Application context
     * @param notificationId Unique identifier for the notification
     */
    fun markAsShown(context: Context, notificationId: String) {
        // apply() updates the in-memory value at once and writes to disk in the background.
        // Nothing here removes a key.
        getPrefs(context).edit().putBoolean(notificationId, true).apply()
    }
}
