/*
 * Wraps a view inflated from the asset_association_button layout so callers reach its button
 * through a typed field instead of a lookup. The layout's root is the button itself, so inflate
 * passes the inflated view to bind. bind casts that view and stores the same object as both the
 * root and the button field.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualadex.android.R;

public final class AssetAssociationButtonBinding implements ViewBinding {
    @NonNull
    private final Button rootView;

    @NonNull
    public final Button button;

    private AssetAssociationButtonBinding(@NonNull Button rootView, @NonNull Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public Button getRoot() {
        return rootView;
    }

    @NonNull
    public static AssetAssociationButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssetAssociationButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but false lets the parent supply layout params without attaching; the add
        // is done explicitly below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.asset_association_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetAssociationButtonBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed because the root is the button; a root that is not a Button
        // throws ClassCastException here.
        Button button = (Button) rootView;

        return new AssetAssociationButtonBinding((Button) rootView, button);
    }
}
