package com.qualadex.android.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.qualadex.android.Debug;
import com.qualadex.android.FragmentFactory;
import com.qualadex.android.R;

/**
 * A screen with the base layout (app bar, toolbar, a fragment container) that shows the fragment
 * FragmentFactory makes for its navigation item, titled with the item's name. Destinations whose
 * screens are not in this app show the title alone.
 */
public class ViewActivity extends BaseActivity {

    @Override
    public int getContentView() {
        return R.layout.activity_view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarTitle(mNavigationItemAsset.getName());

        if (savedInstanceState == null) {
            Fragment fragment = FragmentFactory.createFragment(mNavigationItemAsset);
            Debug.v("fragment: %s", fragment);
            if (fragment != null) {
                mFragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, fragment)
                        .addToBackStack(null)
                        .commit();
            }
        }
    }
}
