/*
 * Queries the asset-views table for one asset id and type and returns the first matching row as an
 * AssetViewAsset, or null. Until setAssetIdAndType runs the repository is null, so a load posts
 * null.
 */
package com.qualadex.android.viewmodel

import android.content.Context
import com.qualadex.android.model.AssetViewAsset
import com.qualadex.android.provider.DatabaseContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.parcelize.Parcelize

/**
 * The active user's asset-view record of an asset, loaded from the database.
 * [setAssetIdAndType] comes before [loadData].
 */
class AssetViewViewModel : BaseViewModel<AssetViewAsset>() {

    override var repository: Repository<AssetViewAsset>? = null
        /**
         * Only setAssetIdAndType replaces the repository.
         */
        private set

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    fun setAssetIdAndType(assetId: Int, assetType: String?) {
        // A null type becomes the empty string, so the query then matches rows whose asset_type is
        // empty.
        repository = RepositoryImpl(assetId, assetType.orEmpty())
    }

    @Parcelize
    class RepositoryImpl(private val assetId: Int, private val assetType: String) : Repository<AssetViewAsset> {

        override suspend fun getData(context: Context): AssetViewAsset? =
            context.contentResolver.query(DatabaseContract.AssetViews.CONTENT_URI, AssetViewAsset.PROJECTION,
                "asset_id = ? AND asset_type = ?", arrayOf(assetId.toString(), assetType), null)?.use {
                // use closes the cursor. A null cursor or an empty result both make getData return
                // null.
                if (it.moveToFirst()) AssetViewAsset(it) else null
            }
    }
}
