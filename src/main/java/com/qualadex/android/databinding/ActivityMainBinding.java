package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;
import com.qualadex.android.ui.CustomBaseLayout;
import com.qualadex.android.ui.CustomCoordinatorLayout;

/**
 * A view binding class for the layout file {@code activity_main.xml}.
 */
public final class ActivityMainBinding implements ViewBinding {

    // MARK: - Properties --------------------------------------------------------------------------

    /**
     * The aliasing view.
     */
    @NonNull
    private final CustomBaseLayout rootView;

    /**
     * The view with the ID "base_layout".
     */
    @NonNull
    public final CustomBaseLayout baseLayout;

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
     * @param baseLayout The view with the ID "base_layout".
     * @param coordinatorLayout The view with the ID "coordinator_layout".
     */
    private ActivityMainBinding(@NonNull CustomBaseLayout rootView, @NonNull CustomBaseLayout baseLayout, @NonNull CustomCoordinatorLayout coordinatorLayout) {
        // bind passes the cast root and baseLayout, which are the same object, so both fields name
        // one view.
        this.rootView = rootView;
        this.baseLayout = baseLayout;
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
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // There is one lookup, so a break here always means coordinator_layout is missing, and id
        // still holds that ID.
        missingId:
        {
            // The root is base_layout itself, and findChildViewById searches only descendants. A
            // root of another type throws ClassCastException.
            CustomBaseLayout baseLayout = (CustomBaseLayout) rootView;

            id = R.id.coordinator_layout;
            CustomCoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            return new ActivityMainBinding((CustomBaseLayout) rootView, baseLayout, coordinatorLayout);
        }
        // This is reached only by the break above. It converts the ID to its resource name for the
        // message.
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
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachViewGroup) {
        // The parent only supplies layout params. Attaching is done below and requires a non-null
        // viewGroup when attachViewGroup is true.
        View root = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (attachViewGroup) {
            viewGroup.addView(root);
        }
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
