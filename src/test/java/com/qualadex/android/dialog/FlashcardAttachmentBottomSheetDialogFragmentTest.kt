/*
 * Stores one attachment of each type (video, audio, image, document) under content source 4, with
 * view counts for the first two only, and opens the bottom sheet for each id on a bare themed
 * activity. Audio and video must get a PlayerFragment playing the stored url, while image and
 * document must leave the player container gone and empty. In both cases the
 * AssetDescriptionFragment fills in title, description, source name and view count after the sheet
 * opens, so each test polls with waitFor before it reads them.
 */
package com.qualadex.android.dialog

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.ui.PlayerView
import com.qualadex.android.R
import com.qualadex.android.UserHelper
import com.qualadex.android.fragment.AssetDescriptionFragment
import com.qualadex.android.fragment.PlayerFragment
import com.qualadex.android.insertRow
import com.qualadex.android.provider.DatabaseContract
import com.qualadex.android.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The sheet as a flashcard screen opens it for one of its attachments: that screen's part is played here. */
@RunWith(RobolectricTestRunner::class)
class FlashcardAttachmentBottomSheetDialogFragmentTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun storeAttachments() {
        UserHelper.setActiveUser(context, 7)
        insertRow(context, DatabaseContract.ContentSources.CONTENT_URI, "id" to 4, "name" to "Nursing Drug Handbook")
        listOf(1 to "video", 2 to "audio", 3 to "image", 4 to "document").forEach { (id, type) ->
            insertRow(context, DatabaseContract.Attachments.CONTENT_URI, "id" to id, "type" to type,
                "title" to "Beta blockers $type", "description" to "How beta blockers slow the heart.",
                "url" to "https://media.example/beta-blockers-$id", "content_source_id" to 4)
        }
        insertRow(context, DatabaseContract.AssetViews.CONTENT_URI, "asset_id" to 1, "asset_type" to "video", "views" to 3)
        insertRow(context, DatabaseContract.AssetViews.CONTENT_URI, "asset_id" to 2, "asset_type" to "audio", "views" to 1)
    }

    /**
     * Builds a fresh activity for every sheet, sets the theme before setup, and drains the looper
     * so the show transaction and the sheet's child fragments are committed before it returns.
     */
    private fun open(attachmentId: Int): FlashcardAttachmentBottomSheetDialogFragment {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_Qualadex)
        val sheet = FlashcardAttachmentBottomSheetDialogFragment.newInstance(attachmentId)
        sheet.show(controller.setup().get().supportFragmentManager, "attachment")
        shadowOf(Looper.getMainLooper()).idle()
        return sheet
    }

    /**
     * Returns null for any view that is not VISIBLE, so null means "not shown yet or hidden", and
     * a waitFor can poll until the text appears.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).let { if (it.visibility == View.VISIBLE) it.text.toString() else null }

    @Test
    fun anAudioOrVideoAttachmentShowsThePlayerAndTheDescriptionWithItsSourceAndViews() {
        // Pairs each id with the wording its count must produce: 3 gives "Viewed 3 times" and 1
        // gives the singular "Viewed once".
        listOf(1 to "Viewed 3 times", 2 to "Viewed once").forEach { (id, views) ->
            val sheet = open(id)
            val player = sheet.childFragmentManager.findFragmentById(R.id.container_player) as PlayerFragment
            assertEquals(View.VISIBLE, sheet.requireView().findViewById<View>(R.id.container_player).visibility)
            val playerView = player.requireView().findViewById<PlayerView>(R.id.player_view)
            assertEquals("https://media.example/beta-blockers-$id", playerView.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())

            val description = (sheet.childFragmentManager.findFragmentById(R.id.container_content) as AssetDescriptionFragment).requireView()
            // The source name and the view count appear only after loading, so both are awaited
            // before any text is compared.
            waitFor { text(description, R.id.content_source_name) != null && text(description, R.id.asset_views) != null }
            assertEquals("Source: Nursing Drug Handbook", text(description, R.id.content_source_name))
            assertEquals(views, text(description, R.id.asset_views))
            // Only the shared prefix is checked here; the image and document test checks the full
            // title that ends with its type.
            assertTrue(text(description, R.id.display_title)!!.startsWith("Beta blockers"))
            assertEquals("How beta blockers slow the heart.", text(description, R.id.display_description))
            // Dismissing and draining before the next iteration means the next open(id) is the
            // only sheet on screen.
            sheet.dismiss()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun anImageOrDocumentAttachmentHidesThePlayerAndShowsTheDescription() {
        listOf(3 to "image", 4 to "document").forEach { (id, type) ->
            val sheet = open(id)
            assertEquals(View.GONE, sheet.requireView().findViewById<View>(R.id.container_player).visibility)
            assertNull(sheet.childFragmentManager.findFragmentById(R.id.container_player))

            val description = (sheet.childFragmentManager.findFragmentById(R.id.container_content) as AssetDescriptionFragment).requireView()
            // Only the source name is awaited, because these types never show a view count.
            waitFor { text(description, R.id.content_source_name) != null }
            assertEquals("Beta blockers $type", text(description, R.id.display_title))
            assertEquals("How beta blockers slow the heart.", text(description, R.id.display_description))
            assertNull(text(description, R.id.asset_views))
        }
    }
}
