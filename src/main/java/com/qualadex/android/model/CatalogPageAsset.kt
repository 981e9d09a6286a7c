/*
 * Maps a catalog page between its JSON form, its catalog_pages row and a Parcel. The cursor
 * constructor and contentValues cover only the scalar columns in PROJECTION. The marquee, review
 * and receipt lists and the dashboard and purchase order ids never reach the row, so the caller
 * must fill them after loading, yet they do travel in the parcel. Through BaseAsset, two pages
 * with the same id are equal whatever their other fields hold.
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
 * A page of the catalog of add-ons, with its marquee and review assets. The page's add-on (the
 * dashboard it adds, the free purchase order that gives it and the user's receipts for that order)
 * is loaded with the page, not stored in its row.
 */
@Api(path = "catalog_pages")
class CatalogPageAsset : BaseAsset {
    // region Fields
    @Expose
    var title: String? = null

    @Expose
    var description: String? = null

    @SerializedName("hero_image_url")
    @Expose
    var heroImageUrl: String? = null

    @SerializedName("icon_url")
    @Expose
    var iconUrl: String? = null

    @Expose
    var rating: Float = 0f

    @SerializedName("enable_button_text")
    @Expose
    var enableButtonText: String? = null

    var marqueeAssets: ArrayList<CatalogPageMarqueeAsset> = arrayListOf()

    var reviewAssets: ArrayList<CatalogPageReviewAsset> = arrayListOf()

    /**
     * Like the lists, this and purchaseOrderId are neither exposed to Gson nor stored, so a page
     * read from JSON or the database has 0 here until the caller sets it.
     */
    var appDashboardId: Int = 0

    var purchaseOrderId: Int = 0

    var purchaseReceiptAssets: ArrayList<PurchaseReceiptAsset> = arrayListOf()
    // endregion Fields

    // region Overriding Functions
    override val contentValues: ContentValues
        get() {
            // Starts from BaseAsset's values so the id column is always included; each key must
            // match a name in PROJECTION for the row to read back.
            val values = super.contentValues
            values.put("title", title)
            values.put("description", description)
            values.put("hero_image_url", heroImageUrl)
            values.put("icon_url", iconUrl)
            values.put("rating", rating)
            values.put("enable_button_text", enableButtonText)
            return values
        }

    override val databaseUri: Uri
        get() = DatabaseContract.CatalogPages.CONTENT_URI

    /**
     * The write order here is the parcel's format: the Parcel constructor reads the same fields in
     * this sequence after BaseAsset's id and type, so a new field goes at the same spot in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(heroImageUrl)
        dest.writeString(iconUrl)
        dest.writeFloat(rating)
        dest.writeString(enableButtonText)
        dest.writeTypedList(marqueeAssets)
        dest.writeTypedList(reviewAssets)
        dest.writeInt(appDashboardId)
        dest.writeInt(purchaseOrderId)
        dest.writeTypedList(purchaseReceiptAssets)
    }
    // endregion Overriding Functions

    // region Constructors
    constructor() : super()

    constructor(cursor: Cursor) : super(cursor) {
        title = readString(cursor, "title")
        description = readString(cursor, "description")
        heroImageUrl = readString(cursor, "hero_image_url")
        iconUrl = readString(cursor, "icon_url")
        // BaseAsset has no float helper, so its missing-column rule is repeated inline: with no
        // rating column the page keeps 0f.
        rating = cursor.getColumnIndex("rating").let { if (it != -1) cursor.getFloat(it) else 0f }
        enableButtonText = readString(cursor, "enable_button_text")
    }

    constructor(parcel: Parcel) : super(parcel) {
        title = parcel.readString()
        description = parcel.readString()
        heroImageUrl = parcel.readString()
        iconUrl = parcel.readString()
        rating = parcel.readFloat()
        enableButtonText = parcel.readString()
        // createTypedArrayList returns null for a list parceled as null; the fallback keeps the
        // field non-null, so a null list and an empty list both arrive as empty.
        marqueeAssets = parcel.createTypedArrayList(CatalogPageMarqueeAsset.CREATOR) ?: arrayListOf()
        reviewAssets = parcel.createTypedArrayList(CatalogPageReviewAsset.CREATOR) ?: arrayListOf()
        appDashboardId = parcel.readInt()
        purchaseOrderId = parcel.readInt()
        purchaseReceiptAssets = parcel.createTypedArrayList(PurchaseReceiptAsset.CREATOR) ?: arrayListOf()
    }
    // endregion Constructors

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CatalogPageAsset> = object : Parcelable.Creator<CatalogPageAsset> {
            override fun createFromParcel(source: Parcel): CatalogPageAsset = CatalogPageAsset(source)

            override fun newArray(size: Int): Array<CatalogPageAsset?> = arrayOfNulls(size)
        }

        @JvmField
        val PROJECTION = arrayOf("id", "title", "description", "hero_image_url", "icon_url", "rating", "enable_button_text")
    }
}
