/*
 * Maps one recorded answer to a flashcard between JSON, its flashcard_states row and a Parcel: the
 * card and category ids, whether it was correct, the time taken and a creation stamp.
 * FlashcardStatus queries this table for flashcard_id ordered by mobile_created_at, so these rows
 * are what its set of answered flashcards is built from. Fields pass through contentValues, the
 * cursor constructor and both parcel paths in one order.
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
 * The active user's answer to a flashcard: whether it was correct, how long it took and when.
 */
@Api(path = "flashcard_states")
class FlashcardState : BaseAsset {
    // region Fields
    @SerializedName("flashcard_id")
    @Expose
    var flashcardId: Int = 0

    @SerializedName("category_id")
    @Expose
    var categoryId: Int = 0

    @Expose
    var correct: Boolean = false

    @SerializedName("time_in_seconds")
    @Expose
    var timeInSeconds: Int = 0

    /**
     * Held as a Long through readLong, contentValues and writeLong, so no step narrows it to an
     * int.
     */
    @SerializedName("mobile_created_at")
    @Expose
    var mobileCreatedAt: Long = 0L
    // endregion Fields

    // region Overriding Functions
    override val contentValues: ContentValues
        get() {
            val values = super.contentValues
            values.put("flashcard_id", flashcardId)
            values.put("category_id", categoryId)
            values.put("correct", correct)
            values.put("time_in_seconds", timeInSeconds)
            values.put("mobile_created_at", mobileCreatedAt)
            return values
        }

    override val databaseUri: Uri
        get() = DatabaseContract.FlashcardStates.CONTENT_URI

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(flashcardId)
        dest.writeInt(categoryId)
        // Booleans go into the parcel as 1 or 0, and the Parcel constructor maps any nonzero int
        // back to true.
        dest.writeInt(if (correct) 1 else 0)
        dest.writeInt(timeInSeconds)
        dest.writeLong(mobileCreatedAt)
    }
    // endregion Overriding Functions

    // region Constructors
    constructor() : super()

    constructor(cursor: Cursor) : super(cursor) {
        flashcardId = readInt(cursor, "flashcard_id")
        categoryId = readInt(cursor, "category_id")
        // readBoolean reads the column as an int, so a stored 0 gives false and any other value
        // gives true; a missing column gives false.
        correct = readBoolean(cursor, "correct")
        timeInSeconds = readInt(cursor, "time_in_seconds")
        mobileCreatedAt = readLong(cursor, "mobile_created_at")
    }

    constructor(parcel: Parcel) : super(parcel) {
        flashcardId = parcel.readInt()
        categoryId = parcel.readInt()
        correct = parcel.readInt() != 0
        timeInSeconds = parcel.readInt()
        mobileCreatedAt = parcel.readLong()
    }
    // endregion Constructors

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlashcardState> = object : Parcelable.Creator<FlashcardState> {
            override fun createFromParcel(source: Parcel): FlashcardState = FlashcardState(source)

            override fun newArray(size: Int): Array<FlashcardState?> = arrayOfNulls(size)
        }

        /**
         * Contains every column contentValues writes, including mobile_created_at, which
         * FlashcardStatus sorts by.
         */
        @JvmField
        val PROJECTION = arrayOf("id", "flashcard_id", "category_id", "correct", "time_in_seconds", "mobile_created_at")
    }
}
