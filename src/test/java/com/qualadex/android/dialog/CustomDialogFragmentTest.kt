/*
 * Checks under Robolectric that a dialog made by CustomDialogFragment.Builder shows its title, and
 * its subtitle with the HTML tags dropped. It also checks that the negative button is hidden when
 * no negative button was set, and that the positive button passes its own id to its listener
 * before the dialog closes and the fragment is removed.
 */
package com.qualadex.android.dialog

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.qualadex.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomDialogFragmentTest {

    @Test
    fun showShowsTheTextsAndThePositiveButtonCallsItsListenerThenDismisses() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme goes on the activity before setup() runs onCreate, so the views the dialog
        // inflates later get it.
        controller.get().setTheme(R.style.Theme_Qualadex)
        val activity = controller.setup().get()
        var clicked: Int? = null

        val fragment = CustomDialogFragment.Builder(activity)
            .setTitle("Assistant")
            .setSubTitle("<b>Read</b> this")
            .setPositiveButton(R.string.okay) { _, which -> clicked = which }
            .create()
        fragment.show()
        // show() commits its fragment transaction asynchronously, so the main looper is drained
        // before the dialog is read.
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = fragment.dialog as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Assistant", dialog.findViewById<TextView>(R.id.custom_dialog_title)!!.text.toString())
        // The subtitle is given as "<b>Read</b> this" and its text comes back as "Read this",
        // which shows the markup is rendered rather than shown raw.
        assertEquals("Read this", dialog.findViewById<TextView>(R.id.custom_dialog_subtitle)!!.text.toString())
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // This drain lets the dismissal and the fragment's removal run before isShowing and
        // isAdded are checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(DialogInterface.BUTTON_POSITIVE, clicked)
        assertFalse(dialog.isShowing)
        assertFalse(fragment.isAdded)
    }
}
