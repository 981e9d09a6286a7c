/*
 * Carries one dashboard record through four forms: fields Gson fills from JSON, ContentValues for
 * DatabaseContract.AppDashboards, a Cursor row read back by column name, and a Parcel. In each
 * form BaseAsset handles its part first and this class adds name, the purchase flag and the
 * catalog page id.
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
 * A dashboard of widgets; one hidden until purchase shows only once its id is purchased.
 */
@Api(path = "app_dashboards")
class AppDashboardAsset : BaseAsset {
    // region Fields
    @Expose
    var name: String? = null

    @SerializedName("hidden_show_on_purchase")
    @Expose
    var hiddenShowOnPurchase: Boolean = false

    @SerializedName("catalog_page_id")
    @Expose
    var catalogPageId: Int = 0
    // endregion Fields

    // region Overriding Functions
    override val contentValues: ContentValues
        get() {
            // Starts from the base class values so its columns are kept, then adds this class's
            // columns under the same names as the JSON keys.
            val values = super.contentValues
            values.put("name", name)
            values.put("hidden_show_on_purchase", hiddenShowOnPurchase)
            values.put("catalog_page_id", catalogPageId)
            return values
        }

    override val databaseUri: Uri
        get() = DatabaseContract.AppDashboards.CONTENT_URI

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(name)
        // The flag goes into the parcel as 1 or 0; the parcel constructor reads any non-zero value
        // as true.
        dest.writeInt(if (hiddenShowOnPurchase) 1 else 0)
        dest.writeInt(catalogPageId)
    }
    // endregion Overriding Functions

    // region Constructors
    constructor() : super()

    constructor(cursor: Cursor) : super(cursor) {
        name = readString(cursor, "name")
        hiddenShowOnPurchase = readBoolean(cursor, "hidden_show_on_purchase")
        catalogPageId = readInt(cursor, "catalog_page_id")
    }

    /**
     * Reads in exactly the order writeToParcel writes: name, flag, catalog page id; changing one
     * side without the other misreads every later field.
     */
    constructor(parcel: Parcel) : super(parcel) {
        name = parcel.readString()
        hiddenShowOnPurchase = parcel.readInt() != 0
        catalogPageId = parcel.readInt()
    }
    // endregion Constructors

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppDashboardAsset> = object : Parcelable.Creator<AppDashboardAsset> {
            override fun createFromParcel(source: Parcel): AppDashboardAsset = AppDashboardAsset(source)

            override fun newArray(size: Int): Array<AppDashboardAsset?> = arrayOfNulls(size)
        }

        /**
         * Columns to query so the cursor constructor finds what it reads: each of its three
         * columns, plus id.
         */
        @JvmField
        val PROJECTION = arrayOf("id", "name", "hidden_show_on_purchase", "catalog_page_id")
    }
}
