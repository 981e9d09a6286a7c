/*
 * Holds a readiness record decoded by kotlinx.serialization from snake_case JSON keys and passed
 * between Android components as a Parcelable Asset, marked with the pop_readiness_states path
 * through @Api.
 */
package com.qualadex.android.model

import com.qualadex.android.annotation.Api
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a zero or null default, so JSON missing any key still decodes; confidence has no
 * SerialName and reads the key confidence unchanged.
 */
@Api(path = "pop_readiness_states")
@Serializable
@Parcelize
data class PopReadinessState(
    var confidence: Int = 0,
    @SerialName("pop_readiness_level_id") var popReadinessLevelId: Int = 0,
    @SerialName("next_update_progress") var nextUpdateProgress: Int = 0,
    @SerialName("next_update_total") var nextUpdateTotal: Int = 0,
    @SerialName("target_practice_questions") var targetPracticeQuestions: String? = null,
    @SerialName("target_simulation_score") var targetSimulationScore: String? = null
) : Asset()
