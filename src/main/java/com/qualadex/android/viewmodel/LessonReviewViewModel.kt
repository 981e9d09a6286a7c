/*
 * Loads one lesson for review, fills in its count of correct cards and its average time per card,
 * and can also load the lesson that follows it. loadData stores the lesson id and the next-lesson
 * flag on the repository, then starts loading through onLoadData. RepositoryImpl.getData reads
 * those stored values. The factory takes its repository from creation extras, so callers build
 * those extras with creationExtras and pass them together with getFactory.
 */
package com.qualadex.android.viewmodel

import android.content.Context
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.qualadex.android.LessonHelper
import com.qualadex.android.model.LessonAsset
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlin.math.roundToInt
import kotlin.properties.Delegates

class LessonReviewViewModel(
    override val repository: Repository<Data>?,
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseViewModel<LessonReviewViewModel.Data>() {

    /**
     * The cast throws if the view model was created with a null repository or with a different
     * Repository type.
     */
    fun loadData(context: Context, lessonId: Int, loadNextLesson: Boolean) {
        (repository as RepositoryImpl).apply {
            this.lessonId = lessonId
            this.loadNextLesson = loadNextLesson
        }

        onLoadData(context)
    }

    data class Data(
        val currentLessonAsset: LessonAsset?,
        var nextLessonAsset: LessonAsset?
    )

    @Parcelize
    class RepositoryImpl : Repository<Data> {
        /**
         * Reading either notNull property before it has been assigned throws
         * IllegalStateException, so getData depends on loadData running first. Both properties are
         * also left out of the parcel, so they are not restored after unparcelling.
         */
        @IgnoredOnParcel
        var lessonId by Delegates.notNull<Int>()

        @IgnoredOnParcel
        var loadNextLesson by Delegates.notNull<Boolean>()

        override suspend fun getData(context: Context): Data {
            return LessonHelper.loadLesson(context, lessonId).let { currentLessonAsset ->
                currentLessonAsset?.apply {
                    // Cards whose correct value is null or false are not counted.
                    correctCount = flashcardAssets.count { it.correct == true }

                    // Mean seconds per card, rounded. For example, times 10, 20 and 25 give 55/3 =
                    // 18.33, which rounds to 18. A lesson without cards averages 0.
                    averageTime = if (flashcardAssets.isEmpty()) 0 else (flashcardAssets.sumOf { it.timeInSeconds }.toFloat() / flashcardAssets.count()).roundToInt()
                }

                // The next lesson is loaded only when it was asked for and the current lesson was
                // found. Otherwise it is null.
                Data(currentLessonAsset,
                    if (loadNextLesson && currentLessonAsset != null) {
                        LessonHelper.loadNextLesson(context, currentLessonAsset)
                    } else null)
            }
        }
    }

    companion object {
        private val CREATION_EXTRAS_REPOSITORY = object : CreationExtras.Key<RepositoryImpl> {}

        /**
         * Reads the repository stored under the private key. Extras built without creationExtras
         * give the view model a null repository.
         */
        private val Factory = viewModelFactory {
            initializer {
                LessonReviewViewModel(this[CREATION_EXTRAS_REPOSITORY])
            }
        }

        fun getFactory() = Factory

        fun creationExtras(repository: RepositoryImpl) = MutableCreationExtras().apply {
            set(CREATION_EXTRAS_REPOSITORY, repository)
        }
    }
}
