package com.qualadex.android.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The root of every model the app parcels: subclasses write their own fields.
 */
open class Asset : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }
}
