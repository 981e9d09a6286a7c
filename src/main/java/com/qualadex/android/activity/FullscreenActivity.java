package com.qualadex.android.activity;

/**
 * A screen shown full screen.
 */
public class FullscreenActivity extends ViewActivity {
}
