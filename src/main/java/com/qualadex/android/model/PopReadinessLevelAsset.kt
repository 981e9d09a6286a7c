/*
 * Models a readiness level that moves between JSON through its Gson-annotated fields, a
 * content-provider row and a Parcel. The cursor constructor reads the level's columns, and
 * contentValues adds those columns to the base class values for inserts at databaseUri. Deletes
 * target a per-id URI instead. Parcel writes and the Parcel constructor handle the base part first
 * and then the same fields in the same order. popReadinessState travels only through parcels,
 * equals and hashCode; it has no database column.
 */
package com.qualadex.android.model

import android.content.ContentProviderOperation
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.qualadex.android.annotation.Api
import com.qualadex.android.provider.DatabaseContract
import java.util.Objects

@Api(path = "pop_readiness_levels")
class PopReadinessLevelAsset : BaseAsset {
    // region Fields
    @Expose
    var name: String? = null

    @Expose
    var description: String? = null

    @SerializedName("next_step_description")
    @Expose
    var nextStepDescription: String? = null

    @SerializedName("color_code_hex")
    @Expose
    var colorCodeHex: String? = null

    /**
     * The JSON key "order" maps to this field, which is stored in column "sort_order"; it stays 0
     * when the cursor lacks that column.
     */
    @SerializedName("order")
    @Expose
    var sortOrder = 0

    var popReadinessState: PopReadinessState? = null
    // endregion Fields

    // region Overriding Functions
    override fun createDeleteDatabaseOperations(): ArrayList<ContentProviderOperation> {
        val operations: ArrayList<ContentProviderOperation> = ArrayList()
        // Deletes address one row through a URI built from id, while inserts go to the table-wide
        // CONTENT_URI.
        val operation = ContentProviderOperation.newDelete(DatabaseContract.PopReadinessLevels.buildPopReadinessLevelUri(id.toString())).build()
        operations.add(operation)
        return operations
    }

    override fun createInsertDatabaseOperations(): ArrayList<ContentProviderOperation> {
        val operations: ArrayList<ContentProviderOperation> = ArrayList()
        val operation = ContentProviderOperation.newInsert(databaseUri)
                .withValues(contentValues)
                .build()
        operations.add(operation)
        return operations
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires the exact class rather than an instance check, so a subclass instance never
        // compares equal to this class.
        if (other?.javaClass != PopReadinessLevelAsset::class.java) {
            return false
        }
        // The base class's fields must match as well before this class's own fields are compared.
        if (!super.equals(other)) {
            return false
        }
        val asset = other as PopReadinessLevelAsset
        return name == asset.name &&
                description == asset.description &&
                nextStepDescription == asset.nextStepDescription &&
                colorCodeHex == asset.colorCodeHex &&
                sortOrder == asset.sortOrder &&
                popReadinessState == asset.popReadinessState
    }

    override val contentValues: ContentValues
        get() {
            // The puts add this class's columns on top of the base class values; the keys must
            // match the cursor constructor's column names and PROJECTION.
            val contentValues = super.contentValues
            contentValues.put("name", name)
            contentValues.put("description", description)
            contentValues.put("next_step_description", nextStepDescription)
            contentValues.put("color_code_hex", colorCodeHex)
            contentValues.put("sort_order", sortOrder)
            return contentValues
        }

    override val databaseUri: Uri
        get() = DatabaseContract.PopReadinessLevels.CONTENT_URI

    override fun hashCode(): Int {
        // Hashes the same fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(super.hashCode(), name, description, nextStepDescription,
                colorCodeHex, sortOrder, popReadinessState)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The base part is written first, and every later write must match the Parcel
        // constructor's read order; swapping two writeString calls would swap those fields on
        // read.
        super.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(nextStepDescription)
        dest.writeString(colorCodeHex)
        dest.writeInt(sortOrder)
        dest.writeParcelable(popReadinessState, flags)
    }
    // endregion Overriding Functions

    // region Constructors
    constructor() : super()

    constructor(cursor: Cursor) : super(cursor) {
        // getColumnIndex returns -1 when a column is absent from the query's projection, so a
        // missing column leaves its default (null or 0) instead of failing.
        var columnIndex = cursor.getColumnIndex("name")
        if (columnIndex != -1) {
            name = cursor.getString(columnIndex)
        }
        columnIndex = cursor.getColumnIndex("description")
        if (columnIndex != -1) {
            description = cursor.getString(columnIndex)
        }
        columnIndex = cursor.getColumnIndex("next_step_description")
        if (columnIndex != -1) {
            nextStepDescription = cursor.getString(columnIndex)
        }
        columnIndex = cursor.getColumnIndex("color_code_hex")
        if (columnIndex != -1) {
            colorCodeHex = cursor.getString(columnIndex)
        }
        columnIndex = cursor.getColumnIndex("sort_order")
        if (columnIndex != -1) {
            sortOrder = cursor.getInt(columnIndex)
        }
    }

    constructor(parcel: Parcel) : super(parcel) {
        name = parcel.readString()
        description = parcel.readString()
        nextStepDescription = parcel.readString()
        colorCodeHex = parcel.readString()
        sortOrder = parcel.readInt()
        // PopReadinessState's class loader is passed so the nested parcelable can be instantiated;
        // a null written by writeParcelable reads back as null.
        popReadinessState = parcel.readParcelable(PopReadinessState::class.java.classLoader)
    }
    // endregion Constructors

    // region Companion Objects
    companion object {
        // region Creator
        @JvmField
        val CREATOR: Parcelable.Creator<PopReadinessLevelAsset?> = object : Parcelable.Creator<PopReadinessLevelAsset?> {
            override fun createFromParcel(source: Parcel): PopReadinessLevelAsset {
                return PopReadinessLevelAsset(source)
            }

            override fun newArray(size: Int): Array<PopReadinessLevelAsset?> {
                // Array slots start as null, which is why the element type is nullable.
                return arrayOfNulls(size)
            }
        }
        // endregion Creator

        // region Projections
        val PROJECTION = arrayOf(
                "id",
                "name",
                "description",
                "next_step_description",
                "color_code_hex",
                "sort_order"
        )
        // endregion Projections
    }
    // endregion Companion Objects
}
