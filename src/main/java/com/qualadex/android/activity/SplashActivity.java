package com.qualadex.android.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * The launcher: prepares the app, then opens the main screen.
 */
public class SplashActivity extends ViewActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
