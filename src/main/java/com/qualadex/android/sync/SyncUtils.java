/*
 * Moves data between the API and the content provider. syncContent downloads each shared content
 * type in turn and swaps that table's rows for the new ones; it does nothing until
 * setupSyncAccount has stored a context. downloadStates fetches one JSON object holding the user's
 * record and per-user rows, writes them in one batch scoped to that user, and returns the kind
 * asked for. uploadStatesNetworkRequest reads that user's per-user rows back and posts them keyed
 * by Api path. Timestamps in default shared preferences record the last content sync and, per
 * user, the last state sync.
 */
package com.qualadex.android.sync;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qualadex.android.AssetFactory;
import com.qualadex.android.Debug;
import com.qualadex.android.annotation.Api;
import com.qualadex.android.model.AppDashboardAsset;
import com.qualadex.android.model.AssetViewAsset;
import com.qualadex.android.model.AttachmentAsset;
import com.qualadex.android.model.BaseAsset;
import com.qualadex.android.model.CatalogPageAsset;
import com.qualadex.android.model.CatalogPageMarqueeAsset;
import com.qualadex.android.model.CatalogPageReviewAsset;
import com.qualadex.android.model.CategoryAsset;
import com.qualadex.android.model.ContentSourceAsset;
import com.qualadex.android.model.DashboardWidgetAsset;
import com.qualadex.android.model.FlashcardAnswerAsset;
import com.qualadex.android.model.FlashcardAsset;
import com.qualadex.android.model.FlashcardState;
import com.qualadex.android.model.NavigationGroupAsset;
import com.qualadex.android.model.NavigationItemAsset;
import com.qualadex.android.model.PopReadinessFaqAsset;
import com.qualadex.android.model.PopReadinessLevelAsset;
import com.qualadex.android.model.ProductVariableAsset;
import com.qualadex.android.model.PurchaseOrderAsset;
import com.qualadex.android.model.PurchaseReceiptAsset;
import com.qualadex.android.model.ResponseData;
import com.qualadex.android.model.TopicAsset;
import com.qualadex.android.model.UserAsset;
import com.qualadex.android.network.AssetData;
import com.qualadex.android.network.NetworkClient;
import com.qualadex.android.network.Response;
import com.qualadex.android.provider.DatabaseContract;
import com.qualadex.android.provider.DatabaseContractHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Brings the app's content and the user's states from the API into the database, and sends the
 * user's states back.
 */
public final class SyncUtils {

    /**
     * Every request URL is this base plus a path: an asset's Api path for content, or "states" for
     * the user's states.
     */
    private static final String API_URL = "https://api.example/api/v3/";
    /**
     * A prefix; updateSyncLogic appends the user id, so user 42's time is stored under
     * shared_prefs_last_state_sync_42.
     */
    private static final String SHARED_PREFS_LAST_STATE_SYNC = "shared_prefs_last_state_sync_";
    /**
     * Holds the time of the last content sync in which every type succeeded; 0, the default, means
     * there has been none yet.
     */
    private static final String SHARED_PREFS_LAST_CONTENT_SYNC = "shared_prefs_last_content_sync";

    /** The content every user shares, each downloaded from its {@link Api} path, which names its table. */
    static final List<Class<? extends BaseAsset>> CONTENT_ASSETS = List.of(ProductVariableAsset.class,
            NavigationGroupAsset.class, NavigationItemAsset.class, AppDashboardAsset.class,
            DashboardWidgetAsset.class, CategoryAsset.class, TopicAsset.class, FlashcardAsset.class,
            FlashcardAnswerAsset.class, PurchaseOrderAsset.class, PopReadinessLevelAsset.class, PopReadinessFaqAsset.class,
            CatalogPageAsset.class, CatalogPageMarqueeAsset.class, CatalogPageReviewAsset.class, AttachmentAsset.class,
            ContentSourceAsset.class);

