package com.qualadex.android.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.qualadex.android.Debug;
import com.qualadex.android.assistant.Assistant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The app's analytics facade. No analytics SDK is in this build: events are kept in memory,
 * logged and handed to the assistant, and custom dimensions are kept per install in
 * SharedPreferences.
 */
public final class Analytics {

    // The custom dimension holding the number of app starts.
    private static final int DIMENSION_SESSION_COUNT = 9;
    private static final String SHARED_PREFS_NAME = "analytics";
    private static final String SHARED_PREFS_DIMENSION_X = "dimension_%d";
    // The oldest events are dropped past this, so a long session does not grow the list forever.
    private static final int MAX_TRACKED_EVENTS = 500;

    private static Analytics sInstance;

    private final List<Event> mTrackedEvents = new ArrayList<>();
    @Nullable
    private Context mContext;
    @Nullable
    private String mScreen;

    /** One tracked event: its name and a copy of its properties. */
    public static final class Event {
        @NonNull
        public final String name;
        @NonNull
        public final HashMap<String, String> properties;

        Event(@NonNull String name, @Nullable HashMap<String, String> properties) {
            this.name = name;
            this.properties = properties != null ? new HashMap<>(properties) : new HashMap<>();
        }
    }

    private Analytics() {
    }

    @NonNull
    public static synchronized Analytics getInstance() {
        if (sInstance == null) {
            sInstance = new Analytics();
        }
        return sInstance;
    }

    /** Counts one app start in the session count dimension; the Application calls it once per process. */
    public static void startSession(@NonNull Context context) {
        Analytics analytics = getInstance().withContext(context);
        int sessionCount = analytics.getLocalyticsDimensionAsInt(DIMENSION_SESSION_COUNT) + 1;
        Debug.v("sessionCount: %d", sessionCount);
        setLocalyticsCustomDimension(DIMENSION_SESSION_COUNT, String.valueOf(sessionCount));
    }

    public static void trackEvent(@NonNull Context context, @NonNull String eventName, @Nullable HashMap<String, String> properties) {
        getInstance().withContext(context).record(context, eventName, properties);
    }

    public static void trackEvent(@NonNull Context context, @NonNull String eventName) {
        trackEvent(context, eventName, null);
    }

    /** Tracks the event whose name is the given string, resolved with the context kept from the static calls. */
    public void trackEvent(@StringRes int eventNameRes, @Nullable HashMap<String, String> properties) {
        Context context = mContext;
        if (context == null) {
            Debug.w("No context yet, event dropped: " + eventNameRes);
            return;
        }
        record(context, context.getString(eventNameRes), properties);
    }

    public static void tagScreen(@Nullable String screenName) {
        Debug.v("screenName: %s", screenName);
        getInstance().mScreen = screenName;
    }

    /** Records how long the current screen was in the foreground, from startTimeMillis until now. */
    public static void flush(@NonNull Context context, long startTimeMillis) {
        Analytics analytics = getInstance().withContext(context);
        Debug.v("screen: %s, foreground: %dms", analytics.mScreen, System.currentTimeMillis() - startTimeMillis);
    }

    public void identify(@Nullable HashMap<String, String> attributes) {
        Debug.v("attributes: %s", attributes);
    }

    public static void setLocalyticsCustomDimension(int dimension, @Nullable String value) {
        Debug.v("dimension: %d, value: %s", dimension, value);
        SharedPreferences preferences = getInstance().preferences();
        if (preferences != null) {
            preferences.edit().putString(dimensionKey(dimension), value).apply();
        }
    }

    @Nullable
    public static String getLocalyticsDimension(int dimension) {
        SharedPreferences preferences = getInstance().preferences();
        return preferences != null ? preferences.getString(dimensionKey(dimension), null) : null;
    }

    /** The dimension as a number, 0 when it is unset or not a number. */
    public int getLocalyticsDimensionAsInt(int dimension) {
        String value = getLocalyticsDimension(dimension);
        try {
            return value != null ? Integer.parseInt(value.trim()) : 0;
        } catch (NumberFormatException e) {
            Debug.w("Dimension " + dimension + " is not a number: " + value);
            return 0;
        }
    }

    /** The events tracked since the process started, oldest first. */
    @NonNull
    public List<Event> getTrackedEvents() {
        synchronized (mTrackedEvents) {
            return new ArrayList<>(mTrackedEvents);
        }
    }

    private void record(@NonNull Context context, @NonNull String eventName, @Nullable HashMap<String, String> properties) {
        Event event = new Event(eventName, properties);
        Debug.v("event: %s, properties: %s", event.name, event.properties);
        synchronized (mTrackedEvents) {
            if (mTrackedEvents.size() >= MAX_TRACKED_EVENTS) {
                mTrackedEvents.remove(0);
            }
            mTrackedEvents.add(event);
        }
        Assistant.Companion.trackEvent(context, event.name, event.properties);
    }

    @NonNull
    private Analytics withContext(@NonNull Context context) {
        Context applicationContext = context.getApplicationContext();
        mContext = applicationContext != null ? applicationContext : context;
        return this;
    }

    @Nullable
    private SharedPreferences preferences() {
        Context context = mContext;
        if (context == null) {
            Debug.w("No context yet");
            return null;
        }
        return context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
    }

    @NonNull
    private static String dimensionKey(int dimension) {
        return String.format(Locale.US, SHARED_PREFS_DIMENSION_X, dimension);
    }
}
