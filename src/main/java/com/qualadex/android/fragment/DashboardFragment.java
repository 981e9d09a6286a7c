/*
 * Builds a scrollable column with one section per dashboard, then starts one loader per dashboard
 * whose id is that dashboard's index; mDashboards, mSections and mWidgetAssets all share this
 * index. Each loaded list is stored in mWidgetAssets and, if its section is still empty, turned
 * into widget fragments placed in fresh containers. When configuring is enabled, a menu entry per
 * dashboard opens the configuration dialog with the stored list. The dialog's result triggers
 * reload, which removes the widget fragments, empties the sections and restarts every loader.
 */
package com.qualadex.android.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.qualadex.android.ApptimizeHelper;
import com.qualadex.android.Debug;
import com.qualadex.android.R;
import com.qualadex.android.UserHelper;
import com.qualadex.android.dialog.DashboardConfigurationDialogFragment;
import com.qualadex.android.loader.DashboardWidgetLoader;
import com.qualadex.android.model.DashboardWidgetAsset;
import com.qualadex.android.model.NavigationItemAsset;

import java.util.ArrayList;
import java.util.List;

/**
 * A dashboard: the widgets {@link DashboardWidgetLoader} returns for it, each shown by its widget
 * fragment; widget types without a fragment in this app are left out. A dashboard group shows
 * each of its inner dashboards in turn, under its name. When users may configure dashboards, the
 * menu opens {@link DashboardConfigurationDialogFragment} for each dashboard shown, and the
 * dashboard reloads in the saved order after Save or Reset.
 */
public class DashboardFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<List<DashboardWidgetAsset>> {

    /**
     * Dashboards shown, in order; each one's position is also its loader id and its index in
     * mSections and mWidgetAssets.
     */
    private final List<NavigationItemAsset> mDashboards = new ArrayList<>();
    private final List<LinearLayout> mSections = new ArrayList<>();
    /**
     * The last widget list loaded for each loader id, handed to the configuration dialog; an id
     * whose load has not finished has no entry.
     */
    private final SparseArray<ArrayList<DashboardWidgetAsset>> mWidgetAssets = new SparseArray<>();

    @NonNull
    public static DashboardFragment newInstance(@NonNull NavigationItemAsset navigationItemAsset) {
        DashboardFragment fragment = new DashboardFragment();
        // The item travels in the arguments so BaseFragment.onCreate restores it, also when the
        // system recreates the fragment.
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_navigation_item_asset", navigationItemAsset);
        fragment.setArguments(bundle);
        return fragment;
    }

    /** The fragment that shows a widget of this type, or null when the app has none. */
    @Nullable
    static Fragment createWidgetFragment(@NonNull NavigationItemAsset navigationItemAsset,
                                         @NonNull DashboardWidgetAsset dashboardWidgetAsset) {
        if ("performance_pop".equals(dashboardWidgetAsset.getWidgetType())) {
            return WidgetPerformancePopFragment.newInstance(navigationItemAsset, dashboardWidgetAsset);
        }
        if ("social_lobby".equals(dashboardWidgetAsset.getWidgetType())) {
            return WidgetSocialLobbyFragment.newInstance(navigationItemAsset, dashboardWidgetAsset);
        }
        // Any other type, or a null type, gives null, and onLoadFinished skips that widget.
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NestedScrollView scrollView = new NestedScrollView(inflater.getContext());
        LinearLayout content = new LinearLayout(inflater.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(content);
        mainView = scrollView;

        // The fragment object can outlive its view, so the lists are emptied before a new view is
        // built; otherwise a second view would append duplicate dashboards and stale sections
        // under the same indexes.
        mDashboards.clear();
        mSections.clear();
        ArrayList<NavigationItemAsset> innerDashboards = navigationItemAsset.getExtraBundle()
                .getParcelableArrayList("bundle_extra_inner_dashboards");
        // Only a "dashboard_group" item that carries an inner list shows several dashboards; e.g.
        // a group with three inner dashboards yields three titles, three sections and loaders 0 to
        // 2, while any other item shows just itself in one untitled section.
        boolean group = "dashboard_group".equals(navigationItemAsset.getNavigationDestination()) && innerDashboards != null;
        mDashboards.addAll(group ? innerDashboards : List.of(navigationItemAsset));
        for (NavigationItemAsset dashboard : mDashboards) {
            if (group) {
                TextView title = new TextView(inflater.getContext());
                title.setTextAppearance(R.style.TextAppearance_MaterialComponents_Headline6);
                // Falls back to the item's name when its extra bundle has no "key_dashboard_name"
                // string.
                title.setText(dashboard.getExtraBundle().getString("key_dashboard_name", dashboard.getName()));
                content.addView(title);
            }
            LinearLayout section = new LinearLayout(inflater.getContext());
            section.setOrientation(LinearLayout.VERTICAL);
            content.addView(section);
            mSections.add(section);
        }
        return scrollView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (int index = 0; index < mDashboards.size(); index++) {
            // initLoader reuses a loader that already exists for the id, so after the view is
            // recreated its earlier result can be delivered again into the new, empty section.
            LoaderManager.getInstance(this).initLoader(index, loaderArgs(index), this);
        }
        if (ApptimizeHelper.enableConfigureDashboard(activityContext)) {
            // Tied to the view's lifecycle at RESUMED, so the entries show only while the view is
            // resumed and the provider goes away with the view.
            requireActivity().addMenuProvider(new MenuProvider() {
                @Override
                public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                    for (int index = 0; index < mDashboards.size(); index++) {
                        // Copied for the listener, so each entry keeps its own dashboard and index
                        // rather than the loop variable.
                        int dashboardIndex = index;
                        NavigationItemAsset dashboard = mDashboards.get(index);
                        menu.add(getString(R.string.menu_configure_dashboard, dashboard.getExtraBundle().getString("key_dashboard_name", dashboard.getName())))
                                .setOnMenuItemClickListener(item -> {
                                    // Before the first load for this index finishes, the dialog
                                    // gets an empty list.
                                    DashboardConfigurationDialogFragment.newInstance(dashboard, mWidgetAssets.get(dashboardIndex, new ArrayList<>()),
                                            UserHelper.getActiveUser(activityContext), dashboard.getResourceId())
                                            .show(getChildFragmentManager(), null);
                                    return true;
                                });
                    }
                }

                @Override
                public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                    // Returns false because each entry handles its click through its own listener.
                    return false;
                }
            }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
            // Registered on the child manager, where the dialog is shown, and only while the view
            // exists.
            getChildFragmentManager().setFragmentResultListener(DashboardConfigurationDialogFragment.RESULT_KEY_CONFIGURED,
                    getViewLifecycleOwner(), (requestKey, result) -> reload());
        }
    }

