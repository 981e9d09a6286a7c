/*
 * Checks that Analytics records each event with the properties it had when tracked and resolves
 * string-resource event names. It also checks that numbered dimensions persist in the analytics
 * shared preferences, and that startSession adds one to dimension 9.
 */
package com.qualadex.android.analytics

import android.content.Context
import com.qualadex.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun trackedEventsKeepNameAndPropertiesAndResourceNamesResolve() {
        val properties = hashMapOf("id" to "7")
        Analytics.trackEvent(context, "opened_screen", properties)
        // Changing the map after tracking must not alter the recorded event; the assertion below
        // expects the 7 that was passed at the time.
        properties["id"] = "8"
        // A resource id used as the name is recorded as the string's text, and a null property map
        // becomes an empty one.
        Analytics.getInstance().trackEvent(R.string.event_viewed_annotation, null)

        val events = Analytics.getInstance().trackedEvents.takeLast(2)
        assertEquals(listOf("opened_screen", "viewed_annotation"), events.map { it.name })
        assertEquals(mapOf("id" to "7"), events[0].properties)
        assertTrue(events[1].properties.isEmpty())
    }

    @Test
    fun dimensionsPersistAndStartSessionCountsUpDimensionNine() {
        // The app's start counted the first session.
        assertEquals("1", Analytics.getLocalyticsDimension(9))
        Analytics.startSession(context)
        assertEquals(2, Analytics.getInstance().getLocalyticsDimensionAsInt(9))

        // An unset dimension reads as null, and as 0 when read as an int; a value that does not
        // parse as an integer, such as many, also reads as 0.
        assertNull(Analytics.getLocalyticsDimension(19))
        assertEquals(0, Analytics.getInstance().getLocalyticsDimensionAsInt(19))
        Analytics.setLocalyticsCustomDimension(19, "many")
        assertEquals(0, Analytics.getInstance().getLocalyticsDimensionAsInt(19))
        Analytics.setLocalyticsCustomDimension(19, "3")
        assertEquals(3, Analytics.getInstance().getLocalyticsDimensionAsInt(19))
        assertTrue(context.getSharedPreferences("analytics", Context.MODE_PRIVATE).all.containsValue("3"))
    }
}
