package com.qualadex.android.viewmodel

import android.content.Context
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.qualadex.android.LessonHelper
import com.qualadex.android.R
import com.qualadex.android.model.LessonAsset
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.parcelize.Parcelize

/**
 * The [com.qualadex.android.viewmodel.BaseViewModel] instance that contains the lessons widget data.
 */
class WidgetLessonsViewModel(
    override val repository: Repository<Data>?,
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseViewModel<WidgetLessonsViewModel.Data>() {

    /**
     * The data holding the lessons shown by the widget.
     *
     * @property lessons The [ArrayList] of [LessonAsset] instances for this Class.
     * @property currentLessonIndex The current [LessonAsset] index, or -1 to
     * indicate there is no current [LessonAsset].
     */
    data class Data(
        val lessons: ArrayList<LessonAsset> = arrayListOf(),
        val currentLessonIndex: Int = -1
    )

    /**
     * The [com.qualadex.android.viewmodel.Repository] implementation used to provide access to the
     * data for the [com.qualadex.android.viewmodel.WidgetLessonsViewModel].
     */
    @Parcelize
    class RepositoryImpl : Repository<Data> {

        /**
         * The list holds the completed lessons, then the next lesson if one exists, then
         * placeholders. currentLessonIndex marks the next lesson, or the last completed one when
         * none is found.
         */
        override suspend fun getData(context: Context): Data? {
            val lessons = LessonHelper.loadLatestCompleteLessons(context)

            // With no completed lessons, a default LessonAsset stands in as the current lesson.
            var nextLesson = LessonHelper.loadNextLesson(
                context = context,
                currentLesson = lessons.lastOrNull() ?: LessonAsset()
            )

            if (nextLesson == null) {
                nextLesson = LessonHelper.fetchNextLesson(context)
            }

            if (nextLesson != null) {
                lessons.add(nextLesson)
            }

            // This must be read before the placeholders are appended, or it would point at a
            // placeholder. An empty list gives -1, matching the Data default.
            val currentLessonIndex = lessons.lastIndex

            // Without any lessons, return empty data and no placeholders
            if (lessons.isEmpty()) {
                return Data()
            }

            // Add placeholders for blank state
            for (i in 0 until PLACEHOLDER_LESSONS_COUNT) {
                // This reads the last element each pass, which is the previous placeholder after
                // the first pass. If the last lesson has sortOrder 5, the placeholders get 6, 7, 8
                // and 9.
                val sortOrder = lessons.last().sortOrder + 1

                LessonAsset().apply {
                    name = context.getString(R.string.placeholder_lesson_name, sortOrder)
                    description = context.getString(R.string.placeholder_lesson_description)
                    this.sortOrder = sortOrder
                    totalCount = PLACEHOLDER_LESSON_QUESTION_TOTAL
                }.run {
                    lessons.add(this)
                }
            }

            return Data(
                lessons = lessons,
                currentLessonIndex = currentLessonIndex
            )
        }
    }

    /**
     * Companion object to contain a factory implementation for creating
     * [com.qualadex.android.viewmodel.WidgetLessonsViewModel] instances.
     */
    companion object {

        // Private constant fields
        private val CREATION_EXTRAS_REPOSITORY = object : CreationExtras.Key<RepositoryImpl> {}
        /**
         * This sets how many placeholders follow the real lessons. Each placeholder reports the
         * question total below.
         */
        private const val PLACEHOLDER_LESSONS_COUNT = 4
        private const val PLACEHOLDER_LESSON_QUESTION_TOTAL = 10

        /**
         * The factory instance, to be used to instantiate this [androidx.lifecycle.ViewModel],
         * with an associated [CreationExtras] instance.
         *
         * @see androidx.lifecycle.viewmodel.compose.viewModel
         */
        val Factory = viewModelFactory {
            initializer {
                WidgetLessonsViewModel(get(CREATION_EXTRAS_REPOSITORY))
            }
        }

        /**
         * A builder function to create a custom [CreationExtras] instance.
         *
         * @return A [CreationExtras] instance.
         */
        fun creationExtras(repository: RepositoryImpl): CreationExtras {
            return MutableCreationExtras().apply {
                set(CREATION_EXTRAS_REPOSITORY, repository)
            }
        }
    }
}
