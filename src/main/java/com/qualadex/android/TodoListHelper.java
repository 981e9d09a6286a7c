package com.qualadex.android;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;

/**
 * The active user's to-do lists: each item is a type of task (e.g. "start_free_trial") and whether
 * it is done. A list's item types come from the product variable "todo_list_NAME" (comma-separated).
 */
public final class TodoListHelper {

    private static final String SHARED_PREFS_TODO_LIST_USER_X_LIST_X = "shared_prefs_todo_list_user_%1$d_%2$s";

    private TodoListHelper() {
    }

    private static String key(@NonNull Context context, @NonNull String listName) {
        return String.format(SHARED_PREFS_TODO_LIST_USER_X_LIST_X, UserHelper.getActiveUser(context), listName);
    }

    /** The list's items by type, in order, with whether each is done. */
    @NonNull
    public static LinkedHashMap<String, Boolean> getTodoList(@NonNull Context context, @NonNull String listName) {
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString(key(context, listName), null);
        LinkedHashMap<String, Boolean> items = new Gson().fromJson(json, new TypeToken<LinkedHashMap<String, Boolean>>() {}.getType());
        return items != null ? items : new LinkedHashMap<>();
    }

    private static void saveTodoList(@NonNull Context context, @NonNull String listName, @NonNull LinkedHashMap<String, Boolean> items) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key(context, listName), new Gson().toJson(items)).apply();
    }

    /** Builds the list from the product's item types; with reset, items done before start over. */
    public static void generateTodoList(@NonNull Context context, @NonNull String listName, boolean reset) {
        LinkedHashMap<String, Boolean> previous = getTodoList(context, listName);
        LinkedHashMap<String, Boolean> items = new LinkedHashMap<>();
        for (String type : AssetHelper.loadProductVar(context, "todo_list_" + listName, "").split(",")) {
            if (!type.trim().isEmpty()) {
                items.put(type.trim(), !reset && Boolean.TRUE.equals(previous.get(type.trim())));
            }
        }
        Debug.v("listName: %s, items: %s", listName, items);
        saveTodoList(context, listName, items);
    }

    /** Marks the items of this type done in the main list. */
    public static void updateTodoListItemStatesForTodoItemType(@NonNull Context context, @NonNull String type) {
        LinkedHashMap<String, Boolean> items = getTodoList(context, "main");
        if (items.containsKey(type)) {
            items.put(type, true);
            saveTodoList(context, "main", items);
        }
    }
}
