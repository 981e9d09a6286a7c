package com.qualadex.android.activity;

/**
 * The tiered subscription screen.
 */
public class TieredSubscriptionActivity extends ViewActivity {
}
