/*
 * Runs one scheduled assistant notification. It looks up the configured entry by the
 * "notification_id" input and checks the entry's enabled flag, the user's switch and the repeat
 * count. It then asks the assistant for a reply in the JSON form that Assistant can parse. A
 * parsed reply is shown as an in-app message, a system notification or both, as the entry's flags
 * choose, and only then is the stored count raised that later runs compare with repeat_count.
 */
package com.qualadex.android.assistant

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.qualadex.android.Debug
import com.qualadex.android.NotificationHelper
import com.qualadex.android.R
import com.qualadex.android.activity.MainActivity
import java.util.UUID

/**
 * Scheduled by Assistant.scheduleAssistantWorker for one configured notification (input data key
 * "notification_id"): asks the assistant with the notification's prompt and shows the reply as an
 * in-app message and/or a notification.
 */
class AssistantWorker(context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        // A missing key gives 0, which then matches only a configured entry whose id is 0.
        val notificationId = inputData.getInt("notification_id", 0)
        Debug.v("notificationId: %d", notificationId)

        val notification = Assistant.getConfig()?.notifications?.firstOrNull { it.id == notificationId }
        // A null config, an id not in the config and a disabled entry all end here as failure,
        // before the assistant is asked anything.
        if (notification == null || !notification.isEnabled) {
            Debug.v("Notification is not valid")
            return Result.failure()
        }

        // The same rules as scheduleAssistantWorker: the user's switch and the repeat count
        val repeatCount = notification.repeat_count
        // These cases return success, not failure. The repeat test is true only when repeat_count
        // is at least 1 and below the stored count, so null or 0 never limits. For example,
        // repeat_count 2 stops showing once the stored count reaches 3.
        if (!Assistant.isNotificationsEnabled(applicationContext) ||
            (repeatCount != null && repeatCount in 1..<Assistant.getNotificationIdCount(applicationContext, notificationId))
        ) {
            Debug.v("Notifications are off or shown repeat_count times")
            return Result.success()
        }

        // Ask for the message in the JSON format that createNotificationMessageFromResponseText reads
        val threadUUID = "notification_${notificationId}_${UUID.randomUUID()}"
        // The formatting instruction is appended to the prompt after one space. The thread id
        // joins the notification id and a fresh random UUID, so each run gets a new one, such as
        // "notification_7_<uuid>", and the same value goes to the in-app message and the tap
        // intent.
        val aiData = Assistant.askQuestionTask(
            applicationContext,
            null,
            "${notification.prompt} ${Assistant.notificationJsonFormattingInstruction}",
            notification.additional_instructions,
            null,
            threadUUID
        )
        val responseText = aiData?.response
        val notificationMessage = Assistant.createNotificationMessageFromResponseText(responseText)
        // A null reply, or one that createNotificationMessageFromResponseText cannot parse, fails
        // the run before anything is shown or counted.
        if (responseText == null || notificationMessage == null) {
            Debug.v("No valid notification message")
            return Result.failure()
        }

        if (notification.show_in_app_message == true) {
            // The in-app message gets the raw reply text, while the system notification below uses
            // the parsed title, short_text and text.
            Assistant.createInAppMessage(applicationContext, notificationId, responseText, threadUUID)
        }

        if (notification.show_notification == true) {
            // Tapping the notification opens the main screen with the assistant chat extras
            val intent = Intent(applicationContext, MainActivity::class.java).apply {
                // CLEAR_TOP closes any activities above an existing MainActivity in the task
                // instead of stacking another copy on top of them.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra(AssistantChatFragment.EXTRA_NOTIFICATION_ID, notificationId)
                putExtra(AssistantChatFragment.EXTRA_MESSAGE, notificationMessage.text)
                putExtra(AssistantChatFragment.EXTRA_THREAD_UUID, threadUUID)
            }
            // The request code is the notification id, so each configured notification keeps its
            // own PendingIntent. FLAG_UPDATE_CURRENT makes a later run for the same id replace the
            // extras.
            val pendingIntent = PendingIntent.getActivity(
                applicationContext,
                notificationId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val builtNotification = NotificationCompat.Builder(applicationContext, NotificationHelper.ASSISTANT_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(notificationMessage.title)
                .setContentText(notificationMessage.short_text)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build()

            // The notification id is the posting id, so openInAppMessage and setNotificationsEnabled
            // can cancel it.
            NotificationManagerCompat.from(applicationContext).notify(notificationId, builtNotification)
        }

        // The count rises only when something was shown. An entry with both flags off never counts
        // up, so repeat_count never stops it.
        if (notification.show_in_app_message == true || notification.show_notification == true) {
            Assistant.incrementNotificationIdCount(applicationContext, notificationId)
        }

        return Result.success()
    }
}
