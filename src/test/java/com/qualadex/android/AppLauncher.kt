package com.qualadex.android

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.qualadex.android.activity.SplashActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command: plays the host's part, launching the app's launcher screen with
 * the stand-in server, following the app to its main screen and saving a PNG of each screen it
 * reaches under target/screens. Run with `mvn -B test -Dtest=AppLauncher`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class AppLauncher {

    @get:Rule
    val standIn = StandInServerRule()

    private val screens = File("target/screens").apply { mkdirs() }

    private fun save(activity: android.app.Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(screens, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${File(screens, "$name.png").absolutePath}: ${activity.javaClass.simpleName}")
    }

    @Test
    fun launch() {
        val context = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(context, SplashActivity::class.java)).setup().get()
        save(splash, "1-splash")
        waitFor(60000) { splash.isFinishing }

        var index = 2
        generateSequence { shadowOf(splash).nextStartedActivity }.toList().reversed().forEach { intent ->
            val activityClass = Class.forName(intent.component!!.className).asSubclass(android.app.Activity::class.java)
            val screen = Robolectric.buildActivity(activityClass, intent).setup().get()
            // Loaders and widgets fill the screen in the background; give them time to post.
            repeat(50) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
            save(screen, "${index++}-${activityClass.simpleName}")
        }
    }
}
