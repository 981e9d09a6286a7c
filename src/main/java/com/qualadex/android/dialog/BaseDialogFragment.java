package com.qualadex.android.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.qualadex.android.model.NavigationItemAsset;

/**
 * The base of the app's dialogs: the context they run in and the navigation item they were
 * opened for (argument "key_navigation_item").
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected Context mContext;
    @Nullable
    protected NavigationItemAsset mNavigationItemAsset;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mNavigationItemAsset = arguments.getParcelable("key_navigation_item");
        }
    }
}