    /**
     * Packs the dashboard at this index for its loader, under the same key BaseFragment reads
     * arguments from.
     */
    @NonNull
    private Bundle loaderArgs(int index) {
        Bundle args = new Bundle();
        args.putParcelable("key_navigation_item_asset", mDashboards.get(index));
        return args;
    }

    /** Removes the widgets and loads every dashboard again, in the order now saved. */
    private void reload() {
        Debug.v();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Every child fragment is removed except the configuration dialog, which is left as it is.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (!(fragment instanceof DashboardConfigurationDialogFragment)) {
                transaction.remove(fragment);
            }
        }
        // commitNow applies the removals at once, before the loop below empties the containers
        // those fragments sit in.
        transaction.commitNow();
        for (int index = 0; index < mDashboards.size(); index++) {
            // Emptying the section is needed because onLoadFinished fills only a section that has
            // no children.
            mSections.get(index).removeAllViews();
            // restartLoader drops the old loader for this id and loads anew, rather than handing
            // back the cached list as initLoader would.
            LoaderManager.getInstance(this).restartLoader(index, loaderArgs(index), this);
        }
    }

    @NonNull
    @Override
    public Loader<List<DashboardWidgetAsset>> onCreateLoader(int id, @Nullable Bundle args) {
        return new DashboardWidgetLoader(activityContext, args);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<List<DashboardWidgetAsset>> loader, List<DashboardWidgetAsset> widgetAssets) {
        // The loader id is the dashboard's index, so it picks the matching section and, below, the
        // matching dashboard.
        LinearLayout section = mSections.get(loader.getId());
        // Stored on every delivery, even when the section is already filled, so the dialog always
        // gets the latest list.
        mWidgetAssets.put(loader.getId(), new ArrayList<>(widgetAssets));
        // A filled section means its widgets are already shown; a repeated delivery updates only
        // the stored list instead of adding a second set of widgets.
        if (section.getChildCount() > 0) {
            return;
        }
        NavigationItemAsset dashboard = mDashboards.get(loader.getId());
        for (DashboardWidgetAsset widgetAsset : widgetAssets) {
            Fragment fragment = createWidgetFragment(dashboard, widgetAsset);
            Debug.v("widget: %s, type: %s, fragment: %s", widgetAsset.getName(), widgetAsset.getWidgetType(), fragment);
            if (fragment != null) {
                // Each widget gets its own container with a fresh id so replace targets exactly
                // that container; e.g. a list with two supported widgets and one unknown type
                // yields two containers, stacked in list order.
                FrameLayout container = new FrameLayout(section.getContext());
                container.setId(View.generateViewId());
                section.addView(container);
                // commit is asynchronous, so the widget fragment attaches to its container once
                // the transaction runs.
                getChildFragmentManager().beginTransaction().replace(container.getId(), fragment).commit();
            }
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<List<DashboardWidgetAsset>> loader) {
    }
}
