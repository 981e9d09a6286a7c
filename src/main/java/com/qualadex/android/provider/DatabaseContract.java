package com.qualadex.android.provider;

import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * The app's database: one content URI per table, served by {@link DatabaseProvider}.
 */
public final class DatabaseContract {

    /**
     * Serves as the authority of every URI here and of the batches SyncUtils applies, and
     * DatabaseProvider.getType puts it inside the MIME type it returns.
     */
    public static final String CONTENT_AUTHORITY = "com.qualadex.android.provider";
    public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);

    private DatabaseContract() {
    }

    static Uri tableUri(String table) {
        return BASE_CONTENT_URI.buildUpon().appendPath(table).build();
    }

    public static final class Users {
        /**
         * The users table is not in DatabaseHelper.USER_TABLES, so the provider never scopes it by
         * user, whatever override the URI carries.
         */
        public static final String TABLE = "users";
        public static final Uri CONTENT_URI = tableUri(TABLE);
    }

    public static final class ProductVariables {
        /**
         * Its key column is unique, and the provider inserts with replace-on-conflict, so
         * inserting an existing key overwrites that row.
         */
        public static final String TABLE = "product_variables";
        public static final Uri CONTENT_URI = tableUri(TABLE);
    }

    public static final class NavigationGroups {
        public static final String TABLE = "navigation_groups";
        public static final Uri CONTENT_URI = tableUri(TABLE);
    }

    public static final class NavigationItems {
        public static final String TABLE = "navigation_items";
        public static final Uri CONTENT_URI = tableUri(TABLE);
    }

    public static final class AppDashboards {
        public static final String TABLE = "app_dashboards";
        public static final Uri CONTENT_URI = tableUri(TABLE);
    }

    public static final class DashboardWidgets {
        public static final String TABLE = "dashboard_widgets";
        public static final Uri CONTENT_URI = tableUri(TABLE);
    }

    public static final class Flashcards {
        public static final String TABLE = "flashcards";
        public static final Uri CONTENT_URI = tableUri(TABLE);
    }

    public static final class FlashcardAnswers {
        public static final String TABLE = "flashcard_answers";
        public static final Uri CONTENT_URI = tableUri(TABLE);
    }

    public static final class Categories {
        public static final String TABLE = "categories";
        public static final Uri CONTENT_URI = tableUri(TABLE);
    }

    public static final class Topics {
        public static final String TABLE = "topics";
        public static final Uri CONTENT_URI = tableUri(TABLE);
    }

    public static final class Attachments {
        public static final String TABLE = "attachments";
        public static final Uri CONTENT_URI = tableUri(TABLE);
    }

    public static final class ContentSources {
        public static final String TABLE = "content_sources";
        public static final Uri CONTENT_URI = tableUri(TABLE);
    }

    /** Per user, as {@link FlashcardStates}. */
    public static final class AssetViews {
        public static final String TABLE = "asset_views";
        public static final Uri CONTENT_URI = tableUri(TABLE);
    }

    public static final class CatalogPages {
        public static final String TABLE = "catalog_pages";
        public static final Uri CONTENT_URI = tableUri(TABLE);
    }

    public static final class CatalogPageMarquees {
        public static final String TABLE = "catalog_page_marquees";
        public static final Uri CONTENT_URI = tableUri(TABLE);
    }

    public static final class CatalogPageReviews {
        public static final String TABLE = "catalog_page_reviews";
        public static final Uri CONTENT_URI = tableUri(TABLE);
    }

    public static final class PurchaseOrders {
        public static final String TABLE = "purchase_orders";
        public static final Uri CONTENT_URI = tableUri(TABLE);
    }

    /** Per user, as {@link FlashcardStates}. */
    public static final class PurchaseReceipts {
        public static final String TABLE = "purchase_receipts";
        public static final Uri CONTENT_URI = tableUri(TABLE);
    }

    /** Per user: scoped to the active user, or the one {@link DatabaseContractHelper#addOverrideUserId} names. */
    public static final class FlashcardStates {
        /**
         * Listing in DatabaseHelper.USER_TABLES, shared with the two other per-user tables, is
         * what makes the provider add and match user_id for this table.
         */
        public static final String TABLE = "flashcard_states";
        public static final Uri CONTENT_URI = tableUri(TABLE);
    }

    public static final class PopReadinessLevels {
        public static final String TABLE = "pop_readiness_levels";
        public static final Uri CONTENT_URI = tableUri(TABLE);

        @NonNull
        public static Uri buildPopReadinessLevelUri(@NonNull String id) {
            // Appends the row id as a second path segment, e.g. "4" gives
            // .../pop_readiness_levels/4, which DatabaseProvider turns into a
            // pop_readiness_levels.id = ? clause.
            return CONTENT_URI.buildUpon().appendPath(id).build();
        }
    }

    public static final class PopReadinessFaqs {
        public static final String TABLE = "pop_readiness_faqs";
        public static final Uri CONTENT_URI = tableUri(TABLE);
    }
}
