package com.qualadex.android.assistant

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import androidx.core.app.NotificationManagerCompat
import com.qualadex.android.Debug
import com.qualadex.android.FragmentFactory
import com.qualadex.android.R
import com.qualadex.android.analytics.Analytics
import com.qualadex.android.model.BaseAsset
import com.qualadex.android.model.NavigationItemAsset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import java.io.IOException

class Assistant {

    companion object {

        // Opens the assistant chat for an in-app message and dismisses its notification.
        private fun openInAppMessage(context: Context, notification: Assistant.Notification, message: NotificationMessage, threadUUID: String?, dialog: DialogInterface, which: Int) {
            Debug.v()

            val navigationItemAsset = NavigationItemAsset()
            navigationItemAsset.navigationDestination = "internal_assistant_chat"
            // Throws if the notification has no id, before any navigation or cancel happens.
            navigationItemAsset.getExtraBundle().putInt(
                "extra_notification_id", notification.id!!
            )
            navigationItemAsset.getExtraBundle().putString(
                "extra_message", message.text
            )
            navigationItemAsset.getExtraBundle().putString(
                "extra_thread_uuid", threadUUID
            )
            // Throws ClassCastException unless the context is an Activity.
            FragmentFactory.setFragment(
                context as Activity, navigationItemAsset
            )

            val notificationManager = NotificationManagerCompat.from(context)
            notificationManager.cancel(notification.id!!)

            val map = hashMapOf(
                context.getString(R.string.property_id) to notification.id.toString(),
                context.getString(R.string.property_title) to message.title
            )

            Analytics.trackEvent(
                context,
                context.getString(R.string.event_ai_assistant_viewed_in_app_message),
                map
            )
        }

        /**
         * Unknown keys in parsed JSON are ignored instead of failing the decode.
         */
        private val defaultJson: Json = Json { ignoreUnknownKeys = true }

        /**
         * MODE_PRIVATE replaces any existing file of the same name; an IOException is only
         * printed, and the caller is not told.
         */
        internal fun saveFileToInternalStorage(context: Context, fileName: String, content: String) {
            try {
                // Open a file output stream in MODE_PRIVATE mode
                val fileOutputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE)

                // Convert the string to bytes and write to the file
                fileOutputStream.write(content.toByteArray())

                // Close the output stream
                fileOutputStream.close()

                Debug.v("File saved to internal storage")
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        fun askQuestion(context: Context, asset: BaseAsset?, question: String, prompt: String?, threadUUID: String, callback: (String) -> Unit) {
            Debug.v("Assistant (asset: %s, question: %s)", asset, question)

            if (!isAvailable()) {
                Debug.v("Assistant is not available")

                // When the assistant is unavailable, the callback runs at once on the caller's
                // thread with a generic error text instead of an answer.
                callback(context.getString(R.string.something_went_wrong))
                return
            }

            // The coroutine runs on GlobalScope, so it is not tied to any screen's lifecycle and
            // keeps running after the caller is gone; askQuestion returns before any answer
            // arrives.
            GlobalScope.launch {
                askQuestionAsync(context, asset, question, prompt, threadUUID, callback)
            }
        }

    }
}
