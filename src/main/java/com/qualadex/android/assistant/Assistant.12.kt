package com.qualadex.android.assistant

import com.qualadex.android.Debug
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

class Assistant {
    companion object {
        fun cleanupContent(content: String?): String? {
            // Only one leading space is removed: " a" becomes "a", but "  a" becomes " a". Null
            // and empty strings are returned unchanged.
            if (content?.isNotEmpty() == true && content.startsWith(" ")) {
                return content.substring(1)
            }
            return content
        }
    }

    @Serializable
    data class Topic (
        val t_id: Int, //Topic ID
        val t_p_id: Int, //Topic parent ID
        var t_t: String?, //Topic title
        var t_c: String? //Topic content
    ) {
        init {
            // Title and content are trimmed here, so equals and hashCode compare the cleaned
            // values.
            t_t = cleanupContent(t_t)
            t_c = cleanupContent(t_c)
        }

        override fun toString(): String {
            // toString returns the JSON form, so any logging or string use of a topic carries all
            // four fields.
            return Json.encodeToString(serializer(), this)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Topic) return false

            if (t_id != other.t_id) return false
            if (t_p_id != other.t_p_id) return false
            if (t_t != other.t_t) return false
            if (t_c != other.t_c) return false

            return true
        }

        override fun hashCode(): Int {
            var result = t_id.hashCode()
            result = 31 * result + t_p_id.hashCode()
            result = 31 * result + (t_t?.hashCode() ?: 0)
            result = 31 * result + (t_c?.hashCode() ?: 0)
            return result
        }
    }

    @Serializable
    data class TopicsData (
        var topics: ArrayList<Topic> = arrayListOf()
    ) {
        fun add(topic: Topic) {
            var shouldAddTopic = false

            topic.let { newTopic ->
                //Avoid any duplicates
                if (topics.isNullOrEmpty()) {
                    shouldAddTopic = true
                } else {
                    var duplicateFound = false

                    for (existingTopic in topics) {
                        // Duplicates are matched by t_id alone, not by equals. A later topic with
                        // the same id but a different title or content is dropped, and the first
                        // one kept.
                        if (existingTopic.t_id == newTopic.t_id) {
                            Debug.v("Topic already exists: %d", newTopic.t_id)
                            duplicateFound = true
                            break
                        }
                    }

                    //If no duplicates found, add the new one
                    if (!duplicateFound) {
                        shouldAddTopic = true
                    }
                }

                //Only add if we don't already have it
                if (shouldAddTopic) {
                    topics.add(newTopic)
                    Debug.v("Topic added successfully: %d", newTopic.t_id)
                }
            }
        }

        override fun toString(): String {
            return Json.encodeToString(serializer(), this)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TopicsData) return false

            // This is an order-sensitive list comparison. The same topics added in a different
            // order are not equal.
            if (topics != other.topics) return false

            return true
        }

        override fun hashCode(): Int {
            return topics.hashCode()
        }

    }
}
