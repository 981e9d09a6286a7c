/*
 * Shows the details of one readiness level: the current level's description, next step, target
 * scores and an expandable FAQ list. onCreate reads the repository and level list from the
 * arguments, builds the FAQ adapter and subscribes to the view model. onResume reloads the FAQs
 * each time, and every emission replaces the adapter's list. onViewCreated fills the static views
 * from the first level that carries a state. The view model is created lazily and its extras read
 * `repository`, so its first access must come after onCreate assigns that field.
 */
package com.qualadex.android.fragment

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.qualadex.android.ChecklistHelper
import com.qualadex.android.LessonHelper
import com.qualadex.android.R
import com.qualadex.android.Utils
import com.qualadex.android.analytics.Analytics
import com.qualadex.android.databinding.FragmentPerformancePopDetailsBinding
import com.qualadex.android.databinding.PerformancePopFaqBinding
import com.qualadex.android.dialog.CustomDialogFragment
import com.qualadex.android.model.App
import com.qualadex.android.model.NavigationItemAsset
import com.qualadex.android.model.PopReadinessFaqAsset
import com.qualadex.android.model.PopReadinessLevelAsset
import com.qualadex.android.ui.RecyclerViewListDivider
import com.qualadex.android.viewholder.ViewHolderBinder
import com.qualadex.android.viewmodel.PerformancePopFaqsViewModel

