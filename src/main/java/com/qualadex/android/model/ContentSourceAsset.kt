/*
 * Maps a content source, holding just a name, between JSON, its content_sources row and a Parcel.
 * The name follows BaseAsset's id and type in the parcel and sits beside id in the row, and
 * PROJECTION names exactly those two columns.
 */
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
 * Where a piece of content comes from (a publisher or a reference work), shown with its attachments.
 */
@Api(path = "content_sources")
class ContentSourceAsset : BaseAsset {
    // region Fields
    @Expose
    var name: String? = null
    // endregion Fields

    // region Overriding Functions
    override val contentValues: ContentValues
        get() {
            val values = super.contentValues
            values.put("name", name)
            return values
        }

    override val databaseUri: Uri
        get() = DatabaseContract.ContentSources.CONTENT_URI

    /**
     * The name is written last, after super's id and type, matching the read order in the Parcel
     * constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(name)
    }
    // endregion Overriding Functions

    // region Constructors
    constructor() : super()

    constructor(cursor: Cursor) : super(cursor) {
        // Stays null when the cursor has no name column, since readString yields null for a
        // missing column.
        name = readString(cursor, "name")
    }

    constructor(parcel: Parcel) : super(parcel) {
        name = parcel.readString()
    }
    // endregion Constructors

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentSourceAsset> = object : Parcelable.Creator<ContentSourceAsset> {
            override fun createFromParcel(source: Parcel): ContentSourceAsset = ContentSourceAsset(source)

            override fun newArray(size: Int): Array<ContentSourceAsset?> = arrayOfNulls(size)
        }

        @JvmField
        val PROJECTION = arrayOf("id", "name")
    }
}
