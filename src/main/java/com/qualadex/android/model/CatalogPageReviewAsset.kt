/*
 * Maps one review of a catalog page between JSON, its catalog_page_reviews row and a Parcel, tied
 * to the page by catalogPageId. Every field goes through the cursor constructor, contentValues and
 * both parcel paths in one fixed order after BaseAsset's id and type, and PROJECTION names the
 * same columns that contentValues writes.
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
 * A review of a catalog page's add-on; its date is the API's ISO time (e.g. 2024-03-15T10:00:00.000Z).
 */
@Api(path = "catalog_page_reviews")
class CatalogPageReviewAsset : BaseAsset {
    // region Fields
    @SerializedName("catalog_page_id")
    @Expose
    var catalogPageId: Int = 0

    @Expose
    var title: String? = null

    /**
     * Kept as the raw string the JSON carries; nothing here parses or checks it, so a malformed
     * date is stored and parceled as is.
     */
    @SerializedName("review_date")
    @Expose
    var reviewDate: String? = null

    @SerializedName("review_text")
    @Expose
    var reviewText: String? = null

    @SerializedName("by_line")
    @Expose
    var byLine: String? = null

    /**
     * The JSON key is order but the column written and read is sort_order; a missing column reads
     * as 0.
     */
    @SerializedName("order")
    @Expose
    var sortOrder: Int = 0
    // endregion Fields

    // region Overriding Functions
    override val contentValues: ContentValues
        get() {
            // Building on super keeps the id key, which BaseAsset's insert operation sends along
            // with these columns.
            val values = super.contentValues
            values.put("catalog_page_id", catalogPageId)
            values.put("title", title)
            values.put("review_date", reviewDate)
            values.put("review_text", reviewText)
            values.put("by_line", byLine)
            values.put("sort_order", sortOrder)
            return values
        }

    override val databaseUri: Uri
        get() = DatabaseContract.CatalogPageReviews.CONTENT_URI

    /**
     * This order is the contract with the Parcel constructor below: id and type come first through
     * super, then these six fields in the same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(catalogPageId)
        dest.writeString(title)
        dest.writeString(reviewDate)
        dest.writeString(reviewText)
        dest.writeString(byLine)
        dest.writeInt(sortOrder)
    }
    // endregion Overriding Functions

    // region Constructors
    constructor() : super()

    constructor(cursor: Cursor) : super(cursor) {
        catalogPageId = readInt(cursor, "catalog_page_id")
        title = readString(cursor, "title")
        reviewDate = readString(cursor, "review_date")
        reviewText = readString(cursor, "review_text")
        byLine = readString(cursor, "by_line")
        sortOrder = readInt(cursor, "sort_order")
    }

    constructor(parcel: Parcel) : super(parcel) {
        catalogPageId = parcel.readInt()
        title = parcel.readString()
        reviewDate = parcel.readString()
        reviewText = parcel.readString()
        byLine = parcel.readString()
        sortOrder = parcel.readInt()
    }
    // endregion Constructors

    companion object {
        /**
         * CatalogPageAsset passes this creator to createTypedArrayList to rebuild its reviewAssets
         * list.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CatalogPageReviewAsset> = object : Parcelable.Creator<CatalogPageReviewAsset> {
            override fun createFromParcel(source: Parcel): CatalogPageReviewAsset = CatalogPageReviewAsset(source)

            override fun newArray(size: Int): Array<CatalogPageReviewAsset?> = arrayOfNulls(size)
        }

        @JvmField
        val PROJECTION = arrayOf("id", "catalog_page_id", "title", "review_date", "review_text", "by_line", "sort_order")
    }
}
