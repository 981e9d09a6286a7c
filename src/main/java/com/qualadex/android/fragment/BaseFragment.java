/*
 * Gives the app's fragments shared state: onAttach keeps the attaching context in activityContext,
 * and onCreate swaps the default navigationItemAsset for the one in the arguments, so subclasses
 * can use both from onCreate on.
 */
package com.qualadex.android.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.qualadex.android.Debug;
import com.qualadex.android.model.NavigationItemAsset;

/**
 * The base of the app's fragments: the activity they run in, the navigation item they show
 * (argument "key_navigation_item_asset") and their main view.
 */
public abstract class BaseFragment extends Fragment {

    protected Context activityContext;
    @NonNull
    protected NavigationItemAsset navigationItemAsset = new NavigationItemAsset();
    @Nullable
    protected View mainView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept so later lifecycle steps and helpers have a Context without asking the fragment
        // again.
        activityContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Debug.v();

        Bundle arguments = getArguments();
        // With no arguments, or nothing under the key, the empty default stays, so
        // navigationItemAsset is never null.
        NavigationItemAsset argument = arguments != null ? arguments.getParcelable("key_navigation_item_asset") : null;
        if (argument != null) {
            navigationItemAsset = argument;
        }
    }
}
