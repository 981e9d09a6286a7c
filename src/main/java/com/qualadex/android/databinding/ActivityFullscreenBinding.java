package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualadex.android.R;
import com.qualadex.android.ui.CustomCoordinatorLayout;

/**
 * A view binding class for the layout file {@code activity_fullscreen.xml}.
 */
public final class ActivityFullscreenBinding implements ViewBinding {

    // MARK: - Properties --------------------------------------------------------------------------

    /**
     * The aliasing view.
     */
    @NonNull
    private final CustomCoordinatorLayout rootView;

    /**
     * The view with the ID "coordinator_layout".
     */
    @NonNull
    public final CustomCoordinatorLayout coordinatorLayout;

    // MARK: - Initialization ----------------------------------------------------------------------

    /**
     * A constructor.
     *
     * @param rootView The aliasing view.
     * @param coordinatorLayout The view with the ID "coordinator_layout".
     */
    private ActivityFullscreenBinding(@NonNull CustomCoordinatorLayout rootView, @NonNull CustomCoordinatorLayout coordinatorLayout) {
        // Both fields hold the single root view. This layout binds no child views.
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
    }

    // MARK: - Factories ---------------------------------------------------------------------------

    /**
     * Create an instance of the view binding class by binding to an already-inflated view.
     *
     * @param rootView The already-inflated view.
     *
     * @return An instance of the view binding class.
     */
    @NonNull
    public static ActivityFullscreenBinding bind(@NonNull View rootView) {
        // There are no child lookups, so there is no missing-view block. This null check and the
        // cast below are the only failure paths.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the only bound view and is cast once for each field. A root that is not a
        // CustomCoordinatorLayout throws ClassCastException.
        return new ActivityFullscreenBinding((CustomCoordinatorLayout) rootView, (CustomCoordinatorLayout) rootView);
    }

    /**
     * Create an instance of the view binding class by inflating it without a parent.
     *
     * @param layoutInflater A layout inflater within the activity.
     *
     * @return An instance of the view binding class.
     */
    @NonNull
    public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Create an instance of the view binding class by inflating it and (optionally) adding it to
     * the specified view group.
     *
     * @param layoutInflater A layout inflater within the activity.
     * @param viewGroup An optional view group to add the inflated view to.
     * @param attachViewGroup Indicates that the created view will be added to the view group.
     *
     * @return An instance of the view binding class.
     */
    @NonNull
    public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachViewGroup) {
        // attachToRoot stays false so that addView below does the attaching. A null viewGroup with
        // attachViewGroup true throws NullPointerException.
        View root = layoutInflater.inflate(R.layout.activity_fullscreen, viewGroup, false);
        if (attachViewGroup) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    // MARK: - Protocol Implementations ------------------------------------------------------------
    // MARK: ViewBinding

    @NonNull
    @Override
    public CustomCoordinatorLayout getRoot() {
        return this.rootView;
    }
}
