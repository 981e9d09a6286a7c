/*
 * Robolectric tests of two custom layouts inflated from activity_view. The first test shows an
 * annotation overlay twice on the coordinator layout and checks that only the second remains, with
 * its texts, and that tapping it removes it. The second test writes an unpaid and a paid user
 * through the content provider, then switches the active user and checks when the base layout adds
 * its upgrade button.
 */
package com.qualadex.android.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.gson.Gson
import com.qualadex.android.R
import com.qualadex.android.UserHelper
import com.qualadex.android.model.AnnotationAsset
import com.qualadex.android.model.UserAsset
import com.qualadex.android.provider.DatabaseContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomLayoutsTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own activity. The theme is
     * set on the activity before setup runs onCreate, so it applies when activity_view is
     * inflated.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_Qualadex) }
        .setup().get()
        .apply { setContentView(R.layout.activity_view) }

    @Test
    fun annotationOverlayShowsTheTextsAndATapRemovesIt() {
        val layout = activity.requireViewById<CustomCoordinatorLayout>(R.id.coordinator_layout)
        layout.showAnnotationOverlay(AnnotationAsset().apply { id = 1; content = "Old note" }, "old")
        layout.showAnnotationOverlay(AnnotationAsset().apply { id = 2; content = "<b>Dosage</b> note" }, "dosage")

        // Direct children are counted by id, because findViewById would return only the first
        // match. A size of 1 shows that the second call replaced the first overlay instead of
        // stacking a new one.
        val overlays = (0 until layout.childCount).map { layout.getChildAt(it) }.filter { it.id == R.id.annotation_overlay }
        assertEquals(1, overlays.size)
        assertEquals("dosage", activity.requireViewById<TextView>(R.id.annotated_text).text.toString())
        // The content "<b>Dosage</b> note" reads "Dosage note", so the markup is rendered rather
        // than shown as tags.
        assertEquals("Dosage note", activity.requireViewById<TextView>(R.id.annotation_text).text.toString())

        overlays[0].performClick()
        assertNull(layout.findViewById<View>(R.id.annotation_overlay))
    }

    @Test
    fun upgradeButtonShowsOnceForAnUnpaidUserAndNotForAPaidOne() {
        // Gson parses each JSON user into a UserAsset, and all their insert operations go through
        // the provider in one batch. User 7 is unpaid and user 8 is paid.
        val operations = listOf("""{"id":7,"paid":false}""", """{"id":8,"paid":true}""")
            .flatMap { Gson().fromJson(it, UserAsset::class.java).createInsertDatabaseOperations() }
        activity.contentResolver.applyBatch(DatabaseContract.CONTENT_AUTHORITY, ArrayList(operations))
        val layout = activity.requireViewById<CustomBaseLayout>(R.id.base_layout)
        // The upgrade button is found among the direct children by its tag, not by an id.
        fun upgradeButtons() = (0 until layout.childCount).map { layout.getChildAt(it) }.filter { it.tag == "upgrade_fab" }

        UserHelper.setActiveUser(activity, 7)
        layout.checkUpgradeFAB(activity)
        // A second check for the same unpaid user must not add a second button.
        layout.checkUpgradeFAB(activity)
        assertEquals(1, upgradeButtons().size)
        assertEquals(activity.getString(R.string.upgrade), (upgradeButtons()[0] as ExtendedFloatingActionButton).text.toString())

        UserHelper.setActiveUser(activity, 8)
        // After the switch to the paid user, the button added for user 7 is gone.
        layout.checkUpgradeFAB(activity)
        assertEquals(0, upgradeButtons().size)
    }
}
