/*
 * Looks up one content source by id and returns the first matching row as a ContentSourceAsset, or
 * null when no row matches.
 */
package com.qualadex.android.viewmodel

import android.content.Context
import com.qualadex.android.model.ContentSourceAsset
import com.qualadex.android.provider.DatabaseContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.parcelize.Parcelize

/**
 * A content source loaded from the database. [setContentSourceId] comes before [loadData].
 */
class ContentSourceViewModel : BaseViewModel<ContentSourceAsset>() {

    override var repository: Repository<ContentSourceAsset>? = null
        /**
         * Only setContentSourceId replaces the repository, so a load before it posts null.
         */
        private set

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    fun setContentSourceId(contentSourceId: Int) {
        // A second call replaces the id for the next load.
        repository = RepositoryImpl(contentSourceId)
    }

    @Parcelize
    class RepositoryImpl(private val contentSourceId: Int) : Repository<ContentSourceAsset> {

        override suspend fun getData(context: Context): ContentSourceAsset? =
            context.contentResolver.query(DatabaseContract.ContentSources.CONTENT_URI, ContentSourceAsset.PROJECTION,
                "id = ?", arrayOf(contentSourceId.toString()), null)?.use {
                // use closes the cursor; a null cursor also yields null.
                if (it.moveToFirst()) ContentSourceAsset(it) else null
            }
    }
}
