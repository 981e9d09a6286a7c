package com.qualadex.android.assistant

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Keep
class Assistant {


    @Keep
    @Serializable
    data class Question(
        @SerialName("f_id") var f_id: Int,
        @SerialName("f_t") var f_t: String?,
        @SerialName("f_r") var f_r: String?,
        @SerialName("f_kt") var f_kt: String? = null,
        @SerialName("f_et") var f_et: String? = null,
        @SerialName("f_as") val f_as: ArrayList<Answer>,
        @SerialName("f_c_ids") val f_c_ids: List<Int> = ArrayList(),
    ) {
        /**
         * Runs on every construction, decoding included, so the text fields start out already
         * passed through cleanupContent, and encoding writes back the cleaned values.
         */
        init {
            // Clean up the text content
            f_t = cleanupContent(f_t)
            f_r = cleanupContent(f_r)
            f_kt = cleanupContent(f_kt)
            f_et = cleanupContent(f_et)
        }

        /**
         * Returns JSON rather than the generated data-class text.
         */
        override fun toString(): String {
            return Json.encodeToString(serializer(), this)
        }
    }

    @Keep
    @Serializable
    data class QuestionsData(
        var questions: ArrayList<Question> = ArrayList()
    ) {
        fun add(question: Question) {
            questions.add(question)
        }

        override fun toString(): String {
            return Json.encodeToString(serializer(), this)
        }
    }
}
