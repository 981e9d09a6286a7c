package com.qualadex.android.assistant

import com.google.gson.annotations.SerializedName

// Another version of Assistant (an API response) that fits nowhere in Assistant.kt; kept out of the
// build. Its EventFilter and Notification now stand in Assistant.kt.
data class Assistant(
    val success: Boolean,
    @SerializedName("agent_id") val agentId: Int,
)
