package com.qualadex.android.activity;

/**
 * A screen paging through its assets; mCurrentIndex is the asset on show.
 */
public class ViewPagerActivity extends ViewActivity {

    protected int mCurrentIndex;
}
