package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;
import com.qualadex.android.ui.CustomCoordinatorLayout;

/**
 * A view binding class for the layout file {@code activity_interactive_case_study.xml}.
 */
public final class ActivityInteractiveCaseStudyBinding implements ViewBinding {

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

    /**
     * The view with the ID "ics_complete".
     */
    @NonNull
    public final TextView icsComplete;

    /**
     * The view with the ID "interactive_case_study".
     */
    @NonNull
    public final LinearLayout interactiveCaseStudy;

    // MARK: - Initialization ----------------------------------------------------------------------

    /**
     * A constructor.
     *
     * @param rootView The aliasing view.
     * @param coordinatorLayout The view with the ID "coordinator_layout".
     * @param icsComplete The view with the ID "ics_complete".
     * @param interactiveCaseStudy The view with the ID "interactive_case_study".
     */
    private ActivityInteractiveCaseStudyBinding(
        @NonNull CustomCoordinatorLayout rootView,
        @NonNull CustomCoordinatorLayout coordinatorLayout,
        @NonNull TextView icsComplete,
        @NonNull LinearLayout interactiveCaseStudy)
    {
        // rootView and coordinatorLayout receive the same root from bind.
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.icsComplete = icsComplete;
        this.interactiveCaseStudy = interactiveCaseStudy;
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
    public static ActivityInteractiveCaseStudyBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves this block with id holding the ID that was not found. Only the first
        // missing view, in lookup order, is reported.
        missingId:
        {
            // The root carries coordinator_layout itself and cannot be found by findChildViewById,
            // which searches only descendants. The cast runs first, so a wrong root type throws
            // ClassCastException before any lookup.
            CustomCoordinatorLayout coordinatorLayout = (CustomCoordinatorLayout) rootView;

            id = R.id.ics_complete;
            TextView icsComplete = ViewBindings.findChildViewById(rootView, id);
            if (icsComplete == null) {
                break missingId;
            }

            id = R.id.interactive_case_study;
            LinearLayout interactiveCaseStudy = ViewBindings.findChildViewById(rootView, id);
            if (interactiveCaseStudy == null) {
                break missingId;
            }

            // The cast root is passed again as rootView, making it identical to coordinatorLayout.
            return new ActivityInteractiveCaseStudyBinding(
                (CustomCoordinatorLayout) rootView,
                coordinatorLayout,
                icsComplete,
                interactiveCaseStudy);
        }

        // This is reached only through a break, so id is always ics_complete or
        // interactive_case_study here.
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
    public static ActivityInteractiveCaseStudyBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
    public static ActivityInteractiveCaseStudyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachViewGroup) {
        // attachToRoot is false so the parent only supplies layout params. addView below needs a
        // non-null viewGroup whenever attachViewGroup is true.
        View root = layoutInflater.inflate(R.layout.activity_interactive_case_study, viewGroup, false);
        if (attachViewGroup) {
            viewGroup.addView(root);
        }
        // The bind runs after the attach, so a missing view throws after the root has been added.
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
