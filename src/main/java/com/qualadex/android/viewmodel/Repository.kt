package com.qualadex.android.viewmodel

import android.content.Context
import android.os.Parcelable

/**
 * Where a [BaseViewModel] gets its data. Implementations are Parcelable so a fragment can keep
 * its repository in its arguments and hand it to the view model again after recreation.
 */
interface Repository<T> : Parcelable {

    /** Loads the data; called off the main thread, on the view model's dispatcher. */
    suspend fun getData(context: Context): T?
}
