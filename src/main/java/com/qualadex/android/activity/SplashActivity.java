package com.qualadex.android.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.qualadex.android.Debug;
import com.qualadex.android.FragmentFactory;
import com.qualadex.android.SplashLoaderResults;
import com.qualadex.android.UserHelper;
import com.qualadex.android.WelcomeOfferUpgradeScreenHelper;
import com.qualadex.android.assistant.Assistant;
import com.qualadex.android.loader.SplashActivityLoader;
import com.qualadex.android.sync.SyncUtils;

import java.util.concurrent.Executors;

/**
 * The launcher: sets up the content sync (a new install syncs its content first), runs the start
 * work of {@link SplashActivityLoader}, then opens the questionnaire it asks for or the main
 * screen, and the upgrade screen when it says so (the welcome offer when the loader armed it).
 */
public class SplashActivity extends ViewActivity implements LoaderManager.LoaderCallbacks<SplashLoaderResults> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Executors.newSingleThreadExecutor().execute(() -> {
            SyncUtils.setupSyncAccount(getApplicationContext());
            // A new install has the assistant's product variables only after this sync.
            Assistant.Companion.initialize(getApplicationContext());
            Assistant.scheduleAssistantWorker(getApplicationContext());
            runOnUiThread(() -> {
                if (!isFinishing()) {
                    LoaderManager.getInstance(this).initLoader(0, getIntent().getExtras(), this);
                }
            });
        });
    }

    @NonNull
    @Override
    public Loader<SplashLoaderResults> onCreateLoader(int id, @Nullable Bundle args) {
        return new SplashActivityLoader(this, args);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<SplashLoaderResults> loader, @Nullable SplashLoaderResults results) {
        Debug.v("results: %s", results);
        if (results == null || isFinishing()) {
            return;
        }
        if (results.questionnaireNavigationItem != null) {
            FragmentFactory.setFragment(this, results.questionnaireNavigationItem);
        } else {
            startActivity(new Intent(this, MainActivity.class).putExtra(ARGS_SPLASH_RESULTS, results));
        }
        if (results.showUpgrade && !WelcomeOfferUpgradeScreenHelper.checkForUpgradeScreenTrigger(this)) {
            FragmentFactory.showUpgradeScreen(this);
            UserHelper.setViewedUpgradeScreenPopup(this);
        }
        finish();
    }

    @Override
    public void onLoaderReset(@NonNull Loader<SplashLoaderResults> loader) {
    }
}
