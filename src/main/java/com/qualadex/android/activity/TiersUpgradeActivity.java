package com.qualadex.android.activity;

/**
 * The tiered upgrade screen.
 */
public class TiersUpgradeActivity extends ViewActivity {
}
