package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.qualadex.android.R;

/**
 * A view binding class for the layout file {@code activity_exhitib_tab.xml}.
 */
public final class ActivityExhitibTabBinding implements ViewBinding {

    // MARK: - Properties --------------------------------------------------------------------------

    /**
     * The aliasing view.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The view with the ID "btn_close".
     */
    @NonNull
    public final Button btnClose;

    /**
     * The view with the ID "coordinator_layout".
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * The view with the ID "exhibit_view".
     */
    @NonNull
    public final LinearLayout exhibitView;

    /**
     * The view with the ID "tab_layout".
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * The view with the ID "view_pager".
     */
    @NonNull
    public final ViewPager2 viewPager;

    // MARK: - Initialization ----------------------------------------------------------------------

    /**
     * A constructor.
     *
     * @param rootView The aliasing view.
     * @param btnClose The view with the ID "btn_close".
     * @param coordinatorLayout The view with the ID "coordinator_layout".
     * @param exhibitView The view with the ID "exhibit_view".
     * @param tabLayout The view with the ID "tab_layout".
     * @param viewPager The view with the ID "view_pager".
     */
    private ActivityExhitibTabBinding(
        @NonNull CoordinatorLayout rootView,
        @NonNull Button btnClose,
        @NonNull CoordinatorLayout coordinatorLayout,
        @NonNull LinearLayout exhibitView,
        @NonNull TabLayout tabLayout,
        @NonNull ViewPager2 viewPager)
    {
        // bind passes the same root for rootView and coordinatorLayout, so both fields hold one
        // view.
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.coordinatorLayout = coordinatorLayout;
        this.exhibitView = exhibitView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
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
    public static ActivityExhitibTabBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set to the ID that was not found.
        // Lookups run in field order, so only the first missing view appears in the error.
        missingId:
        {
            id = R.id.btn_close;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            // The root carries the coordinator_layout ID itself. findChildViewById does not match
            // the root, so it is cast instead of looked up. Any other root type throws
            // ClassCastException.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.exhibit_view;
            LinearLayout exhibitView = ViewBindings.findChildViewById(rootView, id);
            if (exhibitView == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast root is passed again as rootView, so it is the same object as
            // coordinatorLayout.
            return new ActivityExhitibTabBinding(
                (CoordinatorLayout) rootView,
                btnClose,
                coordinatorLayout,
                exhibitView,
                tabLayout,
                viewPager);
        }

        // This is reached only by a break, so id names the first required view that was missing.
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
    public static ActivityExhitibTabBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
    public static ActivityExhitibTabBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachViewGroup) {
        // The parent is used only for layout params here. Attaching happens below, and it needs a
        // non-null viewGroup whenever attachViewGroup is true.
        View root = layoutInflater.inflate(R.layout.activity_exhitib_tab, viewGroup, false);
        if (attachViewGroup) {
            viewGroup.addView(root);
        }
        // Binding happens after the attach, so a missing view throws once the root is already
        // inside viewGroup.
        return bind(root);
    }

    // MARK: - Protocol Implementations ------------------------------------------------------------
    // MARK: ViewBinding

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
