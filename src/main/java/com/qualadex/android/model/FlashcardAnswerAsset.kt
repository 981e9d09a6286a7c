/*
 * Maps one answer of a flashcard between JSON, its flashcard_answers row and a Parcel, linked to
 * the card by flashcardId. The correct flag is stored as a boolean column and parceled as an int,
 * and both the cursor and parcel paths read it back with a nonzero test, so the flag survives each
 * round trip.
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
 * One answer of a flashcard, and whether it is correct.
 */
@Api(path = "flashcard_answers")
class FlashcardAnswerAsset : BaseAsset {
    // region Fields
    @SerializedName("flashcard_id")
    @Expose
    var flashcardId: Int = 0

    @SerializedName("answer_text")
    @Expose
    var answerText: String? = null

    @Expose
    var correct: Boolean = false

    /**
     * The JSON key order is stored in the sort_order column and parceled as the last field.
     */
    @SerializedName("order")
    @Expose
    var sortOrder: Int = 0
    // endregion Fields

    // region Overriding Functions
    override val contentValues: ContentValues
        get() {
            val values = super.contentValues
            values.put("flashcard_id", flashcardId)
            values.put("answer_text", answerText)
            // ContentValues stores a Boolean, which SQLite keeps as 1 or 0; readBoolean in the
            // cursor constructor turns any nonzero value back into true.
            values.put("correct", correct)
            values.put("sort_order", sortOrder)
            return values
        }

    override val databaseUri: Uri
        get() = DatabaseContract.FlashcardAnswers.CONTENT_URI

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(flashcardId)
        dest.writeString(answerText)
        // Written as an int because the read side tests it with != 0: true goes out as 1 and comes
        // back as 1 != 0, which is true.
        dest.writeInt(if (correct) 1 else 0)
        dest.writeInt(sortOrder)
    }
    // endregion Overriding Functions

    // region Constructors
    constructor() : super()

    constructor(cursor: Cursor) : super(cursor) {
        flashcardId = readInt(cursor, "flashcard_id")
        answerText = readString(cursor, "answer_text")
        correct = readBoolean(cursor, "correct")
        sortOrder = readInt(cursor, "sort_order")
    }

    constructor(parcel: Parcel) : super(parcel) {
        flashcardId = parcel.readInt()
        answerText = parcel.readString()
        correct = parcel.readInt() != 0
        sortOrder = parcel.readInt()
    }
    // endregion Constructors

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlashcardAnswerAsset> = object : Parcelable.Creator<FlashcardAnswerAsset> {
            override fun createFromParcel(source: Parcel): FlashcardAnswerAsset = FlashcardAnswerAsset(source)

            override fun newArray(size: Int): Array<FlashcardAnswerAsset?> = arrayOfNulls(size)
        }

        /**
         * Matches the keys contentValues writes, including correct, so readBoolean finds that
         * column.
         */
        @JvmField
        val PROJECTION = arrayOf("id", "flashcard_id", "answer_text", "correct", "sort_order")
    }
}
