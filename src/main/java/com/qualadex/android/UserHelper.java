package com.qualadex.android;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;

import com.qualadex.android.model.UserAsset;

/**
 * The active user: the account the app shows and syncs.
 */
public final class UserHelper {

    private static final String SHARED_PREFS_ACTIVE_USER = "shared_prefs_active_user";

    private UserHelper() {
    }

    /** The active user's id, 0 when none is signed in. */
    public static int getActiveUser(@NonNull Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(SHARED_PREFS_ACTIVE_USER, 0);
    }

    public static void setActiveUser(@NonNull Context context, int userId) {
        Debug.v("userId: %d", userId);
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(SHARED_PREFS_ACTIVE_USER, userId).apply();
    }

    public static boolean isPaidUser(@NonNull Context context) {
        UserAsset userAsset = AssetHelper.loadUser(context, getActiveUser(context));
        return userAsset != null && userAsset.isPaid();
    }
}
