/*
 * Builds and posts the social lobby's local notifications on two channels that the constructor
 * registers, so a handler can be used as soon as it is created. Each show method wraps an Intent
 * in an immutable PendingIntent whose request code is the hash of an id string. It then posts the
 * notification under that same hash, so a later post with the same string replaces the earlier
 * one. The invite notification adds accept and decline buttons that broadcast to
 * SocialLobbyNotificationReceiver. That receiver builds its own handler and cancels the
 * notification by the invite id's hash.
 */
package com.qualadex.android.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

import com.qualadex.android.R
import com.qualadex.android.activity.MainActivity
import com.qualadex.android.model.social.FriendInvite

/**
 * Handles local notifications for the Social Lobby Feature
 *
 * This handler works with locally-triggered events like:
 * - Badge earned notifications
 * - Friend invite received notifications
 * - Friend online status changes
 */
class SocialLobbyNotificationHandler(
    private val context: Context
) {

    /**
     * Looked up once per handler; every post and cancel in this class goes through this manager.
     */
    private val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Channel ids are the keys the system keeps user channel settings under, so renaming one
     * registers a separate channel instead of changing the old one.
     */
    companion object {
        const val CHANNEL_ID_FRIEND_INVITES = "friend_invites"
        const val CHANNEL_ID_ACHIEVEMENTS = "achievements"

        /**
         * These keys and action strings are shared with SocialLobbyNotificationReceiver, which
         * reads EXTRA_INVITE_ID and matches the accept and decline actions.
         */
        const val EXTRA_INVITE_ID = "extra_invite_id"
        const val EXTRA_FRIEND_ID = "extra_friend_id"
        const val EXTRA_ACTION_TYPE = "extra_action_type"

        const val ACTION_ACCEPT_INVITE = "action_accept_invite"
        const val ACTION_DECLINE_INVITE = "action_decline_invite"
        const val ACTION_VIEW_FRIEND = "action_view_friend"
        const val ACTION_VIEW_BADGES = "action_view_badges"
        const val ACTION_FRIEND_INVITE = "action_friend_invite"
    }

    /**
     * Runs before any show method can be called, because on API 26 and later a notification posted
     * to a channel id that does not exist is not displayed.
     */
    init {
        createNotificationChannels()
    }

    /**
     * Creates notification channels
     */
    private fun createNotificationChannels() {
        // Friend invites channel - high importance
        val friendInvitesChannel = NotificationChannel(
            CHANNEL_ID_FRIEND_INVITES,
            "Friend Invites",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "Notifications for friend invite requests"
            enableVibration(true)
        }

        // Achievements channel - default importance
        val achievementsChannel = NotificationChannel(
            CHANNEL_ID_ACHIEVEMENTS,
            "Achievements",
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            description = "Notifications for earned badges and achievements"
        }

        // Calling this again for an existing id does not reset the importance chosen at first
        // creation or by the user; it is cheap to repeat on every construction.
        notificationManager.createNotificationChannel(friendInvitesChannel)
        notificationManager.createNotificationChannel(achievementsChannel)
    }

    /**
     * Shows notification when user earns a new badge
     */
    fun showBadgeEarnedNotification(badgeName: String, badgeDescription: String) {
        val intent = Intent(context, MainActivity::class.java).apply {
            // NEW_TASK is required when starting an activity from a non-activity context.
            // CLEAR_TOP reuses the main screen already in the task instead of stacking another.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra(EXTRA_ACTION_TYPE, ACTION_VIEW_BADGES)
        }

        // With FLAG_UPDATE_CURRENT, a later pending intent with the same request code and an equal
        // intent reuses the existing one and replaces its extras.
        val pendingIntent = PendingIntent.getActivity(
            context,
            badgeName.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(context, CHANNEL_ID_ACHIEVEMENTS)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.social_lobby_notification_badge_earned_title))
            .setContentText(context.getString(R.string.social_lobby_notification_badge_earned_text, badgeName, badgeDescription))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()

        // Uses the same hash as the request code, so earning a badge with the same name again
        // replaces the earlier notification rather than adding one.
        notificationManager.notify(badgeName.hashCode(), notification)
    }

    /**
     * Shows notification when user receives a friend invite
     */
    fun showFriendInviteNotification(invite: FriendInvite) {
        // Create intent to open the app
        val intent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            // The invite id travels as an extra so the opened screen can tell which invite was
            // tapped.
            putExtra(EXTRA_INVITE_ID, invite.inviteId)
            putExtra(EXTRA_ACTION_TYPE, ACTION_FRIEND_INVITE)
        }

        val pendingIntent = PendingIntent.getActivity(
            context,
            invite.inviteId.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Create accept action
        val acceptIntent = Intent(context, SocialLobbyNotificationReceiver::class.java).apply {
            // The action string is what the receiver's when branch matches; the invite id extra is
            // required, since the receiver returns early when it is null.
            action = ACTION_ACCEPT_INVITE
            putExtra(EXTRA_INVITE_ID, invite.inviteId)
        }
        // The +1 and +2 offsets give each button its own request code. For example, an inviteId
        // hashing to 100 yields 100 for the content intent, 101 for accept and 102 for decline.
        // Int addition wraps at Int.MAX_VALUE rather than failing.
        val acceptPendingIntent = PendingIntent.getBroadcast(
            context,
            invite.inviteId.hashCode() + 1,
            acceptIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Create decline action
        val declineIntent = Intent(context, SocialLobbyNotificationReceiver::class.java).apply {
            action = ACTION_DECLINE_INVITE
            putExtra(EXTRA_INVITE_ID, invite.inviteId)
        }
        val declinePendingIntent = PendingIntent.getBroadcast(
            context,
            invite.inviteId.hashCode() + 2,
            declineIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Both actions pass icon 0, so only the button labels carry meaning.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID_FRIEND_INVITES)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.social_lobby_notification_friend_invite_title))
            .setContentText(context.getString(R.string.social_lobby_notification_friend_invite_text, invite.fromUserName))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .addAction(
                0,
                context.getString(R.string.social_lobby_notification_action_accept),
                acceptPendingIntent
            )
            .addAction(
                0,
                context.getString(R.string.social_lobby_notification_action_decline),
                declinePendingIntent
            )
            .build()

        // The receiver cancels with invite.inviteId.hashCode(), so this id and that call must stay
        // in step.
        notificationManager.notify(invite.inviteId.hashCode(), notification)
    }

    /**
     * Shows notification when a friend comes online
     */
    fun showFriendOnlineNotification(friendName: String, friendId: String) {
        val intent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra(EXTRA_ACTION_TYPE, ACTION_VIEW_FRIEND)
            putExtra(EXTRA_FRIEND_ID, friendId)
        }

        // Keyed by friendId, so each friend gets a separate pending intent and notification, and a
        // repeat for the same friend replaces the earlier one.
        val pendingIntent = PendingIntent.getActivity(
            context,
            friendId.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Posted on the friend invites channel, so on API 26 and later that channel's high
        // importance, not PRIORITY_LOW, decides how it is shown.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID_FRIEND_INVITES)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.social_lobby_notification_friend_online_title))
            .setContentText(context.getString(R.string.social_lobby_notification_friend_online_text, friendName))
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()

        notificationManager.notify(friendId.hashCode(), notification)
    }

    /**
     * Cancels a notification by ID
     */
    fun cancelNotification(notificationId: Int) {
        // Expects the id a notification was posted with, which here is always the hashCode of its
        // id string; nothing happens if no such notification is showing.
        notificationManager.cancel(notificationId)
    }

    /**
     * Shows notification when someone accepts your invite
     */
    fun showInviteAcceptedNotification(invite: FriendInvite, toUserName: String) {
        // Has no content intent, so tapping it only dismisses it through auto-cancel.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID_FRIEND_INVITES)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.social_lobby_notification_invite_accepted_title))
            .setContentText(context.getString(R.string.social_lobby_notification_invite_accepted_text, toUserName))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .build()

        // Shares the invite's hash with showFriendInviteNotification and
        // showInviteDeclinedNotification, so whichever posts last for an invite replaces the
        // others.
        notificationManager.notify(invite.inviteId.hashCode(), notification)
    }

    /**
     * Shows notification when someone declines your invite
     */
    fun showInviteDeclinedNotification(invite: FriendInvite, toUserName: String) {
        val notification = NotificationCompat.Builder(context, CHANNEL_ID_FRIEND_INVITES)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.social_lobby_notification_invite_declined_title))
            .setContentText(context.getString(R.string.social_lobby_notification_invite_declined_text, toUserName))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .build()

        // Uses the same id as the accepted notification, so an accepted and a declined result for
        // one invite never show side by side.
        notificationManager.notify(invite.inviteId.hashCode(), notification)
    }
}