    /** The states a user keeps on the server, by their {@link Api} path: the user, then its per-user rows. */
    static final List<Class<? extends BaseAsset>> STATE_ASSETS = List.of(UserAsset.class, FlashcardState.class,
            PurchaseReceiptAsset.class, AssetViewAsset.class);

    @Nullable
    private static Context sContext;

    private SyncUtils() {
    }

    private static String path(@NonNull Class<?> assetClass) {
        // Every class passed here must carry the Api annotation; without it getAnnotation returns
        // null and this call throws.
        return assetClass.getAnnotation(Api.class).path();
    }

    /** Keeps the application context that content syncs run with; a new install syncs its content at once. */
    public static void setupSyncAccount(@NonNull Context context) {
        sContext = context.getApplicationContext();
        // Syncs only while no complete content sync is recorded, so an install whose first sync
        // partly failed tries again at the next setup.
        if (PreferenceManager.getDefaultSharedPreferences(sContext).getLong(SHARED_PREFS_LAST_CONTENT_SYNC, 0) == 0) {
            syncContent();
        }
    }

    /**
     * Replaces each content table with what the API holds; a type whose download fails keeps its
     * rows, and the sync counts as done only when every type came.
     */
    public static synchronized void syncContent() {
        // Read once into a local; without setupSyncAccount there is no context and the call
        // returns. The method is synchronized, so two content syncs cannot interleave their
        // delete-and-insert batches on the same tables.
        Context context = sContext;
        if (context == null) {
            Debug.v("no sync account set up");
            return;
        }
        boolean successful = true;
        // Types are fetched one at a time; a failed download marks the sync incomplete, but the
        // loop still goes on to the remaining types.
        for (Class<? extends BaseAsset> assetClass : CONTENT_ASSETS) {
            Response response = new NetworkClient.Builder(context)
                    .setMethod(NetworkClient.Method.GET)
                    .setUrl(API_URL + path(assetClass))
                    .buildAndRunSynchronously();
            if (!response.successful) {
                successful = false;
                continue;
            }
            ResponseData<? extends BaseAsset> responseData = AssetFactory.createAssetsFromResponse(assetClass, response.content);
            ArrayList<ContentProviderOperation> operations = new ArrayList<>();
            // The URI comes from the Api path, so that path has to be a key of
            // DatabaseHelper.TABLES, or the provider throws and this type's batch counts as
            // failed.
            Uri contentUri = DatabaseContract.BASE_CONTENT_URI.buildUpon().appendPath(path(assetClass)).build();
            // The delete carries no selection and content tables have no user scope, so it clears
            // the whole table; placing it first keeps it from removing the rows inserted after it.
            operations.add(ContentProviderOperation.newDelete(contentUri).build());
            for (BaseAsset asset : responseData.assets) {
                operations.addAll(asset.createInsertDatabaseOperations());
            }
            // A batch that throws makes the result false without stopping the other types.
            successful &= applyBatch(context, operations);
        }
        if (successful) {
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putLong(SHARED_PREFS_LAST_CONTENT_SYNC, System.currentTimeMillis()).apply();
        }
    }

    /**
     * Applies the operations through the provider's authority and turns any exception, an unknown
     * table included, into false after logging it.
     */
    private static boolean applyBatch(@NonNull Context context, @NonNull ArrayList<ContentProviderOperation> operations) {
        try {
            context.getContentResolver().applyBatch(DatabaseContract.CONTENT_AUTHORITY, operations);
            return true;
        } catch (Exception e) {
            Debug.v("exception: %s", e);
            return false;
        }
    }