@Suppress("DEPRECATION")
class PerformancePopDetailsFragment : BaseBindingFragment<FragmentPerformancePopDetailsBinding>(FragmentPerformancePopDetailsBinding::inflate) {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            navigationItemAsset: NavigationItemAsset,
            repository: PerformancePopFaqsViewModel.RepositoryImpl = PerformancePopFaqsViewModel.RepositoryImpl()
        ) = PerformancePopDetailsFragment().apply {
            arguments = bundleOf(
                "key_navigation_item_asset" to navigationItemAsset,
                ARGS_REPOSITORY to repository
            )
        }

        /**
         * Key that onCreate looks up in the navigation item's extraBundle to get the level list;
         * it is public so that other code can fill that bundle.
         */
        const val KEY_READINESS_LEVELS = "key_readiness_levels"

        private const val ARGS_REPOSITORY = "args_performance_pop_details_repository"
    }

    /**
     * Lists FAQ rows whose answers expand and collapse. The expanded flag lives on each
     * PopReadinessFaqAsset, not in the holder, so it survives recycling and rebinding.
     */
    class FaqsAdapter(context: Context) : RecyclerView.Adapter<FaqsAdapter.FaqHolder>() {

        /**
         * Assigning a new list triggers a full refresh. Changing the current list in place sends
         * no notification.
         */
        var popReadinessFaqAssets = arrayListOf<PopReadinessFaqAsset>()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        private val layoutInflater = LayoutInflater.from(context)

        override fun getItemCount() = popReadinessFaqAssets.size

        /**
         * The holder looks up its own item through bindingAdapterPosition, which equals `position`
         * during this call.
         */
        override fun onBindViewHolder(holder: FaqHolder, position: Int) = holder.bind()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqHolder {
            val binding = PerformancePopFaqBinding.inflate(layoutInflater, parent, false)
            return FaqHolder(binding)
        }

        inner class FaqHolder(val binding: PerformancePopFaqBinding) : RecyclerView.ViewHolder(binding.root),
            ViewHolderBinder {

            override fun bind() {
                val popReadinessFaqAsset = popReadinessFaqAssets[bindingAdapterPosition]

                binding.question.text = popReadinessFaqAsset.question
                binding.answer.text = popReadinessFaqAsset.answer

                // Applies the stored state without animation, so a recycled row shows the correct
                // height for its new FAQ at once.
                toggleExpanded(popReadinessFaqAsset, false)

                // The listener captures this bind's asset; the next bind replaces the listener.
                binding.root.setOnClickListener {
                    toggleExpanded(popReadinessFaqAsset, true)
                }
            }

            /**
             * animateAnswer also marks a user tap: only then is the stored flag flipped, and the
             * icon and height follow the resulting state.
             */
            private fun toggleExpanded(popReadinessFaqAsset: PopReadinessFaqAsset, animateAnswer: Boolean) {
                if (animateAnswer) {
                    popReadinessFaqAsset.isExpanded = !popReadinessFaqAsset.isExpanded
                }

                binding.expandAnswer.setImageResource(if (popReadinessFaqAsset.isExpanded) R.drawable.ic_circle_minus else R.drawable.ic_circle_plus)
                // for a11y
                binding.expandAnswer.contentDescription = if (popReadinessFaqAsset.isExpanded) "expanded" else "collapsed"

                // The answer is hidden by capping maxHeight rather than by changing visibility, so
                // the height can be animated.
                binding.answer.apply {
                    if (animateAnswer) {
                        // Measures at the current width, exactly, with an unbounded height to get
                        // the answer's full text height; for example, text needing 120px animates
                        // from 0 to 120.
                        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        val (start, end) = if (popReadinessFaqAsset.isExpanded) {
                            // The cap is lifted before measuring so that the old cap of 0 does not
                            // limit the measured height.
                            maxHeight = Int.MAX_VALUE
                            measure(widthMeasureSpec, heightMeasureSpec)
                            0 to measuredHeight
                        } else {
                            // Collapsing starts from the height now on screen, for example 120 to
                            // 0, and the cap is pinned to it first so that nothing jumps.
                            maxHeight = height
                            maxHeight to 0
                        }
                        // Each animation frame writes the interpolated value into maxHeight; the
                        // duration comes from an integer resource in milliseconds.
                        ValueAnimator.ofInt(start, end)
                            .setDuration(context.resources.getInteger(R.integer.animation_duration).toLong())
                            .apply { addUpdateListener { maxHeight = animatedValue as Int } }
                            .start()
                    } else {
                        // Int.MAX_VALUE means no cap, so the answer shows in full.
                        maxHeight = if (popReadinessFaqAsset.isExpanded) Int.MAX_VALUE else 0
                    }
                }
            }
        }
    }

    /**
     * Built on first access; extrasProducer reads `repository`, which must already be assigned
     * (see onCreate).
     */
    private val performancePopFaqsViewModel by viewModels<PerformancePopFaqsViewModel>(
        extrasProducer = { PerformancePopFaqsViewModel.creationExtras(repository) },
        factoryProducer = { PerformancePopFaqsViewModel.Factory }
    )

    private lateinit var repository: PerformancePopFaqsViewModel.RepositoryImpl
    private lateinit var popReadinessLevelAssets: ArrayList<PopReadinessLevelAsset>

    private lateinit var faqsAdapter: FaqsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to a new RepositoryImpl when the arguments carry none.
        repository = arguments.getParcelable(ARGS_REPOSITORY, PerformancePopFaqsViewModel.RepositoryImpl())
        // If the list is missing, an empty list is used; the level block in onViewCreated then
        // does nothing.
        popReadinessLevelAssets = navigationItemAsset.extraBundle.getParcelableArrayList(KEY_READINESS_LEVELS, PopReadinessLevelAsset::class.java, arrayListOf())

        // Created once per fragment, so it outlives view recreation and keeps its current list.
        faqsAdapter = FaqsAdapter(activityContext)

        // Every emission replaces the FAQ list and toggles the FAQ section's visibility.
        performancePopFaqsViewModel.data.observe(this) { updateFaqs(it) }

        // The analytics event and checklist action fire once per onCreate, not on every resume.
        Analytics.trackEvent(activityContext, getString(R.string.event_pop_viewed_insights_screen))
        ChecklistHelper.completedChecklistAction(activityContext, "Review Possibility of Passing")
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, so the FAQs are fetched again after returning to this screen.
        performancePopFaqsViewModel.loadData(activityContext)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(navigationItemAsset.name)

        binding.apply {
            // The state card receives the whole list, including levels without a state.
            stateCard.popReadinessLevelAssets = popReadinessLevelAssets

            faqsRecyclerView.apply {
                addItemDecoration(RecyclerViewListDivider(activityContext))
                adapter = faqsAdapter
            }

            // The first level with a non-null state is treated as the current one. If there is
            // none, the views below keep their layout defaults.
            popReadinessLevelAssets.firstOrNull { it.popReadinessState != null }?.let { popReadinessLevelAsset ->
                val popReadinessState = popReadinessLevelAsset.popReadinessState!!

                // Both spans are set before the description is appended, so they cover only the
                // "Name: " prefix; for "Ready: " that is 0..7. Because the end is exclusive, text
                // appended later is not styled.
                description.text = SpannableStringBuilder("${popReadinessLevelAsset.name}: ").apply {
                    setSpan(
                        TypefaceSpan(
                            Utils.createTypeface(
                                null,
                                description.resources.getInteger(R.integer.font_weight_semi_bold),
                                false
                            )
                        ),
                        0,
                        length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    try {
                        // a missing color code leaves the level name uncolored
                        popReadinessLevelAsset.colorCodeHex?.let {
                            setSpan(
                                ForegroundColorSpan(Color.parseColor(it)),
                                0,
                                length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    } catch (_: Exception) {
                        // an invalid color code leaves the level name uncolored
                    }

                    append(popReadinessLevelAsset.description)
                }

                // `isBlank() != false` is true for both null and blank values, so the card shows
                // only when there is non-blank text.
                nextStepCard.visibility = if (popReadinessLevelAsset.nextStepDescription?.isBlank() != false) View.GONE else View.VISIBLE

                nextStepDescription.text = popReadinessLevelAsset.nextStepDescription

                answerQuestions.apply {
                    // Uses the primary text color in night mode and the secondary brand color
                    // otherwise; the label and its icon tint share that color.
                    val color = resources.getColor(if (Utils.isNightModeActive(activityContext)) R.color.day_night_text_primary else R.color.day_night_brand_secondary, null)

                    setTextColor(color)
                    compoundDrawableTintList = ColorStateList.valueOf(color)
                    setOnClickListener {
                        // Relies on activityContext being an Activity.
                        LessonHelper.navigateToQuestionsImmediately(activityContext as Activity)

                        Analytics.trackEvent(activityContext, getString(R.string.event_pop_tapped_answer_questions))
                    }
                }

                // Each target row is hidden when its value is null or blank. The text below is
                // still set in that case, but it is not visible.
                targetsGroup.visibility = if (popReadinessState.targetPracticeQuestions.isNullOrBlank()) View.GONE else View.VISIBLE

                taggedPracticeQuestionsValue.text = getString(R.string.performance_pop_target_practice_question_score, popReadinessState.targetPracticeQuestions)

                simulationScoreGroup.visibility = if (popReadinessState.targetSimulationScore.isNullOrBlank()) View.GONE else View.VISIBLE

                simulationScoreValue.text = getString(R.string.performance_pop_target_simulated_exam_score, popReadinessState.targetSimulationScore)

                // Simulation scores are explained in a dialog that closes only through its button,
                // since the close icon is hidden.
                simulationInfo.setOnClickListener {
                    CustomDialogFragment.Builder(activityContext)
                        .setTitle(R.string.performance_pop_desktop_only)
                        .setSubTitle(R.string.performance_pop_desktop_only_description)
                        .setPositiveButton(R.string.okay) { dialog, _ -> dialog.dismiss() }
                        .setTextGravity(Gravity.START)
                        .setCloseIconVisibility(false)
                        .create()
                        .show()

                    Analytics.trackEvent(activityContext, getString(R.string.event_pop_viewed_sim_info))
                }

                // Chooses the practice-questions-only wording when there is no simulation target,
                // and inserts the product name in either case.
                targetsDescription.text = getString(
                    if (popReadinessState.targetSimulationScore.isNullOrBlank()) R.string.performance_pop_targets_for_success_description_pqs_only else R.string.performance_pop_targets_for_success_description,
                    App.getInstance(activityContext).productName
                )
            }
        }
    }

    /**
     * Null data clears the list, and an empty list hides the whole FAQ section.
     */
    private fun updateFaqs(data: PerformancePopFaqsViewModel.Data?) {
        faqsAdapter.popReadinessFaqAssets = data?.popReadinessFaqAssets ?: arrayListOf()
        binding.faqsGroup.visibility = if (faqsAdapter.popReadinessFaqAssets.isEmpty()) View.GONE else View.VISIBLE
    }
}
