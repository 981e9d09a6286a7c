/*
 * Keeps a set of completed action names for each active user in the default SharedPreferences,
 * under a key formatted with the user's id. An analytics event is sent only the first time an
 * action is added for that user.
 */
package com.qualadex.android;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;

import com.qualadex.android.analytics.Analytics;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The study checklist: the actions each user has done, kept per user in SharedPreferences.
 */
public final class ChecklistHelper {

    /**
     * The %d is filled with the active user's id, so user 7's key ends in "_7".
     */
    private static final String SHARED_PREFS_COMPLETED_CHECKLIST_ACTIONS = "shared_prefs_completed_checklist_actions_%d";

    private ChecklistHelper() {
    }

    /** Records the action as done by the active user; the first time, the completion is tracked. */
    public static void completedChecklistAction(@NonNull Context context, @NonNull String actionName) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String key = String.format(Locale.US, SHARED_PREFS_COMPLETED_CHECKLIST_ACTIONS, UserHelper.getActiveUser(context));
        // The set from getStringSet must not be modified, so it is copied; the copy is also what
        // gets written back.
        Set<String> completedActions = new HashSet<>(preferences.getStringSet(key, Collections.emptySet()));
        // add returns false for a duplicate, so a repeated action is neither written again nor
        // tracked.
        if (!completedActions.add(actionName)) {
            Debug.v("already completed: %s", actionName);
            return;
        }
        Debug.v("actionName: %s", actionName);
        // apply writes asynchronously; the event below does not wait for it.
        preferences.edit().putStringSet(key, completedActions).apply();

        HashMap<String, String> properties = new HashMap<>();
        properties.put(context.getString(R.string.property_checklist_action), actionName);
        Analytics.trackEvent(context, context.getString(R.string.event_completed_checklist_action), properties);
    }
}
