package com.qualadex.android.assistant

import android.text.Html
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Holds, among others, the serializable notification types: the notification settings and
// the title, short text and body of a message.
data class Assistant(
    val id: Int,
    val name: String,
    val description: String? = null,
    val subtitle: String? = null,
    val available_for_everyone: Boolean? = null,
    val available_for_paid_users: Boolean? = null,
    val available_for_free_users: Boolean? = null,
    val available_for_subscribers: Boolean? = null,
    val available_for_non_subscribers: Boolean? = null,
    val category: Category? = null,
    val prompt: String? = null,
    val messages: Messages? = null,
    val next_visit: NextVisit? = null,
    val score: AssistantScore? = null,
    val notifications: List<Notification>? = null,
) {

    /**
     * Every field defaults to null, so a payload that leaves out any key still decodes with that
     * field null. Readers must treat null as unset rather than false or zero.
     */
    @Serializable
    data class Notification(
        val id: Int? = null,
        val enabled: Boolean? = null,
        val paid_user: Boolean? = null,
        val free_user: Boolean? = null,
        val prompt: String? = null,
        val hour_of_day: Int? = null,
        val delay_hours: Int? = null,
        val repeat_count: Int? = null,
        val additional_instructions: String? = null,
        val show_notification: Boolean? = null,
        val show_in_app_message: Boolean? = null,
    )

    /**
     * Title, short text and body of a notification message.
     */
    @Serializable
    data class NotificationMessage(
        // Raw title as serialized under "title"; may contain HTML
        @SerialName(value = "title") private val _title: String,
        // Raw short text as serialized under "short_text"; has HTML tags stripped when short_text is read
        @SerialName(value = "short_text") private val _shortText: String,
        val text: String,
    ) {
        /**
         * Computed HTML-stripped version of title.
         */
        val title: String
            get() = Html.fromHtml(_title, Html.FROM_HTML_MODE_COMPACT).toString()

        /**
         * Computed HTML-stripped version of short text.
         */
        val short_text: String
            get() = Html.fromHtml(_shortText, Html.FROM_HTML_MODE_COMPACT).toString()

        /**
         * Convenience method to determine whether or not the message is valid.
         */
        fun isValid(): Boolean {
            // Checks the stripped title and short text, so a value made only of tags, such as "<b>
            // </b>", counts as blank and fails, while text is checked as stored. Each getter
            // re-parses its HTML on every read.
            return title.isNotBlank() && short_text.isNotBlank() && text.isNotBlank()
        }

    }
}
