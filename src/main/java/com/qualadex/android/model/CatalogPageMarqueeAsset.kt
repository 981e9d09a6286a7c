/*
 * Maps one marquee entry of a catalog page between JSON, its catalog_page_marquees row and a
 * Parcel, linked to its page by catalogPageId. The cursor constructor, contentValues,
 * writeToParcel and the Parcel constructor all handle the same five fields after BaseAsset's id,
 * and PROJECTION lists exactly the columns that contentValues writes.
 */
package com.qualadex.android.model

import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.qualadex.android.annotation.Api
import com.qualadex.android.provider.DatabaseContract

/**
 * A page of a catalog page's marquee: an image, a title and a text on what the add-on gives.
 */
@Api(path = "catalog_page_marquees")
class CatalogPageMarqueeAsset : BaseAsset {
    // region Fields
    @SerializedName("catalog_page_id")
    @Expose
    var catalogPageId: Int = 0

    @Expose
    var title: String? = null

    @Expose
    var text: String? = null

    @SerializedName("image_url")
    @Expose
    var imageUrl: String? = null

    /**
     * JSON calls this field order while the table column is sort_order, so the two names have to
     * be kept apart when either side changes.
     */
    @SerializedName("order")
    @Expose
    var sortOrder: Int = 0
    // endregion Fields

    // region Overriding Functions
    override val contentValues: ContentValues
        get() {
            val values = super.contentValues
            values.put("catalog_page_id", catalogPageId)
            values.put("title", title)
            values.put("text", text)
            values.put("image_url", imageUrl)
            values.put("sort_order", sortOrder)
            return values
        }

    override val databaseUri: Uri
        get() = DatabaseContract.CatalogPageMarquees.CONTENT_URI

    /**
     * Must write in exactly the order the Parcel constructor reads, since a Parcel carries no
     * field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(catalogPageId)
        dest.writeString(title)
        dest.writeString(text)
        dest.writeString(imageUrl)
        dest.writeInt(sortOrder)
    }
    // endregion Overriding Functions

    // region Constructors
    constructor() : super()

    constructor(cursor: Cursor) : super(cursor) {
        // Columns absent from the cursor read as 0 or null through BaseAsset's helpers, so a query
        // with a narrower projection still builds an entry, just with defaults.
        catalogPageId = readInt(cursor, "catalog_page_id")
        title = readString(cursor, "title")
        text = readString(cursor, "text")
        imageUrl = readString(cursor, "image_url")
        sortOrder = readInt(cursor, "sort_order")
    }

    constructor(parcel: Parcel) : super(parcel) {
        catalogPageId = parcel.readInt()
        title = parcel.readString()
        text = parcel.readString()
        imageUrl = parcel.readString()
        sortOrder = parcel.readInt()
    }
    // endregion Constructors

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CatalogPageMarqueeAsset> = object : Parcelable.Creator<CatalogPageMarqueeAsset> {
            override fun createFromParcel(source: Parcel): CatalogPageMarqueeAsset = CatalogPageMarqueeAsset(source)

            override fun newArray(size: Int): Array<CatalogPageMarqueeAsset?> = arrayOfNulls(size)
        }

        @JvmField
        val PROJECTION = arrayOf("id", "catalog_page_id", "title", "text", "image_url", "sort_order")
    }
}
