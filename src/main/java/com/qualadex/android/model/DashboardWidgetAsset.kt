/*
 * Maps a widget between JSON, its dashboard_widgets row and a Parcel, tied to a dashboard by
 * appDashboardId. The five fields pass in one order through contentValues, the cursor constructor
 * and both parcel paths, after BaseAsset's id and type.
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
 * A widget of a dashboard; widgets without a dashboard make up the home screen.
 */
@Api(path = "dashboard_widgets")
class DashboardWidgetAsset : BaseAsset {
    // region Fields
    @SerializedName("app_dashboard_id")
    @Expose
    var appDashboardId: Int = 0

    @Expose
    var name: String? = null

    @SerializedName("widget_type")
    @Expose
    var widgetType: String? = null

    /**
     * Held as an opaque string: it is stored and parceled as received, and nothing in this class
     * parses it.
     */
    @Expose
    var config: String? = null

    /**
     * The JSON key order maps to the sort_order column used by contentValues, the cursor
     * constructor and PROJECTION.
     */
    @SerializedName("order")
    @Expose
    var sortOrder: Int = 0
    // endregion Fields

    // region Overriding Functions
    override val contentValues: ContentValues
        get() {
            val values = super.contentValues
            values.put("app_dashboard_id", appDashboardId)
            values.put("name", name)
            values.put("widget_type", widgetType)
            values.put("config", config)
            values.put("sort_order", sortOrder)
            return values
        }

    override val databaseUri: Uri
        get() = DatabaseContract.DashboardWidgets.CONTENT_URI

    /**
     * Writes in the order the Parcel constructor reads; widgetType is written separately from
     * BaseAsset's type, which super has already written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(appDashboardId)
        dest.writeString(name)
        dest.writeString(widgetType)
        dest.writeString(config)
        dest.writeInt(sortOrder)
    }
    // endregion Overriding Functions

    // region Constructors
    constructor() : super()

    constructor(cursor: Cursor) : super(cursor) {
        // A cursor without app_dashboard_id gives 0 here, since readInt returns 0 for a missing
        // column.
        appDashboardId = readInt(cursor, "app_dashboard_id")
        name = readString(cursor, "name")
        widgetType = readString(cursor, "widget_type")
        config = readString(cursor, "config")
        sortOrder = readInt(cursor, "sort_order")
    }

    constructor(parcel: Parcel) : super(parcel) {
        appDashboardId = parcel.readInt()
        name = parcel.readString()
        widgetType = parcel.readString()
        config = parcel.readString()
        sortOrder = parcel.readInt()
    }
    // endregion Constructors

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DashboardWidgetAsset> = object : Parcelable.Creator<DashboardWidgetAsset> {
            override fun createFromParcel(source: Parcel): DashboardWidgetAsset = DashboardWidgetAsset(source)

            override fun newArray(size: Int): Array<DashboardWidgetAsset?> = arrayOfNulls(size)
        }

        /**
         * The columns here match the keys contentValues puts, so a widget read with this
         * projection round-trips every field.
         */
        @JvmField
        val PROJECTION = arrayOf("id", "app_dashboard_id", "name", "widget_type", "config", "sort_order")
    }
}
