/*
 * Shows a dashboard widget with readiness levels and progress toward the next update, and hides it
 * unless the view model supplies both level assets and a readiness state. onCreate reads the
 * repository from the arguments before the view model is first accessed, because the view model's
 * creation extras are built from that repository. loadData runs on each resume, and its results
 * reach updateViews through the LiveData observer. The action button opens a details screen when
 * any level has a state, and jumps to questions otherwise.
 */
package com.qualadex.android.fragment

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import com.qualadex.android.FragmentFactory
import com.qualadex.android.LessonHelper
import com.qualadex.android.R
import com.qualadex.android.Utils
import com.qualadex.android.analytics.Analytics
import com.qualadex.android.databinding.FragmentWidgetPerformancePopBinding
import com.qualadex.android.dialog.CustomDialogFragment
import com.qualadex.android.model.DashboardWidgetAsset
import com.qualadex.android.model.NavigationItemAsset
import com.qualadex.android.viewmodel.WidgetPerformancePopViewModel
import com.qualadex.android.viewmodel.WidgetPerformancePopViewModel.RepositoryImpl
import kotlin.math.roundToInt

class WidgetPerformancePopFragment : WidgetBaseFragment<FragmentWidgetPerformancePopBinding>(
    FragmentWidgetPerformancePopBinding::inflate
) {
    /**
     * Created lazily, and the extras lambda reads the lateinit repository, so first access must
     * follow its assignment in onCreate.
     */
    private val widgetPerformancePoPViewModel: WidgetPerformancePopViewModel by viewModels(
        extrasProducer = { WidgetPerformancePopViewModel.creationExtras(repository) },
        factoryProducer = { WidgetPerformancePopViewModel.Factory },
    )

    private lateinit var repository: RepositoryImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passes a new RepositoryImpl as the default for when the arguments hold none under this
        // key.
        repository = getParcelable(
            arguments,
            ARGS_REPOSITORY,
            RepositoryImpl(),
        )

        // Each value the view model emits re-renders the widget through updateViews.
        widgetPerformancePoPViewModel.data.observe(this, ::updateViews)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Renders the value already held, so cached data appears as soon as the view exists; a
        // null value hides the widget.
        updateViews(widgetPerformancePoPViewModel.data.value)
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the fragment resumes.
        widgetPerformancePoPViewModel.loadData(activityContext)
    }

    private fun updateViews(data: WidgetPerformancePopViewModel.Data?) {
        // All three conditions must hold, so a null state or an empty or null level list collapses
        // the whole widget to GONE.
        val show = data != null && !data.popReadinessLevelAssets.isNullOrEmpty() && data.popReadinessState != null
        binding.root.visibility = if (show) View.VISIBLE else View.GONE

        if (show) {
            // True once any readiness level has a state, i.e. insights are available
            val insightsAvailable = data.popReadinessLevelAssets.any { it.popReadinessState != null }

            binding.stateCard.popReadinessLevelAssets = data.popReadinessLevelAssets
            binding.initialStateGroup.visibility = if (!insightsAvailable) View.VISIBLE else View.GONE

            // The !! cannot fail here because show already required a non-null state.
            val popReadinessState = data.popReadinessState!!
            val progress = popReadinessState.nextUpdateProgress
            val total = popReadinessState.nextUpdateTotal
            // Percent is rounded, e.g. progress 3 of total 8 gives 37.5, shown as 38; a total of
            // zero or less yields 0 instead of dividing.
            binding.progressBar.progress = if (total > 0) ((progress.toFloat() / total) * 100).roundToInt() else 0
            binding.progressNumber.text = getString(R.string.progress_number_x_x, progress.toInt(), total.toInt())
            binding.info.setOnClickListener {
                CustomDialogFragment.Builder(activityContext)
                    .setTitle(R.string.performance_pop_info_title)
                    .setSubTitle(R.string.performance_pop_info_details)
                    .setPositiveButton(R.string.okay, { dialog, _ -> dialog.dismiss() })
                    .setTextGravity(Gravity.START)
                    .setCloseIconVisibility(false)
                    .create()
                    .show()
                // The event is tracked on every tap, after the dialog is shown.
                Analytics.trackEvent(activityContext, getString(R.string.event_pop_viewed_info))
            }

            val nightModeActive = Utils.isNightModeActive(activityContext)

            binding.btnAction.apply {
                // White styling applies only in the initial state outside night mode; every other
                // case gets blue, and the text color below follows the same condition.
                setBackgroundResource(
                    if (!insightsAvailable && !nightModeActive) R.drawable.btn_mastery_white else R.drawable.btn_mastery_blue
                )
                setTextColor(
                    resources.getColor(
                        if (!insightsAvailable && !nightModeActive) R.color.btn_mastery_text_dark else R.color.btn_mastery_text,
                        null,
                    )
                )
                text = if (insightsAvailable) {
                    getString(R.string.performance_pop_insights)
                } else {
                    getString(R.string.performance_pop_answer_questions)
                }
                setOnClickListener {
                    // insightsAvailable and data are captured from this render, and each
                    // updateViews call replaces the listener.
                    if (insightsAvailable) {
                        FragmentFactory.setFragment(
                            activityContext as Activity,
                            NavigationItemAsset().apply {
                                // The details screen receives the widget's name and the readiness
                                // levels under key_readiness_levels.
                                name = dashboardWidgetAsset.name
                                navigationDestination = "internal_performance_pop_details"
                                extraBundle.putParcelableArrayList(
                                    "key_readiness_levels",
                                    data.popReadinessLevelAssets,
                                )
                            },
                        )
                    } else {
                        LessonHelper.navigateToQuestionsImmediately(activityContext as Activity)
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            navigationItemAsset: NavigationItemAsset,
            dashboardWidgetAsset: DashboardWidgetAsset,
            repository: RepositoryImpl = RepositoryImpl(),
        ): WidgetPerformancePopFragment {
            return WidgetPerformancePopFragment().apply {
                setArguments(navigationItemAsset, dashboardWidgetAsset)
                // setArguments runs first; if arguments were still null, the safe call would skip
                // storing the repository and onCreate would fall back to a new default.
                arguments?.putParcelable(
                    ARGS_REPOSITORY,
                    repository,
                )
            }
        }

        /**
         * Shared by newInstance, which writes it, and onCreate, which reads it.
         */
        private const val ARGS_REPOSITORY = "args_performance_pop_repository"
    }
}