    /** Sends the user's states (its own rows of the per-user tables); true when the server took them. */
    public static boolean uploadStatesNetworkRequest(@NonNull Context context, @NonNull UserAsset userAsset) {
        JsonObject body = new JsonObject();
        // Passed as the override so the rows read belong to this user, whether or not it is the
        // active one.
        String userId = String.valueOf(userAsset.getId());
        // Skips the first entry, UserAsset; only the per-user state types are sent.
        for (Class<? extends BaseAsset> stateClass : STATE_ASSETS.subList(1, STATE_ASSETS.size())) {
            JsonArray rows = new JsonArray();
            Uri uri = DatabaseContract.BASE_CONTENT_URI.buildUpon().appendPath(path(stateClass)).build();
            // Rows come ordered by id; try-with-resources closes the cursor, and a null cursor
            // leaves that type with an empty array.
            try (android.database.Cursor cursor = context.getContentResolver().query(
                    DatabaseContractHelper.addOverrideUserId(uri, userId), null, null, null, "id")) {
                while (cursor != null && cursor.moveToNext()) {
                    rows.add(AssetFactory.toJson(createAsset(stateClass, cursor)));
                }
            }
            // The body holds one array per state type, keyed by its Api path, and the array is
            // empty when the user has no rows.
            body.add(path(stateClass), rows);
        }
        return new NetworkClient.Builder(context)
                .setMethod(NetworkClient.Method.POST)
                .setUrl(API_URL + "states")
                .setUserAsset(userAsset)
                .setRequestBody(body.toString())
                .buildAndRunSynchronously()
                .successful;
    }

    @NonNull
    private static BaseAsset createAsset(@NonNull Class<? extends BaseAsset> assetClass, @NonNull android.database.Cursor cursor) {
        try {
            // getConstructor finds only a public constructor taking a Cursor; a class without one
            // makes the upload throw IllegalStateException.
            return assetClass.getConstructor(android.database.Cursor.class).newInstance(cursor);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static AssetData downloadStates(@NonNull Context context, @NonNull UserAsset userAsset) {
        return downloadStates(context, userAsset, null);
    }

    /**
     * Downloads the user's states and writes them to the database, the user's own rows scoped to
     * it. The assets returned are those of the given class, or all of them.
     */
    public static AssetData downloadStates(@NonNull Context context, @NonNull UserAsset userAsset,
                                           @Nullable Class<?> assetClass) {
        AssetData assetData = new AssetData();
        Response response = new NetworkClient.Builder(context)
                .setMethod(NetworkClient.Method.GET)
                .setUrl(API_URL + "states")
                .setUserAsset(userAsset)
                .buildAndRunSynchronously();
        // A failed request returns the AssetData as constructed, with no assets, and writes
        // nothing.
        if (!response.successful) {
            return assetData;
        }
        JsonObject states = JsonParser.parseString(response.content).getAsJsonObject();
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        String userId = String.valueOf(userAsset.getId());
        // UserAsset comes first; whatever table its URI names, the override matters only for the
        // three per-user tables.
        for (Class<? extends BaseAsset> stateClass : STATE_ASSETS) {
            JsonArray rows = states.getAsJsonArray(path(stateClass));
            // A type missing from the response is skipped. Nothing is deleted here: rows whose id
            // already exists are replaced, and the others are added.
            if (rows == null) {
                continue;
            }
            for (JsonElement row : rows) {
                BaseAsset asset = AssetFactory.createAsset(stateClass, row);
                // For a per-user table, the override makes the provider write this user's id into
                // rows whose values carry no user_id, instead of the active user's id.
                Uri uri = DatabaseContractHelper.addOverrideUserId(asset.getDatabaseUri(), userId);
                operations.add(ContentProviderOperation.newInsert(uri).withValues(asset.getContentValues()).build());
                // Every row is written, but only those of the requested class, or all of them when
                // it is null, are returned; e.g. FlashcardState.class returns just the flashcard
                // states.
                if (assetClass == null || assetClass == stateClass) {
                    assetData.assets.add(asset);
                }
            }
        }
        // All types go in one batch; if it throws, the assets stay in the result but successful is
        // false.
        assetData.successful = applyBatch(context, operations);
        return assetData;
    }

    /** Records when the user's states were last synced. */
    public static void updateSyncLogic(@NonNull Context context, @NonNull UserAsset userAsset) {
        // Keyed per user, so each user keeps their own last sync time when users switch.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putLong(SHARED_PREFS_LAST_STATE_SYNC + userAsset.getId(), System.currentTimeMillis())
                .apply();
    }
}
