/*
 * Every loader ends in the ContentResolver overload of loadAll, which queries a content URI with a
 * projection, selection and sort order and turns each cursor row into an asset through a factory
 * that takes the cursor. Single rows come from loadFirst, which keeps the first row of that list,
 * mostly from an id URI made by appending the id to a table's content URI. Composite loaders load
 * a parent row and then attach child lists queried by the parent's id. Product variables are read
 * as strings from a key/value table and converted by the typed overloads. Receipt checks filter
 * loaded rows in memory against the current time.
 */
package com.qualadex.android;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualadex.android.model.App;
import com.qualadex.android.model.AppDashboardAsset;
import com.qualadex.android.model.AttachmentAsset;
import com.qualadex.android.model.CatalogPageAsset;
import com.qualadex.android.model.CatalogPageMarqueeAsset;
import com.qualadex.android.model.CatalogPageReviewAsset;
import com.qualadex.android.model.CategoryAsset;
import com.qualadex.android.model.DashboardWidgetAsset;
import com.qualadex.android.model.FlashcardAnswerAsset;
import com.qualadex.android.model.FlashcardAsset;
import com.qualadex.android.model.NavigationGroupAsset;
import com.qualadex.android.model.NavigationItemAsset;
import com.qualadex.android.model.PurchaseOrderAsset;
import com.qualadex.android.model.PurchaseReceiptAsset;
import com.qualadex.android.model.TopicAsset;
import com.qualadex.android.model.UserAsset;
import com.qualadex.android.provider.DatabaseContract;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Loads the app's assets from its database.
 */
public final class AssetHelper {

    private AssetHelper() {
    }

    @NonNull
    private static <T> ArrayList<T> loadAll(@NonNull Context context, @NonNull Uri uri, @Nullable String[] projection,
                                            @Nullable String selection, @Nullable String[] selectionArgs,
                                            @Nullable String sortOrder, @NonNull Function<Cursor, T> factory) {
        // This overload only resolves the ContentResolver; the query and row mapping happen in the
        // ContentResolver overload further down.
        return loadAll(context.getContentResolver(), uri, projection, selection, selectionArgs, sortOrder, factory);
    }

    @Nullable
    private static <T> T loadFirst(@NonNull Context context, @NonNull Uri uri, @Nullable String[] projection,
                                   @Nullable String selection, @Nullable String[] selectionArgs,
                                   @NonNull Function<Cursor, T> factory) {
        // No sort order is given, so when a selection matches several rows, the provider decides
        // which comes first. Every matching row is mapped before the first is kept.
        ArrayList<T> assets = loadAll(context, uri, projection, selection, selectionArgs, null, factory);
        return assets.isEmpty() ? null : assets.get(0);
    }

    @NonNull
    private static Uri idUri(@NonNull Uri contentUri, int id) {
        // The id becomes the URI's last path segment, so id 42 is appended as the segment "42".
        return Uri.withAppendedPath(contentUri, String.valueOf(id));
    }

    /*
    Users and settings
     */

    @Nullable
    public static UserAsset loadUser(@NonNull Context context, int userId) {
        // Ids of zero or below stand for no user, and no query is made for them.
        if (userId <= 0) {
            return null;
        }
        return loadFirst(context, idUri(DatabaseContract.Users.CONTENT_URI, userId), UserAsset.PROJECTION,
                null, null, UserAsset::new);
    }

    @Nullable
    private static String loadProductVarValue(@NonNull Context context, @NonNull String key) {
        // The key is bound as a selection argument, and the single projected column is read by
        // index 0. If several rows share a key, the first one the provider returns wins.
        return loadFirst(context, DatabaseContract.ProductVariables.CONTENT_URI, new String[]{"value"},
                "key = ?", new String[]{key}, cursor -> cursor.getString(0));
    }

    /** A product variable as a boolean ("true" or "1"), or the default when it is not stored. */
    public static boolean loadProductVar(@NonNull Context context, @NonNull String key, boolean defaultValue) {
        String value = loadProductVarValue(context, key);
        if (value == null) {
            return defaultValue;
        }
        // Only "true" in any letter case or exactly "1" count as true; "0", "yes" or " 1" with a
        // space all give false.
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }

    @Nullable
    public static String loadProductVar(@NonNull Context context, @NonNull String key, @Nullable String defaultValue) {
        String value = loadProductVarValue(context, key);
        // A stored empty string is returned as it is; only a missing row falls back to the
        // default.
        return value != null ? value : defaultValue;
    }

