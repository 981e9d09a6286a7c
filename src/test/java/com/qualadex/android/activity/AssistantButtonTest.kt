/*
 * Drives the floating assistant button on a ViewActivity. Before each test the assistant is
 * enabled through product variables and initialized, and its config is cleared afterwards. Tests
 * find the button by its tag under base_layout, dispatch raw touch events to it, and read what it
 * writes to the default shared preferences and the tracked analytics events. They cover when the
 * button shows, its default and dragged position, how many times the disclaimer appears, and how
 * it looks and acts offline.
 */
package com.qualadex.android.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.preference.PreferenceManager
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.qualadex.android.R
import com.qualadex.android.analytics.Analytics
import com.qualadex.android.assistant.Assistant
import com.qualadex.android.assistant.AssistantChatActivity
import com.qualadex.android.dialog.CustomDialogFragment
import com.qualadex.android.putProductVars
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AssistantButtonTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use fetches the default preferences again rather than keeping one
     * instance.
     */
    private val preferences get() = PreferenceManager.getDefaultSharedPreferences(context)

    @Before
    fun configureAssistant() {
        // The api_key and assistant_id give Assistant a config; the @After method and the third
        // test clear it with setConfig(null).
        putProductVars(context, "ab_assistant_enabled" to "true",
            "assistant_config" to """{"api_key":"key","assistant_id":"asst"}""")
        Assistant.initialize(context)
    }

    @After
    fun resetAssistant() {
        // Clears the config that initialize set up, so the next test doesn't start with the
        // assistant present.
        Assistant.setConfig(null)
    }

    private fun launch(): ViewActivity {
        val activity = Robolectric.buildActivity(ViewActivity::class.java, Intent(context, ViewActivity::class.java)).setup().get()
        // Idles the main looper so posted work, such as adding the button, has run before the test
        // looks for it.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Looks up the view tagged with the assistant string under base_layout; null means the button
     * isn't shown.
     */
    private fun ViewActivity.button(): ExtendedFloatingActionButton? =
        findViewById<android.view.View>(R.id.base_layout).findViewWithTag(getString(R.string.assistant))

    private fun touch(view: android.view.View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        // Down time and event time are both now, with meta state 0; each call builds one event at
        // the given point.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    private fun tap(view: android.view.View) {
        // Down and up land on the same point, so nothing moves; idleFor(1 s) also runs handlers
        // that were posted with a delay.
        touch(view, MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(view, MotionEvent.ACTION_UP, 10f, 10f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun theButtonShowsOnlyWhenTheAssistantIsEnabledAndAvailable() {
        val activity = launch()
        assertNotNull(activity.button())

        // With the settings off, a refresh removes the button.
        Assistant.setAssistantSettingsEnabled(context, false)
        BaseActivity.refreshAssistant(activity, false)
        assertNull(activity.button())

        Assistant.setAssistantSettingsEnabled(context, true)
        // The settings are back on but there is no config, and the button still stays away, so it
        // needs both.
        Assistant.setConfig(null)
        BaseActivity.refreshAssistant(activity, true)
        assertNull(activity.button())
    }

    @Test
    fun theButtonStartsAtTheDefaultPositionAndKeepsWhereItWasDragged() {
        val metrics = context.resources.displayMetrics
        val activity = launch()
        // The first launch stores 70% of the screen width and 50% of its height; for example, a
        // width of 320 gives an x of 224.
        assertEquals(metrics.widthPixels * 0.7f, preferences.getFloat("assistant_x", 0f), 0.5f)
        assertEquals(metrics.heightPixels * 0.5f, preferences.getFloat("assistant_y", 0f), 0.5f)

        val button = activity.button()!!
        // A move of (10, 5) from the down point is expected not to count as a drag, so no moved
        // event is tracked.
        touch(button, MotionEvent.ACTION_DOWN, 100f, 100f)
        touch(button, MotionEvent.ACTION_MOVE, 110f, 105f)
        touch(button, MotionEvent.ACTION_UP, 110f, 105f)
        val tracked = Analytics.getInstance().trackedEvents.map { it.name }
        assertFalse(tracked.contains(context.getString(R.string.event_ai_assistant_moved_fab)))

        touch(button, MotionEvent.ACTION_DOWN, 100f, 100f)
        // A move of (−40, −30) does count, and the moved event becomes the last tracked event.
        touch(button, MotionEvent.ACTION_MOVE, 60f, 70f)
        touch(button, MotionEvent.ACTION_UP, 60f, 70f)
        assertEquals(context.getString(R.string.event_ai_assistant_moved_fab), Analytics.getInstance().trackedEvents.last().name)

        val savedX = preferences.getFloat("assistant_x", 0f)
        // After a refresh rebuilds the button, it takes its x from the saved preference instead of
        // the default.
        BaseActivity.refreshAssistant(activity, true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(savedX, activity.button()!!.x, 0.5f)
    }

    @Test
    fun theDisclaimerShowsUntilContinuedTwiceThenTheChatOpens() {
        val activity = launch()
        repeat(2) {
            tap(activity.button()!!)
            // Each of the first two taps shows exactly one CustomDialogFragment; pressing its
            // positive button (button1) starts AssistantChatActivity.
            val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CustomDialogFragment>().single()
            dialog.dialog!!.findViewById<android.view.View>(android.R.id.button1).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(AssistantChatActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        // The count of shown disclaimers is stored under this key and has reached 2.
        assertEquals(2, preferences.getInt("assistant_disclaimer_num_displayed", 0))

        // The third tap skips the dialog and opens the chat directly.
        tap(activity.button()!!)
        assertTrue(activity.supportFragmentManager.fragments.none { it is CustomDialogFragment })
        assertEquals(AssistantChatActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun offlineTheButtonIsGreyAndATapOnlyToasts() {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        // A null active network puts the device offline before launch, so the button is built in
        // its offline state.
        shadowOf(connectivityManager).setActiveNetworkInfo(null)
        val activity = launch()
        val button = activity.button()!!
        val bitmap = Bitmap.createBitmap(button.width, button.height, Bitmap.Config.ARGB_8888)
        button.draw(Canvas(bitmap))
        // Samples the pixel at half the width and one sixth of the height, which is expected to be
        // the grey color.
        assertEquals(context.getColor(R.color.mastery_grey), bitmap.getPixel(button.width / 2, button.height / 6))

        tap(button)
        assertEquals(context.getString(R.string.check_your_internet_connection), ShadowToast.getTextOfLatestToast())
        // Offline, the tap starts no activity; it only shows the connection toast.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
