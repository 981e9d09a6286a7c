/*
 * Hosts the app's bottom navigation and shows the selected item's destination in the fragment
 * container. A loader produces an ordered map of navigation items. onLoadFinished copies its
 * values into mNavigationItemAssets and builds one menu item per entry, using the list index as
 * the menu id so the selection listener can find the item again. A dashboard requested through the
 * intent extras is selected when it is found, and otherwise the first item is. A new intent
 * repeats this search and reloads the navigation when the search fails.
 */
package com.qualadex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.qualadex.android.Debug;
import com.qualadex.android.FragmentFactory;
import com.qualadex.android.R;
import com.qualadex.android.WelcomeOfferUpgradeScreenHelper;
import com.qualadex.android.assistant.Assistant;
import com.qualadex.android.assistant.AssistantChatFragment;
import com.qualadex.android.fragment.DashboardFragment;
import com.qualadex.android.loader.BottomNavigationLoader;
import com.qualadex.android.model.NavigationDestination;
import com.qualadex.android.model.NavigationItemAsset;
import com.qualadex.android.social.SocialLobbyManager;
import com.qualadex.android.social.SocialLobbyObserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The main screen: the bottom navigation that {@link BottomNavigationLoader} builds, one item per
 * entry in order, and the destination of the selected item above it.
 */
public class MainActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<LinkedHashMap<Integer, NavigationItemAsset>> {

    private BottomNavigationView mBottomNavigationView;
    /**
     * Every loaded item in load order, including items past the menu's maximum; a menu item's id
     * is its index in this list.
     */
    private final ArrayList<NavigationItemAsset> mNavigationItemAssets = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBottomNavigationView = findViewById(R.id.bottom_navigation);
        // The listener returns showNavigationItem's result, so an upgrade item, which returns
        // false, leaves the previous item selected.
        mBottomNavigationView.setOnItemSelectedListener(item -> showNavigationItem(mNavigationItemAssets.get(item.getItemId())));
        // The loader loads when asked, not when started.
        LoaderManager.getInstance(this).initLoader(0, null, this).forceLoad();

        // The listeners outlive the screen, so they get the application context.
        SocialLobbyObserver.INSTANCE.startObserving(getApplicationContext());
        // Only on a fresh start, so recreating the screen, as on rotation, does not open the
        // notification's chat again.
        if (savedInstanceState == null) {
            openAssistantNotification(getIntent());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Marks the user online while the screen is visible; onStop marks it offline again.
        SocialLobbyManager.INSTANCE.updateOnlineStatus(this, true, false);
    }

    @Override
    public void onStop() {
        super.onStop();
        SocialLobbyManager.INSTANCE.updateOnlineStatus(this, false, false);
    }