    /*
    Content
     */

    /**
     * The flashcard, in the given category when one is given (> 0), with its answers and attachments
     * when asked for. State and notes are not loaded.
     */
    @Nullable
    public static FlashcardAsset loadFlashcard(@NonNull Context context, int flashcardId, int categoryId,
                                               boolean loadAnswers, boolean loadState, boolean loadNotes,
                                               boolean loadAttachments) {
        // With a category, the id URI is also restricted by category_id, so a flashcard of another
        // category gives null; a categoryId of 0 or below skips that check.
        FlashcardAsset flashcardAsset = categoryId > 0
                ? loadFirst(context, idUri(DatabaseContract.Flashcards.CONTENT_URI, flashcardId), FlashcardAsset.PROJECTION,
                        "category_id = ?", new String[]{String.valueOf(categoryId)}, FlashcardAsset::new)
                : loadFirst(context, idUri(DatabaseContract.Flashcards.CONTENT_URI, flashcardId), FlashcardAsset.PROJECTION,
                        null, null, FlashcardAsset::new);
        if (flashcardAsset != null && loadAnswers) {
            // Answers are queried by the requested flashcardId, ordered by sort_order with id
            // breaking ties.
            flashcardAsset.setAnswers(loadAll(context, DatabaseContract.FlashcardAnswers.CONTENT_URI,
                    FlashcardAnswerAsset.PROJECTION, "flashcard_id = ?", new String[]{String.valueOf(flashcardId)},
                    "sort_order, id", FlashcardAnswerAsset::new));
        }
        if (flashcardAsset != null && loadAttachments) {
            // Attachments come in id order.
            flashcardAsset.setAttachments(loadAll(context, DatabaseContract.Attachments.CONTENT_URI,
                    AttachmentAsset.PROJECTION, "flashcard_id = ?", new String[]{String.valueOf(flashcardId)},
                    "id", AttachmentAsset::new));
        }
        return flashcardAsset;
    }

    @Nullable
    public static AttachmentAsset loadAttachment(@NonNull Context context, int attachmentId) {
        return loadFirst(context, idUri(DatabaseContract.Attachments.CONTENT_URI, attachmentId), AttachmentAsset.PROJECTION,
                null, null, AttachmentAsset::new);
    }

    /** The category row; its sub-categories and flashcards are loaded by their own screens. */
    @Nullable
    public static CategoryAsset loadCategory(@NonNull Context context, int categoryId, boolean loadSubcategories,
                                             boolean loadFlashcards) {
        return loadFirst(context, idUri(DatabaseContract.Categories.CONTENT_URI, categoryId), CategoryAsset.PROJECTION,
                null, null, CategoryAsset::new);
    }

    @Nullable
    public static TopicAsset loadTopicAsset(@NonNull Context context, int topicId) {
        return loadFirst(context, idUri(DatabaseContract.Topics.CONTENT_URI, topicId), TopicAsset.PROJECTION,
                null, null, TopicAsset::new);
    }

    /*
    Navigation and dashboards
     */

    @Nullable
    public static AppDashboardAsset loadAppDashboardAsset(@NonNull Context context, int appDashboardId) {
        return loadFirst(context, idUri(DatabaseContract.AppDashboards.CONTENT_URI, appDashboardId),
                AppDashboardAsset.PROJECTION, null, null, AppDashboardAsset::new);
    }

    /** The dashboard a catalog page adds. */
    @Nullable
    public static AppDashboardAsset loadCatalogAppDashboardAsset(@NonNull Context context, int catalogPageId) {
        // This looks the dashboard up by its catalog_page_id column, not by its own id; if several
        // dashboards point at the page, the first one the provider returns is used.
        return loadFirst(context, DatabaseContract.AppDashboards.CONTENT_URI, AppDashboardAsset.PROJECTION,
                "catalog_page_id = ?", new String[]{String.valueOf(catalogPageId)}, AppDashboardAsset::new);
    }

