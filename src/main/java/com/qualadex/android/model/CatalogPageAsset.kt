package com.qualadex.android.model

import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.qualadex.android.annotation.Api
import com.qualadex.android.provider.DatabaseContract

/**
 * A page of the catalog of add-ons.
 */
@Api(path = "catalog_pages")
class CatalogPageAsset : BaseAsset {
    // region Fields
    @Expose
    var title: String? = null
    // endregion Fields

    // region Overriding Functions
    override val contentValues: ContentValues
        get() {
            val values = super.contentValues
            values.put("title", title)
            return values
        }

    override val databaseUri: Uri
        get() = DatabaseContract.CatalogPages.CONTENT_URI

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(title)
    }
    // endregion Overriding Functions

    // region Constructors
    constructor() : super()

    constructor(cursor: Cursor) : super(cursor) {
        title = readString(cursor, "title")
    }

    constructor(parcel: Parcel) : super(parcel) {
        title = parcel.readString()
    }
    // endregion Constructors

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CatalogPageAsset> = object : Parcelable.Creator<CatalogPageAsset> {
            override fun createFromParcel(source: Parcel): CatalogPageAsset = CatalogPageAsset(source)

            override fun newArray(size: Int): Array<CatalogPageAsset?> = arrayOfNulls(size)
        }

        @JvmField
        val PROJECTION = arrayOf("id", "title")
    }
}
