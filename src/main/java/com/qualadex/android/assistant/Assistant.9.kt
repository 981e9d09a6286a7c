package com.qualadex.android.assistant

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

data class Assistant(
    val success: Boolean,
    @SerializedName("agent_id") val agentId: Int,
) {
    /**
     * A filter can hold child filters, forming a tree of any depth.
     */
    @Serializable
    data class EventFilter(
        val property: String? = null,
        val operator: String,
        val value: JsonElement? = null,
        val filters: List<EventFilter>? = null
    )

    /**
     * Every field defaults to null, so keys missing from the JSON still decode.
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
    ) {
        // Enabled only when switched on and a non-empty prompt is present.
        fun isEnabled(): Boolean {
            // A null enabled counts as off. Every string in the list must be non-null and
            // non-empty.
            return enabled == true &&
                    listOf(prompt).all { !it.isNullOrEmpty() }
        }
    }

}
