package com.qualadex.android.model

import android.content.ContentProviderOperation
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Parcel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An asset that lives in a table of the app's database: it loads from a cursor row, writes its
 * row through [contentValues] at [databaseUri], and parcels its fields.
 */
abstract class BaseAsset : Asset {

    @SerializedName("id")
    @Expose
    var id: Int = 0

    /** The kind of content, where the asset has one (a flashcard's question type, an attachment's media type). */
    open var type: String? = null

    /** The row's columns; subclasses add theirs to super's. */
    open val contentValues: ContentValues
        get() = ContentValues().apply { put("id", id) }

    /** The table the asset's row lives in. */
    abstract val databaseUri: Uri

    open fun createDeleteDatabaseOperations(): ArrayList<ContentProviderOperation> =
        arrayListOf(ContentProviderOperation.newDelete(Uri.withAppendedPath(databaseUri, id.toString())).build())

    open fun createInsertDatabaseOperations(): ArrayList<ContentProviderOperation> =
        arrayListOf(ContentProviderOperation.newInsert(databaseUri).withValues(contentValues).build())

    constructor() : super()

    constructor(cursor: Cursor) : super() {
        val columnIndex = cursor.getColumnIndex("id")
        if (columnIndex != -1) {
            id = cursor.getInt(columnIndex)
        }
    }

    constructor(parcel: Parcel) : super() {
        id = parcel.readInt()
        type = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(type)
    }

    protected fun readString(cursor: Cursor, column: String): String? =
        cursor.getColumnIndex(column).let { if (it != -1) cursor.getString(it) else null }

    protected fun readInt(cursor: Cursor, column: String): Int =
        cursor.getColumnIndex(column).let { if (it != -1) cursor.getInt(it) else 0 }

    protected fun readLong(cursor: Cursor, column: String): Long =
        cursor.getColumnIndex(column).let { if (it != -1) cursor.getLong(it) else 0L }

    protected fun readBoolean(cursor: Cursor, column: String): Boolean = readInt(cursor, column) != 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        return id == (other as BaseAsset).id
    }

    override fun hashCode(): Int = id
}
