/*
 * Checks that NotificationTracker keeps a shown flag for each id: an id reads as not shown until
 * markAsShown records it, and marking one id leaves other ids unmarked.
 */
package com.qualadex.android.notification

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotificationTrackerTest {

    @Test
    fun anIdCountsAsShownOnlyAfterItIsMarked() {
        val context = RuntimeEnvironment.getApplication()

        assertFalse(NotificationTracker.hasBeenShown(context, "invite_1"))
        NotificationTracker.markAsShown(context, "invite_1")

        assertTrue(NotificationTracker.hasBeenShown(context, "invite_1"))
        assertFalse(NotificationTracker.hasBeenShown(context, "invite_2"))
    }
}
