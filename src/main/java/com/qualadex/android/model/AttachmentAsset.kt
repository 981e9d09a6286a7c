/*
 * Carries one attachment record between JSON fields, ContentValues for
 * DatabaseContract.Attachments, a Cursor row and a Parcel, with BaseAsset handling its part first
 * in each form. The cursor and ContentValues forms hold six columns of this class, while the
 * parcel holds the five listed in writeToParcel.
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
 * A file attached to a flashcard: its title, description and URL. Its type is the media type
 * ("audio", "video", "image" or "document"); a flashcard's attachments name it by flashcard_id.
 */
@Api(path = "attachments")
class AttachmentAsset : BaseAsset {
    // region Fields
    @SerializedName("type")
    @Expose
    override var type: String? = null

    /**
     * FlashcardFragment shows this as the text of the attachment's row.
     */
    @Expose
    var title: String? = null

    @Expose
    var description: String? = null

    /**
     * PlayerFragment plays from this address when the attachment sits in a navigation item's extra
     * bundle; without it the player gets no media item.
     */
    @Expose
    var url: String? = null

    @SerializedName("content_source_id")
    @Expose
    var contentSourceId: Int = 0

    @SerializedName("flashcard_id")
    @Expose
    var flashcardId: Int = 0
    // endregion Fields

    // region Overriding Functions
    override val contentValues: ContentValues
        get() {
            // Base values first, then all six columns of this class, each under its JSON name.
            val values = super.contentValues
            values.put("type", type)
            values.put("title", title)
            values.put("description", description)
            values.put("url", url)
            values.put("content_source_id", contentSourceId)
            values.put("flashcard_id", flashcardId)
            return values
        }

    override val databaseUri: Uri
        get() = DatabaseContract.Attachments.CONTENT_URI

    /**
     * Writes title, description, url, contentSourceId and flashcardId after the base fields; the
     * parcel constructor reads them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(url)
        dest.writeInt(contentSourceId)
        dest.writeInt(flashcardId)
    }
    // endregion Overriding Functions

    // region Constructors
    constructor() : super()

    /**
     * Reads the six columns that PROJECTION lists besides id.
     */
    constructor(cursor: Cursor) : super(cursor) {
        type = readString(cursor, "type")
        title = readString(cursor, "title")
        description = readString(cursor, "description")
        url = readString(cursor, "url")
        contentSourceId = readInt(cursor, "content_source_id")
        flashcardId = readInt(cursor, "flashcard_id")
    }

    /**
     * Must mirror writeToParcel field by field, or every later field is read from the wrong slot.
     */
    constructor(parcel: Parcel) : super(parcel) {
        title = parcel.readString()
        description = parcel.readString()
        url = parcel.readString()
        contentSourceId = parcel.readInt()
        flashcardId = parcel.readInt()
    }
    // endregion Constructors

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttachmentAsset> = object : Parcelable.Creator<AttachmentAsset> {
            override fun createFromParcel(source: Parcel): AttachmentAsset = AttachmentAsset(source)

            override fun newArray(size: Int): Array<AttachmentAsset?> = arrayOfNulls(size)
        }

        /**
         * Columns to query so rows can feed the cursor constructor.
         */
        @JvmField
        val PROJECTION = arrayOf("id", "type", "title", "description", "url", "content_source_id", "flashcard_id")
    }
}