    /** The catalog page with its marquee and review assets, each in their order. */
    @Nullable
    public static CatalogPageAsset loadCatalogPage(@NonNull Context context, int catalogPageId) {
        CatalogPageAsset catalogPageAsset = loadFirst(context, idUri(DatabaseContract.CatalogPages.CONTENT_URI, catalogPageId),
                CatalogPageAsset.PROJECTION, null, null, CatalogPageAsset::new);
        // Child lists are loaded only when the page row exists; a missing page returns null
        // without further queries.
        if (catalogPageAsset != null) {
            // The same argument array serves both child queries.
            String[] catalogPageIdArgs = {String.valueOf(catalogPageId)};
            catalogPageAsset.setMarqueeAssets(loadAll(context, DatabaseContract.CatalogPageMarquees.CONTENT_URI,
                    CatalogPageMarqueeAsset.PROJECTION, "catalog_page_id = ?", catalogPageIdArgs, "sort_order, id",
                    CatalogPageMarqueeAsset::new));
            catalogPageAsset.setReviewAssets(loadAll(context, DatabaseContract.CatalogPageReviews.CONTENT_URI,
                    CatalogPageReviewAsset.PROJECTION, "catalog_page_id = ?", catalogPageIdArgs, "sort_order, id",
                    CatalogPageReviewAsset::new));
        }
        return catalogPageAsset;
    }

    @Nullable
    public static NavigationGroupAsset loadNavigationGroupByName(@NonNull Context context, @NonNull String name) {
        // The first row whose name equals the given one is returned, or null.
        return loadFirst(context, DatabaseContract.NavigationGroups.CONTENT_URI, NavigationGroupAsset.PROJECTION,
                "name = ?", new String[]{name}, NavigationGroupAsset::new);
    }

    @Nullable
    public static NavigationGroupAsset loadNavigationGroup(@NonNull Context context, int navigationGroupId) {
        return loadFirst(context, idUri(DatabaseContract.NavigationGroups.CONTENT_URI, navigationGroupId),
                NavigationGroupAsset.PROJECTION, null, null, NavigationGroupAsset::new);
    }

    /** The group's items in their order, less the hidden ids. */
    @NonNull
    public static ArrayList<NavigationItemAsset> loadNavigationItemsByGroupId(@NonNull Context context, int navigationGroupId,
                                                                             @NonNull List<Integer> hiddenNavigationItemIds) {
        ArrayList<NavigationItemAsset> navigationItemAssets = loadAll(context, DatabaseContract.NavigationItems.CONTENT_URI,
                NavigationItemAsset.PROJECTION, "navigation_group_id = ?", new String[]{String.valueOf(navigationGroupId)},
                "sort_order, id", NavigationItemAsset::new);
        // Filtering happens in memory after the query, so hidden ids that are not in this group
        // have no effect.
        navigationItemAssets.removeIf(navigationItemAsset -> hiddenNavigationItemIds.contains(navigationItemAsset.getId()));
        return navigationItemAssets;
    }

    /** The home screen's widgets: those that belong to no dashboard. */
    @NonNull
    public static List<DashboardWidgetAsset> loadDashboardWidgetAssets(@NonNull Context context) {
        // Id 0 stands for no dashboard; the selection below maps a NULL app_dashboard_id to 0, so
        // widgets with a null or zero dashboard id match.
        return loadDashboardWidgetAssets(context, 0);
    }

    @NonNull
    public static List<DashboardWidgetAsset> loadDashboardWidgetAssets(@NonNull Context context, int appDashboardId) {
        // Selection arguments are bound as text, so CAST turns the value back into an integer
        // before it is compared with the integer expression. For example, dashboard 5 is bound as
        // "5", cast to 5, and matches rows whose app_dashboard_id is 5.
        return loadAll(context, DatabaseContract.DashboardWidgets.CONTENT_URI, DashboardWidgetAsset.PROJECTION,
                "IFNULL(app_dashboard_id, 0) = CAST(? AS INTEGER)", new String[]{String.valueOf(appDashboardId)}, "sort_order, id",
                DashboardWidgetAsset::new);
    }

    /*
    Purchases
     */