    /** An assistant notification opens the main screen with its message: the chat shows it. */
    private void openAssistantNotification(@NonNull Intent intent) {
        // 0 is the default for a missing extra, so only a positive id counts as a notification.
        int notificationId = intent.getIntExtra(AssistantChatFragment.EXTRA_NOTIFICATION_ID, 0);
        if (notificationId > 0) {
            NavigationItemAsset navigationItemAsset = new NavigationItemAsset();
            navigationItemAsset.setNavigationDestination("internal_assistant_chat");
            navigationItemAsset.getExtraBundle().putInt(AssistantChatFragment.EXTRA_NOTIFICATION_ID, notificationId);
            navigationItemAsset.getExtraBundle().putString(AssistantChatFragment.EXTRA_MESSAGE, intent.getStringExtra(AssistantChatFragment.EXTRA_MESSAGE));
            navigationItemAsset.getExtraBundle().putString(AssistantChatFragment.EXTRA_THREAD_UUID, intent.getStringExtra(AssistantChatFragment.EXTRA_THREAD_UUID));
            FragmentFactory.setFragment(this, navigationItemAsset);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Assistant.Companion.checkForInAppMessages(this);
        WelcomeOfferUpgradeScreenHelper.checkForUpgradeScreenTrigger(this);
    }

    /** A dashboard opened from elsewhere (e.g. a catalog page) selects its item, reloading the navigation first if needed. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so selectRequestedDashboard reads the new extras.
        setIntent(intent);
        openAssistantNotification(intent);
        // When nothing is requested or the requested dashboard is not among the loaded items, the
        // navigation is reloaded; onLoadFinished then tries the request again and otherwise
        // selects the first item.
        if (!selectRequestedDashboard()) {
            LoaderManager.getInstance(this).restartLoader(0, null, this).forceLoad();
        }
    }

    private boolean selectRequestedDashboard() {
        Bundle bundle = getIntent().getBundleExtra("key_intent_extra");
        // Only dashboard items are matched, by resource id: a request for resource 12 selects the
        // first dashboard item whose id is 12.
        NavigationItemAsset requested = bundle != null ? bundle.getParcelable("key_navigation_item_asset") : null;
        if (requested == null) {
            return false;
        }
        for (int index = 0; index < mNavigationItemAssets.size(); index++) {
            NavigationItemAsset navigationItemAsset = mNavigationItemAssets.get(index);
            if (NavigationDestination.isDashboard(navigationItemAsset.getNavigationDestination())
                    && navigationItemAsset.getResourceId() == requested.getResourceId()) {
                mBottomNavigationView.getMenu().getItem(index).setChecked(true);
                showNavigationItem(navigationItemAsset);
                return true;
            }
        }
        return false;
    }

    /** Shows the item's destination here; an upgrade item opens the upgrade screen instead and stays unselected. */
    private boolean showNavigationItem(@NonNull NavigationItemAsset navigationItemAsset) {
        Debug.v("navigationItemAsset: %s", navigationItemAsset);
        String destination = navigationItemAsset.getNavigationDestination();
        // Upgrade items go to FragmentFactory.setFragment without touching the container, and
        // return false so the bottom navigation keeps its current selection.
        if (NavigationDestination.isUpgradeDestination(destination)) {
            FragmentFactory.setFragment(this, navigationItemAsset);
            return false;
        }
        // Home, dashboard and dashboard group destinations all render as a DashboardFragment;
        // anything else is left to FragmentFactory, which may return null.
        Fragment fragment = NavigationDestination.isHome(destination) || NavigationDestination.isDashboard(destination)
                || "dashboard_group".equals(destination)
                ? DashboardFragment.newInstance(navigationItemAsset)
                : FragmentFactory.createFragment(navigationItemAsset);
        setToolbarTitle(navigationItemAsset.getName());
        if (fragment != null) {
            mFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit();
        } else {
            // With no fragment for the destination the old one is removed, so the new title is not
            // shown above the previous content.
            Fragment shown = mFragmentManager.findFragmentById(R.id.fragment_container);
            if (shown != null) {
                mFragmentManager.beginTransaction().remove(shown).commit();
            }
        }
        return true;
    }

    @NonNull
    @Override
    public Loader<LinkedHashMap<Integer, NavigationItemAsset>> onCreateLoader(int id, @Nullable Bundle args) {
        return new BottomNavigationLoader(this, args);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<LinkedHashMap<Integer, NavigationItemAsset>> loader,
                               LinkedHashMap<Integer, NavigationItemAsset> navigationItemAssets) {
        Debug.v("items: %d", navigationItemAssets.size());
        // Cleared first so a reload replaces the items instead of appending to them; the map's
        // values keep their insertion order.
        mNavigationItemAssets.clear();
        mNavigationItemAssets.addAll(navigationItemAssets.values());

        Menu menu = mBottomNavigationView.getMenu();
        // The menu is rebuilt from scratch too. Items past getMaxItemCount stay in the list but
        // get no menu entry, so with 7 items and a limit of 5 only indices 0 to 4 appear.
        menu.clear();
        for (int index = 0; index < mNavigationItemAssets.size() && index < mBottomNavigationView.getMaxItemCount(); index++) {
            menu.add(Menu.NONE, index, index, mNavigationItemAssets.get(index).getName()).setIcon(R.drawable.ic_nav_item);
        }
        // A requested dashboard wins; otherwise the first item is selected and shown, and an empty
        // result shows nothing new.
        if (!selectRequestedDashboard() && !mNavigationItemAssets.isEmpty()) {
            menu.getItem(0).setChecked(true);
            showNavigationItem(mNavigationItemAssets.get(0));
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<LinkedHashMap<Integer, NavigationItemAsset>> loader) {
    }
}
