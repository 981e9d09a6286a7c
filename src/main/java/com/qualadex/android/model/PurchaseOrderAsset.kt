/*
 * Holds one purchase order as JSON from the purchase_orders API path, as a database row and as a
 * Parcel. Gson fills the fields by their serialized names, and the Cursor constructor and
 * contentValues share the ten columns in PROJECTION. The Parcel constructor reads back what
 * writeToParcel writes, field by field, in the same order. The dashboard and navigation item id
 * lists stay single strings in every form, with no parsing here.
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
 * Something the product sells: a subscription, a classification's free content or an add-on, with the dashboards and navigation items it gives.
 */
@Api(path = "purchase_orders")
class PurchaseOrderAsset : BaseAsset {
    // region Fields
    @Expose
    var name: String? = null

    @SerializedName("type")
    @Expose
    var purchaseOrderType: String? = null

    /**
     * Both flags default to false, which is also what they keep when the JSON omits them.
     */
    @SerializedName("free")
    @Expose
    var isFree: Boolean = false

    @SerializedName("trial")
    @Expose
    var isTrial: Boolean = false

    @SerializedName("google_product_id")
    @Expose
    var googleProductId: String? = null

    @Expose
    var classification: String? = null

    /**
     * Kept as the single string the JSON carries; nothing in this class splits it into ids.
     */
    @SerializedName("app_dashboard_ids")
    @Expose
    var appDashboardIds: String? = null

    @SerializedName("navigation_item_ids")
    @Expose
    var navigationItemIds: String? = null

    @SerializedName("order")
    @Expose
    var sortOrder: Int = 0
    // endregion Fields

    // region Overriding Functions
    override val contentValues: ContentValues
        get() {
            // Starts from the base class's values so its columns stay, then adds the nine columns
            // of this table.
            val values = super.contentValues
            values.put("name", name)
            values.put("type", purchaseOrderType)
            values.put("free", isFree)
            values.put("trial", isTrial)
            values.put("google_product_id", googleProductId)
            values.put("classification", classification)
            values.put("app_dashboard_ids", appDashboardIds)
            values.put("navigation_item_ids", navigationItemIds)
            values.put("sort_order", sortOrder)
            return values
        }

    override val databaseUri: Uri
        get() = DatabaseContract.PurchaseOrders.CONTENT_URI

    /**
     * Base fields go first, then the fields below in order. This must stay in step with the Parcel
     * constructor, since a shift would misread every later string and int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeString(purchaseOrderType)
        // Parcels carry the flags as ints, 1 for true and 0 for false; the Parcel constructor
        // treats any non-zero int as true.
        dest.writeInt(if (isFree) 1 else 0)
        dest.writeInt(if (isTrial) 1 else 0)
        dest.writeString(googleProductId)
        dest.writeString(classification)
        dest.writeString(appDashboardIds)
        dest.writeString(navigationItemIds)
        dest.writeInt(sortOrder)
    }
    // endregion Overriding Functions

    // region Constructors
    constructor() : super()

    constructor(cursor: Cursor) : super(cursor) {
        name = readString(cursor, "name")
        purchaseOrderType = readString(cursor, "type")
        isFree = readBoolean(cursor, "free")
        isTrial = readBoolean(cursor, "trial")
        googleProductId = readString(cursor, "google_product_id")
        classification = readString(cursor, "classification")
        appDashboardIds = readString(cursor, "app_dashboard_ids")
        navigationItemIds = readString(cursor, "navigation_item_ids")
        sortOrder = readInt(cursor, "sort_order")
    }

    constructor(parcel: Parcel) : super(parcel) {
        name = parcel.readString()
        purchaseOrderType = parcel.readString()
        isFree = parcel.readInt() != 0
        isTrial = parcel.readInt() != 0
        googleProductId = parcel.readString()
        classification = parcel.readString()
        appDashboardIds = parcel.readString()
        navigationItemIds = parcel.readString()
        sortOrder = parcel.readInt()
    }
    // endregion Constructors

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseOrderAsset> = object : Parcelable.Creator<PurchaseOrderAsset> {
            override fun createFromParcel(source: Parcel): PurchaseOrderAsset = PurchaseOrderAsset(source)

            override fun newArray(size: Int): Array<PurchaseOrderAsset?> = arrayOfNulls(size)
        }

        /**
         * Columns the cursor constructor expects; the JSON key order is stored here as sort_order.
         */
        @JvmField
        val PROJECTION = arrayOf("id", "name", "type", "free", "trial", "google_product_id", "classification", "app_dashboard_ids", "navigation_item_ids", "sort_order")
    }
}
