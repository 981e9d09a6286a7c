package com.qualadex.android.assistant

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.preference.PreferenceManager
import com.qualadex.android.ApptimizeHelper
import com.qualadex.android.Debug
import com.qualadex.android.R
import com.qualadex.android.analytics.Analytics
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

class Assistant {

    companion object {

        private const val PREFERENCE_IN_APP_MESSAGE_KEY = "shared_prefs_assistant_in_app_message_id_"
        /**
         * Changing either key string leaves values stored under the old key unread.
         */
        private const val PREFERENCE_NOTIFICATIONS_DISABLED_KEY =
            "shared_prefs_assistan_notifications_disabled"

        private var config: Config? = null

        /**
         * Sets notifications enabled or disabled
         * @param context the Context that this method is run from
         * @param notificationsEnabled the state to set notifications to
         */
        fun setNotificationsEnabled(context: Context, notificationsEnabled: Boolean) {
            // The key stores the inverse, a disabled flag.
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(PREFERENCE_NOTIFICATIONS_DISABLED_KEY, !notificationsEnabled)
                .apply()

            val assistantConfig = getConfig()
            assistantConfig?.notifications?.forEach {
                // Entries without an id are skipped. The id keys both the stored in-app message
                // and the posted notification.
                val id = it.id?.toInt() ?: return@forEach

                PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .remove("$PREFERENCE_IN_APP_MESSAGE_KEY$id").apply()

                // This runs whether notifications are being enabled or disabled.
                NotificationManagerCompat.from(context).cancel(id)
            }
        }

        /**
         * Tracks the specified event and associated properties for the Assistant.
         * @param context the current Context
         * @param event the tracked event
         * @param props the event's associated properties
         */
        fun trackEvent(context: Context, event: String?, props: Map<String, String>?) {
            Debug.v("event: %s, props: %s", event, props)
            // This catch covers only the enabled check and the launch call; an exception thrown
            // inside the coroutine body does not reach it.
            try {
                // track events only if ApptimizeHelper.isAssistantEnabled is true
                if (!ApptimizeHelper.isAssistantEnabled(context)) {
                    Debug.v("Assistant is not enabled in AB test")
                    return
                }

                // The event is saved before the checks below, so it is recorded even when no
                // message follows.
                GlobalScope.launch {
                    // add the event data to the preferences
                    saveEventToPreferences(context, event, props)

                    // populate user data and save to/retrieve from sharedPreferences
                    val multipleMessagesAllowed = PrefUtils.isMultipleMessagesAllowed(context)
                    val entitled = EntitlementHelper.isAnyEntitled(context)
                    // Either check stops the coroutine before the event count is reset and before
                    // any config event is matched.
                    when {
                        !multipleMessagesAllowed -> {
                            Debug.v("repeat for this assistant is not allowed")
                            return@launch
                        }

                        entitled -> {
                            Debug.v("user is subscribed")
                            return@launch
                        }
                    }

                    // create user model for the request data
                    val learnerData = UserAnalyticsData.generate(
                        context, event,
                        properties = props
                    )
                    val requestData = EventAssistantRequestData(learnerData)

                    // reset the session data count to keep it fresh
                    resetEventCount(context, event)

                    // find the first enabled assistant event matching the tracked event
                    val assistantEvent = getConfig()?.events?.firstOrNull {
                        // Blank patterns are rejected here, while isEnabled only rejects null or
                        // empty ones.
                        val hasEvent = !it.event.isNullOrBlank()
                        it.isEnabled()
                            && hasEvent
                            && Regex(it.event ?: "").matches(event ?: "")
                            && it.filters?.all { filter -> filter.isValid(context, event, requestData) } != false
                    } ?: run {
                        Debug.v("no valid assistant config for event: %s", event)
                        return@launch
                    }

                    val filteredEventData = requestData.filter(assistantEvent.filters)

                    // track event for debug purposes
                    Analytics.trackEvent(
                        context,
                        context.getString(R.string.event_ai_assistant_request_v2),
                        hashMapOf(context.getString(R.string.property_filtered_data) to filteredEventData.toString())
                    )
                }
            } catch (e: Exception) {
                Debug.v("ERROR: %s", e)
                val property = context.getString(R.string.property_value) to e.toString()
                Analytics.trackEvent(context, context.getString(R.string.event_ai_assistant_error), hashMapOf(property))
            }
        }

        data class EventMessageData(val id: Int, val message: String?, val hint: String?)
    }

    /**
     * Defaults let the JSON omit any key.
     */
    @Serializable
    data class Config(
        val api_key: String? = null,
        val assistant_id: String? = null,
        val notifications: List<Notification> = emptyList(),
        val events: List<Event> = emptyList()
    ) {
        fun isValid(): Boolean {
            return listOf(api_key, assistant_id).all { !it.isNullOrEmpty() }
        }
    }

    @Serializable
    data class Event(
        val id: Int? = null,
        val enabled: Boolean? = null,
        val paid_user: Boolean? = null,
        val free_user: Boolean? = null,
        val repeat_count: Int? = null,
        val event: String? = null,
        val hint: String? = null,
        val prompt: String? = null,
        val additional_instructions: String? = null,
        val filters: List<EventFilter>? = null
    ) {
        fun isEnabled(): Boolean {
            // A null enabled counts as false, and an id of null or 0 disables the event.
            return if (
                enabled != true ||
                (id ?: 0) == 0 ||
                !listOf(event, hint, prompt).all { !it.isNullOrEmpty() }
            ) {
                false
            } else {
                true
            }
        }
    }

}
