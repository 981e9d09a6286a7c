package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;
import com.qualadex.android.ui.CustomBaseLayout;
import com.qualadex.android.ui.CustomCoordinatorLayout;

/**
 * A view binding class for the layout file {@code activity_asset_description.xml}.
 */
public final class ActivityAssetDescriptionBinding implements ViewBinding {

    // MARK: - Properties --------------------------------------------------------------------------

    /**
     * The aliasing view.
     */
    @NonNull
    private final CustomBaseLayout rootView;

    /**
     * The view with the ID "asset_description_activity".
     */
    @NonNull
    public final ConstraintLayout assetDescriptionActivity;

    /**
     * The view with the ID "base_layout".
     */
    @NonNull
    public final CustomBaseLayout baseLayout;

    /**
     * The view with the ID "container_content".
     */
    @NonNull
    public final FrameLayout containerContent;

    /**
     * The view with the ID "container_header".
     */
    @NonNull
    public final FrameLayout containerHeader;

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
     * @param assetDescriptionActivity The view with the ID "asset_description_activity".
     * @param baseLayout The view with the ID "base_layout".
     * @param containerContent The view with the ID "container_content".
     * @param containerHeader The view with the ID "container_header".
     * @param coordinatorLayout The view with the ID "coordinator_layout".
     */
    private ActivityAssetDescriptionBinding(
        @NonNull CustomBaseLayout rootView,
        @NonNull ConstraintLayout assetDescriptionActivity,
        @NonNull CustomBaseLayout baseLayout,
        @NonNull FrameLayout containerContent,
        @NonNull FrameLayout containerHeader,
        @NonNull CustomCoordinatorLayout coordinatorLayout)
    {
        // bind passes the same root object for rootView and baseLayout, so these two fields always
        // refer to one view, and getRoot returns that view.
        this.rootView = rootView;
        this.assetDescriptionActivity = assetDescriptionActivity;
        this.baseLayout = baseLayout;
        this.containerContent = containerContent;
        this.containerHeader = containerHeader;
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
    public static ActivityAssetDescriptionBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block while id still holds the ID that was not
        // found, so the exception below can name it. Only the first missing view is reported, in
        // lookup order.
        missingId:
        {
            id = R.id.asset_description_activity;
            ConstraintLayout assetDescriptionActivity = ViewBindings.findChildViewById(rootView, id);
            if (assetDescriptionActivity == null) {
                break missingId;
            }

            // The root itself carries the base_layout ID. findChildViewById searches only
            // descendants, so the root is cast instead of looked up. A root of any other type
            // throws ClassCastException here.
            CustomBaseLayout baseLayout = (CustomBaseLayout) rootView;

            id = R.id.container_content;
            FrameLayout containerContent = ViewBindings.findChildViewById(rootView, id);
            if (containerContent == null) {
                break missingId;
            }

            id = R.id.container_header;
            FrameLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
            if (containerHeader == null) {
                break missingId;
            }

            id = R.id.coordinator_layout;
            CustomCoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            // The cast root fills both rootView and baseLayout, making them the same instance.
            return new ActivityAssetDescriptionBinding(
                (CustomBaseLayout) rootView,
                assetDescriptionActivity,
                baseLayout,
                containerContent,
                containerHeader,
                coordinatorLayout);
        }

        // This is reached only through a break, so id always holds one of the lookups above.
        // Resolving its resource name makes the message point at the layout entry that lacks the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Create an instance of the view binding class by inflating it without a parent.
     *
     * @param layoutInflater A layout inflater within the activity.
     *
     * @return An instance of the view binding class.
     */
    @NonNull
    public static ActivityAssetDescriptionBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
    public static ActivityAssetDescriptionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachViewGroup) {
        // Inflating with attachToRoot false still lets viewGroup supply layout params, and the
        // view is attached explicitly below. viewGroup must be non-null when attachViewGroup is
        // true, or addView throws NullPointerException.
        View root = layoutInflater.inflate(R.layout.activity_asset_description, viewGroup, false);
        if (attachViewGroup) {
            viewGroup.addView(root);
        }
        // bind runs after the attach, so a missing view throws after the root has already been
        // added to viewGroup.
        return bind(root);
    }

    // MARK: - Protocol Implementations ------------------------------------------------------------
    // MARK: ViewBinding

    @NonNull
    @Override
    public CustomBaseLayout getRoot() {
        return this.rootView;
    }
}
