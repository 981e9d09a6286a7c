package com.qualadex.android;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * Account actions of the active user.
 */
public final class UserUtils {

    private UserUtils() {
    }

    /** Restarts the screen with the intent it was opened with, e.g. after a content update. */
    public static void resetActivity(@NonNull Activity activity) {
        Debug.v();
        Intent intent = new Intent(activity.getIntent());
        activity.finish();
        activity.startActivity(intent);
    }
}
