/*
 * Maps a category between JSON, its categories row and a Parcel, with parentId linking it to
 * another category. Its two fields follow BaseAsset's id in the same order in contentValues, the
 * cursor constructor and both parcel paths.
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
 * A category of flashcards; sub-categories name their parent.
 */
@Api(path = "categories")
class CategoryAsset : BaseAsset {
    // region Fields
    @SerializedName("parent_id")
    @Expose
    var parentId: Int = 0

    @Expose
    var name: String? = null
    // endregion Fields

    // region Overriding Functions
    override val contentValues: ContentValues
        get() {
            val values = super.contentValues
            values.put("parent_id", parentId)
            values.put("name", name)
            return values
        }

    override val databaseUri: Uri
        get() = DatabaseContract.Categories.CONTENT_URI

    /**
     * Writes parentId and then name after super's id and type; the Parcel constructor must read
     * them back in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(parentId)
        dest.writeString(name)
    }
    // endregion Overriding Functions

    // region Constructors
    constructor() : super()

    constructor(cursor: Cursor) : super(cursor) {
        // A JSON object without parent_id leaves 0 here, the same value that a cursor missing the
        // column yields through readInt.
        parentId = readInt(cursor, "parent_id")
        name = readString(cursor, "name")
    }

    constructor(parcel: Parcel) : super(parcel) {
        parentId = parcel.readInt()
        name = parcel.readString()
    }
    // endregion Constructors

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryAsset> = object : Parcelable.Creator<CategoryAsset> {
            override fun createFromParcel(source: Parcel): CategoryAsset = CategoryAsset(source)

            override fun newArray(size: Int): Array<CategoryAsset?> = arrayOfNulls(size)
        }

        /**
         * Lists exactly the columns contentValues writes, so a query with it gives the cursor
         * constructor every field.
         */
        @JvmField
        val PROJECTION = arrayOf("id", "parent_id", "name")
    }
}
