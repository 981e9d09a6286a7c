package com.qualadex.android.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.qualadex.android.provider.DatabaseContract

/**
 * An annotation on a phrase of some content: the HTML note shown over the screen when the phrase
 * is tapped.
 */
class AnnotationAsset : BaseAsset {
    // region Fields
    /** The annotation's text, HTML. */
    @Expose
    var content: String? = null
    // endregion Fields

    // region Overriding Functions
    /**
     * Annotations are not stored: the database has no annotations table, so this
     * URI only satisfies [BaseAsset] and nothing writes to it.
     */
    override val databaseUri: Uri
        get() = DatabaseContract.BASE_CONTENT_URI.buildUpon().appendPath("annotations").build()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(content)
    }
    // endregion Overriding Functions

    // region Constructors
    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        content = parcel.readString()
    }
    // endregion Constructors

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnnotationAsset> = object : Parcelable.Creator<AnnotationAsset> {
            override fun createFromParcel(source: Parcel): AnnotationAsset = AnnotationAsset(source)

            override fun newArray(size: Int): Array<AnnotationAsset?> = arrayOfNulls(size)
        }
    }
}
