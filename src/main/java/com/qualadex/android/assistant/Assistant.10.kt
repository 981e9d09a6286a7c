package com.qualadex.android.assistant

// Another version of Assistant (an assistant definition) that fits nowhere in Assistant.kt; kept out
// of the build. Its Notification and NotificationMessage now stand in Assistant.kt; Messages,
// NextVisit and AssistantScore are defined nowhere.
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
)
