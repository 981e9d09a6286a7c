/*
 * Holds one key and value pair from the product_variables API path, with its type kept as text
 * beside the value. The Cursor constructor and contentValues use the key, value and type columns
 * listed in PROJECTION, and the Parcel constructor reads back exactly what writeToParcel writes,
 * in the same order. Nothing here converts the value by its type, so callers get the raw string.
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
 * A setting of the product, stored as text with its type ("string", "boolean", "integer").
 */
@Api(path = "product_variables")
class ProductVariableAsset : BaseAsset {
    // region Fields
    @Expose
    var key: String? = null

    @Expose
    var value: String? = null

    /**
     * Named type in both JSON and the table; the value itself is kept as a string whatever this
     * says.
     */
    @SerializedName("type")
    @Expose
    var valueType: String? = null
    // endregion Fields

    // region Overriding Functions
    override val contentValues: ContentValues
        get() {
            val values = super.contentValues
            values.put("key", key)
            values.put("value", value)
            values.put("type", valueType)
            return values
        }

    override val databaseUri: Uri
        get() = DatabaseContract.ProductVariables.CONTENT_URI

    /**
     * Writes key, value, then type, and the Parcel constructor reads them in that order. All three
     * are strings, so swapping two lines would silently swap the fields on the other side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(key)
        dest.writeString(value)
        dest.writeString(valueType)
    }
    // endregion Overriding Functions

    // region Constructors
    constructor() : super()

    constructor(cursor: Cursor) : super(cursor) {
        key = readString(cursor, "key")
        value = readString(cursor, "value")
        valueType = readString(cursor, "type")
    }

    constructor(parcel: Parcel) : super(parcel) {
        key = parcel.readString()
        value = parcel.readString()
        valueType = parcel.readString()
    }
    // endregion Constructors

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductVariableAsset> = object : Parcelable.Creator<ProductVariableAsset> {
            override fun createFromParcel(source: Parcel): ProductVariableAsset = ProductVariableAsset(source)

            override fun newArray(size: Int): Array<ProductVariableAsset?> = arrayOfNulls(size)
        }

        @JvmField
        val PROJECTION = arrayOf("id", "key", "value", "type")
    }
}
