/*
 * A Parcelable holder whose three public fields are written and read in one fixed order, so the
 * decision can cross a Parcel.
 */
package com.qualadex.android;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualadex.android.model.NavigationItemAsset;

/**
 * What the start work decided: the account result code it was started with, the questionnaire
 * to open instead of the main screen, and whether to show the upgrade screen.
 */
public class SplashLoaderResults implements Parcelable {

    public int userAccountResultCode;
    @Nullable
    public NavigationItemAsset questionnaireNavigationItem;
    public boolean showUpgrade;

    public SplashLoaderResults() {
    }

    /**
     * Reads must follow writeToParcel's order exactly: the int, then the item, then the flag as an
     * int.
     */
    protected SplashLoaderResults(@NonNull Parcel parcel) {
        userAccountResultCode = parcel.readInt();
        // A null item written by writeParcelable reads back as null.
        questionnaireNavigationItem = parcel.readParcelable(NavigationItemAsset.class.getClassLoader());
        // Any nonzero value reads as true; writeToParcel writes 1 or 0.
        showUpgrade = parcel.readInt() != 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(userAccountResultCode);
        dest.writeParcelable(questionnaireNavigationItem, flags);
        dest.writeInt(showUpgrade ? 1 : 0);
    }

    @Override
    public int describeContents() {
        // The contents hold no file descriptors, so no flags are returned.
        return 0;
    }

    /**
     * The static field Android looks up to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<SplashLoaderResults> CREATOR = new Creator<SplashLoaderResults>() {
        @Override
        public SplashLoaderResults createFromParcel(Parcel source) {
            return new SplashLoaderResults(source);
        }

        @Override
        public SplashLoaderResults[] newArray(int size) {
            return new SplashLoaderResults[size];
        }
    };
}
