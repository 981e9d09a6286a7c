/*
 * Starts the app's process-wide services once, in a fixed order in onCreate, and gives WorkManager
 * its configuration.
 */
package com.qualadex.android;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.qualadex.android.analytics.Analytics;
import com.qualadex.android.assistant.Assistant;
import com.qualadex.android.di.RepositoryProvider;
import com.urbanairship.AirshipConfigOptionsKt;
import com.urbanairship.UAirship;

import kotlin.Unit;

/**
 * The app's Application: what the app starts once per process.
 */
public class QualadexApplication extends Application implements Configuration.Provider {

    @Override
    public void onCreate() {
        super.onCreate();
        Debug.v();

        RepositoryProvider.initialize(this);
        Analytics.startSession(this);
        // The assistant's channel exists before the assistant is initialized and its worker
        // scheduled.
        NotificationHelper.createAssistantChannel(this);
        // The lambda leaves Airship's config builder unchanged and returns Unit to satisfy the
        // Kotlin function type.
        UAirship.takeOff(this, AirshipConfigOptionsKt.airshipConfigOptions(builder -> Unit.INSTANCE));

        Assistant.Companion.initialize(this);
        Assistant.scheduleAssistantWorker(this);
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // A default configuration, which WorkManager takes from this provider when it initializes.
        return new Configuration.Builder().build();
    }
}
