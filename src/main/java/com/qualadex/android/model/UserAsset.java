/*
 * Holds one user account as JSON from the users API path, as a database row and as a Parcel, with
 * its profile, flags and several tokens. The Cursor constructor and getContentValues share the
 * thirteen columns in PROJECTION, and the Parcel constructor reads back what writeToParcel writes,
 * in the same order. NetworkClient's Builder reads getAuthenticationToken to sign requests made
 * for this user. toString prints only the id, email and classification.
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
 * A user account: its profile, its API token and what it has access to.
 */
@Api(path = "users")
public class UserAsset extends BaseAsset {

    @SerializedName("first_name")
    @Expose
    private String firstName;

    @SerializedName("last_name")
    @Expose
    private String lastName;

    @Expose
    private String email;

    /**
     * NetworkClient sends this as the Authorization header value Token token=<this>. While it is
     * null, requests for this user go without that header.
     */
    @SerializedName("authentication_token")
    @Expose
    private String authenticationToken;

    @Expose
    private String classification;

    /**
     * The four flags come from JSON booleans and default to false when missing; only their getters
     * are public.
     */
    @Expose
    private boolean paid;

    @Expose
    private boolean tester;

    @Expose
    private boolean previewer;

    @SerializedName("ab_test_opt_out")
    @Expose
    private boolean abTestOptOut;

    @SerializedName("google_authentication_token")
    @Expose
    private String googleAuthenticationToken;

    @SerializedName("facebook_authentication_token")
    @Expose
    private String facebookAuthenticationToken;

    @SerializedName("admin_login_token")
    @Expose
    private String adminLoginToken;

    public UserAsset() {
        super();
    }

    /**
     * Reads each field by column name, so the cursor must come from a query with these names;
     * PROJECTION lists them all.
     */
    public UserAsset(@NonNull Cursor cursor) {
        super(cursor);
        firstName = readString(cursor, "first_name");
        lastName = readString(cursor, "last_name");
        email = readString(cursor, "email");
        authenticationToken = readString(cursor, "authentication_token");
        classification = readString(cursor, "classification");
        paid = readBoolean(cursor, "paid");
        tester = readBoolean(cursor, "tester");
        previewer = readBoolean(cursor, "previewer");
        abTestOptOut = readBoolean(cursor, "ab_test_opt_out");
        googleAuthenticationToken = readString(cursor, "google_authentication_token");
        facebookAuthenticationToken = readString(cursor, "facebook_authentication_token");
        adminLoginToken = readString(cursor, "admin_login_token");
    }

    protected UserAsset(@NonNull Parcel parcel) {
        super(parcel);
        firstName = parcel.readString();
        lastName = parcel.readString();
        email = parcel.readString();
        authenticationToken = parcel.readString();
        classification = parcel.readString();
        // Each flag is read as an int, with non-zero meaning true, matching the 1 or 0 that
        // writeToParcel writes.
        paid = parcel.readInt() != 0;
        tester = parcel.readInt() != 0;
        previewer = parcel.readInt() != 0;
        abTestOptOut = parcel.readInt() != 0;
        googleAuthenticationToken = parcel.readString();
        facebookAuthenticationToken = parcel.readString();
        adminLoginToken = parcel.readString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The parcel layout is the base fields, then five strings, four flag ints and three token
        // strings. Any change here needs the same change in the Parcel constructor, or every later
        // field is misread.
        super.writeToParcel(dest, flags);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(email);
        dest.writeString(authenticationToken);
        dest.writeString(classification);
        dest.writeInt(paid ? 1 : 0);
        dest.writeInt(tester ? 1 : 0);
        dest.writeInt(previewer ? 1 : 0);
        dest.writeInt(abTestOptOut ? 1 : 0);
        dest.writeString(googleAuthenticationToken);
        dest.writeString(facebookAuthenticationToken);
        dest.writeString(adminLoginToken);
    }

    @NonNull
    @Override
    public ContentValues getContentValues() {
        // Puts all twelve fields of this class under the column names in PROJECTION, tokens
        // included, so a row read back by the cursor constructor restores every field.
        ContentValues values = super.getContentValues();
        values.put("first_name", firstName);
        values.put("last_name", lastName);
        values.put("email", email);
        values.put("authentication_token", authenticationToken);
        values.put("classification", classification);
        values.put("paid", paid);
        values.put("tester", tester);
        values.put("previewer", previewer);
        values.put("ab_test_opt_out", abTestOptOut);
        values.put("google_authentication_token", googleAuthenticationToken);
        values.put("facebook_authentication_token", facebookAuthenticationToken);
        values.put("admin_login_token", adminLoginToken);
        return values;
    }

    @NonNull
    @Override
    public Uri getDatabaseUri() {
        return DatabaseContract.Users.CONTENT_URI;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    /**
     * email and classification are the only fields with setters; the rest change only through the
     * constructors or Gson.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * A user built with the no-arg constructor, or from JSON without this key, has no token here.
     */
    @Nullable
    public String getAuthenticationToken() {
        return authenticationToken;
    }

    public String getClassification() {
        return classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public boolean isPaid() {
        return paid;
    }

    public boolean isTester() {
        return tester;
    }

    public boolean isPreviewer() {
        return previewer;
    }

    /**
     * Spelled isABTestOptOut, unlike the field, so callers must use this exact name.
     */
    public boolean isABTestOptOut() {
        return abTestOptOut;
    }

    /**
     * The Google, Facebook and admin tokens are only stored and passed on here; nothing in this
     * class reads them.
     */
    @Nullable
    public String getGoogleAuthenticationToken() {
        return googleAuthenticationToken;
    }

    @Nullable
    public String getFacebookAuthenticationToken() {
        return facebookAuthenticationToken;
    }

    @Nullable
    public String getAdminLoginToken() {
        return adminLoginToken;
    }

    @NonNull
    @Override
    public String toString() {
        // Leaves out the names and every token, so logging a user prints only these three fields.
        return "UserAsset{id=" + getId() + ", email=" + email + ", classification=" + classification + "}";
    }

    public static final String[] PROJECTION = {"id", "first_name", "last_name", "email",
            "authentication_token", "classification", "paid", "tester", "previewer", "ab_test_opt_out",
            "google_authentication_token", "facebook_authentication_token", "admin_login_token"};

    public static final Parcelable.Creator<UserAsset> CREATOR = new Parcelable.Creator<UserAsset>() {
        @Override
        public UserAsset createFromParcel(Parcel source) {
            return new UserAsset(source);
        }

        @Override
        public UserAsset[] newArray(int size) {
            return new UserAsset[size];
        }
    };
}
