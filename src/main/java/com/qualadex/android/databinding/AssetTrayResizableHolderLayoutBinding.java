/*
 * Binds the asset_tray_resizable_holder_layout layout, whose root is an
 * AssetTrayResizableHolderLayout and is exposed as assetTrayHolder. The two inflate overloads
 * build the view and hand it to bind. bind checks for null and casts the root, so getRoot and
 * assetTrayHolder return the same instance and no child lookups happen.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualadex.android.R;
import com.qualadex.android.ui.AssetTrayResizableHolderLayout;

public final class AssetTrayResizableHolderLayoutBinding implements ViewBinding {
    @NonNull
    private final AssetTrayResizableHolderLayout rootView;

    /**
     * Same instance as rootView, since the layout's root is the holder.
     */
    @NonNull
    public final AssetTrayResizableHolderLayout assetTrayHolder;

    private AssetTrayResizableHolderLayoutBinding(@NonNull AssetTrayResizableHolderLayout rootView,
            @NonNull AssetTrayResizableHolderLayout assetTrayHolder) {
        this.rootView = rootView;
        this.assetTrayHolder = assetTrayHolder;
    }

    @Override
    @NonNull
    public AssetTrayResizableHolderLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AssetTrayResizableHolderLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssetTrayResizableHolderLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false so the parent's layout params still apply; when
        // attaching is requested, the add is done explicitly, which needs a non-null parent.
        View root = inflater.inflate(R.layout.asset_tray_resizable_holder_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetTrayResizableHolderLayoutBinding bind(@NonNull View rootView) {
        // The check runs despite the NonNull annotation, so a null view fails with a
        // NullPointerException named rootView rather than later in the cast chain.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root of the bound view is not an
        // AssetTrayResizableHolderLayout.
        AssetTrayResizableHolderLayout assetTrayHolder = (AssetTrayResizableHolderLayout) rootView;

        return new AssetTrayResizableHolderLayoutBinding((AssetTrayResizableHolderLayout) rootView,
          assetTrayHolder);
    }
}
