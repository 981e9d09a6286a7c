package com.qualadex.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qualadex.android.model.UserAsset;
import com.qualadex.android.network.NetworkClient;

/**
 * Account actions of the active user.
 */
public final class UserUtils {

    private static final String SHARED_PREFS_ACTIVE_USER_BACKUP = "shared_prefs_active_user_backup";

    private UserUtils() {
    }

    /** Restarts the screen with the intent it was opened with, e.g. after a content update. */
    public static void resetActivity(@NonNull Activity activity) {
        Debug.v();
        Intent intent = new Intent(activity.getIntent());
        activity.finish();
        activity.startActivity(intent);
    }

    /** Asks the server to send the user the email that resets the password. */
    public static void changePassword(@NonNull Context context, @NonNull UserAsset userAsset, @NonNull NetworkClient.Callback callback) {
        Debug.v("userId: %d", userAsset.getId());
        JsonObject body = new JsonObject();
        body.addProperty("email", userAsset.getEmail());
        new NetworkClient.Builder(context).setMethod(NetworkClient.Method.POST)
                .setUrl("https://api.example/api/v3/passwords")
                .setRequestBody(body.toString())
                .buildAndRun(callback);
    }

    /** Asks the server to delete the user's account. */
    public static void deleteAccount(@NonNull Context context, @NonNull UserAsset userAsset, @NonNull NetworkClient.Callback callback) {
        Debug.v("userId: %d", userAsset.getId());
        new NetworkClient.Builder(context).setMethod(NetworkClient.Method.DELETE)
                .setUrl("https://api.example/api/v3/users")
                .setUserAsset(userAsset)
                .buildAndRun(callback);
    }

    /**
     * Keeps a copy of the active user's account outside the database, and puts it back when an app
     * update reset the database while the user stayed signed in.
     */
    public static void restoreUserForAppReset(@NonNull Context context) {
        int userId = UserHelper.getActiveUser(context);
        if (userId <= 0) {
            return;
        }
        UserAsset userAsset = AssetHelper.loadUser(context, userId);
        if (userAsset != null) {
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putString(SHARED_PREFS_ACTIVE_USER_BACKUP, AssetFactory.toJson(userAsset).toString()).apply();
            return;
        }
        String backup = PreferenceManager.getDefaultSharedPreferences(context).getString(SHARED_PREFS_ACTIVE_USER_BACKUP, null);
        if (backup != null) {
            UserAsset restored = AssetFactory.createAsset(UserAsset.class, JsonParser.parseString(backup));
            if (restored.getId() == userId) {
                Debug.v("restoring user: %d", userId);
                context.getContentResolver().insert(restored.getDatabaseUri(), restored.getContentValues());
            }
        }
    }
}
