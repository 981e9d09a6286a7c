/*
 * Defines the database schema and creates it. TABLES maps each table name to its column list;
 * onCreate turns every entry into a CREATE TABLE with an added integer primary key id, and
 * onUpgrade drops and recreates them. DatabaseProvider reads the same map to decide which URIs
 * name a real table, and USER_TABLES to decide which tables it filters by user_id.
 */
package com.qualadex.android.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's database schema: the tables and columns the app reads and writes.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "qualadex.db";
    /**
     * Raising this makes the next open run onUpgrade, which discards every table's rows, per-user
     * states included, before recreating the schema.
     */
    private static final int DATABASE_VERSION = 1;

    /** Each table with its columns; every table has an integer primary key "id". */
    static final Map<String, String> TABLES = new LinkedHashMap<>();

    /** Tables whose rows belong to one user, held in their "user_id" column. */
    static final String[] USER_TABLES = {DatabaseContract.FlashcardStates.TABLE, DatabaseContract.PurchaseReceipts.TABLE,
            DatabaseContract.AssetViews.TABLE};

    static {
        // Each column list is spliced verbatim after "id INTEGER PRIMARY KEY, ", so it must be
        // valid SQL column definitions with no leading or trailing comma.
        TABLES.put(DatabaseContract.Users.TABLE, "first_name TEXT, last_name TEXT, email TEXT, "
                + "authentication_token TEXT, classification TEXT, paid INTEGER, tester INTEGER, "
                + "previewer INTEGER, ab_test_opt_out INTEGER, google_authentication_token TEXT, "
                + "facebook_authentication_token TEXT, admin_login_token TEXT");
        // The UNIQUE key, together with the provider's insert-or-replace, makes a second insert of
        // the same key replace the old row instead of adding one.
        TABLES.put(DatabaseContract.ProductVariables.TABLE, "key TEXT UNIQUE, value TEXT, type TEXT");
        TABLES.put(DatabaseContract.NavigationGroups.TABLE, "name TEXT");
        TABLES.put(DatabaseContract.NavigationItems.TABLE, "navigation_group_id INTEGER, name TEXT, "
                + "navigation_destination TEXT, resource_id INTEGER, sort_order INTEGER");
        TABLES.put(DatabaseContract.AppDashboards.TABLE, "name TEXT, hidden_show_on_purchase INTEGER, catalog_page_id INTEGER");
        TABLES.put(DatabaseContract.DashboardWidgets.TABLE, "app_dashboard_id INTEGER, name TEXT, "
                + "widget_type TEXT, config TEXT, sort_order INTEGER");
        TABLES.put(DatabaseContract.CatalogPages.TABLE, "title TEXT, description TEXT, hero_image_url TEXT, "
                + "icon_url TEXT, rating REAL, enable_button_text TEXT");
        TABLES.put(DatabaseContract.CatalogPageMarquees.TABLE, "catalog_page_id INTEGER, title TEXT, text TEXT, "
                + "image_url TEXT, sort_order INTEGER");
        TABLES.put(DatabaseContract.CatalogPageReviews.TABLE, "catalog_page_id INTEGER, title TEXT, review_date TEXT, "
                + "review_text TEXT, by_line TEXT, sort_order INTEGER");
        TABLES.put(DatabaseContract.Flashcards.TABLE, "category_id INTEGER, question_type TEXT, "
                + "question TEXT, rationale TEXT, key_takeaway TEXT, explanation_text TEXT");
        TABLES.put(DatabaseContract.FlashcardAnswers.TABLE, "flashcard_id INTEGER, answer_text TEXT, "
                + "correct INTEGER, sort_order INTEGER");
        TABLES.put(DatabaseContract.Categories.TABLE, "parent_id INTEGER, name TEXT");
        TABLES.put(DatabaseContract.Topics.TABLE, "parent_id INTEGER, title TEXT, content TEXT");
        TABLES.put(DatabaseContract.Attachments.TABLE, "type TEXT, title TEXT, description TEXT, url TEXT, "
                + "content_source_id INTEGER, flashcard_id INTEGER");
        TABLES.put(DatabaseContract.ContentSources.TABLE, "name TEXT");
        // The first of the per-user tables: user_id holds the owner, which the provider fills in
        // on insert and matches on every query, update and delete.
        TABLES.put(DatabaseContract.FlashcardStates.TABLE, "user_id INTEGER, flashcard_id INTEGER, "
                + "category_id INTEGER, correct INTEGER, time_in_seconds INTEGER, mobile_created_at INTEGER");
        TABLES.put(DatabaseContract.AssetViews.TABLE, "user_id INTEGER, asset_id INTEGER, asset_type TEXT, views INTEGER");
        TABLES.put(DatabaseContract.PurchaseOrders.TABLE, "name TEXT, type TEXT, free INTEGER, trial INTEGER, "
                + "google_product_id TEXT, classification TEXT, app_dashboard_ids TEXT, navigation_item_ids TEXT, "
                + "sort_order INTEGER");
        TABLES.put(DatabaseContract.PurchaseReceipts.TABLE, "user_id INTEGER, purchase_order_id INTEGER, "
                + "purchased_price REAL, purchased_currency TEXT, purchased_at INTEGER, expires_at INTEGER, platform TEXT");
        TABLES.put(DatabaseContract.PopReadinessLevels.TABLE, "name TEXT, description TEXT, "
                + "next_step_description TEXT, color_code_hex TEXT, sort_order INTEGER");
        TABLES.put(DatabaseContract.PopReadinessFaqs.TABLE, "question TEXT, answer TEXT, sort_order INTEGER");
    }

    public DatabaseHelper(@NonNull Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * SQLiteOpenHelper calls this only when the database file does not yet exist; the
     * LinkedHashMap makes the tables get created in the order they were put.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        for (Map.Entry<String, String> table : TABLES.entrySet()) {
            // For categories this runs CREATE TABLE categories (id INTEGER PRIMARY KEY, parent_id
            // INTEGER, name TEXT); in SQLite such an id aliases the rowid, so an insert without an
            // id gets the next free one.
            db.execSQL("CREATE TABLE " + table.getKey() + " (id INTEGER PRIMARY KEY, " + table.getValue() + ")");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops only the tables the map names now; IF EXISTS keeps a table absent from the old
        // file from failing the upgrade.
        for (String table : TABLES.keySet()) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        // Recreating goes through onCreate, so the new schema is whatever TABLES holds at that
        // point.
        onCreate(db);
    }
}
