package com.qualadex.android.di;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;

import androidx.annotation.NonNull;

import com.qualadex.android.Debug;
import com.qualadex.android.provider.DatabaseContract;

/**
 * Provides the data access objects that code without a Context of its own uses. The Application
 * initializes it with its context.
 */
public final class RepositoryProvider {

    @SuppressLint("StaticFieldLeak")
    private static Context sContext;

    private RepositoryProvider() {
    }

    public static void initialize(@NonNull Context context) {
        sContext = context.getApplicationContext();
    }

    @NonNull
    public static OptionDao provideOptionDao() {
        if (sContext == null) {
            throw new IllegalStateException("RepositoryProvider is not initialized");
        }
        return new OptionDao(sContext);
    }

    /** The active user's answers to the practice questions. */
    public static final class OptionDao {

        @NonNull
        private final Context mContext;

        OptionDao(@NonNull Context context) {
            mContext = context;
        }

        /** How many practice questions the active user has answered. */
        public int getAnsweredCount() {
            try (Cursor cursor = mContext.getContentResolver().query(DatabaseContract.FlashcardStates.CONTENT_URI,
                    new String[]{"COUNT(*)"}, null, null, null)) {
                int answeredCount = cursor != null && cursor.moveToFirst() ? cursor.getInt(0) : 0;
                Debug.v("answeredCount: %d", answeredCount);
                return answeredCount;
            }
        }
    }
}
