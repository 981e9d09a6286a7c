package com.qualadex.android.assistant

import kotlinx.serialization.Serializable

/**
 * Acts only as a namespace; Event is nested, not inner, and its snake_case property names are the
 * serialized keys.
 */
class Assistant {

    // Assistant event model; every field is optional.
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
        val filters: List<EventFilter>? = null,
    )
}
