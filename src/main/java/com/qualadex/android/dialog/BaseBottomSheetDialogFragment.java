/*
 * Turns a subclass's layout id into the sheet's content view and passes the created view on to the
 * subclass's one-argument onViewCreated. The framework calls onCreateView and then the
 * two-argument onViewCreated, which runs the super call before handing off, so a subclass supplies
 * its layout and its setup through the two abstract members.
 */
package com.qualadex.android.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.qualadex.android.model.NavigationItemAsset;

/**
 * The base of the app's bottom sheets: a sheet shows the layout getContainerView() names and
 * sets it up in onViewCreated(View).
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    @Nullable
    protected NavigationItemAsset mNavigationItemAsset;

    @LayoutRes
    abstract int getContainerView();

    abstract void onViewCreated(@NonNull View view);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        return inflater.inflate(getContainerView(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }
}
