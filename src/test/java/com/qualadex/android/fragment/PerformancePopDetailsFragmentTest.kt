/*
 * Before each test it syncs content, calls App.destroy and registers a user. openDetails taps the
 * action button of the readiness widget that showPopWidget shows, takes the navigation item from
 * the intent that starts, lets the caller edit each readiness level, and opens a ViewActivity with
 * that item, then waits for the FAQ view model. The tests check the coloured level name, the
 * next-step card, the target rows, that the checklist action is completed only once, and that FAQ
 * expand and collapse states survive taps and rebinds.
 */
package com.qualadex.android.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.qualadex.android.R
import com.qualadex.android.StandInServerRule
import com.qualadex.android.activity.ViewActivity
import com.qualadex.android.analytics.Analytics
import com.qualadex.android.databinding.FragmentPerformancePopDetailsBinding
import com.qualadex.android.databinding.PerformancePopFaqBinding
import com.qualadex.android.waitFor
import com.qualadex.android.model.App
import com.qualadex.android.model.PopReadinessLevelAsset
import com.qualadex.android.model.UserAsset
import com.qualadex.android.provider.DatabaseContract
import com.qualadex.android.registerActiveUser
import com.qualadex.android.sync.SyncUtils
import com.qualadex.android.viewmodel.PerformancePopFaqsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PerformancePopDetailsFragmentTest {

    @get:Rule
    val standIn = StandInServerRule()

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var user: UserAsset

    @Before
    fun syncAndSignUp() {
        SyncUtils.setupSyncAccount(context)
        SyncUtils.syncContent()
        App.destroy()
        user = registerActiveUser(context)
    }

    /**
     * Robolectric's clock moves ahead one second, so delayed tasks such as the FAQ answer
     * animations finish before anything is measured.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Opens the details from the widget's action button (each level edited first) and waits for the FAQs. */
    private fun openDetails(edit: (PopReadinessLevelAsset) -> Unit = {}): Pair<ViewActivity, FragmentPerformancePopDetailsBinding> {
        val (widgetScreen, widget) = showPopWidget(context)
        widget.btnAction.performClick()
        val item = startedItem(shadowOf(widgetScreen).nextStartedActivity)
        // The edit runs on every level in the item's bundle before the item goes into the new
        // intent, so the details screen opens with the edited levels.
        item.extraBundle.getParcelableArrayList<PopReadinessLevelAsset>("key_readiness_levels")!!.forEach(edit)

        val intent = Intent(context, ViewActivity::class.java).putExtra("key_intent_extra", bundleOf("key_navigation_item_asset" to item))
        val activity = Robolectric.buildActivity(ViewActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as PerformancePopDetailsFragment
        val viewModel = ViewModelProvider(fragment)[PerformancePopFaqsViewModel::class.java]
        // The FAQs load after the view is created; drawing the details before they arrive would
        // leave the FAQ list empty.
        waitFor { viewModel.data.value != null }
        idle()
        // Binding to the existing view gives typed access to its children without inflating
        // anything.
        return activity to FragmentPerformancePopDetailsBinding.bind(fragment.requireView())
    }

    private fun faq(details: FragmentPerformancePopDetailsBinding, position: Int): PerformancePopFaqBinding =
        (details.faqsRecyclerView.findViewHolderForAdapterPosition(position) as PerformancePopDetailsFragment.FaqsAdapter.FaqHolder).binding

    /**
     * Each FAQ's state is read from the content description of its expand icon, "expanded" or
     * "collapsed".
     */
    private fun faqStates(details: FragmentPerformancePopDetailsBinding) =
        (0 until details.faqsRecyclerView.adapter!!.itemCount).map { faq(details, it).expandAnswer.contentDescription.toString() }

    @Test
    fun theDetailsShowTheCurrentLevelTheNextStepAndTheTargets() {
        val (activity, details) = openDetails()

        assertEquals("Possibility of Passing", activity.supportActionBar!!.title.toString())
        val description = details.description.text as Spanned
        assertEquals("Building Up: You are covering the material and your scores are climbing.", description.toString())
        // single() requires exactly one colour span; it must use #FFB74D and end right after
        // "Building Up: ", so only the level name is coloured.
        val colour = description.getSpans(0, description.length, ForegroundColorSpan::class.java).single()
        assertEquals(Color.parseColor("#FFB74D"), colour.foregroundColor)
        assertEquals("Building Up: ".length, description.getSpanEnd(colour))
        assertEquals(View.VISIBLE, details.nextStepCard.visibility)
        assertEquals("Review your weakest categories and take a full-length simulation exam.", details.nextStepDescription.text.toString())
        assertEquals("Practice question score: 150", details.taggedPracticeQuestionsValue.text.toString())
        assertEquals(View.VISIBLE, details.simulationScoreGroup.visibility)
        assertEquals("Simulated exam score: 75%", details.simulationScoreValue.text.toString())
        // The targets text is the string resource formatted with the app's name.
        assertEquals(context.getString(R.string.performance_pop_targets_for_success_description, "Qualadex Nursing Prep"),
            details.targetsDescription.text.toString())
    }

    @Test
    fun withoutTheirTextsTheNextStepCardAndTheSimulationRowHideAndTheLevelNameStaysUncolored() {
        // A blank next step " " counts as missing, a null simulation target hides the simulation
        // row and switches the targets text to its practice-questions-only variant, and a null
        // colour leaves the level name without a span.
        val details = openDetails { level ->
            level.nextStepDescription = " "
            level.popReadinessState?.targetSimulationScore = null
            level.colorCodeHex = null
        }.second

        val description = details.description.text as Spanned
        assertTrue(description.getSpans(0, description.length, ForegroundColorSpan::class.java).isEmpty())

        assertEquals(View.GONE, details.nextStepCard.visibility)
        assertEquals(View.VISIBLE, details.targetsGroup.visibility)
        assertEquals(View.GONE, details.simulationScoreGroup.visibility)
        assertEquals(context.getString(R.string.performance_pop_targets_for_success_description_pqs_only, "Qualadex Nursing Prep"),
            details.targetsDescription.text.toString())
    }

    @Test
    fun openingTheDetailsCompletesTheChecklistActionOnce() {
        val trackedBefore = Analytics.getInstance().trackedEvents.size
        openDetails()
        // Opening twice must still track one completion and store the action once in the user's
        // set, whose key ends with the user id.
        openDetails()

        val completions = Analytics.getInstance().trackedEvents.drop(trackedBefore)
            .filter { it.name == context.getString(R.string.event_completed_checklist_action) }
        assertEquals(listOf("Review Possibility of Passing"), completions.map { it.properties[context.getString(R.string.property_checklist_action)] })
        assertEquals(setOf("Review Possibility of Passing"), PreferenceManager.getDefaultSharedPreferences(context)
            .getStringSet("shared_prefs_completed_checklist_actions_${user.id}", null))
    }

    @Test
    fun theFaqsShowWithTheFirstExpandedAndATapTogglesOne() {
        val details = openDetails().second
        assertEquals(View.VISIBLE, details.faqsGroup.visibility)
        assertEquals("How is my readiness level worked out?", faq(details, 0).question.text.toString())
        // Only the first FAQ starts expanded.
        assertEquals(listOf("expanded", "collapsed", "collapsed"), faqStates(details))

        // Tapping FAQ 1 expands it and tapping FAQ 0 collapses it, so each row toggles on its own
        // without closing the others.
        faq(details, 1).root.performClick()
        faq(details, 0).root.performClick()
        idle()

        assertEquals(listOf("collapsed", "expanded", "collapsed"), faqStates(details))
        // A collapsed answer is capped at height 0, while an expanded one ends capped at its
        // measured height and stays to the left of the expand icon.
        assertEquals(0, faq(details, 0).answer.maxHeight)
        assertEquals(faq(details, 1).answer.measuredHeight, faq(details, 1).answer.maxHeight)
        assertTrue(faq(details, 1).answer.right <= faq(details, 1).expandAnswer.left)
    }

    @Test
    fun theFaqSectionHidesWithoutFaqs() {
        // With every FAQ row deleted, the FAQ section must be GONE.
        context.contentResolver.delete(DatabaseContract.PopReadinessFaqs.CONTENT_URI, null, null)
        assertEquals(View.GONE, openDetails().second.faqsGroup.visibility)
    }

    @Test
    fun faqTogglesSurviveRebinds() {
        val details = openDetails().second
        faq(details, 1).root.performClick()
        idle()

        // A full rebind must keep the tapped states: FAQ 0 is still expanded from the start and
        // FAQ 1 from the tap.
        details.faqsRecyclerView.adapter!!.notifyDataSetChanged()
        idle()

        assertEquals(listOf("expanded", "expanded", "collapsed"), faqStates(details))
        // After a rebind an expanded answer's cap is Int.MAX_VALUE, not a measured height, while a
        // collapsed one stays at 0.
        assertEquals(Int.MAX_VALUE, faq(details, 1).answer.maxHeight)
        assertEquals(0, faq(details, 2).answer.maxHeight)
    }
}
