/*
 * Checks that SocialLobbyUser.todaysPracticeQuestions reports the stored daily count only when the
 * last practice date falls on the current day.
 */
package com.qualadex.android.model.social

import android.os.SystemClock
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class SocialLobbyUserTest {

    @Test
    fun todaysCountCountsOnlyOnTheDayOfTheLastPractice() {
        // Robolectric's Android clock starts in 1970; set it to now, as a device's clock is.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        // Builds a user with 12 questions stored and reads the derived count. A date one day back
        // gives 0, and so does no date at all, so the stored number is not carried into a new day.
        fun today(lastPracticeDate: Date?) = SocialLobbyUser(practiceQuestionsToday = 12, lastPracticeDate = lastPracticeDate).todaysPracticeQuestions

        assertEquals(12L, today(Date()))
        assertEquals(0L, today(Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000L)))
        assertEquals(0L, today(null))
    }
}
