/*
 * Holds one purchase receipt as JSON from the purchase_receipts API path, as a database row and as
 * a Parcel, and answers whether it is still in force. The Cursor constructor and getContentValues
 * share the columns listed in PROJECTION, and the Parcel constructor reads back what writeToParcel
 * writes, in the same order. isActive compares expiresAt with a time the caller passes. Only
 * purchaseOrderId, purchasedAt and platform have setters; price, currency and expiry are set only
 * by the constructors or Gson.
 */
package com.qualadex.android.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.qualadex.android.annotation.Api;
import com.qualadex.android.provider.DatabaseContract;

/**
 * A purchase of the active user: the purchase order bought, what was paid, when, until when, and
 * on which platform. Times are milliseconds; an expiry of 0 never expires.
 */
@Api(path = "purchase_receipts")
public class PurchaseReceiptAsset extends BaseAsset {

    @SerializedName("purchase_order_id")
    @Expose
    private int purchaseOrderId;

    @SerializedName("purchased_price")
    @Expose
    private double purchasedPrice;

    @SerializedName("purchased_currency")
    @Expose
    private String purchasedCurrency;

    @SerializedName("purchased_at")
    @Expose
    private long purchasedAt;

    /**
     * Milliseconds, like purchasedAt; 0 is the never-expires case that isActive checks first.
     */
    @SerializedName("expires_at")
    @Expose
    private long expiresAt;

    @Expose
    private String platform;

    public PurchaseReceiptAsset() {
        super();
    }

    public PurchaseReceiptAsset(@NonNull Cursor cursor) {
        super(cursor);
        purchaseOrderId = readInt(cursor, "purchase_order_id");
        // getColumnIndex returns -1 when the cursor lacks the column, for example after a query
        // with a narrower projection. The price then stays 0 rather than the read throwing.
        int column = cursor.getColumnIndex("purchased_price");
        purchasedPrice = column != -1 ? cursor.getDouble(column) : 0;
        purchasedCurrency = readString(cursor, "purchased_currency");
        purchasedAt = readLong(cursor, "purchased_at");
        expiresAt = readLong(cursor, "expires_at");
        platform = readString(cursor, "platform");
    }

    protected PurchaseReceiptAsset(@NonNull Parcel parcel) {
        super(parcel);
        purchaseOrderId = parcel.readInt();
        purchasedPrice = parcel.readDouble();
        purchasedCurrency = parcel.readString();
        purchasedAt = parcel.readLong();
        expiresAt = parcel.readLong();
        platform = parcel.readString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(purchaseOrderId);
        // writeDouble and readDouble keep the exact bits, so the price survives a parcel round
        // trip unchanged; the order here must match the Parcel constructor.
        dest.writeDouble(purchasedPrice);
        dest.writeString(purchasedCurrency);
        dest.writeLong(purchasedAt);
        dest.writeLong(expiresAt);
        dest.writeString(platform);
    }

    @NonNull
    @Override
    public ContentValues getContentValues() {
        ContentValues values = super.getContentValues();
        values.put("purchase_order_id", purchaseOrderId);
        values.put("purchased_price", purchasedPrice);
        values.put("purchased_currency", purchasedCurrency);
        values.put("purchased_at", purchasedAt);
        values.put("expires_at", expiresAt);
        values.put("platform", platform);
        return values;
    }

    @NonNull
    @Override
    public Uri getDatabaseUri() {
        return DatabaseContract.PurchaseReceipts.CONTENT_URI;
    }

    public int getPurchaseOrderId() {
        return purchaseOrderId;
    }

    public void setPurchaseOrderId(int purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    public double getPurchasedPrice() {
        return purchasedPrice;
    }

    public String getPurchasedCurrency() {
        return purchasedCurrency;
    }

    public long getPurchasedAt() {
        return purchasedAt;
    }

    public void setPurchasedAt(long purchasedAt) {
        this.purchasedAt = purchasedAt;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    @Nullable
    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /** Not expired at the given time. */
    public boolean isActive(long nowMillis) {
        // A zero expiry means the receipt never lapses; otherwise it is active strictly before
        // expiresAt. With expiresAt 5000, a nowMillis of 4999 gives true and 5000 gives false;
        // with expiresAt 0, any time gives true.
        return expiresAt == 0 || expiresAt > nowMillis;
    }

    /**
     * Columns the cursor constructor reads; purchased_price is looked up by index there, so a name
     * that differs between the two leaves the price at 0.
     */
    public static final String[] PROJECTION = {"id", "purchase_order_id", "purchased_price", "purchased_currency",
            "purchased_at", "expires_at", "platform"};

    public static final Parcelable.Creator<PurchaseReceiptAsset> CREATOR = new Parcelable.Creator<PurchaseReceiptAsset>() {
        @Override
        public PurchaseReceiptAsset createFromParcel(Parcel source) {
            return new PurchaseReceiptAsset(source);
        }

        @Override
        public PurchaseReceiptAsset[] newArray(int size) {
            return new PurchaseReceiptAsset[size];
        }
    };
}
