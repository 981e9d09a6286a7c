/*
 * Holds one FAQ entry as JSON from the pop_readiness_faqs API path, as a database row and as a
 * Parcel, plus a UI expansion flag. The Cursor constructor and contentValues share the columns in
 * PROJECTION, and the Parcel constructor reads what writeToParcel writes, in the same order. The
 * expansion flag is in neither form, so it starts false in every copy rebuilt from a cursor or a
 * parcel.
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
 * A question and answer about the pass-readiness levels.
 */
@Api(path = "pop_readiness_faqs")
class PopReadinessFaqAsset : BaseAsset {
    // region Fields
    @Expose
    var question: String? = null

    @Expose
    var answer: String? = null

    /**
     * JSON names it order; locally it is stored in the sort_order column.
     */
    @SerializedName("order")
    @Expose
    var sortOrder: Int = 0

    /** Whether the answer shows; callers use both names. */
    var expanded: Boolean = false

    /**
     * Without this JvmName, the setters of expanded and isExpanded would both be setExpanded on
     * the JVM and clash; Java callers use setIsExpanded for this one.
     */
    @set:JvmName("setIsExpanded")
    var isExpanded: Boolean
        get() = expanded
        set(value) {
            expanded = value
        }
    // endregion Fields

    // region Overriding Functions
    override val contentValues: ContentValues
        get() {
            val values = super.contentValues
            values.put("question", question)
            values.put("answer", answer)
            values.put("sort_order", sortOrder)
            return values
        }

    override val databaseUri: Uri
        get() = DatabaseContract.PopReadinessFaqs.CONTENT_URI

    /**
     * The expansion flag is not written, so a parceled copy comes back collapsed.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(question)
        dest.writeString(answer)
        dest.writeInt(sortOrder)
    }
    // endregion Overriding Functions

    // region Constructors
    constructor() : super()

    constructor(cursor: Cursor) : super(cursor) {
        question = readString(cursor, "question")
        answer = readString(cursor, "answer")
        sortOrder = readInt(cursor, "sort_order")
    }

    constructor(parcel: Parcel) : super(parcel) {
        question = parcel.readString()
        answer = parcel.readString()
        sortOrder = parcel.readInt()
    }
    // endregion Constructors

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopReadinessFaqAsset> = object : Parcelable.Creator<PopReadinessFaqAsset> {
            override fun createFromParcel(source: Parcel): PopReadinessFaqAsset = PopReadinessFaqAsset(source)

            override fun newArray(size: Int): Array<PopReadinessFaqAsset?> = arrayOfNulls(size)
        }

        @JvmField
        val PROJECTION = arrayOf("id", "question", "answer", "sort_order")
    }
}
