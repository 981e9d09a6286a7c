package com.qualadex.android;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

/**
 * The app's notification channels.
 */
public final class NotificationHelper {

    public static final String ASSISTANT_CHANNEL_ID = "assistant";

    private NotificationHelper() {
    }

    /** Creates the assistant's channel; the Application does this at start. */
    public static void createAssistantChannel(@NonNull Context context) {
        NotificationChannel channel = new NotificationChannel(ASSISTANT_CHANNEL_ID,
                context.getString(R.string.assistant), NotificationManager.IMPORTANCE_DEFAULT);
        NotificationManagerCompat.from(context).createNotificationChannel(channel);
    }

    /** Whether the assistant's notifications would show: notifications on and its channel not blocked. */
    public static boolean isAssistantChannelEnabled(@NonNull Context context) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        NotificationChannel channel = notificationManager.getNotificationChannel(ASSISTANT_CHANNEL_ID);
        return notificationManager.areNotificationsEnabled()
                && channel != null && channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
    }
}
