package com.qualadex.android.assistant

import android.content.Context
import androidx.preference.PreferenceManager
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.qualadex.android.ApptimizeHelper
import com.qualadex.android.AssetHelper
import com.qualadex.android.Debug
import com.qualadex.android.NotificationHelper
import com.qualadex.android.UserHelper
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeParseException
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class Assistant {

    companion object {
        /**
         * Shared by the whole process and null until setConfig is called; scheduleAssistantWorker
         * reads it at call time.
         */
        private var config: Config? = null

        fun parseJsonElement(element: JsonElement?): Any? {
            return when (element) {
                // Primitives
                is JsonPrimitive -> {
                    // Strings that parse as ISO-8601 instants come back in Instant's canonical
                    // form, which drops zero fractional seconds, so a property value only equals
                    // such a filter value if it is in the same canonical form.
                    if (element.jsonPrimitive.isString) {
                        try {
                            Instant.parse(element.jsonPrimitive.content).toString()
                        } catch (e: DateTimeParseException) {
                            element.jsonPrimitive.contentOrNull
                        }
                    } else {
                        // Non-string primitives come back as their raw text, so a JSON number 5
                        // becomes the String "5", and JSON null becomes null.
                        element.jsonPrimitive.contentOrNull
                    }
                }

                is JsonArray -> {
                    // Null elements are dropped, so a list holding a JSON null can never match a
                    // null value.
                    element.mapNotNull { parseJsonElement(it) }
                }

                is JsonObject -> element

                else -> null
            }
        }

        /**
         * Every filter in the list must pass (logical AND). A null or empty list matches, but an
         * unknown operator fails.
         */
        fun propertiesMatchFilters(
            properties: Map<String, Any?>,
            filters: List<EventFilter>?
        ): Boolean {
            // No filters => match
            if (filters.isNullOrEmpty()) return true

            for (filter in filters) {
                val property = filter.property

                // Operators match case-insensitively. Every operator except and, or and not
                // dereferences property with !!, so a leaf filter without a property throws.
                when (filter.operator.lowercase(Locale.getDefault())) {
                    "equals" -> {
                        // A missing key or null value fails here, and it fails not_equals too.
                        val value = properties[property!!] ?: return false
                        if (value != parseJsonElement(filter.value)) return false
                    }

                    "not_equals" -> {
                        val value = properties[property!!] ?: return false
                        if (value == parseJsonElement(filter.value)) return false
                    }

                    "less_than" -> {
                        val value = properties[property!!] ?: return false
                        val expected = parseJsonElement(filter.value)
                        if (value is Number && expected is Number) {
                            if (value.toDouble() >= expected.toDouble()) return false
                        } else {
                            return false
                        }
                    }

                    "one_of" -> {
                        val value = properties[property!!] ?: return false
                        val values = (filter.value as? JsonArray)?.mapNotNull { parseJsonElement(it) } ?: return false
                        if (value !in values) return false
                    }

                    "greater_than" -> {
                        val value = properties[property!!] ?: return false
                        val expected = parseJsonElement(filter.value)
                        if (value is Number && expected is Number) {
                            if (value.toDouble() <= expected.toDouble()) return false
                        } else {
                            return false
                        }
                    }

                    "contains" -> {
                        val value = properties[property!!] ?: return false
                        val expected = parseJsonElement(filter.value)
                        when (value) {
                            is String -> {
                                // For a String value, the expected value must also be a String and
                                // is matched as a substring; for a List value, it is matched by
                                // membership.
                                if (expected !is String || !value.contains(expected)) return false
                            }

                            is List<*> -> {
                                if (expected !in value) return false
                            }

                            else -> return false
                        }
                    }

                    "not_contains" -> {
                        val value = properties[property!!] ?: return false
                        val expected = parseJsonElement(filter.value)
                        when (value) {
                            is String -> {
                                // Passes when expected is not a String, and passes for a List when
                                // expected is null.
                                if (expected is String && value.contains(expected)) return false
                            }

                            is List<*> -> {
                                if (expected != null && expected in value) return false
                            }

                            else -> return false
                        }
                    }

                    "is_null" -> {
                        // Passes when the key is missing or maps to null.
                        if (properties.containsKey(property!!) && properties[property] != null) return false
                    }

                    "is_not_null" -> {
                        if (!properties.containsKey(property!!) || properties[property] == null) return false
                    }

                    "exists" -> {
                        // A key that maps to null still counts as existing.
                        if (!properties.containsKey(property!!)) return false
                    }

                    "not_exists" -> {
                        if (properties.containsKey(property!!)) return false
                    }

                    "between" -> {
                        val value = properties[property!!] ?: return false
                        if (value is Number && filter.value is JsonObject) {
                            // Quoted numbers also parse here, because doubleOrNull reads the
                            // primitive's content.
                            val min = filter.value.jsonObject["min"]?.jsonPrimitive?.doubleOrNull
                            val max = filter.value.jsonObject["max"]?.jsonPrimitive?.doubleOrNull
                            if (min == null || max == null) {
                                return false
                            }
                            val number = value.toDouble()
                            // Bounds are inclusive: with min 1 and max 5, the value 5 passes and
                            // 5.1 fails.
                            if (number < min || number > max) {
                                return false
                            }
                        } else {
                            return false
                        }
                    }

                    "in" -> {
                        val value = properties[property!!] ?: return false
                        val values = (filter.value as? JsonArray)?.mapNotNull { parseJsonElement(it) } ?: return false
                        if (value !in values) return false
                    }

                    "not_in" -> {
                        val value = properties[property!!] ?: return false
                        val values = (filter.value as? JsonArray)?.mapNotNull { parseJsonElement(it) } ?: return false
                        if (value in values) return false
                    }

                    "starts_with" -> {
                        val value = properties[property!!] ?: return false
                        val expected = parseJsonElement(filter.value)
                        if (value !is String || expected !is String || !value.startsWith(expected)) return false
                    }

                    "ends_with" -> {
                        val value = properties[property!!] ?: return false
                        val expected = parseJsonElement(filter.value)
                        if (value !is String || expected !is String || !value.endsWith(expected)) return false
                    }

                    "regex_match" -> {
                        val value = properties[property!!] ?: return false
                        if (value !is String) return false
                        try {
                            // Throws PatternSyntaxException
                            val regex = parseJsonElement(filter.value) as String
                            // matches requires the whole string to match, while not_matches below
                            // rejects on any substring match: pattern "ab" against "xaby" fails
                            // both.
                            if (!value.matches(Regex(regex))) return false
                        } catch (e: Exception) {
                            return false
                        }
                    }

                    "not_matches" -> {
                        val value = properties[property!!] ?: return false
                        if (value !is String) return false
                        try {
                            // Throws PatternSyntaxException
                            val regex = parseJsonElement(filter.value) as String
                            if (value.contains(Regex(regex))) return false
                        } catch (e: Exception) {
                            return false
                        }
                    }

                    "date_before" -> {
                        val value = properties[property!!] ?: return false
                        if (value !is String) return false
                        try {
                            // A property that is not an ISO-8601 instant throws here and fails the
                            // filter.
                            val inputTime = Instant.parse(value)
                            // Throws DateTimeParseException
                            val filterTime = Instant.parse(parseJsonElement(filter.value).toString())
                            if (!inputTime.isBefore(filterTime)) return false
                        } catch (e: DateTimeParseException) {
                            return false
                        }
                    }

                    "date_after" -> {
                        val value = properties[property!!] ?: return false
                        if (value !is String) return false
                        try {
                            val inputTime = Instant.parse(value)
                            // Throws DateTimeParseException
                            val filterTime = Instant.parse(parseJsonElement(filter.value).toString())
                            if (!inputTime.isAfter(filterTime)) return false
                        } catch (e: DateTimeParseException) {
                            return false
                        }
                    }

                    "date_on" -> {
                        val value = properties[property!!] ?: return false
                        if (value !is String) return false
                        try {
                            // Throws DateTimeParseException
                            val inputDate = Instant.parse(value).atZone(ZoneOffset.UTC).toLocalDate()
                            // Throws DateTimeParseException
                            val filterDate = Instant.parse(parseJsonElement(filter.value).toString()).atZone(ZoneOffset.UTC).toLocalDate()
                            if (inputDate != filterDate) return false
                        } catch (e: DateTimeParseException) {
                            return false
                        }
                    }

                    // Recursive AND/OR logic
                    "and" -> {
                        // An empty child list fails here, unlike the top-level call, where an
                        // empty list matches.
                        if (filter.filters.isNullOrEmpty() || !propertiesMatchFilters(properties, filter.filters)) {
                            return false
                        }
                    }

                    "or" -> {
                        // Each child is checked alone; at least one must match.
                        if (filter.filters.isNullOrEmpty() || !filter.filters.any { propertiesMatchFilters(properties, listOf(it)) }) {
                            return false
                        }
                    }

                    "not" -> {
                        // Passes only when none of the children match; an empty list fails.
                        if (filter.filters.isNullOrEmpty() || filter.filters.any { propertiesMatchFilters(properties, listOf(it)) }) {
                            return false
                        }
                    }

                    // Unknown operator => no match
                    else -> return false
                }
            }
            return true
        }

        /**
         * Helper that saves event data to shared preferences.
         *
         * @param context The application context.
         * @param id The unique identifier assigned to the event.
         * @param message Message describing the event.
         * @param hint A hint message on what to do with the event.
         */
        fun saveEventData(context: Context, id: Int, message: String, hint: String) {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val sharedPreferencesEditor = sharedPreferences.edit()
            sharedPreferencesEditor.putInt("extra_assistant_event_id", id)
            sharedPreferencesEditor.putString("extra_assistant_event_message", message)
            sharedPreferencesEditor.putString("extra_assistant_event_hint", hint)
            // apply writes asynchronously, so a read of these keys in another process right after
            // this call may not see them yet.
            sharedPreferencesEditor.apply()
        }

        @JvmStatic
        fun scheduleAssistantWorker(applicationContext: Context) {
            Debug.v()

            // Check if assistant notifications are enabled for current ABTest
            if (!ApptimizeHelper.isAssistantEnabled(applicationContext)) {
                Debug.v("Assistant is not enabled in AB test")
                return
            }

            // Check if the assistant notification channel is enabled
            if (!NotificationHelper.isAssistantChannelEnabled(applicationContext)) {
                Debug.v("Assistant notifications are not enabled")
                return
            }

            // Check if assistant notifications or in app messages are enabled
            if (!isNotificationsEnabled(applicationContext)) {
                Debug.v("Assistant notifications and in app messages are not enabled")
                return
            }

            // Check if we have notifications
            if (!hasNotifications()) {
                Debug.v("Assistant notification config is not setup")
                return
            }

            // Copied to a local so the loop works on one config even if setConfig runs during
            // scheduling.
            val config = config ?: return
            val notifications = config.notifications ?: return
            for (notification in notifications) {
                // Create the data object
                val data = notification.id?.let {
                    Data.Builder()
                    .putInt("notification_id", it)
                    .build()
                }

                // Cancel any existing work
                val workManager: WorkManager = WorkManager.getInstance(applicationContext)
                // Cancelled before any skip check, so a notification that is later disabled or
                // filtered out leaves no earlier work pending under its name.
                workManager.cancelUniqueWork("AssistantWorker_${notification.id}")

                Debug.v("enabled: %b", notification.isEnabled)
                if (!notification.isEnabled) {
                    continue
                }

                // Skip invalid id
                if (notification.id.let { it == null || it == 0 }) {
                    Debug.v("Notification id is not valid")
                    continue
                }

                // Check if notification needs to be skipped due to repeat count
                val repeatCount = notification.repeat_count
                if (repeatCount != null) {
                    val numberOfTimesShown = notification.id?.let { getNotificationIdCount(applicationContext, it) }
                    Debug.v("Notification id: %d, count: %d", notification.id, numberOfTimesShown)
                    if (numberOfTimesShown != null) {
                        // A repeat count of 3 is skipped only once the stored count reaches 4; a
                        // repeat count of 0 or less never skips.
                        val isShown = (repeatCount in 1..<numberOfTimesShown)
                        if (isShown) {
                            Debug.v("Skipping notification as it has been shown %d times", numberOfTimesShown)
                            continue
                        }
                    }
                }

                // Check user type
                val user = AssetHelper.loadUser(applicationContext, UserHelper.getActiveUser(applicationContext))
                val paidUser = user?.isPaid ?: false
                Debug.v("paidUser: %b", paidUser)
                Debug.v("notification.free_user: %b", notification.free_user)
                // Shown only to unpaid users when free_user is true, or to paid users when
                // paid_user is true; if both flags are null, the notification is always skipped.
                if (!(notification.free_user == true && !paidUser) &&
                    !(notification.paid_user == true && paidUser)
                ) {
                    Debug.v("Skipping notification as it does not match the user's type")
                    continue
                }

                // Determine delay time
                val calendar = Calendar.getInstance()
                val currentHour = calendar[Calendar.HOUR_OF_DAY]
                val hourOfDay = notification.hour_of_day
                val delayTimeMillis: Long
                // Uses whole hours and ignores minutes: at 14:45 with hour_of_day 16, the delay is
                // 2 hours, so it fires around 16:45. The delay is always between 1 and 24 hours.
                if (hourOfDay != null && hourOfDay in 0..23) {
                    // Calculate delay based on the hourOfDay
                    var hourDelay = hourOfDay - currentHour
                    // If the hour equals or has passed the current hour, it runs the next day, so
                    // the same hour gives a 24 hour delay.
                    if (hourDelay <= 0) {
                        // Schedule for the next day
                        hourDelay += 24
                    }
                    delayTimeMillis = TimeUnit.HOURS.toMillis(hourDelay.toLong())
                } else {
                    // Reached when hour_of_day is null or outside 0..23; delay_hours must then be
                    // set or this throws.
                    delayTimeMillis =
                        TimeUnit.HOURS.toMillis(notification.delay_hours!!.toLong())
                }

                // Handle repeating work
                if (hourOfDay != null && hourOfDay in 0..23) {
                    // Schedule a daily repeating work
                    val work =
                        PeriodicWorkRequest.Builder(
                            AssistantWorker::class.java, 24, TimeUnit.HOURS
                        )
                        .setInitialDelay(delayTimeMillis, TimeUnit.MILLISECONDS)
                        .setInputData(data!!)
                        .build()
                    // Uses the same unique name that was cancelled above, so each id has at most
                    // one pending worker.
                    workManager.enqueueUniquePeriodicWork(
                        "AssistantWorker_${notification.id}",
                        ExistingPeriodicWorkPolicy.REPLACE,
                        work
                    )
                } else {
                    // Schedule a one time work
                    val work =
                        OneTimeWorkRequest.Builder(AssistantWorker::class.java)
                        .setInitialDelay(delayTimeMillis, TimeUnit.MILLISECONDS)
                        .setInputData(data!!)
                        .build()
                    workManager.enqueueUniqueWork(
                        "AssistantWorker_${notification.id}",
                        ExistingWorkPolicy.REPLACE,
                        work
                    )
                }

                Debug.v("AssistantWorker scheduled for notification id: %d", notification.id)
            }
        }

        /**
         * Sets whether the assistant settings are enabled.
         *
         * @param context The application context.
         * @param enabled Set to true to enable or false to disable.
         */
        fun setAssistantSettingsEnabled(context: Context, enabled: Boolean) {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            sharedPreferences.edit()
                .putBoolean("shared_prefs_assistant_settings", enabled)
                .apply()
        }

        /**
         * Sets the assistant config.
         *
         * @param config Instance of assistant config.
         */
        fun setConfig(config: Config?) {
            // Does not reschedule work; scheduleAssistantWorker must run again to apply the new
            // notifications.
            Companion.config = config
        }
    }

    /**
     * type, property and operator are required when decoding; value defaults to null.
     */
    @Serializable
    data class Condition(
        val type: String,
        val property: String,
        val operator: String,
        val value: JsonElement? = null
    )

    @Serializable
    data class TimeCondition(
        val amount: Int,
        val unit: String,
    )

    @Serializable
    data class Trigger(
        @SerialName("event_name") val eventName: String,
        val occurence: String,
        val frequency: Int,
        val timeframe: Int,
    )

    /**
     * id, enabled and trigger have no defaults, so each must be present in the JSON, although id
     * may be null. The transient timestamps are never read from or written to JSON, so they stay
     * null after decoding.
     */
    @Serializable
    data class Notification(
        val id: Int?,
        val enabled: Boolean,
        val title: String? = null,
        val content: String? = null,
        val icon: String? = null,
        val progress: String? = null,
        val image: String? = null,
        val type: String? = null,
        val trigger: Trigger,
        val free_user: Boolean? = null,
        val paid_user: Boolean? = null,
        val deep_link_url: String? = null,
        val message: String? = null,
        val attributes: Map<String, String>? = null,
        val trigger_conditions: List<Condition>? = null,
        val delay_hours: Int? = null,
        val hour_of_day: Int? = null,
        val trigger_timer: TimeCondition? = null,
        val expiry: TimeCondition? = null,
        val expiry_type: String? = null,
        val repeat_type: String? = null,
        val repeat_interval_days: Int? = null,
        val repeat_days_of_week: String? = null,
        val repeat_end_date: String? = null,
        val repeat_count: Int? = null,

        val date: String? = null,
        val eventId: Int? = null,
        val eventMessage: String? = null,
        val interactionId: Int? = null,
        val priority_score: Int? = null,
        val user_id: Int? = null,
        val discount: String? = null,
        @Transient val display_timestamp: Long? = null,
        @Transient val read_timestamp: Long? = null,
    ) {
        val isEnabled: Boolean get() = enabled
    }

    @Serializable
    data class Config(
        val notifications: List<Notification>? = null,
        val type: String? = null,
    )

    /**
     * Leaf operators need property; and, or and not use filters instead.
     */
    @Serializable
    data class EventFilter(
        val operator: String,
        val property: String? = null,
        val value: JsonElement? = null,
        val filters: List<EventFilter>? = null
    )

}
