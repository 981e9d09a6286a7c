package com.qualadex.android.viewmodel

import android.content.Context
import com.google.gson.annotations.Expose
import com.qualadex.android.AssetFactory
import com.qualadex.android.model.NavigationItemAsset
import com.qualadex.android.network.NetworkClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.parcelize.Parcelize

/**
 * The social-proof figures of the catalog page a navigation item shows (the item's resource id),
 * as the server counts them for the page.
 */
class CatalogPageSocialProofViewModel : BaseViewModel<ArrayList<CatalogPageSocialProofViewModel.SocialProofItem>>() {

    override var repository: Repository<ArrayList<SocialProofItem>>? = null

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    fun setNavigationItemAsset(navigationItemAsset: NavigationItemAsset) {
        repository = RepositoryImpl(navigationItemAsset.resourceId)
    }

    /** One figure: what it counts and its value. */
    class SocialProofItem {
        @Expose
        @JvmField
        var display_name: String? = null

        @Expose
        @JvmField
        var value: String? = null
    }

    @Parcelize
    class RepositoryImpl(private val catalogPageId: Int) : Repository<ArrayList<SocialProofItem>> {

        /** Never null: without an answer there are no figures, and the page shows none. */
        override suspend fun getData(context: Context): ArrayList<SocialProofItem> {
            val response = NetworkClient.Builder(context)
                .method(NetworkClient.Method.GET)
                .url("https://api.example/api/v3/catalog_pages/$catalogPageId/social_proof")
                .buildAndRunSynchronously()
            if (!response.successful) {
                return arrayListOf()
            }
            return AssetFactory.createAssetsFromResponse(SocialProofItem::class.java, response.content).assets
        }
    }
}
