/*
 * Gives typed access to the single button of the asset_tray_button layout, whose root view is that
 * button. Both inflate overloads end in bind, which casts the root and uses it for both the root
 * and the button field, so the two always refer to one object.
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

public final class AssetTrayButtonBinding implements ViewBinding {
    @NonNull
    private final Button rootView;

    @NonNull
    public final Button button;

    private AssetTrayButtonBinding(@NonNull Button rootView, @NonNull Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public Button getRoot() {
        return rootView;
    }

    @NonNull
    public static AssetTrayButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssetTrayButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so its layout params apply during inflation; attaching is left
        // to the explicit addView call, which needs a non-null parent.
        View root = inflater.inflate(R.layout.asset_tray_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetTrayButtonBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Casting the root directly means a layout whose root is not a Button fails here with
        // ClassCastException.
        Button button = (Button) rootView;

        return new AssetTrayButtonBinding((Button) rootView, button);
    }
}
