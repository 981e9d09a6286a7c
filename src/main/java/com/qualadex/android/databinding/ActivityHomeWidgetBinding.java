package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.qualadex.android.R;
import com.qualadex.android.ui.CustomBaseLayout;
import com.qualadex.android.ui.CustomCoordinatorLayout;
import com.qualadex.android.ui.RateLimitBanner;

/**
 * A view binding class for the layout file {@code activity_home_widget.xml}.
 */
public final class ActivityHomeWidgetBinding implements ViewBinding {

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
     * The view with the ID "bottom_navigation".
     */
    @NonNull
    public final BottomNavigationView bottomNavigation;

    /**
     * The view with the ID "coordinator_layout".
     */
    @NonNull
    public final CustomCoordinatorLayout coordinatorLayout;

    /**
     * The view with the ID "home".
     */
    @NonNull
    public final LinearLayout home;

    /**
     * The view with the ID "home_widget_activity".
     */
    @NonNull
    public final ConstraintLayout homeWidgetActivity;

    /**
     * The view with the ID "rate_limit_banner".
     */
    @NonNull
    public final RateLimitBanner rateLimitBanner;

    // MARK: - Initialization ----------------------------------------------------------------------

    /**
     * A constructor.
     *
     * @param rootView The aliasing view.
     * @param baseLayout The view with the ID "base_layout".
     * @param bottomNavigation The view with the ID "bottom_navigation".
     * @param coordinatorLayout The view with the ID "coordinator_layout".
     * @param home The view with the ID "home".
     * @param homeWidgetActivity The view with the ID "home_widget_activity".
     * @param rateLimitBanner The view with the ID "rate_limit_banner".
     */
    private ActivityHomeWidgetBinding(
        @NonNull CustomBaseLayout rootView,
        @NonNull CustomBaseLayout baseLayout,
        @NonNull BottomNavigationView bottomNavigation,
        @NonNull CustomCoordinatorLayout coordinatorLayout,
        @NonNull LinearLayout home,
        @NonNull ConstraintLayout homeWidgetActivity,
        @NonNull RateLimitBanner rateLimitBanner)
    {
        // bind passes the same root for rootView and baseLayout, so the two fields always name one
        // view.
        this.rootView = rootView;
        this.baseLayout = baseLayout;
        this.bottomNavigation = bottomNavigation;
        this.coordinatorLayout = coordinatorLayout;
        this.home = home;
        this.homeWidgetActivity = homeWidgetActivity;
        this.rateLimitBanner = rateLimitBanner;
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
    public static ActivityHomeWidgetBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before a possible break, so after the block id is the first required
        // view that was not found. Lookups follow the order of the fields.
        missingId:
        {
            // The cast runs before any lookup. A root that is not a CustomBaseLayout therefore
            // fails with ClassCastException, not with the missing-view error. The root carries
            // base_layout itself, and findChildViewById only searches its descendants.
            CustomBaseLayout baseLayout = (CustomBaseLayout) rootView;

            id = R.id.bottom_navigation;
            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = R.id.coordinator_layout;
            CustomCoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.home;
            LinearLayout home = ViewBindings.findChildViewById(rootView, id);
            if (home == null) {
                break missingId;
            }

            id = R.id.home_widget_activity;
            ConstraintLayout homeWidgetActivity = ViewBindings.findChildViewById(rootView, id);
            if (homeWidgetActivity == null) {
                break missingId;
            }

            id = R.id.rate_limit_banner;
            RateLimitBanner rateLimitBanner = ViewBindings.findChildViewById(rootView, id);
            if (rateLimitBanner == null) {
                break missingId;
            }

            // baseLayout is passed twice, once as the root and once as the base_layout view.
            return new ActivityHomeWidgetBinding(
                baseLayout,
                baseLayout,
                bottomNavigation,
                coordinatorLayout,
                home,
                homeWidgetActivity,
                rateLimitBanner);
        }

        // This is reached only by a break. The resource name turns the numeric ID into the
        // layout's ID name for the message.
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
    public static ActivityHomeWidgetBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
    public static ActivityHomeWidgetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachViewGroup) {
        // The parent supplies layout params only, and attaching is done explicitly below.
        // viewGroup must not be null when attachViewGroup is true.
        View root = layoutInflater.inflate(R.layout.activity_home_widget, viewGroup, false);
        if (attachViewGroup) {
            viewGroup.addView(root);
        }
        // bind runs after any attach, so a failure leaves the inflated root already added to
        // viewGroup.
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
