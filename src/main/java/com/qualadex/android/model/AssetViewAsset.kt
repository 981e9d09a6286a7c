/*
 * Carries one view-count record for an asset, keyed by asset id and asset type, between JSON
 * fields, ContentValues for DatabaseContract.AssetViews, a Cursor row and a Parcel. In each form
 * BaseAsset handles its part first.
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
 * The active user's views of an asset, named by its id and type: how many times it was viewed.
 */
@Api(path = "asset_views")
class AssetViewAsset : BaseAsset {
    // region Fields
    @SerializedName("asset_id")
    @Expose
    var assetId: Int = 0

    @SerializedName("asset_type")
    @Expose
    var assetType: String? = null

    @Expose
    var views: Int = 0
    // endregion Fields

    // region Overriding Functions
    override val contentValues: ContentValues
        get() {
            // Base values first, then the three columns of this class under their JSON names.
            val values = super.contentValues
            values.put("asset_id", assetId)
            values.put("asset_type", assetType)
            values.put("views", views)
            return values
        }

    override val databaseUri: Uri
        get() = DatabaseContract.AssetViews.CONTENT_URI

    /**
     * Writes after the base fields: asset id, asset type, then views.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(assetId)
        dest.writeString(assetType)
        dest.writeInt(views)
    }
    // endregion Overriding Functions

    // region Constructors
    constructor() : super()

    constructor(cursor: Cursor) : super(cursor) {
        assetId = readInt(cursor, "asset_id")
        assetType = readString(cursor, "asset_type")
        views = readInt(cursor, "views")
    }

    /**
     * Must read in writeToParcel's order; e.g. swapping assetId and views on one side alone would
     * exchange the two numbers.
     */
    constructor(parcel: Parcel) : super(parcel) {
        assetId = parcel.readInt()
        assetType = parcel.readString()
        views = parcel.readInt()
    }
    // endregion Constructors

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssetViewAsset> = object : Parcelable.Creator<AssetViewAsset> {
            override fun createFromParcel(source: Parcel): AssetViewAsset = AssetViewAsset(source)

            override fun newArray(size: Int): Array<AssetViewAsset?> = arrayOfNulls(size)
        }

        /**
         * Columns to query so the cursor constructor finds what it reads: its three columns, plus
         * id.
         */
        @JvmField
        val PROJECTION = arrayOf("id", "asset_id", "asset_type", "views")
    }
}
