/*
 * Posts a badge notification and a friend-online notification through
 * SocialLobbyNotificationHandler, then reads them back from the shadow NotificationManager. The
 * texts are compared as a set, so the order in which the manager lists the notifications does not
 * matter. Each notification's content intent must open MainActivity.
 */
package com.qualadex.android.notification

import android.app.Notification
import android.app.NotificationManager
import com.qualadex.android.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SocialLobbyNotificationHandlerTest {

    @Test
    fun badgeAndFriendOnlineNotificationsArePostedAndOpenTheMainScreen() {
        val context = RuntimeEnvironment.getApplication()
        val handler = SocialLobbyNotificationHandler(context)

        handler.showBadgeEarnedNotification("First Friend", "Add your first friend")
        handler.showFriendOnlineNotification("Ben", "142")

        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        // The badge text joins the badge name and its description into one sentence. The second
        // argument of the online call does not appear in the text.
        assertEquals(setOf("You earned the First Friend badge: Add your first friend", "Ben is online"),
            notifications.map { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() }.toSet())
        notifications.forEach {
            assertEquals(MainActivity::class.java.name, shadowOf(it.contentIntent).savedIntent.component!!.className)
        }
    }
}
