/*
 * Holds one topic as JSON from the topics API path, as a database row and as a Parcel, with
 * parentId linking it to another topic. The Cursor constructor and contentValues use the four
 * columns listed in PROJECTION, and the Parcel constructor reads back what writeToParcel writes,
 * in the same order.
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
 * A study topic with its HTML content; sub-topics name their parent.
 */
@Api(path = "topics")
class TopicAsset : BaseAsset {
    // region Fields
    @SerializedName("parent_id")
    @Expose
    var parentId: Int = 0

    @Expose
    var title: String? = null

    @Expose
    var content: String? = null
    // endregion Fields

    // region Overriding Functions
    override val contentValues: ContentValues
        get() {
            // Adds parent_id, title and content to the base class's values. The keys match
            // PROJECTION, so a row written here is read back by the cursor constructor.
            val values = super.contentValues
            values.put("parent_id", parentId)
            values.put("title", title)
            values.put("content", content)
            return values
        }

    override val databaseUri: Uri
        get() = DatabaseContract.Topics.CONTENT_URI

    /**
     * After the base fields, parentId is written first as an int, then the two strings; the Parcel
     * constructor follows the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(parentId)
        dest.writeString(title)
        dest.writeString(content)
    }
    // endregion Overriding Functions

    // region Constructors
    constructor() : super()

    constructor(cursor: Cursor) : super(cursor) {
        parentId = readInt(cursor, "parent_id")
        title = readString(cursor, "title")
        content = readString(cursor, "content")
    }

    constructor(parcel: Parcel) : super(parcel) {
        parentId = parcel.readInt()
        title = parcel.readString()
        content = parcel.readString()
    }
    // endregion Constructors

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicAsset> = object : Parcelable.Creator<TopicAsset> {
            override fun createFromParcel(source: Parcel): TopicAsset = TopicAsset(source)

            override fun newArray(size: Int): Array<TopicAsset?> = arrayOfNulls(size)
        }

        @JvmField
        val PROJECTION = arrayOf("id", "parent_id", "title", "content")
    }
}
