/*
 * Binds the asset_tray_tab layout: a ConstraintLayout root that is also exposed as assetTrayTab,
 * plus a new-content view and a text label. inflate builds the tree and passes it to bind. bind
 * takes the tab from the root itself and finds the other two children by id. A missing child stops
 * binding with a NullPointerException naming that id.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class AssetTrayTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; the tab is the layout's root, so it is never looked up by id.
     */
    @NonNull
    public final ConstraintLayout assetTrayTab;

    /**
     * Typed only as View, so any widget with this id satisfies the binding.
     */
    @NonNull
    public final View assetTrayTabNewContent;

    @NonNull
    public final TextView assetTrayTabText;

    private AssetTrayTabBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout assetTrayTab, @NonNull View assetTrayTabNewContent,
            @NonNull TextView assetTrayTabText) {
        this.rootView = rootView;
        this.assetTrayTab = assetTrayTab;
        this.assetTrayTabNewContent = assetTrayTabNewContent;
        this.assetTrayTabText = assetTrayTabText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AssetTrayTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssetTrayTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.asset_tray_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetTrayTabBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block past the return; control reaches the throw below
        // only when a child is missing.
        missingId: {
            // A direct cast instead of a lookup, because the tab is the root; a
            // non-ConstraintLayout root throws ClassCastException before any child lookup.
            ConstraintLayout assetTrayTab = (ConstraintLayout) rootView;

            id = R.id.asset_tray_tab_new_content;
            View assetTrayTabNewContent = ViewBindings.findChildViewById(rootView, id);
            if (assetTrayTabNewContent == null) {
                break missingId;
            }

            id = R.id.asset_tray_tab_text;
            TextView assetTrayTabText = ViewBindings.findChildViewById(rootView, id);
            if (assetTrayTabText == null) {
                break missingId;
            }

            return new AssetTrayTabBinding((ConstraintLayout) rootView, assetTrayTab,
                    assetTrayTabNewContent, assetTrayTabText);
        }
        // id still holds the last id tried, so the message names the first child that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
