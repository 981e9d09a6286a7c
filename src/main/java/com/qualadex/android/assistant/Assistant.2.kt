package com.qualadex.android.assistant

import com.qualadex.android.model.FlashcardState
import java.util.ArrayList
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

class Assistant {
    companion object {
        private fun describeFlashcard(it: FlashcardState): CharSequence {
            val f_id = it.flashcardId
            val c_id = it.categoryId
            val c = it.correct
            val ts = it.timeInSeconds
            val date = convertTimestampToIso(it.mobileCreatedAt)
            return "f_id: $f_id, c_id: $c_id, c: $c, ts: $ts, date: $date"
        }
    }
    @Serializable
    data class CategoriesData (
        var categories: ArrayList<Category> = ArrayList()
    ) {
        fun add(category: Category) {
            categories.add(category)
        }
        /**
         * Default Json settings omit an empty list because it equals the default, giving "{}".
         */
        override fun toString(): String {
            return Json.encodeToString(serializer(), this)
        }
    }

    @Serializable
    data class Category(
        val c_id: Int,
        val c_p_id: Int,
        var c_n: String?
    ) {
        /**
         * Replaces the given name with its cleanupContent result, so both decoded and encoded
         * categories carry the cleaned form.
         */
        init {
            c_n = cleanupContent(c_n)
        }
        override fun toString(): String {
            return Json.encodeToString(serializer(), this)
        }
    }
    
    @Serializable
    data class Answer(
        var a_id: Int,
        var a_t: String?,
        val a_c: Boolean
    ) {
        /**
         * As in Category, the answer text is always stored cleaned.
         */
        init {
            a_t = cleanupContent(a_t)
        }
        override fun toString(): String {
            return Json.encodeToString(serializer(), this)
        }
    }

}
