package com.qualadex.android.model;

import android.content.Context;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualadex.android.provider.DatabaseContract;

import java.util.HashSet;
import java.util.Set;

/**
 * The active user's flashcard progress, loaded once per user: the flashcards answered.
 */
public final class FlashcardStatus {

    @Nullable
    private static FlashcardStatus sInstance;

    /** The application the values were read in. */
    @NonNull
    private final Context mContext;

    private final Set<Integer> answeredFlashcardIds = new HashSet<>();

    private FlashcardStatus(@NonNull Context context) {
        mContext = context;
        try (Cursor cursor = context.getContentResolver().query(DatabaseContract.FlashcardStates.CONTENT_URI,
                new String[]{"flashcard_id"}, null, null, "mobile_created_at")) {
            while (cursor != null && cursor.moveToNext()) {
                answeredFlashcardIds.add(cursor.getInt(0));
            }
        }
    }

    @NonNull
    public static synchronized FlashcardStatus getInstance(@NonNull Context context) {
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            sInstance = new FlashcardStatus(context.getApplicationContext());
        }
        return sInstance;
    }

    /** Drops the loaded progress, so the next getInstance reads the active user's. */
    public static synchronized void destroy() {
        sInstance = null;
    }
}
