/*
 * Shows lessons as fixed-width cards, each with an optional widget icon, a name, a question count,
 * a description and one action button. Setting data replaces the whole list and redraws every
 * card. The button's label, checkmark and enabled state come from answeredCount, totalCount and
 * the card's position compared with data.currentLessonIndex. Tapping the button either resumes the
 * lesson or, once every question is answered, opens a review page through FragmentFactory.
 */
package com.qualadex.android.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.qualadex.android.AssetHelper
import com.qualadex.android.FragmentFactory
import com.qualadex.android.LessonHelper
import com.qualadex.android.R
import com.qualadex.android.Utils
import com.qualadex.android.databinding.LessonCardBinding
import com.qualadex.android.model.NavigationItemAsset
import com.qualadex.android.model.WidgetLessonConfig
import com.qualadex.android.viewholder.ViewHolderBinder
import com.qualadex.android.viewmodel.WidgetLessonsViewModel

class WidgetLessonsAdapter(context: Context, private val widgetLessonConfig: WidgetLessonConfig?) : RecyclerView.Adapter<WidgetLessonsAdapter.LessonViewHolder>() {

    private val layoutInflater = LayoutInflater.from(context)
    /**
     * The card width is 85% of the screen width at construction, so a 1080 px wide display gives
     * 918 px cards.
     */
    private val cardWidth = (context.resources.displayMetrics.widthPixels * 0.85).toInt()

    var data = WidgetLessonsViewModel.Data()
        set(value) {
            field = value
            // Each assignment rebinds every card without diffing.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return data.lessons.size
    }

    override fun onBindViewHolder(holder: LessonViewHolder, position: Int) {
        // bind takes no position and looks up its lesson through bindingAdapterPosition.
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonViewHolder {
        val binding = LessonCardBinding.inflate(layoutInflater, parent, false)

        // This replaces the width set in the inflated layout with the computed cardWidth.
        binding.root.layoutParams.width = cardWidth

        return LessonViewHolder(binding)
    }

    inner class LessonViewHolder(private val binding: LessonCardBinding) : RecyclerView.ViewHolder(binding.root), ViewHolderBinder {

        override fun bind() {
            val lesson = data.lessons[bindingAdapterPosition]

            // Icon
            val imagePreviewUrl = widgetLessonConfig
                ?.takeIf { it.iconAttachmentId != 0 }
                ?.let { AssetHelper.loadAttachment(binding.icon.context, it.iconAttachmentId) }
                ?.let { Utils.getImagePreviewUrl(binding.icon.context, it, 0) }
            // The URL is null when there is no config, when iconAttachmentId is 0, or when either
            // lookup returns null. A null or blank URL hides the icon.
            if (!imagePreviewUrl.isNullOrBlank()) {
                // The old drawable and any pending Glide request are cleared first, so a recycled
                // card cannot show the previous lesson's icon.
                binding.icon.setImageDrawable(null)
                Glide.with(binding.icon.context).clear(binding.icon)
                Glide.with(binding.icon.context).load(imagePreviewUrl).into(binding.icon)

                // Show icon
                binding.icon.visibility = View.VISIBLE
            } else {
                // Hide icon
                binding.icon.visibility = View.GONE
            }

            // Name
            binding.name.text = lesson.name

            // Question count
            binding.questionCount.text = binding.questionCount.context.getString(if (lesson.totalCount == 1) R.string.performance_x_question else R.string.performance_x_questions, lesson.totalCount)

            // Description
            binding.description.text = lesson.description

            // Show description?
            binding.description.visibility = if (!lesson.description.isNullOrBlank()) View.VISIBLE else View.GONE

            // Label
            val label = when {
                // Completion is checked first, so a lesson with totalCount 0 and answeredCount 0
                // shows "completed", not "begin".
                lesson.answeredCount == lesson.totalCount -> R.string.completed
                lesson.answeredCount == 0 -> R.string.begin
                else ->  R.string.continue_text
            }
            binding.button.setText(label)

            // Button checkmark icon
            binding.button.setIconResource(if (lesson.answeredCount == lesson.totalCount) R.drawable.ic_check_circle else 0)

            // Enable lessons up to the current lesson index
            // Disable lessons after it
            if (bindingAdapterPosition <= data.currentLessonIndex) {
                // Positions up to and including currentLessonIndex are enabled. With an index of
                // 2, cards 0 to 2 are tappable and card 3 onward is dimmed.
                binding.button.isEnabled = true

                // Full opacity
                binding.button.alpha = 1f
            } else {
                binding.button.isEnabled = false

                // Reduced opacity
                binding.button.alpha = 0.5f
            }

            // Click
            binding.button.setOnClickListener {
                // Start lesson?
                if (lesson.answeredCount < lesson.totalCount) {
                    // The lesson resumes from answeredCount, so with 3 of 10 questions answered it
                    // starts at 3.
                    LessonHelper.startLesson(binding.button.context, lesson, lesson.answeredCount)
                } else {
                    // Completed lesson: open it as a review navigation item
                    val navigationItem = NavigationItemAsset()
                    navigationItem.name = lesson.name
                    navigationItem.resourceId = lesson.id
                    // The button's context must be an Activity for the cast in the next call,
                    // otherwise that cast throws ClassCastException.
                    navigationItem.navigationDestination = "internal_lesson_review"

                    // Navigate to the lesson review page
                    FragmentFactory.setFragment(binding.button.context as Activity, navigationItem)
                }
            }
        }
    }
}
