/*
 * Holds one user's social lobby profile as a Firestore document that can also be passed between
 * Android components as a Parcelable. Firestore fills userId from the document ID and maps every
 * other property to a snake_case key from the companion constants. All constructor parameters have
 * defaults, which gives Firestore the no-argument constructor it needs to deserialize.
 * todaysPracticeQuestions turns the stored daily counter into a count that is only valid on the
 * day it was recorded.
 */
package com.qualadex.android.model.social

import android.os.Parcelable
import android.text.format.DateUtils
import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.PropertyName
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary constructor properties, so a property
 * declared only in the class body would not be parcelled.
 */
@Parcelize
data class SocialLobbyUser(
    @DocumentId var userId: String = "",

    @get:PropertyName(FIELD_INVITE_CODE)
    @set:PropertyName(FIELD_INVITE_CODE)
    var inviteCode: String = "",

    @get:PropertyName(FIELD_EMAIL)
    @set:PropertyName(FIELD_EMAIL)
    var email: String = "",

    @get:PropertyName(FIELD_DISPLAY_NAME)
    @set:PropertyName(FIELD_DISPLAY_NAME)
    var displayName: String = "",

    @get:PropertyName(FIELD_IS_ONLINE)
    @set:PropertyName(FIELD_IS_ONLINE)
    var isOnline: Boolean = false,

    @get:PropertyName(FIELD_IS_VIP)
    @set:PropertyName(FIELD_IS_VIP)
    var isVip: Boolean = false,

    @get:PropertyName(FIELD_PRACTICE_QUESTIONS_TODAY)
    @set:PropertyName(FIELD_PRACTICE_QUESTIONS_TODAY)
    var practiceQuestionsToday: Long = 0L,

    @get:PropertyName(FIELD_PRACTICE_QUESTIONS_TOTAL)
    @set:PropertyName(FIELD_PRACTICE_QUESTIONS_TOTAL)
    var practiceQuestionsTotal: Long = 0L,

    @get:PropertyName(FIELD_LAST_PRACTICE_DATE)
    @set:PropertyName(FIELD_LAST_PRACTICE_DATE)
    var lastPracticeDate: Date? = null,

    @get:PropertyName(FIELD_BADGES)
    @set:PropertyName(FIELD_BADGES)
    var badges: List<String> = emptyList(),

    @get:PropertyName(FIELD_LAST_ACTIVE)
    @set:PropertyName(FIELD_LAST_ACTIVE)
    var lastActive: Date? = null,

    @get:PropertyName(FIELD_CREATED_AT)
    @set:PropertyName(FIELD_CREATED_AT)
    var createdAt: Date? = null
) : Parcelable {

    /**
     * Returns today's practice questions, or 0 if the last practice date is not today.
     */
    val todaysPracticeQuestions: Long get() {
        // isToday checks against the device's local calendar day, so the stored counter is never
        // reset here. For example, 12 questions logged yesterday read as 0 today.
        return if (lastPracticeDate != null && DateUtils.isToday(lastPracticeDate!!.time)) {
            practiceQuestionsToday
        } else {
            0L
        }
    }

    companion object {
        /**
         * Documents are keyed by userId inside this collection.
         */
        const val COLLECTION_NAME = "social_lobby_users"

        // Firestore field names
        const val FIELD_INVITE_CODE = "invite_code"
        /**
         * The PropertyName annotations sit on both getter and setter so that writes and reads use
         * these same keys, and renaming a constant changes the stored field.
         */
        const val FIELD_EMAIL = "email"
        const val FIELD_DISPLAY_NAME = "display_name"
        const val FIELD_IS_ONLINE = "is_online"
        const val FIELD_IS_VIP = "is_vip"
        const val FIELD_PRACTICE_QUESTIONS_TODAY = "practice_questions_today"
        const val FIELD_PRACTICE_QUESTIONS_TOTAL = "practice_questions_total"
        const val FIELD_LAST_PRACTICE_DATE = "last_practice_date"
        const val FIELD_BADGES = "badges"
        const val FIELD_LAST_ACTIVE = "last_active"
        const val FIELD_CREATED_AT = "created_at"
    }
}
