package com.qualadex.android;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A singleton the start work prepares with the application context, so that later work can use
 * it without a context of its own.
 */
public final class HKHelper {

    private static final HKHelper INSTANCE = new HKHelper();

    @Nullable
    private Context mContext;

    private HKHelper() {
    }

    @NonNull
    public static HKHelper getInstance() {
        return INSTANCE;
    }

    public void setup(@NonNull Context context) {
        Debug.v();
        mContext = context.getApplicationContext();
    }
}
