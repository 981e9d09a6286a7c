package com.qualadex.android.assistant

import android.app.Activity
import android.content.Context
import android.text.Html
import androidx.preference.PreferenceManager
import com.qualadex.android.AssetHelper
import com.qualadex.android.ApptimizeHelper
import com.qualadex.android.Debug
import com.qualadex.android.NotificationHelper
import com.qualadex.android.R
import com.qualadex.android.UserHelper
import com.qualadex.android.dialog.CustomDialogFragment
import com.qualadex.android.network.NetworkClient
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull

class Assistant {
    companion object {
        /**
         * coerceInputValues replaces a null for a non-null property, or an unknown enum value,
         * with that property's default instead of failing.
         */
        private val json = Json {
            ignoreUnknownKeys = true
            coerceInputValues = true
        }

        /**
         * Stays null until initialize decodes a config. A failed decode keeps whatever was set
         * before.
         */
        private var config: Config? = null

        fun auditData(context: Context, data: AiData?) {
            if (data == null || data.user == null) {
                return
            }
            try {
                // Encodes with the default Json settings, not the lenient instance above.
                val json = Json.encodeToString(data)
                Debug.v("Audit data json: %s", json)
                // The request blocks the calling thread, so this must not run on the main thread.
                // Failures are only logged.
                val response =
                    NetworkClient.Builder(context)
                        .userAsset(data.user!!)
                        .url("https://assistant-api.example/api/v3/audits")
                        .method(NetworkClient.Method.POST)
                        .requestBody(json)
                        .buildAndRunSynchronously()
                Debug.v("Audit response: %s", response)
            } catch (e: Exception) {
                Debug.v("Audit Error: %s", e)
            }
        }

        fun checkForInAppMessages(context: Context) {
            Debug.v()

            // The checks run in order and stop at the first that fails; the last one needs a
            // loaded config with at least one notification.
            if (!ApptimizeHelper.isAssistantEnabled(context)) {
                Debug.v("Assistant is not enabled in AB test")
                return
            }

            if (!NotificationHelper.isAssistantChannelEnabled(context)) {
                Debug.v("Assistant notifications are not enabled")
                return
            }

            if (!isNotificationsEnabled(context)) {
                Debug.v("Assistant notifications and in app messages are not enabled")
                return
            }

            if (!hasNotifications()) {
                Debug.v("Assistant notification config is not setup")
                return
            }

            // Create Assistant message dialogs for your notifications
            config?.notifications?.forEach { notification ->
                Debug.v("notification: %s", notification)
                // A null id and id 0 are both treated as invalid.
                if (notification.id != null && notification.id != 0) {
                    if (notification.enabled == false) {
                        Debug.v("Skipping notification as it is disabled")
                        return@forEach
                    }
                    // A missing repeat_count means no repeat limit.
                    notification.repeat_count?.toInt()?.let { repeatCount ->
                        val repeatIdCount = getNotificationIdCount(context, notification.id)
                        // The range check skips only when the shown count is greater than
                        // repeat_count. With repeat_count 3, a count of 3 is still shown and a
                        // count of 4 is skipped. A repeat_count of zero or less never skips. This
                        // method never raises the count.
                        if (repeatCount in 1..<repeatIdCount) {
                            // Only repeat a certain number of times per id
                            Debug.v("Skipping notification as it has been shown %d times", repeatIdCount)
                            return@forEach
                        }
                    }
                    val activeUser = UserHelper.getActiveUser(context)
                    val user = AssetHelper.loadUser(context, activeUser)
                    val paidUser = user?.isPaid() == true
                    Debug.v("paidUser: %b", paidUser)
                    // Only show notifications for the type of user that should see them
                    if (!(notification.free_user == true && !paidUser || notification.paid_user == true && paidUser)) {
                        Debug.v("Skipping notification as it does not match the user's type")
                        return@forEach
                    }
                    getInAppMessage(context, notification.id)?.let { responseText ->
                        Debug.v()
                        // The stored value is "threadUUID;text", as written by createInAppMessage.
                        // The limit of 2 splits on the first ';' only, so the text may itself
                        // contain ';'.
                        val split = responseText.split(";", limit = 2)
                        val uuid = split[0]
                        val notificationText = split[1]
                        Debug.v("threadUUID: %s, responseText: %s", uuid, notificationText)
                        val notificationMessage = createNotificationMessageFromResponseText(notificationText)
                        notificationMessage?.let {
                            CustomDialogFragment.Builder(context)
                                .setTitle(notificationMessage.title)
                                .setSubTitle(notificationMessage.short_text)
                                .setIcon(R.drawable.ic_assistant_dark)
                                .setIconHeight(R.dimen.start_widget_icon_size)
                                .setPositiveButton(R.string.assistant_in_app_message_show_me) { dialog, which ->
                                    val message = AssistantMessage(
                                        uuid,
                                        "",
                                        "",
                                        "",
                                        date = convertTimestampToIso(Date().time)
                                    )
                                    // Auth values are read from config when the button is tapped,
                                    // not when the dialog is built.
                                    message.auth_token = config?.auth_token
                                    message.auth_exp = config?.auth_exp
                                    message.feature_code = notificationMessage.feature_code
                                    message.title = notificationMessage.title
                                    message.short_text = notificationMessage.short_text
                                    message.full_text = notificationMessage.full_text
                                    AssistantActivity.launch(
                                        context,
                                        uuid,
                                        message,
                                        false,
                                        true
                                    )
                                }
                                .setNegativeButton(R.string.assistant_in_app_message_dismiss, null)
                                .create()
                                .show()
                        }
                        // A stored in app message is only offered once
                        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
                        val editor = sharedPreferences.edit()
                        editor.remove("shared_prefs_assistant_in_app_message_id_${notification.id}")
                        editor.apply()
                    }
                }else {
                    Debug.v("Notification id is not valid")
                }
            }

        }

        fun cleanupContent(content: String?): String? {
            // Blank-line pairs are collapsed before HTML rendering. A null input returns null.
            val cleanContent = content?.replace("\n\n", "\n") ?: return null
            return Html.fromHtml(cleanContent, Html.FROM_HTML_MODE_COMPACT).toString()
        }

        fun clearEventData(context: Context) {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = sharedPreferences.edit()
            editor.remove("extra_assistant_event_id")
            editor.remove("extra_assistant_event_message")
            editor.remove("extra_assistant_event_hint")
            editor.apply()
        }

        fun clearUUID(context: Context, threadUUID: String) {
            Debug.v("threadUUID: %s", threadUUID)
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            sharedPreferences.edit().remove("shared_prefs_assistant_thread_id_$threadUUID").apply()
        }

        fun convertTimestampToIso(timestamp: Long): String {
            val date = Date(timestamp)
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            sdf.setTimeZone(TimeZone.getDefault())
            return sdf.format(date)
        }

        fun createDataFile(activity: Activity) {
            // GlobalScope is not tied to the activity, so the work is not cancelled when the
            // activity finishes.
            GlobalScope.launch {
                createDataFileInBackground(activity)
            }
        }

        fun createInAppMessage(
            context: Context,
            id: Int,
            responseText: String,
            threadUUID: String
        ) {
            Debug.v()
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = sharedPreferences.edit()
            // The thread UUID is prefixed with ';' so checkForInAppMessages can split it off
            // again. A second write for the same id replaces the first.
            editor.putString(
                "shared_prefs_assistant_in_app_message_id_$id",
                "$threadUUID;$responseText"
            )
            editor.apply()
        }

        fun createNotificationMessageFromResponseText(
            responseText: String?
        ): NotificationMessage? {
            Debug.v("notificationMessage: %s", responseText)
            var notificationMessage: NotificationMessage? = null
            responseText?.let {
                try {
                    // DOT_MATCHES_ALL lets the body span lines, and the lazy match stops at the
                    // first closing fence, so only the first json block is read. Text without a
                    // fence yields null.
                    val regex = Regex("```json\\s*\\n(.*?)```", RegexOption.DOT_MATCHES_ALL)
                    val findGroup = regex.find(responseText.trimIndent())?.groups?.get(1)
                    val findText = findGroup?.value?.trim()
                    findText?.let { it ->
                        val json = Json {
                            ignoreUnknownKeys = true
                            coerceInputValues = true
                        }
                        val responseMessage = json.decodeFromString<NotificationMessage>(it)
                        Debug.v("responseMessage: %s", responseMessage)
                        // A message that decodes but is not valid is dropped, and the method
                        // returns null.
                        if (responseMessage.isValid) {
                            notificationMessage = responseMessage
                        }
                    }
                } catch (e: Exception) {
                    Debug.v("Failed to parse JSON: " + e.message)
                }
            }
            Debug.v("notificationMessage: %s", notificationMessage)
            return notificationMessage
        }

        fun getConfig(): Config? {
            return config
        }

        fun getEventData(context: Context): EventMessageData? {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val id = sharedPreferences.getInt("extra_assistant_event_id", 0)
            val message = sharedPreferences.getString("extra_assistant_event_message", null)
            val eventHint = sharedPreferences.getString("extra_assistant_event_hint", null)
            // All three values must be present. An id of 0 is the stored default, so it counts as
            // no event.
            if (id != 0 && message != null && eventHint != null) {
                return EventMessageData(
                    id,
                    message,
                    eventHint
                )
            }
            return null
        }

        fun getEventIdCount(context: Context, id: Int): Int {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            return sharedPreferences.getInt("shared_prefs_assistant_event_id_count_$id", 0)
        }

        fun getInAppMessage(context: Context, id: Int): String? {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            return sharedPreferences.getString(
                "shared_prefs_assistant_in_app_message_id_$id",
                null
            )
        }

        fun getJson(): Json {
            return json
        }

        fun getNotificationIdCount(context: Context, id: Int): Int {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            return sharedPreferences.getInt(
                "shared_prefs_assistant_notification_id_count_$id",
                0
            )
        }

        fun hasNotifications(): Boolean {
            return config?.notifications?.isNotEmpty() == true
        }

        fun incrementEventIdCount(context: Context, id: Int) {
            // Counts start at 0 when never stored, so the first increment stores 1.
            val count = getEventIdCount(context, id) + 1
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            sharedPreferences.edit()
                .putInt(
                    "shared_prefs_assistant_event_id_count_$id",
                    count
                )
                .apply()
        }

        fun incrementNotificationIdCount(context: Context, id: Int) {
            // Counts start at 0 when never stored, so the first increment stores 1.
            val count = getNotificationIdCount(context, id) + 1
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            sharedPreferences.edit()
                .putInt(
                    "shared_prefs_assistant_notification_id_count_$id",
                    count
                )
                .apply()
        }

        fun initialize(context: Context) {
            Debug.v()

            // When the test is off, any config loaded earlier is left in place.
            if (!ApptimizeHelper.isAssistantEnabled(context)) {
                Debug.v("Assistant is not enabled in AB test")
                return
            }

            val config = AssetHelper.loadProductVar(
                context,
                context.getString(R.string.assistant_config),
                null
            )
            Debug.v("Assistant config: %s", config)

            if (config != null) {
                try {
                    setConfig(json.decodeFromString<Config>(config))
                } catch (e: Exception) {
                    Debug.v("Json Error: %s", e)
                }
            }
        }

        fun isAssistantSettingsEnabled(context: Context): Boolean {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            // Defaults to enabled when the user never changed the setting.
            return sharedPreferences.getBoolean("shared_prefs_assistant_settings", true)
        }

        val isAvailable: Boolean
            get() {
                if (config != null) {
                    return config!!.isValid
                } else {
                    return false
                }
            }

        fun isNotificationValidById(id: Int): Boolean {
            config?.notifications?.let {
                val notification = it.firstOrNull { notification -> notification.id == id }
                // Returns false when no notification has this id, and also when there is no
                // config.
                return notification?.isEnabled == true
            }
            return false
        }

        fun isNotificationsEnabled(context: Context): Boolean {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            // The key stores a disabled flag, so an unset value means enabled.
            return !sharedPreferences.getBoolean("shared_prefs_assistan_notifications_disabled", false)
        }

        fun parseJsonElement(element: JsonElement?): Any? {
            return when (element) {
                is JsonPrimitive ->
                    when {
                        // Order matters. Quoted strings stay strings even if they read "true" or
                        // "5". Booleans are tested before numbers. Integers come out as Long (5
                        // gives 5L), and only non-integers such as 1.5 reach Double.
                        element.isString -> element.content
                        element.booleanOrNull != null -> element.boolean
                        element.longOrNull != null -> element.long
                        element.doubleOrNull != null -> element.double
                        else -> element.content // fallback
                    }
                is JsonArray ->
                    element.mapNotNull { parseJsonElement(it) }
                is JsonObject ->
                    element
                null ->
                    null
            }
        }
    }
}
