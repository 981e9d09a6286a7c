package com.qualadex.android.provider;

import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * Builds the URIs that {@link DatabaseProvider} reads more than a table from.
 */
public final class DatabaseContractHelper {

    public static final String QUERY_PARAMETER_OVERRIDE_USER_ID = "override_user_id";

    private DatabaseContractHelper() {
    }

    /** Scopes a per-user table to the given user instead of the active one. */
    @NonNull
    public static Uri addOverrideUserId(@NonNull Uri uri, @NonNull String userId) {
        return uri.buildUpon().appendQueryParameter(QUERY_PARAMETER_OVERRIDE_USER_ID, userId).build();
    }
}
