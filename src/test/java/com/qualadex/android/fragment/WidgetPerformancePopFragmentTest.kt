/*
 * Robolectric tests for the performance_pop readiness widget. showPopWidget builds a ViewActivity,
 * takes the dashboard item and widget asset from synced content (or empty assets when nothing is
 * synced), and adds WidgetPerformancePopFragment. It then waits until the fragment-scoped
 * WidgetPerformancePopViewModel holds data before binding the view. Tests vary whether content is
 * synced and whether a user is registered. Some post a readiness state with sendState before
 * showing the widget. They then read the level rows bound from the state card's container, along
 * with the progress bar, the action button and the started intents.
 */
package com.qualadex.android.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.qualadex.android.AssetHelper
import com.qualadex.android.R
import com.qualadex.android.StandInServerRule
import com.qualadex.android.activity.ViewActivity
import com.qualadex.android.analytics.Analytics
import com.qualadex.android.databinding.FragmentWidgetPerformancePopBinding
import com.qualadex.android.databinding.PerformancePopStateBinding
import com.qualadex.android.databinding.PopReadinessLvlBinding
import com.qualadex.android.dialog.CustomDialogFragment
import com.qualadex.android.waitFor
import com.qualadex.android.model.DashboardWidgetAsset
import com.qualadex.android.model.NavigationItemAsset
import com.qualadex.android.model.PopReadinessLevelAsset
import com.qualadex.android.model.UserAsset
import com.qualadex.android.network.NetworkClient
import com.qualadex.android.registerActiveUser
import com.qualadex.android.sync.SyncUtils
import com.qualadex.android.viewmodel.WidgetPerformancePopViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Adds the readiness widget to a screen the way the dashboard does (the dashboard's item and the
 * widget's asset from the synced content) and waits until its data has loaded.
 */
internal fun showPopWidget(context: Context): Pair<ViewActivity, FragmentWidgetPerformancePopBinding> {
    // setup() leaves the activity resumed, so a fragment can be committed into its container
    // straight away.
    val activity = Robolectric.buildActivity(ViewActivity::class.java, Intent(context, ViewActivity::class.java)).setup().get()
    // Falls back to an empty NavigationItemAsset when nothing was synced, so the unsynced test
    // still builds the fragment.
    val dashboard = AssetHelper.loadNavigationItemsByGroupId(context, 1, emptyList()).firstOrNull() ?: NavigationItemAsset()
    // Picks the first synced widget whose type is performance_pop, or an empty asset.
    val widget = AssetHelper.loadDashboardWidgetAssets(context, 1).firstOrNull { it.widgetType == "performance_pop" } ?: DashboardWidgetAsset()
    val fragment = WidgetPerformancePopFragment.newInstance(dashboard, widget)
    // commitNow runs the transaction synchronously, so the view and the fragment's ViewModel exist
    // on return.
    activity.supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commitNow()
    val viewModel = ViewModelProvider(fragment)[WidgetPerformancePopViewModel::class.java]
    // Bindings are read only after the ViewModel's data is non-null; otherwise the views would
    // still show their initial state.
    waitFor { viewModel.data.value != null }
    return activity to FragmentWidgetPerformancePopBinding.bind(fragment.requireView())
}

/** The item a tap asked navigation to open. */
internal fun startedItem(intent: Intent): NavigationItemAsset =
    intent.getBundleExtra("key_intent_extra")!!.getParcelable("key_navigation_item_asset")!!

@RunWith(RobolectricTestRunner::class)
class WidgetPerformancePopFragmentTest {

    /**
     * JUnit reads rules from public members, so the annotation targets the Kotlin getter.
     */
    @get:Rule
    val standIn = StandInServerRule()

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * The sync account must be set up before syncContent, which loads the readiness levels and the
     * widget asset.
     */
    private fun syncContent() {
        SyncUtils.setupSyncAccount(context)
        SyncUtils.syncContent()
    }

    /** Gives the user a readiness state of its own on the stand-in. */
    private fun sendState(user: UserAsset, levelId: Int, progress: Int = 7, total: Int = 20) {
        // Replaces the user's readiness state on the server with confidence 90, the given level id
        // and a progress of progress out of total. It runs synchronously, so the state exists
        // before the widget loads.
        NetworkClient.Builder(context).setMethod(NetworkClient.Method.POST)
            .setUrl("https://api.example/api/v3/states").setUserAsset(user)
            .setRequestBody("""{"pop_readiness_states": [{"confidence": 90, "pop_readiness_level_id": $levelId,
                "next_update_progress": $progress, "next_update_total": $total}]}""")
            .buildAndRunSynchronously()
    }

    /**
     * The state card is an included layout, so it gets its own binding from the view held by the
     * widget binding.
     */
    private fun stateCard(widget: FragmentWidgetPerformancePopBinding) = PerformancePopStateBinding.bind(widget.stateCard)

    /**
     * Binds each child of the levels container in child order, which is the order the levels are
     * shown.
     */
    private fun levels(widget: FragmentWidgetPerformancePopBinding): List<PopReadinessLvlBinding> {
        val container = stateCard(widget).levelsContainer
        return (0 until container.childCount).map { PopReadinessLvlBinding.bind(container.getChildAt(it)) }
    }

    @Test
    fun theWidgetStaysHiddenWithoutLevels() {
        // A user exists but no levels were synced, so the whole widget stays GONE.
        registerActiveUser(context)
        assertEquals(View.GONE, showPopWidget(context).second.root.visibility)
    }

    @Test
    fun theWidgetStaysHiddenWithoutAState() {
        // Levels were synced but no user is registered, so there is no state and the widget stays
        // GONE.
        syncContent()
        assertEquals(View.GONE, showPopWidget(context).second.root.visibility)
    }

    @Test
    fun withLevelsAndAStateItShowsTheBarsTheProgressAndTheCount() {
        syncContent()
        registerActiveUser(context)
        val widget = showPopWidget(context).second

        assertEquals(View.VISIBLE, widget.root.visibility)
        // The registered user's state on the server names the second level with 62% confidence, so
        // that level is the current one.
        assertEquals("Building Up", stateCard(widget).title.text.toString())
        val levels = levels(widget)
        assertEquals(listOf("Getting Started", "Building Up", "Almost There", "Exam Ready"), levels.map { it.name.text.toString() })
        // Only the current level shows its confidence.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE, View.GONE), levels.map { it.confidence.visibility })
        assertEquals("62% confidence", levels[1].confidence.text.toString())
        // Only the current level's bar gets a tint list; the others have none.
        assertEquals(Color.parseColor("#FFB74D"), levels[1].bar.backgroundTintList!!.defaultColor)
        assertNull(levels[0].bar.backgroundTintList)
        assertTrue(levels.all { it.bar.alpha == 1f })
        assertEquals(View.GONE, widget.initialStateGroup.visibility)
        // 7 of 20 is 35%.
        assertEquals(35, widget.progressBar.progress)
        assertEquals("7/20", widget.progressNumber.text.toString())
    }

    @Test
    fun theInfoButtonShowsTheExplanation() {
        syncContent()
        registerActiveUser(context)
        val (activity, widget) = showPopWidget(context)

        widget.info.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails unless exactly one CustomDialogFragment is attached.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CustomDialogFragment>().single().dialog as AlertDialog
        assertEquals(context.getString(R.string.performance_pop_info_title), dialog.findViewById<TextView>(R.id.custom_dialog_title)!!.text.toString())
        assertEquals(context.getString(R.string.event_pop_viewed_info), Analytics.getInstance().trackedEvents.last().name)
    }

    @Test
    fun withInsightsTheActionButtonOpensTheDetails() {
        syncContent()
        registerActiveUser(context)
        val (activity, widget) = showPopWidget(context)
        // With a current state, the action button offers insights.
        assertEquals(context.getString(R.string.performance_pop_insights), widget.btnAction.text.toString())

        widget.btnAction.performClick()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ViewActivity::class.java.name, intent.component!!.className)
        val item = startedItem(intent)
        assertEquals("internal_performance_pop_details", item.navigationDestination)
        assertEquals("Possibility of Passing", item.name)
        // The levels travel in the item's extra bundle as Parcelables. Only the second level
        // carries a state, with confidence 62.
        val levels = item.extraBundle.getParcelableArrayList<PopReadinessLevelAsset>("key_readiness_levels")!!
        assertEquals(listOf(null, 62, null, null), levels.map { it.popReadinessState?.confidence })
        // The levels are plain data: the bundle that carries them holds no file descriptors.
        assertFalse(item.extraBundle.hasFileDescriptors())
    }

    @Test
    fun withoutInsightsTheLevelsAreLockedAndTheActionButtonHandsTheQuestionsItemToNavigation() {
        syncContent()
        // A state whose level id is 99 leaves the widget in its initial state: the initial group
        // shows and every bar and name is dimmed.
        sendState(registerActiveUser(context), levelId = 99)
        val (activity, widget) = showPopWidget(context)

        assertEquals(View.VISIBLE, widget.initialStateGroup.visibility)
        assertTrue(levels(widget).all { it.bar.alpha == 0.2f && it.name.alpha == 0.1f })
        assertEquals(context.getString(R.string.performance_pop_answer_questions), widget.btnAction.text.toString())

        widget.btnAction.performClick()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ViewActivity::class.java.name, intent.component!!.className)
        // Without insights, the button hands navigation an item whose destination is questions.
        assertEquals("questions", startedItem(intent).navigationDestination)
    }

    @Test
    fun theProgressIsTheRoundedPercentage() {
        syncContent()
        sendState(registerActiveUser(context), levelId = 2, progress = 3, total = 8)
        val widget = showPopWidget(context).second

        // 3 of 8 is 37.5%, which is rounded up to 38 rather than truncated to 37.
        assertEquals(38, widget.progressBar.progress)
        assertEquals("3/8", widget.progressNumber.text.toString())
    }

    @Test
    fun theBarsGrowEvenlyFromTheMinimumToTheMaximumHeight() {
        syncContent()
        registerActiveUser(context)
        val heights = levels(showPopWidget(context).second).map { it.bar.layoutParams.height }

        val min = context.resources.getDimensionPixelSize(R.dimen.performance_pop_level_height_min)
        val max = context.resources.getDimensionPixelSize(R.dimen.performance_pop_level_height_max)
        // Integer division. The last bar is set to max exactly rather than min plus three steps.
        // For example, with min 10 and max 21, step is 3 and the heights are 10, 13, 16 and 21.
        val step = (max - min) / 3
        assertEquals(listOf(min, min + step, min + 2 * step, max), heights)
    }

    @Test
    fun theCurrentLevelIsTheOneTheStateNames() {
        syncContent()
        // With level id 4, the fourth level, Exam Ready, becomes current and shows the 90%
        // confidence that sendState posted.
        sendState(registerActiveUser(context), levelId = 4)
        val widget = showPopWidget(context).second

        assertEquals("Exam Ready", stateCard(widget).title.text.toString())
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.VISIBLE), levels(widget).map { it.confidence.visibility })
        assertEquals("90% confidence", levels(widget)[3].confidence.text.toString())
    }
}
