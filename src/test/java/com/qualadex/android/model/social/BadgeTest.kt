/*
 * Checks that Badge.getAllBadges returns eleven badges in a fixed order, each with its id,
 * category and the count needed to earn it. Names and descriptions must match string resources.
 * The whole list is compared in order, and the resource checks pick badges by position, so
 * reordering the badges breaks this test.
 */
package com.qualadex.android.model.social

import com.qualadex.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BadgeTest {

    @Test
    fun allBadgesCarryTheirResourceNamesCategoriesAndCounts() {
        val context = RuntimeEnvironment.getApplication()
        val badges = Badge.getAllBadges(context)

        assertEquals(
            listOf(
                Triple(Badge.BADGE_FIRST_FRIEND, Badge.Category.SOCIAL, 1L),
                Triple(Badge.BADGE_5_FRIENDS, Badge.Category.SOCIAL, 5L),
                Triple(Badge.BADGE_10_FRIENDS, Badge.Category.SOCIAL, 10L),
                Triple(Badge.BADGE_10_QUESTIONS, Badge.Category.QUESTIONS, 10L),
                Triple(Badge.BADGE_100_QUESTIONS, Badge.Category.QUESTIONS, 100L),
                Triple(Badge.BADGE_500_QUESTIONS, Badge.Category.QUESTIONS, 500L),
                Triple(Badge.BADGE_7_DAY_STREAK, Badge.Category.STREAK, 7L),
                Triple(Badge.BADGE_30_DAY_STREAK, Badge.Category.STREAK, 30L),
                Triple(Badge.BADGE_100_DAY_STREAK, Badge.Category.STREAK, 100L),
                Triple(Badge.BADGE_PERFECT_SCORE, Badge.Category.PERFORMANCE, 1L),
                Triple(Badge.BADGE_TOP_PERFORMER, Badge.Category.PERFORMANCE, 1L)
            ),
            badges.map { Triple(it.badgeId, it.category, it.requiredCount) }
        )
        // Index 1 is the five-friends badge in the expected order, and index 10 is the last entry,
        // the top performer badge.
        assertEquals(context.getString(R.string.badge_five_friends_name), badges[1].name)
        assertEquals(context.getString(R.string.badge_top_performer_description), badges[10].description)
    }
}
