package com.qualadex.android.assistant

import com.qualadex.android.model.UserAsset
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json

class Assistant {
    companion object {
        // shared prefs settings
        const val sharedPrefsAssistantSettings = "shared_prefs_assistant_settings"
        /**
         * This stored key text must stay exactly as written, or values already saved under it can
         * no longer be read.
         */
        const val sharedPrefsAssistantNotificationsDisabled = "shared_prefs_assistan_notifications_disabled"
        /**
         * Ends in an underscore, so it serves as a prefix that a suffix completes into the full
         * key.
         */
        const val sharedPrefsAssistantNotificationIdCount = "shared_prefs_assistant_notification_id_count_"
        const val sharedPrefsAssistantEventIdCount = "shared_prefs_assistant_event_id_count_"
        const val sharedPrefsAssistantInAppMessageId = "shared_prefs_assistant_in_app_message_id_"
        const val sharedPrefsAssistantThreadId = "shared_prefs_assistant_thread_id_"

        // intents
        const val BROADCAST_ASSISTANT_MESSAGE = "broadcast_assistant_message"
        const val EXTRA_ASSISTANT_EVENT_ID = "extra_assistant_event_id"
        const val EXTRA_ASSISTANT_EVENT_HINT = "extra_assistant_event_hint"
        const val EXTRA_ASSISTANT_EVENT_MESSAGE = "extra_assistant_event_message"

        // json instructions
        const val notificationJsonFormattingInstruction = "Ensure that your response adheres to the specified JSON " +
                "structure. Provide your response in the following JSON format: " +
                "```json{ 'title': 'Create a concise title (5-10 words) that captures the essence of your message.', " +
                "'short_text': 'Write a short summary (maximum 300 characters) of your content.'," +
                "'text': 'Format the main content using HTML tags for better readability and properly escape characters like" +
                " apostrophe, etc to keep the json format valid.'}``` Remember to " +
                "replace the placeholder text with your actual content, and ensure that the JSON structure is maintained."

        private val json = Json {
            // Responses may carry fields these classes don't declare; without this, decoding them
            // would throw instead of skipping them.
            ignoreUnknownKeys = true
        }

        private var config: Config? = null
    }

    data class Event(
        val id: String,
        val hint: String?,
        val message: String
    )

    class Config {
        private var host: String? = null
        private var token: String? = null
        var pid: String? = null

        /**
         * Returns the same instance so calls can be chained, e.g.
         * Config().withHost(h).withToken(t).
         */
        fun withHost(host: String): Config {
            this.host = host
            return this
        }

        fun withToken(token: String): Config {
            this.token = token
            return this
        }
    }

    @Serializable
    data class AiData(
        @Transient var user: UserAsset? = null,
        var thread_id: String? = null,
        var event: String? = null,
        var user_data: String? = null,
        var context: String? = null,
        var prompt: String? = null,
        var response: String? = null,
        var additional_instructions: String? = null,
        var time: Long? = null,
        var timestamp: Long? = null
    )

    /**
     * Decodes {"data":{"archive":{...}},"error":...}. Every field defaults to null, so missing
     * keys decode without failing.
     */
    @Serializable
    data class AiArchive(
        @SerialName("data") var data: Archive? = null, @SerialName("error") var error: String? = null
    ) {
        @Serializable
        data class Archive(@SerialName("archive") var archive: AiData? = null)
    }

    @Serializable
    data class PlaylistDescription(
        val description: String? = null,
        val title: String? = null,
        val thumbnail: String? = null,
        val difficulty: String? = null,
        val quiz_count: String? = null,
    )

    @Serializable
    data class AiEventData(
        @SerialName("data") var data: EventData? = null, @SerialName("error") var error: String? = null
    ) {
        @Serializable
        data class EventData(@SerialName("event_data") var event_data: Events? = null)
    }

    /**
     * The JSON keys "trigger_chat" and "rapid_chat" map to the properties trigger and chat.
     */
    @Serializable
    data class Events(
        var thread: String? = null,
        @SerialName("trigger_chat") var trigger: String? = null,
        @SerialName("rapid_chat") var chat: String? = null
    )
}
