/*
 * Holds one navigation item as JSON from the navigation_items API path, as a row of its table and
 * as a Parcel. Gson fills the @Expose fields by their serialized names. The Cursor constructor and
 * getContentValues read and write the same columns listed in PROJECTION, and the Parcel
 * constructor and writeToParcel move the same fields plus the extras in one fixed order. The
 * extras live only in memory and in parcels: the field is transient, so neither JSON nor the
 * database carries it.
 */
package com.qualadex.android.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.qualadex.android.annotation.Api;
import com.qualadex.android.provider.DatabaseContract;

/**
 * An entry of a navigation group: where it leads (its destination and the id of the resource
 * there) and the extras handed on to that screen.
 */
@Api(path = "navigation_items")
public class NavigationItemAsset extends BaseAsset {

    @SerializedName("navigation_group_id")
    @Expose
    private int navigationGroupId;

    @Expose
    private String name;

    @SerializedName("navigation_destination")
    @Expose
    private String navigationDestination;

    @SerializedName("resource_id")
    @Expose
    private int resourceId;

    /**
     * The JSON key is order, but the cursor, ContentValues and PROJECTION all use the sort_order
     * column.
     */
    @SerializedName("order")
    @Expose
    private int sortOrder;

    /**
     * Gson skips transient fields, so an item built from JSON or from a cursor starts with an
     * empty bundle that callers fill through getExtraBundle.
     */
    @NonNull
    private transient Bundle extraBundle = new Bundle();

    public NavigationItemAsset() {
        super();
    }

    public NavigationItemAsset(@NonNull Cursor cursor) {
        super(cursor);
        navigationGroupId = readInt(cursor, "navigation_group_id");
        name = readString(cursor, "name");
        navigationDestination = readString(cursor, "navigation_destination");
        resourceId = readInt(cursor, "resource_id");
        sortOrder = readInt(cursor, "sort_order");
    }

    protected NavigationItemAsset(@NonNull Parcel parcel) {
        super(parcel);
        navigationGroupId = parcel.readInt();
        name = parcel.readString();
        navigationDestination = parcel.readString();
        resourceId = parcel.readInt();
        sortOrder = parcel.readInt();
        // A null result falls back to an empty bundle, so getExtraBundle never returns null.
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        extraBundle = bundle != null ? bundle : new Bundle();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The order must match the Parcel constructor field for field; the bundle goes last
        // because it is read last.
        super.writeToParcel(dest, flags);
        dest.writeInt(navigationGroupId);
        dest.writeString(name);
        dest.writeString(navigationDestination);
        dest.writeInt(resourceId);
        dest.writeInt(sortOrder);
        dest.writeBundle(extraBundle);
    }

    @NonNull
    @Override
    public ContentValues getContentValues() {
        ContentValues values = super.getContentValues();
        values.put("navigation_group_id", navigationGroupId);
        values.put("name", name);
        values.put("navigation_destination", navigationDestination);
        values.put("resource_id", resourceId);
        values.put("sort_order", sortOrder);
        return values;
    }

    @NonNull
    @Override
    public Uri getDatabaseUri() {
        return DatabaseContract.NavigationItems.CONTENT_URI;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNavigationDestination() {
        return navigationDestination;
    }

    public void setNavigationDestination(String navigationDestination) {
        this.navigationDestination = navigationDestination;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    @NonNull
    public Bundle getExtraBundle() {
        // Returns the bundle itself, not a copy, so callers put extras straight into this item.
        return extraBundle;
    }

    @NonNull
    @Override
    public String toString() {
        return "NavigationItemAsset{id=" + getId() + ", name=" + name + ", destination="
                + navigationDestination + ", resourceId=" + resourceId + "}";
    }

    /**
     * Columns read back by the cursor constructor; the names match the keys used in
     * getContentValues.
     */
    public static final String[] PROJECTION = {"id", "navigation_group_id", "name",
            "navigation_destination", "resource_id", "sort_order"};

    public static final Parcelable.Creator<NavigationItemAsset> CREATOR = new Parcelable.Creator<NavigationItemAsset>() {
        @Override
        public NavigationItemAsset createFromParcel(Parcel source) {
            return new NavigationItemAsset(source);
        }

        @Override
        public NavigationItemAsset[] newArray(int size) {
            return new NavigationItemAsset[size];
        }
    };
}
