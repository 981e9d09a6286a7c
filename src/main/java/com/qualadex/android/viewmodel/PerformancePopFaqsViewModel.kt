package com.qualadex.android.viewmodel

import android.content.Context
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.qualadex.android.model.PopReadinessFaqAsset
import com.qualadex.android.provider.DatabaseContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.parcelize.Parcelize

/**
 * The [com.qualadex.android.viewmodel.BaseViewModel] instance that contains the PoP readiness FAQ data.
 */
class PerformancePopFaqsViewModel(
    override val repository: Repository<Data>?,
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseViewModel<PerformancePopFaqsViewModel.Data>() {

    /**
     * The data holding the loaded [PopReadinessFaqAsset] instances.
     */
    data class Data(
        val popReadinessFaqAssets: ArrayList<PopReadinessFaqAsset> = arrayListOf()
    )

    /**
     * The [com.qualadex.android.viewmodel.Repository] implementation used to provide access to the
     * data for the [com.qualadex.android.viewmodel.PerformancePopFaqsViewModel].
     */
    @Parcelize
    class RepositoryImpl : Repository<Data> {

        /**
         * Never returns null: if the query yields no cursor, the result is an empty list with
         * nothing expanded.
         */
        override suspend fun getData(context: Context): Data? {
            // Load PoP FAQs
            val popReadinessFaqAssets = arrayListOf<PopReadinessFaqAsset>()
            // Rows are sorted by the "id" column, so the first FAQ, the one expanded below, is the
            // one with the lowest id.
            val cursor = context.contentResolver.query(
                DatabaseContract.PopReadinessFaqs.CONTENT_URI,
                PopReadinessFaqAsset.PROJECTION,
                null,
                null,
                "id"
            )
            // use closes the cursor even if building an asset throws.
            cursor?.use {
                while (it.moveToNext()) {
                    popReadinessFaqAssets.add(PopReadinessFaqAsset(it))
                }
            }
            // Expand the first one
            popReadinessFaqAssets.firstOrNull()?.expanded = true
            // Return the data
            return Data(popReadinessFaqAssets)
        }
    }

    companion object {

        // Private constant fields
        private val CREATION_EXTRAS_REPOSITORY = object : CreationExtras.Key<RepositoryImpl> {}

        /**
         * The factory instance, to be used to instantiate this [androidx.lifecycle.ViewModel],
         * with an associated [CreationExtras] instance.
         *
         * @see androidx.lifecycle.viewmodel.compose.viewModel
         */
        val Factory = viewModelFactory {
            initializer {
                // get returns null when the extras did not come from creationExtras, so the view
                // model is then built with a null repository.
                PerformancePopFaqsViewModel(get(CREATION_EXTRAS_REPOSITORY))
            }
        }

        /**
         * A builder function to create a custom [CreationExtras] instance.
         *
         * @return A [CreationExtras] instance.
         */
        fun creationExtras(repository: RepositoryImpl): CreationExtras {
            // The key is a private object matched by identity, so this builder is the only way to
            // supply the repository to Factory.
            return MutableCreationExtras().apply {
                // Set the repository
                set(CREATION_EXTRAS_REPOSITORY, repository)
            }
        }
    }
}
