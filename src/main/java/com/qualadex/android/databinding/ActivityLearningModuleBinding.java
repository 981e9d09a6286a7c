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
import com.qualadex.android.ui.ProgressMeter;

/**
 * A view binding class for the layout file {@code activity_learning_module.xml}.
 */
public final class ActivityLearningModuleBinding implements ViewBinding {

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

    /**
     * The view with the ID "progress_meter".
     */
    @NonNull
    public final ProgressMeter progressMeter;

    // MARK: - Initialization ----------------------------------------------------------------------

    /**
     * A constructor.
     *
     * @param rootView The aliasing view.
     * @param baseLayout The view with the ID "base_layout".
     * @param coordinatorLayout The view with the ID "coordinator_layout".
     * @param progressMeter The view with the ID "progress_meter".
     */
    private ActivityLearningModuleBinding(
        @NonNull CustomBaseLayout rootView,
        @NonNull CustomBaseLayout baseLayout,
        @NonNull CustomCoordinatorLayout coordinatorLayout,
        @NonNull ProgressMeter progressMeter)
    {
        // rootView and baseLayout are the same object, since bind passes baseLayout for both.
        this.rootView = rootView;
        this.baseLayout = baseLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.progressMeter = progressMeter;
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
    public static ActivityLearningModuleBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves this block with id holding the missing ID, so the error names the first
        // of the two lookups that failed.
        missingId:
        {
            // The root itself is base_layout. It is cast because findChildViewById never matches
            // the root. A wrong root type throws ClassCastException before any lookup runs.
            CustomBaseLayout baseLayout = (CustomBaseLayout) rootView;

            id = R.id.coordinator_layout;
            CustomCoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.progress_meter;
            ProgressMeter progressMeter = ViewBindings.findChildViewById(rootView, id);
            if (progressMeter == null) {
                break missingId;
            }

            // baseLayout fills both the root and the base_layout slot.
            return new ActivityLearningModuleBinding(
                baseLayout,
                baseLayout,
                coordinatorLayout,
                progressMeter);
        }

        // This is reached only by a break, so id is coordinator_layout or progress_meter.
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
    public static ActivityLearningModuleBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
    public static ActivityLearningModuleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachViewGroup) {
        // The view is inflated unattached and then added explicitly. A null viewGroup with
        // attachViewGroup true throws NullPointerException.
        View root = layoutInflater.inflate(R.layout.activity_learning_module, viewGroup, false);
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
