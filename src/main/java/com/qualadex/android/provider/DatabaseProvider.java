/*
 * Serves every table as a content provider over one SQLiteOpenHelper. Each call first resolves the
 * table from the URI's first path segment. It then builds its WHERE clause in selection(), which
 * adds the row id from a second segment and, for per-user tables, a user_id match; insert instead
 * writes user_id into the row. Writes notify observers of the URI, and query registers its cursor
 * for those notifications.
 */
package com.qualadex.android.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualadex.android.Debug;
import com.qualadex.android.UserHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves the app's tables at content://com.qualadex.android.provider/TABLE[/ID]. Rows of the
 * per-user tables are scoped to the active user, or to the user a URI's override names.
 */
public class DatabaseProvider extends ContentProvider {

    /**
     * Created in onCreate and shared by every call; the helper opens the database on the first
     * getReadableDatabase or getWritableDatabase.
     */
    private DatabaseHelper mDatabaseHelper;

    @Override
    public boolean onCreate() {
        mDatabaseHelper = new DatabaseHelper(getContext());
        return true;
    }

    /** The table a URI names, or an exception for one the schema does not hold. */
    @NonNull
    private static String table(@NonNull Uri uri) {
        // Only the first segment names the table, e.g. /users/5 gives users; a name not in
        // DatabaseHelper.TABLES is rejected before any SQL is built from it.
        List<String> segments = uri.getPathSegments();
        if (segments.isEmpty() || !DatabaseHelper.TABLES.containsKey(segments.get(0))) {
            throw new IllegalArgumentException("Unknown uri: " + uri);
        }
        return segments.get(0);
    }

    @Nullable
    private String userId(@NonNull Uri uri, @NonNull String table) {
        // Tables outside USER_TABLES get null, which tells selection() and insert to add no user
        // scope.
        if (!Arrays.asList(DatabaseHelper.USER_TABLES).contains(table)) {
            return null;
        }
        // An override_user_id query parameter takes precedence over the active user; SyncUtils
        // uses it to read and write a given user's rows.
        String override = uri.getQueryParameter(DatabaseContractHelper.QUERY_PARAMETER_OVERRIDE_USER_ID);
        return override != null ? override : String.valueOf(UserHelper.getActiveUser(getContext()));
    }

    /** Adds the row id and the user scope the URI implies to a selection. */
    private String selection(@NonNull Uri uri, @NonNull String table, @Nullable String selection,
                             @Nullable String[] selectionArgs, @NonNull List<String> args) {
        // Clauses and their arguments are appended in step so each ? lines up with its value, e.g.
        // /flashcard_states/7 with selection "correct = ?" and args {"1"} under user 3 gives
        // "(correct = ?) AND flashcard_states.id = ? AND flashcard_states.user_id = ?" with {"1",
        // "7", "3"}.
        List<String> clauses = new ArrayList<>();
        // The parentheses keep an OR in the caller's selection from bypassing the added clauses;
        // arguments passed without a selection are not used.
        if (!TextUtils.isEmpty(selection)) {
            clauses.add("(" + selection + ")");
            if (selectionArgs != null) {
                args.addAll(Arrays.asList(selectionArgs));
            }
        }
        if (uri.getPathSegments().size() > 1) {
            clauses.add(table + ".id = ?");
            args.add(uri.getPathSegments().get(1));
        }
        String userId = userId(uri, table);
        if (userId != null) {
            clauses.add(table + ".user_id = ?");
            args.add(userId);
        }
        // With no clauses it returns null, so the call covers every row of the table.
        return clauses.isEmpty() ? null : TextUtils.join(" AND ", clauses);
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        String table = table(uri);
        List<String> args = new ArrayList<>();
        String where = selection(uri, table, selection, selectionArgs, args);
        Cursor cursor = mDatabaseHelper.getReadableDatabase().query(table, projection, where,
                args.toArray(new String[0]), null, null, sortOrder);
        // Lets the cursor reload when a later insert, update or delete notifies this same URI.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        String table = table(uri);
        // Copies the values so that adding user_id leaves the caller's object unchanged; a user_id
        // already in the values is kept.
        ContentValues row = values != null ? new ContentValues(values) : new ContentValues();
        String userId = userId(uri, table);
        if (userId != null && !row.containsKey("user_id")) {
            row.put("user_id", userId);
        }
        // Replace on conflict turns an insert with an existing id, or an existing product variable
        // key, into an overwrite of that row.
        long id = mDatabaseHelper.getWritableDatabase().insertWithOnConflict(table, null, row,
                SQLiteDatabase.CONFLICT_REPLACE);
        Debug.v("table: %s, id: %d", table, id);
        getContext().getContentResolver().notifyChange(uri, null);
        return id == -1 ? null : Uri.withAppendedPath(DatabaseContract.tableUri(table), String.valueOf(id));
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        String table = table(uri);
        List<String> args = new ArrayList<>();
        // Update and delete use the same selection(), so they too are limited to the row id and
        // user that the URI implies.
        int count = mDatabaseHelper.getWritableDatabase().update(table, values,
                selection(uri, table, selection, selectionArgs, args), args.toArray(new String[0]));
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        String table = table(uri);
        List<String> args = new ArrayList<>();
        int count = mDatabaseHelper.getWritableDatabase().delete(table,
                selection(uri, table, selection, selectionArgs, args), args.toArray(new String[0]));
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        // Built from the table alone, so a URI with a row id gets the same type as the table.
        return "vnd.android.cursor.dir/vnd." + DatabaseContract.CONTENT_AUTHORITY + "." + table(uri);
    }
}
