package com.qualadex.android.activity;

/**
 * The upgrade screen.
 */
public class UpgradeActivity extends ViewActivity {
}
