package com.qualadex.android.assistant

import android.content.Context
import android.content.Intent
import android.text.Html
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.qualadex.android.AssetHelper
import com.qualadex.android.Debug
import com.qualadex.android.UserHelper
import com.qualadex.android.analytics.Analytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * Tracks given [eventName] with optional [eventProperties].
 * For every matching, enabled event definition, asks the assistant for a response and
 * saves it for display in the assistant, then audits the answer in the background.
 */
internal suspend fun CoroutineScope.trackEventAndNotify(
        eventName: String,
        eventProperties: Map<String, String>?,
        context: Context
) {
    val config = Assistant.config ?: return
    val events = config.events ?: return
    // The match ignores case. Several definitions can match one name, and each is handled on its
    // own.
    val matchingEvents = events.filter { it.event.equals(eventName, true) }
    for (event in matchingEvents) {
        Debug.v("Matched: event: %s, props: %s", eventName, eventProperties)

        // Make sure we are configured to track this right now
        if (!event.isEnabled) {
            continue
        }

        // Repeat Count
        val repeatCount = event.repeat_count
        if (repeatCount != null) {
            val eventId = event.id
            if (eventId != null) {
                val count = Assistant.getEventIdCount(context, eventId)
                Debug.v("Event id: %d, count: %d", eventId, count)
                // Skips only when 1 <= repeatCount < count. For example, with repeatCount 3,
                // counts 0 to 3 pass and count 4 skips. A repeatCount of 0 or less never limits.
                if (repeatCount in 1 until count) {
                    Debug.v("Skipping event as it has been shown %d times", count)
                    continue
                }
            }
        }

        // Enhance properties with library info
        val properties = mutableMapOf<String, String?>(
                "session_count" to Analytics.getLocalyticsDimension(9),
                "question_count" to Analytics.getLocalyticsDimension(10)
        )
        // Caller properties with the same key override the library values.
        eventProperties?.let { properties.putAll(it) }
        Debug.v("enhancedProperties: %s", properties)

        // Make sure the properties match the filter (if specified)
        if (!Assistant.propertiesMatchFilters(properties, event.filters)) {
            Debug.v("Properties do not match filters")
            continue
        }

        // Check free/paid
        val user = AssetHelper.loadUser(context, UserHelper.getActiveUser(context))
        val paidUser = user?.isPaid == true
        Debug.v("paidUser: %b", paidUser)
        // If both flags are unset, the event never fires. A user that fails to load counts as
        // free.
        val userMatchesPaidFlags = (event.free_user == true && !paidUser) ||
                (event.paid_user == true && paidUser)
        Debug.v("userMatchesPaidFlags: %b", userMatchesPaidFlags)
        if (!userMatchesPaidFlags) {
            continue
        }

        // Sanitize event properties (strip all markup and strange characters)
        properties.forEach { (key, value) ->
            properties[key] = if (value != null) {
                // Escaping then parsing turns markup into literal text. The regex then removes
                // everything outside the allowed set.
                Html.fromHtml(Html.escapeHtml(value), Html.FROM_HTML_MODE_COMPACT).toString()
                        .replace("[^A-Za-z0-9 .,=:_-]".toRegex(), "")
            } else null
        }

        // Prepare additional instructions
        val additionalInstructions = (event.additional_instructions ?: "") +
                " Event Properties: " + properties.map { "${it.key}=${it.value}" }
                .joinToString(", ")
        Debug.v("additionalInstructions: %s", additionalInstructions)

        // Fetch new data
        val question = event.prompt
        val aiData = Assistant.askQuestionTask(
                context,
                null,
                question!!,
                additionalInstructions,
                event.event,
                "event_${event.id}_${UUID.randomUUID()}"
        )

        // Save, display
        Debug.v("aiData: %s", aiData)
        // Nothing is saved or broadcast when there is no response, but the audit still runs.
        aiData?.response?.let {
            Assistant.saveEventData(context, event.id!!, it, event.hint!!)
            // Counted once shown, so a rejected or unanswered event keeps its repeat count.
            if (repeatCount != null) {
                Assistant.incrementEventIdCount(context, event.id!!)
            }
            val localIntent = Intent("broadcast_assistant_message")
            LocalBroadcastManager.getInstance(context).sendBroadcast(localIntent)
        }

        // Audit
        launch(Dispatchers.IO) {
            auditAnswer(context, aiData)
        }
    }
}
