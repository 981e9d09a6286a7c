package com.qualadex.android.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.qualadex.android.ApiAssetDeserializer
import com.qualadex.android.AssetHelper
import com.qualadex.android.UserHelper
import com.qualadex.android.annotation.Api
import com.qualadex.android.model.PopReadinessLevelAsset
import com.qualadex.android.model.PopReadinessState
import com.qualadex.android.network.NetworkClient
import com.qualadex.android.provider.DatabaseContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.json.Json

// The API's responses carry more fields than PopReadinessState reads.
private val json = Json { ignoreUnknownKeys = true }

/**
 * View model for the pop readiness widget. The repository is nullable because the factory passes
 * whatever the creation extras hold.
 */
class WidgetPerformancePopViewModel(override val repository: Repository<Data>?,
                                    override val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseViewModel<WidgetPerformancePopViewModel.Data>() {

    companion object {
        /**
         * The key is matched by object identity, so the repository must be set with this same key
         * via creationExtras().
         */
        private val CREATION_EXTRAS_REPOSITORY = object : CreationExtras.Key<RepositoryImpl> {}

        // Factory for generating a view model while providing a repository via creation extras
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                // This yields null when the extras lack the key. The view model is then built
                // without a repository.
                WidgetPerformancePopViewModel(this[CREATION_EXTRAS_REPOSITORY])
            }
        }

        // Function for generating creation extras containing a repository
        fun creationExtras(repository: RepositoryImpl) = MutableCreationExtras().apply {
            set(CREATION_EXTRAS_REPOSITORY, repository)
        }
    }

    data class Data(val popReadinessLevelAssets: ArrayList<PopReadinessLevelAsset> = arrayListOf(),
                    val popReadinessState: PopReadinessState? = null)

    @Parcelize
    class RepositoryImpl : Repository<Data> {
        // Fetches the pop readiness state and loads the pop readiness levels from the
        // database and merges the pop readiness state into the levels, returning the final set
        override suspend fun getData(context: Context): Data {
            // The network state is fetched first so it can be attached to the matching level
            // during the database read.
            fetchPopReadinessState(context, json).let { popReadinessState ->
                return Data(loadPopReadinessLevels(context, popReadinessState), popReadinessState)
            }
        }

        // Attempt to fetch pop readiness state from API
        private fun fetchPopReadinessState(
            context: Context, json: Json
        ): PopReadinessState? {
            // Load our user asset
            val userAsset = AssetHelper.loadUser(context, UserHelper.getActiveUser(context))

            // Execute our request and short circuit on error (pop readiness state is optional)
            val response = NetworkClient.Builder(context)
                .method(NetworkClient.Method.GET)
                .url("https://backend.example/api/v3/" +
                        PopReadinessState::class.java.getAnnotation(Api::class.java)?.path.orEmpty())
                .userAsset(userAsset)
                .buildAndRunSynchronously()
            // A failed request yields no state. Levels still load, just without a state attached.
            if (!response.successful) {
                return null
            }

            // Decode the response and take the first state, ignoring parse errors
            return try {
                // Null content becomes empty input. Any decode failure ends in the catch, and only
                // the first decoded state is used.
                json.decodeFromString(
                    ApiAssetDeserializer(PopReadinessState.serializer()), response.content.orEmpty()
                ).assets.firstOrNull()
            } catch (exception: Exception) {
                null
            }
        }

        // Create a pop readiness level asset for each of the pop readiness levels
        private fun loadPopReadinessLevels(
            context: Context, popReadinessState: PopReadinessState?): ArrayList<PopReadinessLevelAsset> {
            // Load pop readiness levels from the db and add the level to our readiness levels data
            val popReadinessLevels = arrayListOf<PopReadinessLevelAsset>()
            // A null cursor skips the loop and returns an empty list. use() closes the cursor even
            // on exceptions.
            context.contentResolver.query(
                DatabaseContract.PopReadinessLevels.CONTENT_URI, PopReadinessLevelAsset.PROJECTION,
                null, null, "sort_order")?.use {
                // Rows arrive in sort_order, so the list keeps that order.
                while (it.moveToNext()) {
                    // Create a pop readiness level asset
                    val popReadinessLevelAsset = PopReadinessLevelAsset(it)
                    // If our level id matches our level id on the pop readiness state, set the pop readiness state on the level
                    popReadinessState?.let { state ->
                        if (popReadinessLevelAsset.id == state.popReadinessLevelId) {
                            // At most the levels whose id matches carry the state. If none match,
                            // the state appears only on Data.
                            popReadinessLevelAsset.popReadinessState = state
                        }
                    }
                    // Push level onto our set
                    popReadinessLevels.add(popReadinessLevelAsset)
                }
            }
            return popReadinessLevels
        }
    }
}
