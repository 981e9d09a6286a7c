/*
 * Robolectric tests of RationaleCard and its expanded screen, RationaleCardExpandedActivity.
 * card() builds a card from XML-style attributes, makes it the activity's whole content and lays
 * it out; show() then swaps its content and lays it out again, so height and fade checks see the
 * new text. The "more" test sends the card's own intent into a fresh expanded activity. Other
 * tests build that intent by hand with expandedIntent() and put the flashcard rows and answer rows
 * into the provider first with insertFlashcard(). Analytics events are compared with a count taken
 * before the click, so only events caused by that click are seen.
 */
package com.qualadex.android.ui

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.qualadex.android.R
import com.qualadex.android.activity.RationaleCardExpandedActivity
import com.qualadex.android.analytics.Analytics
import com.qualadex.android.insertRow
import com.qualadex.android.model.CategoryAsset
import com.qualadex.android.model.FlashcardAsset
import com.qualadex.android.provider.DatabaseContract
import com.qualadex.android.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The card and its expanded screen, as a flashcard screen uses them: that screen's part is played here. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RationaleCardTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The limit is the pixel height that a height-limited card is capped at; the first test checks
     * that a card with 40 lines is exactly this tall.
     */
    private val limit = context.resources.getDimensionPixelSize(R.dimen.rationale_card_limited_height)
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_Qualadex) }
        .setup().get()

    /**
     * This runs main-looper tasks that are due now or within one second, which covers layout
     * passes and short animations posted by the views.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** A card built from the attributes a layout's XML gives it, laid out on the screen after [beforeLayout]. */
    private fun card(heightLimited: Boolean = true, beforeLayout: (RationaleCard) -> Unit = {}): RationaleCard {
        // height_limited is passed as the string "true" or "false", as a layout file would give
        // it.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.transitionName, "rationale_card")
            .addAttribute(R.attr.title, "Rationale")
            .addAttribute(R.attr.icon, "@drawable/ic_info_dialog")
            .addAttribute(R.attr.height_limited, heightLimited.toString())
            .build()
        val card = RationaleCard(activity, attrs)
        // This hook lets a test act on the card before its first layout pass, such as filling it
        // the way a screen does while it is created.
        beforeLayout(card)
        // The height is WRAP_CONTENT, so the card's height follows its content unless the limit
        // caps it.
        activity.setContentView(card, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        idle()
        return card
    }

    /**
     * Each flashcard is put in category 3, so it matches the category passed to setContent.
     */
    private fun flashcard(id: Int, questionType: String) = FlashcardAsset().apply {
        this.id = id
        categoryId = 3
        this.questionType = questionType
    }

    private val category = CategoryAsset().apply { id = 3; name = "Dosage Calculation" }

    private fun lines(count: Int) = (1..count).joinToString("<br>") { "Line $it" }

    /**
     * The content view's first child is the TextView that shows the rendered text.
     */
    private fun shownText(content: View) = ((content as ViewGroup).getChildAt(0) as TextView).text.toString()

    private fun fadeShown(card: RationaleCard) = card.findViewById<View>(R.id.fade_out).visibility == View.VISIBLE

    private fun show(card: RationaleCard, content: String, flashcard: FlashcardAsset = flashcard(2, "Matrix Grid")) {
        card.setContent(flashcard, content, category)
        // The card is laid out again so that its height and fade follow the new content, not the
        // previous content.
        card.requestLayout()
        idle()
    }

    /** The intent and bundle the card's "more" sends, as the card would fill them in. */
    private fun expandedIntent(flashcard: FlashcardAsset) = Intent(context, RationaleCardExpandedActivity::class.java)
        .putExtra("key_intent_extra", android.os.Bundle().apply {
            putString(RationaleCardExpandedActivity.KEY_CARD_TITLE, "Rationale")
            putString(RationaleCardExpandedActivity.KEY_CARD_CONTENT, "<p>Convert units first, then divide.</p>")
            putParcelable(RationaleCardExpandedActivity.KEY_CARD_ASSET, flashcard)
            putInt(RationaleCardExpandedActivity.KEY_CARD_ICON, R.drawable.ic_info_dialog)
        })

    /**
     * Answer ids are id * 10 + index, so flashcard 2's two answers get ids 20 and 21 with
     * sort_order 0 and 1. The ids stay distinct only while a flashcard has at most 10 answers.
     */
    private fun insertFlashcard(id: Int, questionType: String, vararg answers: String) {
        insertRow(context, DatabaseContract.Flashcards.CONTENT_URI, "id" to id, "category_id" to 3, "question_type" to questionType)
        answers.forEachIndexed { index, answer ->
            insertRow(context, DatabaseContract.FlashcardAnswers.CONTENT_URI, "id" to id * 10 + index,
                "flashcard_id" to id, "answer_text" to answer, "sort_order" to index)
        }
    }

    @Test
    fun aHeightLimitedCardShowsItsTitleIconAndContentAndFadesOnlyContentTallerThanTheLimit() {
        val card = card()
        val title = card.findViewById<TextView>(R.id.title)
        assertEquals("Rationale", title.text.toString())
        // compoundDrawables[0] is the drawable on the left side, so the icon attribute appears
        // beside the title.
        assertNotNull(title.compoundDrawables[0])

        show(card, "<p>Convert units <b>first</b>, then divide.</p>")
        // trim drops the line breaks that the paragraph tag adds around the text.
        assertEquals("Convert units first, then divide.", shownText(card.findViewById(R.id.content)).trim())
        assertFalse(fadeShown(card))

        show(card, lines(40))
        assertTrue(fadeShown(card))
        // Content of 40 lines is taller than the limit, so the fade appears and the card stops
        // exactly at the limit.
        assertEquals(limit, card.height)

        // Filled before its first layout, as a screen does while it is created: short content still shows no fade.
        assertFalse(fadeShown(card { it.setContent(flashcard(2, "Matrix Grid"), "<p>Convert units first.</p>", category) }))
    }

    @Test
    fun moreOpensTheExpandedScreenWithTheCardAndTracksTheFlashcardAndCategory() {
        val card = card()
        show(card, "<p>Convert units first, then divide.</p>")
        val trackedBefore = Analytics.getInstance().trackedEvents.size

        card.findViewById<View>(R.id.more).performClick()

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RationaleCardExpandedActivity::class.java.name, started.intent.component!!.className)
        // The activity is started with an options bundle as well as the intent.
        assertNotNull(started.options)
        // single() requires exactly one new event from the click.
        val tracked = Analytics.getInstance().trackedEvents.drop(trackedBefore).single()
        assertEquals("expanded_explanation", tracked.name)
        assertEquals(mapOf("asset_id" to "2", "category_id" to "3", "category_name" to "Dosage Calculation"), tracked.properties)

        // The expanded screen is built from the exact intent the card sent, so the title, icon,
        // content and asset are checked as the card filled them in.
        val expanded = Robolectric.buildActivity(RationaleCardExpandedActivity::class.java, started.intent).setup().get()
        val title = expanded.findViewById<TextView>(R.id.title)
        assertEquals("Rationale", title.text.toString())
        assertNotNull(title.compoundDrawables[0])
        val content = expanded.findViewById<ContentSmartView>(R.id.content)
        assertEquals("Convert units first, then divide.", shownText(content).trim())
        val asset = started.intent.getBundleExtra("key_intent_extra")!!.getParcelable<FlashcardAsset>(RationaleCardExpandedActivity.KEY_CARD_ASSET)!!
        assertEquals(2, asset.id)
    }

    @Test
    fun theExpandedScreenFadesInClosesFromBothButtonsAndListsAMatrixGridsAnswers() {
        // The answers shown on the expanded screen can only come from these rows, because the
        // flashcard in the intent carries only its id, category and type.
        insertFlashcard(2, "Matrix Grid", "500 mg: 2 tablets", "250 mg: 1 tablet")
        // Only create() runs here, so the close button, the back button and the content can be
        // checked at alpha 0 before the screen is shown.
        val controller = Robolectric.buildActivity(RationaleCardExpandedActivity::class.java, expandedIntent(flashcard(2, "Matrix Grid"))).create()
        val expanded = controller.get()
        val faded = listOf(R.id.close, R.id.back_to_question, R.id.content).map { expanded.findViewById<View>(it) }
        assertEquals(listOf(0f, 0f, 0f), faded.map { it.alpha })

        controller.start().resume().visible()
        idle()
        // After start, resume and visible, one idle second is enough for all three views to fade
        // in to alpha 1.
        assertEquals(listOf(1f, 1f, 1f), faded.map { it.alpha })

        val answers = expanded.findViewById<RecyclerView>(R.id.matrix_grid_answers)
        // This waits until the adapter holds both answers, then idle lets the list lay out their
        // rows.
        waitFor { answers.adapter!!.itemCount == 2 }
        idle()
        assertEquals(View.VISIBLE, answers.visibility)
        // The rows follow sort_order: index 0, then index 1.
        assertEquals(listOf("500 mg: 2 tablets", "250 mg: 1 tablet"), (0 until answers.childCount).map { (answers.getChildAt(it) as TextView).text.toString() })

        expanded.findViewById<View>(R.id.close).performClick()
        assertTrue(expanded.isFinishing)
        // The first activity is already finishing, so a new one is built to test the other button.
        val again = Robolectric.buildActivity(RationaleCardExpandedActivity::class.java, expandedIntent(flashcard(2, "Matrix Grid"))).setup().get()
        again.findViewById<View>(R.id.back_to_question).performClick()
        assertTrue(again.isFinishing)
    }

    @Test
    fun theFadeShowsExactlyWhenTheContentReachesTheLimitAndNeverOnAnUnlimitedCard() {
        val card = card()
        val shown = (1..30).map { count ->
            show(card, lines(count))
            // For every count from 1 to 30, the fade shows exactly when the card has reached the
            // limit; the count names any line where this fails.
            assertEquals("$count lines", card.height >= limit, fadeShown(card))
            fadeShown(card)
        }
        // One line shows no fade and 30 lines do, so the limit is crossed somewhere inside the
        // range.
        assertTrue(!shown.first() && shown.last())

        val unlimited = card(heightLimited = false)
        show(unlimited, lines(30))
        assertTrue(unlimited.height > limit)
        // A card with height_limited false grows past the limit and still never shows the fade.
        assertFalse(fadeShown(unlimited))
    }

    @Test
    fun onlyAMatrixGridFlashcardListsItsAnswers() {
        insertFlashcard(1, "Multiple Choice", "Beta blockers", "ACE inhibitors")
        val expanded = Robolectric.buildActivity(RationaleCardExpandedActivity::class.java, expandedIntent(flashcard(1, "Multiple Choice"))).setup().get()
        idle()

        val answers = expanded.findViewById<RecyclerView>(R.id.matrix_grid_answers)
        assertEquals(View.GONE, answers.visibility)
        // For a Multiple Choice flashcard the list is hidden and has no adapter at all, even
        // though its answers are in the provider.
        assertNull(answers.adapter)
    }
}