    @NonNull
    private static <T> ArrayList<T> loadAll(@NonNull ContentResolver contentResolver, @NonNull Uri uri, @Nullable String[] projection,
                                            @Nullable String selection, @Nullable String[] selectionArgs,
                                            @Nullable String sortOrder, @NonNull Function<Cursor, T> factory) {
        ArrayList<T> assets = new ArrayList<>();
        // try-with-resources closes the cursor even when a factory throws, and a null cursor from
        // the provider gives an empty list.
        try (Cursor cursor = contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)) {
            while (cursor != null && cursor.moveToNext()) {
                // Each factory reads the row the cursor is on; only this loop moves the cursor.
                assets.add(factory.apply(cursor));
            }
        }
        return assets;
    }

    /** The purchase orders of a type (e.g. "Subscription"), in their order. */
    @NonNull
    public static ArrayList<PurchaseOrderAsset> loadAllPurchaseOrders(@NonNull ContentResolver contentResolver, @NonNull String type) {
        return loadAll(contentResolver, DatabaseContract.PurchaseOrders.CONTENT_URI, PurchaseOrderAsset.PROJECTION,
                "type = ?", new String[]{type}, "sort_order, id", PurchaseOrderAsset::new);
    }

    @Nullable
    public static PurchaseOrderAsset loadPurchaseOrder(@NonNull ContentResolver contentResolver, int purchaseOrderId) {
        // This uses the id URI with no selection, so it gives the first row or null.
        ArrayList<PurchaseOrderAsset> purchaseOrders = loadAll(contentResolver,
                idUri(DatabaseContract.PurchaseOrders.CONTENT_URI, purchaseOrderId), PurchaseOrderAsset.PROJECTION,
                null, null, null, PurchaseOrderAsset::new);
        return purchaseOrders.isEmpty() ? null : purchaseOrders.get(0);
    }

    /** The active user's receipts that have not expired. */
    @NonNull
    public static ArrayList<PurchaseReceiptAsset> loadActivePurchaseReceipts(@NonNull Context context) {
        ArrayList<PurchaseReceiptAsset> receipts = loadAll(context, DatabaseContract.PurchaseReceipts.CONTENT_URI,
                PurchaseReceiptAsset.PROJECTION, null, null, "purchased_at, id", PurchaseReceiptAsset::new);
        // One timestamp is used for all receipts, so every isActive check sees the same instant.
        long now = System.currentTimeMillis();
        receipts.removeIf(receipt -> !receipt.isActive(now));
        return receipts;
    }

    /**
     * The receipt of the active user's latest purchase of a plan the app sells (a purchase order of
     * the app's type that is not free), expired or not; null when there is none.
     */
    @Nullable
    public static PurchaseReceiptAsset loadPurchaseReceiptSubscriptionPlan(@NonNull Context context) {
        // The app's purchase order type name is compared with each receipt's order type below.
        String purchaseOrderType = App.getInstance(context).getPurchaseOrderTypeName();
        // Receipts come newest first by purchased_at, with id breaking ties, so the first match is
        // the latest purchase. Each receipt costs one more query for its order.
        for (PurchaseReceiptAsset receipt : loadAll(context, DatabaseContract.PurchaseReceipts.CONTENT_URI,
                PurchaseReceiptAsset.PROJECTION, null, null, "purchased_at DESC, id DESC", PurchaseReceiptAsset::new)) {
            PurchaseOrderAsset purchaseOrder = loadPurchaseOrder(context.getContentResolver(), receipt.getPurchaseOrderId());
            // Receipts whose order row is missing, of another type, or free are skipped.
            if (purchaseOrder != null && purchaseOrderType.equals(purchaseOrder.getPurchaseOrderType()) && !purchaseOrder.isFree()) {
                return receipt;
            }
        }
        return null;
    }

    /** The active user's receipts for the purchase order, expired ones too. */
    @NonNull
    public static ArrayList<PurchaseReceiptAsset> loadPurchaseReceipts(@NonNull Context context, int purchaseOrderId) {
        return loadAll(context, DatabaseContract.PurchaseReceipts.CONTENT_URI, PurchaseReceiptAsset.PROJECTION,
                "purchase_order_id = ?", new String[]{String.valueOf(purchaseOrderId)}, "purchased_at, id", PurchaseReceiptAsset::new);
    }

    /** The active user's unexpired receipt for the purchase order, or null. */
    @Nullable
    public static PurchaseReceiptAsset loadPurchaseReceiptActive(@NonNull Context context, int purchaseOrderId) {
        // The active receipts come in ascending purchased_at order, so when several match, the
        // earliest purchased one is returned.
        for (PurchaseReceiptAsset receipt : loadActivePurchaseReceipts(context)) {
            if (receipt.getPurchaseOrderId() == purchaseOrderId) {
                return receipt;
            }
        }
        return null;
    }
}
