package com.qualadex.android.viewmodel

import android.content.Context
import com.qualadex.android.AssetHelper
import com.qualadex.android.Debug
import com.qualadex.android.model.FlashcardAsset
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.parcelize.Parcelize

/**
 * A flashcard loaded from the database for a screen (the navigation destination it is loaded for),
 * with its answers and state when asked for. [setArguments] comes before [loadData].
 */
class FlashcardAssetViewModel : BaseViewModel<FlashcardAsset>() {

    override var repository: Repository<FlashcardAsset>? = null
        private set

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    fun setArguments(flashcardId: Int, categoryId: Int, destination: String?, loadAnswers: Boolean, loadState: Boolean) {
        repository = RepositoryImpl(flashcardId, categoryId, destination, loadAnswers, loadState)
    }

    @Parcelize
    class RepositoryImpl(
        private val flashcardId: Int,
        private val categoryId: Int,
        private val destination: String?,
        private val loadAnswers: Boolean,
        private val loadState: Boolean
    ) : Repository<FlashcardAsset> {

        override suspend fun getData(context: Context): FlashcardAsset? {
            Debug.v("flashcardId: %d, categoryId: %d, destination: %s", flashcardId, categoryId, destination)
            return AssetHelper.loadFlashcard(context, flashcardId, categoryId, loadAnswers, loadState, false, false)
        }
    }
}
