/*
 * Describes an achievement as a parcelable record and supplies a fixed catalog of eleven badges
 * across four categories. getAllBadges builds the catalog anew on each call. Badge IDs, categories
 * and thresholds come from constants in this file. The name and description come from the passed
 * Context's string resources, so the text follows that Context's locale. Every catalog entry sets
 * iconResId to 0, and none uses the GENERAL category, which serves only as the constructor
 * default.
 */
package com.qualadex.android.model.social

import android.content.Context
import android.os.Parcelable
import com.qualadex.android.R
import kotlinx.parcelize.Parcelize

/**
 * Badge model for achievement system.
 */
@Parcelize
data class Badge(
    var badgeId: String = "",
    var name: String = "",
    var description: String = "",
    var iconResId: Int = 0,
    var category: String = Category.GENERAL,
    var requiredCount: Long = 0
) : Parcelable {

    /**
     * Categories are plain strings rather than an enum, so category can hold any text; code
     * comparing categories must use these exact constants to match catalog entries.
     */
    object Category {
        const val GENERAL = "general"
        const val SOCIAL = "social"
        const val QUESTIONS = "questions"
        const val STREAK = "streak"
        const val PERFORMANCE = "performance"
    }

    /**
     * Each ID below is used by exactly one entry in getAllBadges, so an ID picks out a single
     * catalog badge.
     */
    companion object {
        // Predefined badge IDs
        const val BADGE_FIRST_FRIEND = "first_friend"
        /**
         * The numeral in each constant name matches that entry's requiredCount, e.g.
         * BADGE_5_FRIENDS is built with requiredCount 5 and BADGE_100_DAY_STREAK with 100.
         */
        const val BADGE_5_FRIENDS = "five_friends"
        const val BADGE_10_FRIENDS = "ten_friends"
        const val BADGE_10_QUESTIONS = "ten_questions"
        const val BADGE_100_QUESTIONS = "hundred_questions"
        const val BADGE_500_QUESTIONS = "five_hundred_questions"
        const val BADGE_7_DAY_STREAK = "seven_day_streak"
        const val BADGE_30_DAY_STREAK = "thirty_day_streak"
        const val BADGE_100_DAY_STREAK = "hundred_day_streak"
        /**
         * Both performance badges, like BADGE_FIRST_FRIEND, are built with requiredCount 1.
         */
        const val BADGE_PERFECT_SCORE = "perfect_score"
        const val BADGE_TOP_PERFORMER = "top_performer"

        /**
         * Get all available badges.
         */
        fun getAllBadges(context: Context): List<Badge> {
            // The list is read-only and ordered social, questions, streak, then performance, with
            // thresholds ascending inside each group, e.g. the question badges go 10, 100, 500.
            // Each call performs 22 getString lookups and creates new Badge instances, so changes
            // made to one result's var fields do not carry over to the next call.
            return listOf(
                // Social Badges
                Badge(
                    BADGE_FIRST_FRIEND,
                    context.getString(R.string.badge_first_friend_name),
                    context.getString(R.string.badge_first_friend_description),
                    0,
                    Category.SOCIAL,
                    1
                ),
                Badge(
                    BADGE_5_FRIENDS,
                    context.getString(R.string.badge_five_friends_name),
                    context.getString(R.string.badge_five_friends_description),
                    0,
                    Category.SOCIAL,
                    5
                ),
                Badge(
                    BADGE_10_FRIENDS,
                    context.getString(R.string.badge_ten_friends_name),
                    context.getString(R.string.badge_ten_friends_description),
                    0,
                    Category.SOCIAL,
                    10
                ),

                // Question Badges
                Badge(
                    BADGE_10_QUESTIONS,
                    context.getString(R.string.badge_ten_questions_name),
                    context.getString(R.string.badge_ten_questions_description),
                    0,
                    Category.QUESTIONS,
                    10
                ),
                Badge(
                    BADGE_100_QUESTIONS,
                    context.getString(R.string.badge_hundred_questions_name),
                    context.getString(R.string.badge_hundred_questions_description),
                    0,
                    Category.QUESTIONS,
                    100
                ),
                Badge(
                    BADGE_500_QUESTIONS,
                    context.getString(R.string.badge_five_hundred_questions_name),
                    context.getString(R.string.badge_five_hundred_questions_description),
                    0,
                    Category.QUESTIONS,
                    500
                ),

                // Streak Badges
                Badge(
                    BADGE_7_DAY_STREAK,
                    context.getString(R.string.badge_seven_day_streak_name),
                    context.getString(R.string.badge_seven_day_streak_description),
                    0,
                    Category.STREAK,
                    7
                ),
                Badge(
                    BADGE_30_DAY_STREAK,
                    context.getString(R.string.badge_thirty_day_streak_name),
                    context.getString(R.string.badge_thirty_day_streak_description),
                    0,
                    Category.STREAK,
                    30
                ),
                Badge(
                    BADGE_100_DAY_STREAK,
                    context.getString(R.string.badge_hundred_day_streak_name),
                    context.getString(R.string.badge_hundred_day_streak_description),
                    0,
                    Category.STREAK,
                    100
                ),

                // Performance Badges
                Badge(
                    BADGE_PERFECT_SCORE,
                    context.getString(R.string.badge_perfect_score_name),
                    context.getString(R.string.badge_perfect_score_description),
                    0,
                    Category.PERFORMANCE,
                    1
                ),
                Badge(
                    BADGE_TOP_PERFORMER,
                    context.getString(R.string.badge_top_performer_name),
                    context.getString(R.string.badge_top_performer_description),
                    0,
                    Category.PERFORMANCE,
                    1
                )
            )
        }
    }
}
