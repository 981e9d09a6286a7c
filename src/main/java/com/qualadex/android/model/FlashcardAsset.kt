/*
 * Maps a flashcard between JSON, its flashcards row and a Parcel, filed under a category by
 * categoryId. Only the six scalar columns in PROJECTION reach the row and come back through the
 * cursor constructor. The answers and attachments lists stay empty there and travel only in the
 * parcel, as typed lists after the scalars. Through BaseAsset, two cards with the same id are
 * equal whatever their lists hold.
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
 * A practice question (flashcard) of a category, with its answers and attachments.
 */
@Api(path = "flashcards")
class FlashcardAsset : BaseAsset {
    // region Fields
    @SerializedName("category_id")
    @Expose
    var categoryId: Int = 0

    /**
     * Set from the JSON key question_type and stored in its own column, apart from BaseAsset's
     * type, which is parceled but never written to the row.
     */
    @SerializedName("question_type")
    @Expose
    var questionType: String? = null

    @Expose
    var question: String? = null

    @Expose
    var rationale: String? = null

    @SerializedName("key_takeaway")
    @Expose
    var keyTakeaway: String? = null

    @SerializedName("explanation_text")
    @Expose
    var explanationText: String? = null

    /** Loaded from the flashcard_answers table, in their order, when asked for. */
    var answers: ArrayList<FlashcardAnswerAsset> = arrayListOf()

    /** Loaded from the attachments table, in their order, when asked for. */
    var attachments: ArrayList<AttachmentAsset> = arrayListOf()
    // endregion Fields

    // region Overriding Functions
    override val contentValues: ContentValues
        get() {
            // The answers and attachments are left out here, so the insert operation writes only
            // the card's own row.
            val values = super.contentValues
            values.put("category_id", categoryId)
            values.put("question_type", questionType)
            values.put("question", question)
            values.put("rationale", rationale)
            values.put("key_takeaway", keyTakeaway)
            values.put("explanation_text", explanationText)
            return values
        }

    override val databaseUri: Uri
        get() = DatabaseContract.Flashcards.CONTENT_URI

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(categoryId)
        dest.writeString(questionType)
        dest.writeString(question)
        dest.writeString(rationale)
        dest.writeString(keyTakeaway)
        dest.writeString(explanationText)
        // The lists go last, answers before attachments, which is the order in which the Parcel
        // constructor fills them.
        dest.writeTypedList(answers)
        dest.writeTypedList(attachments)
    }
    // endregion Overriding Functions

    // region Constructors
    constructor() : super()

    constructor(cursor: Cursor) : super(cursor) {
        categoryId = readInt(cursor, "category_id")
        questionType = readString(cursor, "question_type")
        question = readString(cursor, "question")
        rationale = readString(cursor, "rationale")
        keyTakeaway = readString(cursor, "key_takeaway")
        explanationText = readString(cursor, "explanation_text")
    }

    constructor(parcel: Parcel) : super(parcel) {
        categoryId = parcel.readInt()
        questionType = parcel.readString()
        question = parcel.readString()
        rationale = parcel.readString()
        keyTakeaway = parcel.readString()
        explanationText = parcel.readString()
        // Fills the list made by the field initializer, which Kotlin runs after super(parcel) and
        // before this body, so the target already exists; afterwards it holds exactly the parceled
        // answers.
        parcel.readTypedList(answers, FlashcardAnswerAsset.CREATOR)
        parcel.readTypedList(attachments, AttachmentAsset.CREATOR)
    }
    // endregion Constructors

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlashcardAsset> = object : Parcelable.Creator<FlashcardAsset> {
            override fun createFromParcel(source: Parcel): FlashcardAsset = FlashcardAsset(source)

            override fun newArray(size: Int): Array<FlashcardAsset?> = arrayOfNulls(size)
        }

        /**
         * Omits the list fields, which have no columns in this table.
         */
        @JvmField
        val PROJECTION = arrayOf("id", "category_id", "question_type", "question", "rationale", "key_takeaway", "explanation_text")
    }
}
