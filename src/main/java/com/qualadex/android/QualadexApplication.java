package com.qualadex.android;

import android.app.Application;

/**
 * The app's Application: what the app starts once per process.
 */
public class QualadexApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Debug.v();
    }
}
