package com.qualadex.android.activity;

import com.qualadex.android.R;

/**
 * The main screen: the bottom navigation and the container its destinations show in.
 */
public class MainActivity extends BaseActivity {

    @Override
    public int getContentView() {
        return R.layout.activity_main;
    }
}
