/*
 * Abstract base for the app's screens. It inflates the layout a subclass names, reads a navigation
 * item and an asset list from the launching intent, and sets up the toolbar, back handling and the
 * options menu. Two receivers are built in onCreate but only listen between onResume and onPause:
 * local sync and assistant broadcasts drive an "app is upgrading" dialog, re-authentication, the
 * upgrade screen and an assistant refresh, and connectivity changes recolour the assistant button.
 * The floating assistant button can be dragged, and its position is kept in default shared
 * preferences. The coordinator layout also hosts a fullscreen HTML5 video overlay and an
 * annotation overlay.
 */
package com.qualadex.android.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.qualadex.android.AssetHelper;
import com.qualadex.android.CatalogHelper;
import com.qualadex.android.Debug;
import com.qualadex.android.FragmentFactory;
import com.qualadex.android.R;
import com.qualadex.android.UserUtils;
import com.qualadex.android.Utils;
import com.qualadex.android.analytics.Analytics;
import com.qualadex.android.assistant.Assistant;
import com.qualadex.android.assistant.AssistantChatActivity;
import com.qualadex.android.dialog.CustomDialogFragment;
import com.qualadex.android.dialog.LoadingDialogFragment;
import com.qualadex.android.model.AnnotationAsset;
import com.qualadex.android.model.Asset;
import com.qualadex.android.model.BaseAsset;
import com.qualadex.android.model.CatalogPageAsset;
import com.qualadex.android.model.FlashcardAsset;
import com.qualadex.android.model.NavigationItemAsset;
import com.qualadex.android.model.Syncable;
import com.qualadex.android.ui.CustomBaseLayout;
import com.qualadex.android.ui.CustomCoordinatorLayout;
import com.urbanairship.UAirship;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Subclasses supply the layout through getContentView; every view looked up by id here
 * (base_layout, coordinator_layout, app_bar, toolbar) is null-checked before use, so a layout may
 * leave any of them out.
 */
@SuppressWarnings("Convert2Lambda")
abstract public class BaseActivity extends AppCompatActivity {

    public static final String ARGS_SPLASH_RESULTS = "args_splash_results";

    /**
     * Reset on every onResume and passed to Analytics.flush in onPause, so each flush covers one
     * resumed period.
     */
    private long appStartTime;

    /**
     * Built in onCreate, registered with LocalBroadcastManager in onResume and unregistered in
     * onPause, so local broadcasts reach this screen only while it is resumed.
     */
    private BroadcastReceiver mBroadcastReceiver;
    /**
     * Registered for CONNECTIVITY_ACTION in onResume and unregistered in onPause; that pairing
     * must be kept, because unregistering a receiver that was never registered throws
     * IllegalArgumentException.
     */
    private BroadcastReceiver connectivityReceiver;
    /**
     * Holds the last value passed to showAppIsUpgradingDialog.
     */
    private boolean mContentUpdateInProgress;
    private ActionBar mActionBar;
    private AppBarLayout mAppBarLayout;
    /**
     * Non-null exactly while this activity is showing the upgrading dialog, which keeps repeated
     * flag checks from stacking a second dialog.
     */
    private LoadingDialogFragment mLoadingDialog;

    /**
     * Drag state for the assistant button. The DX/DY values are the offset between the view origin
     * and the finger at ACTION_DOWN, the start values are the raw finger position at ACTION_DOWN,
     * X/Y is the current persisted position, and assistantMoveAction records that an ACTION_MOVE
     * happened.
     */
    private float assistantDX;
    private float assistantDY;
    private float assistantStartX;
    private float assistantStartY;
    private float assistantX;
    private float assistantY;
    private boolean assistantMoveAction;

    /**
     * Null when the layout has no base_layout; the assistant button and the upgrade FAB check are
     * then skipped.
     */
    @Nullable
    private CustomBaseLayout mCustomBaseLayout;
    protected CoordinatorLayout mCoordinatorLayout;
    protected FragmentManager mFragmentManager;
    /**
     * Never null after onCreate; it falls back to an empty list when the intent carries none.
     */
    protected ArrayList<Asset> mAssets;
    protected Context mContext;
    protected NavigationItemAsset mNavigationItemAsset;
    protected Toolbar mToolbar;

    /**
     * Layout resource id inflated by onCreate before any view lookup.
     */
    abstract public int getContentView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Debug.v();

        // Stored so the listeners can reach this activity; the later casts of mContext to Activity
        // rely on it being this instance.
        mContext = this;

        mFragmentManager = getSupportFragmentManager();

        // Must run before the findViewById calls and setupToolbar, which all search the inflated
        // layout.
        setContentView(getContentView());

        mCustomBaseLayout = findViewById(R.id.base_layout);
        mCoordinatorLayout = findViewById(R.id.coordinator_layout);

        // find all the assets
        Bundle bundle = getIntent().getBundleExtra("key_intent_extra");
        // Both values travel inside the "key_intent_extra" bundle; if the bundle or either entry
        // is missing, the defaults below apply.
        if (bundle != null) {
            mNavigationItemAsset = bundle.getParcelable("key_navigation_item_asset");
            mAssets = bundle.getParcelableArrayList("key_assets");
        }

        // An empty item replaces a missing one so that later code, such as isUserAuthenticating,
        // can call getExtraBundle without a null check.
        if (mNavigationItemAsset == null) {
            mNavigationItemAsset = new NavigationItemAsset();
        }

        if (mAssets == null) {
            mAssets = new ArrayList<>();
        }

        Debug.v("Navigation item: %s, assets: %s", mNavigationItemAsset, mAssets.size());

        setupToolbar();

        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Debug.v("Broadcast received: %s", intent);

                // A switch on a null String throws NullPointerException, so broadcasts without an
                // action are dropped here.
                if (intent.getAction() == null) return;

                switch (intent.getAction()) {
                    // Both sync flags are handled the same way: the preferences are read again,
                    // and the upgrading dialog is shown or dismissed to match.
                    case "SYNC_FORCED_CONTENT_UPDATE":
                    case "SYNC_PRIORITY_ASSETS":
                        Debug.v();
                        checkForSyncUpgradeDialogStatus();
                        break;
                    case "com.qualadex.airforce.SYNC_AUTHENTICATE":
                        Debug.v("Re-authenticate user request.");
                        // Ignored while the splash or sign-in screen is in front, so a second
                        // sign-in screen is not opened over the first.
                        if (isAuthenticating(BaseActivity.this)) {
                            return;
                        }

                        // A missing extra defaults to 102. Only the value 100 opens the user
                        // account screen; any other value does nothing.
                        int userAction = intent.getIntExtra("key_user_action", 102);
                        switch (userAction) {
                            case 100:
                                Debug.v("Requested user sign in.");
                                FragmentFactory.startUserAccountActivityForResults(BaseActivity.this, getIntent(), null, getString(R.string.ua_message_session_expired_please_sign_back_in), userAction);
                                break;
                        }
                        break;
                    case "broadcast_upgrade_screen":
                        Debug.v("Broadcast upgrade screen");
                        FragmentFactory.showUpgradeScreen(mContext);
                        break;
                    case "broadcast_assistant_message":
                        Debug.v("Assistant message received");
                        // Recreating the button makes the posted layout step run again, so the new
                        // message hint is read and the button extends to show it.
                        refreshAssistant(BaseActivity.this, true);
                        break;
                }
            }
        };

        // Back first closes a fullscreen video if one is showing. Otherwise it pops one fragment
        // when more than one is on the back stack; with one entry or none it finishes the
        // activity, so the last fragment is never popped off, leaving the activity empty.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (hideHTML5FullscreenVideo()) {
                    return;
                }

                int count = mFragmentManager.getBackStackEntryCount();
                Debug.v("count: %d", count);

                if (count > 1) {
                    mFragmentManager.popBackStackImmediate();
                } else {
                    finish();
                }
            }
        });

        // Registered with this activity as the lifecycle owner, so the menu is added and removed
        // with the activity's lifecycle.
        addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                inflateMenu(menu, menuInflater);
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                Debug.v();

                int itemId = menuItem.getItemId();
                // The toolbar's home arrow goes through onUpPressed, which by default dispatches
                // back, so up and back behave the same.
                if (itemId == android.R.id.home) {
                    return onUpPressed();
                } else if (itemId == R.id.action_talk_to_an_expert) {
                    new Utils.SupportEmailIntentBuilder((Activity) mContext)
                            .startIntent();
                    return true;
                } else if (itemId == R.id.user_account) {
                    NavigationItemAsset navigationItemAsset = new NavigationItemAsset();
                    navigationItemAsset.setNavigationDestination("user_account");
                    // The value 106 marks this account screen as the profile view;
                    // isUserAuthenticating checks it so that the profile is not treated as a
                    // sign-in in progress.
                    navigationItemAsset.getExtraBundle().putInt("key_user_action", 106);
                    FragmentFactory.setFragment(BaseActivity.this, navigationItemAsset);
                    return true;
                } else if (itemId == R.id.action_search) {
                    NavigationItemAsset navigationItemAsset = new NavigationItemAsset();
                    navigationItemAsset.setNavigationDestination("search");
                    navigationItemAsset.setName(getString(R.string.search));
                    FragmentFactory.setFragment(BaseActivity.this, navigationItemAsset);
                    return true;
                } else {
                    // Returning false leaves unhandled items to other menu providers and
                    // fragments.
                    return false;
                }
            }
        }, this);

        // refresh the assistant button when connectivity changes
        connectivityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                    Debug.v("Connectivity changed");
                    refreshAssistant(BaseActivity.this, true);
                }
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Debug.v("requestCode: %d, resultCode: %d", requestCode, resultCode);

        // Routes results by request code; unknown codes are ignored.
        switch (requestCode) {
            case 81:
                Debug.v("Catalog Questionnaire");
                // The dashboard opens only when every step succeeds: a successful result, a
                // navigation item, a catalog page asset in its extras, and a dashboard asset found
                // for that page id. A null at any step stops quietly.
                if (RESULT_OK == resultCode && data != null) {
                    Bundle bundle = data.getBundleExtra("key_intent_extra");
                    Debug.v("bundle: %s", bundle);

                    NavigationItemAsset navigationItemAsset = bundle.getParcelable("key_navigation_item_asset");
                    Debug.v("navigationItemAsset: %s", navigationItemAsset);

                    if (navigationItemAsset != null) {
                        CatalogPageAsset catalogPageAsset = navigationItemAsset.getExtraBundle().getParcelable("key_extra_bundle_asset");
                        Debug.v("catalogPageAsset: %s", catalogPageAsset);

                        if (catalogPageAsset != null) {
                            BaseAsset appDashboardAsset = AssetHelper.loadCatalogAppDashboardAsset(mContext, catalogPageAsset.getId());
                            Debug.v("appDashboardAsset: %s", appDashboardAsset);

                            if (appDashboardAsset != null) {
                                CatalogHelper.openDashboard((Activity) mContext, appDashboardAsset.getId());
                            }
                        }
                    }
                }
                break;
            case 74:
                // Without data there is nothing to navigate to or track, so the method returns
                // before the analytics step.
                if (data == null) {
                    return;
                }

                Bundle bundle = data.getBundleExtra("key_intent_extra");
                if (bundle != null) {
                    // Zero is a sentinel for "no event". Result codes other than OK or CANCELED
                    // leave it at zero, so nothing is tracked; for example, RESULT_CANCELED with
                    // properties present tracks the abandoned event.
                    @StringRes int eventNameId = 0;
                    switch (resultCode) {
                        case RESULT_OK:
                            NavigationItemAsset navigationItemAsset = bundle.getParcelable("key_navigation_item_asset");
                            if (navigationItemAsset != null) {
                                FragmentFactory.setFragment(this, navigationItemAsset);
                            }
                            eventNameId = R.string.event_started_custom_quiz;
                            break;
                        case RESULT_CANCELED:
                            eventNameId = R.string.event_abandoned_custom_quiz_creation;
                            break;
                    }

                    // Result: Track event with analytics properties (if available)
                    HashMap<String, String> analyticsProperties = (HashMap<String, String>) bundle.getSerializable("key_analytics_properties");
                    if (eventNameId != 0 && analyticsProperties != null) {
                        Analytics.trackEvent(mContext,
                                getString(eventNameId),
                                analyticsProperties);
                    }
                }
                break;
            case FragmentFactory.REQUEST_CODE_USER_ACCOUNT:
                // Cancelling the user account screen finishes every activity in this task's
                // affinity, not just this one.
                if (RESULT_CANCELED == resultCode) {
                    finishAffinity();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Android delivers an empty grantResults array when a request is interrupted, so the
        // length check guards the index; only the first result is read.
        if (requestCode == 82 && grantResults.length > 0) {
            boolean isPermissionGrantedNow = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            Debug.v("Is notification permission granted: %b", isPermissionGrantedNow);

            if (isPermissionGrantedNow) {
                // Re-enable Airship push notifications once permission is granted
                if (UAirship.isFlying()) {
                    UAirship.shared().getPushManager().setUserNotificationsEnabled(true);
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        Debug.v();
        // The screen size changes on rotation, so the button is rebuilt and its saved position is
        // checked again against the new bounds.
        setupAssistant(true);
    }

    @Override
    public void onPause() {
        super.onPause();

        Debug.v();
        if (mBroadcastReceiver != null) {
            Debug.v("Unregistering receiver");
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mBroadcastReceiver);
        }

        // Passing false twice dismisses the dialog without restarting the activity; onResume
        // re-reads the flags and shows it again if a sync is still running.
        showAppIsUpgradingDialog(false, false);

        Analytics.flush(this, appStartTime);

        unregisterReceiver(connectivityReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();

        Debug.v();

        // Starts the period whose length onPause reports to Analytics.flush.
        appStartTime = System.currentTimeMillis();

        if (mBroadcastReceiver != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("SYNC_FORCED_CONTENT_UPDATE");
            intentFilter.addAction("SYNC_PRIORITY_ASSETS");
            intentFilter.addAction("com.qualadex.airforce.SYNC_UPDATE");
            intentFilter.addAction("com.qualadex.airforce.SYNC_AUTHENTICATE");
            intentFilter.addAction("broadcast_upgrade_screen");
            intentFilter.addAction("broadcast_assistant_message");
            Debug.v("Registering receiver");
            LocalBroadcastManager.getInstance(mContext).registerReceiver(mBroadcastReceiver, intentFilter);
        }

        // The sync flags may have changed while the screen was paused, when no broadcasts were
        // received.
        checkForSyncUpgradeDialogStatus();
        if (mCustomBaseLayout != null) {
            mCustomBaseLayout.checkUpgradeFAB(mContext);
        }

        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // False keeps an existing button in place, so a plain resume does not rebuild it.
        setupAssistant(false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written before super so the value is part of the saved state bundle.
        outState.putInt("key_user_action", 102);
        super.onSaveInstanceState(outState);
    }

    public void inflateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        // The product variable defaults to false; when it is true, the smaller profile menu
        // replaces the base menu.
        boolean hideOverflowMenu = AssetHelper.loadProductVar(mContext,
                getString(R.string.hide_overflow_menu),
                false);

        if (!hideOverflowMenu) {
            menuInflater.inflate(R.menu.menu_base, menu);
        } else {
            menuInflater.inflate(R.menu.menu_profile, menu);
        }
    }

    /**
     * Subclasses can override this to handle up differently; the default routes through the back
     * dispatcher and reports the item as handled.
     */
    public boolean onUpPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Nullable
    public CoordinatorLayout getCoordinatorLayout() {
        return mCoordinatorLayout;
    }

    public void showMessage(@StringRes int messageRes) {
        Debug.v();
        showMessage(getString(messageRes));
    }

    public void showMessage(@NonNull String message) {
        Debug.v();
        showMessage(message, 0, null);
    }

    /**
     * With no coordinator layout the message is dropped. An actionStringRes of 0 means the
     * snackbar gets no action button.
     */
    public void showMessage(@NonNull String message, @StringRes int actionStringRes, @Nullable View.OnClickListener actionListener) {
        Debug.v("message: %s", message);

        CoordinatorLayout coordinatorLayout = mCoordinatorLayout;
        if (coordinatorLayout != null) {
            Snackbar snackbar = Snackbar .make(coordinatorLayout, message, Snackbar.LENGTH_LONG);
            if (actionStringRes != 0) {
                snackbar.setAction(actionStringRes, actionListener);
            }
            snackbar.show();
        }
    }

    public void showHomeAsUp(boolean showHomeAsUp) {
        Debug.v(showHomeAsUp);

        // title margin is adjusted when the toolbar shows a logo
        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
            mActionBar.setHomeButtonEnabled(showHomeAsUp);

            if (mToolbar != null && mToolbar.getLogo() != null) {
                // With a logo present, the title margin is small when the up arrow is shown and
                // extra large when it is not.
                mToolbar.setTitleMarginStart(getResources().getDimensionPixelSize(showHomeAsUp ? R.dimen.global_padding_small : R.dimen.global_padding_xlarge));
            }
        }
    }

    public void setupToolbar() {
        Debug.v();

        mAppBarLayout = findViewById(R.id.app_bar);
        // The toolbar is set up only when the layout has an app bar. Otherwise mActionBar stays
        // null, and every toolbar method here becomes a no-op.
        if (mAppBarLayout != null) {
            mToolbar = findViewById(R.id.toolbar);
            setSupportActionBar(mToolbar);
            mActionBar = getSupportActionBar();
            if (mActionBar != null) {
                // Starts with a cleared title; subclasses set the real one later.
                setToolbarTitle(null);
            }
            showHomeAsUp(true);
        }
    }

    /**
     * The title is parsed as HTML in compact mode, so for example "<b>Quiz</b>" is shown as a bold
     * "Quiz". The screen is still tagged for analytics when displayToolbarTitle hides it, and a
     * null or empty title skips the tagging.
     */
    public void setToolbarTitle(@Nullable String title) {
        Debug.v("title: %s", title);

        Spanned parsedTitle = null;
        if (title != null) {
            parsedTitle = Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT);
        }

        if (mActionBar != null) {
            boolean displayToolbarTitle = displayToolbarTitle();
            mActionBar.setTitle(displayToolbarTitle ? parsedTitle : null);
        }

        // set screen name based on title for analytics
        // skip if the title is empty
        if (!TextUtils.isEmpty(parsedTitle)) {
            // String.valueOf on the Spanned gives its plain text without markup, so the screen
            // above is tagged as "Quiz".
            Analytics.tagScreen(String.valueOf(parsedTitle));
        }
    }

    /**
     * A hook for subclasses: returning false keeps the action bar title blank while analytics
     * screen tagging continues.
     */
    public boolean displayToolbarTitle() {
        return true;
    }

    public void hideToolbar(boolean hideToolbar) {
        Debug.v(hideToolbar);
        if (mAppBarLayout != null) {
            // GONE rather than INVISIBLE, so the app bar gives up its space in the layout.
            mAppBarLayout.setVisibility(hideToolbar ? View.GONE : View.VISIBLE);
        }
    }

    public boolean isUpdateInProgress() {
        return mContentUpdateInProgress;
    }

    @SuppressLint("ApplySharedPref")
    private void showAppIsUpgradingDialog(boolean contentUpdateInProgress, boolean restartAfterFinish) {
        Debug.v("contentUpdateInProgress: %s, allowRestart: %b", contentUpdateInProgress, restartAfterFinish);

        mContentUpdateInProgress = contentUpdateInProgress;

        if (isUpdateInProgress()) {
            if (mLoadingDialog == null) {
                String contentUpdateMessage = getString(R.string.app_is_upgrading);
                mLoadingDialog = LoadingDialogFragment.newInstance(contentUpdateMessage);
                mLoadingDialog.show(mContext);
            }
        } else {
            if (mLoadingDialog != null) {
                mLoadingDialog.cancel();
                mLoadingDialog = null;
                // restart the activity once the content update has finished
                if (restartAfterFinish) {
                    UserUtils.resetActivity(this);
                }
            }
        }
    }

    public void checkForSyncUpgradeDialogStatus() {
        Debug.v();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Either sync flag being true shows the dialog. When both are false, any dialog is
        // dismissed, and the activity is reset because restartAfterFinish is true.
        boolean isForcedContentUpdate = prefs.getBoolean("SYNC_FORCED_CONTENT_UPDATE", false);
        boolean isPriorityAssets = prefs.getBoolean("SYNC_PRIORITY_ASSETS", false);
        showAppIsUpgradingDialog(isForcedContentUpdate || isPriorityAssets, true);
    }

    @Nullable
    public CustomBaseLayout getCustomBaseLayout() {
        return mCustomBaseLayout;
    }

    /**
     * Returns true only when an overlay was found and removed, which lets the back handler consume
     * the press. The callback is read from the view tag set by showHTML5FullscreenVideo.
     */
    public boolean hideHTML5FullscreenVideo() {
        Debug.v();
        boolean successful = false;

        if (mCoordinatorLayout != null) {
            View overlayView = mCoordinatorLayout.findViewById(R.id.video_overlay);
            if (overlayView != null) {
                // Hide the video
                WebChromeClient.CustomViewCallback callback = (WebChromeClient.CustomViewCallback) overlayView.getTag();
                callback.onCustomViewHidden();
                mCoordinatorLayout.removeView(overlayView);

                // Restore the status bar state
                showSystemUi();

                successful = true;
            }
        }

        Debug.v("successful: %b", successful);
        return successful;
    }

    /**
     * The holder is inflated against the coordinator with attachToRoot false, so it gets the
     * coordinator's layout params but is added explicitly. The callback is stored as its tag so
     * that hideHTML5FullscreenVideo can notify the WebChromeClient.
     */
    public void showHTML5FullscreenVideo(@NonNull View fullscreenVideo, WebChromeClient.CustomViewCallback webChromeClientCallback) {
        Debug.v();
        if (mCoordinatorLayout != null) {
            // Inflate the video holder overlay layout
            ViewGroup videoHolder = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.view_video_fullscreen, mCoordinatorLayout, false);
            videoHolder.setTag(webChromeClientCallback);

            // Add the video to the fullscreen holder
            ViewGroup overlay = videoHolder.findViewById(R.id.video_holder);
            overlay.addView(fullscreenVideo);

            // Add the video holder overlay to the coordinator layout
            mCoordinatorLayout.addView(videoHolder);

            // Hide the system UI (status bar and nav bar)
            hideSystemUi();
        }
    }

    public void showAnnotationOverlay(@NonNull AnnotationAsset annotationAsset, @Nullable String annotatedText, @Nullable Syncable asset) {
        Debug.v();
        // The overlay needs the CustomCoordinatorLayout subclass; any other coordinator layout
        // leaves the call as a no-op and tracks no event.
        if (mContext == null || mCoordinatorLayout == null | !(mCoordinatorLayout instanceof CustomCoordinatorLayout)) {
            return;
        }

        CustomCoordinatorLayout customCoordinatorLayout = (CustomCoordinatorLayout) mCoordinatorLayout;
        customCoordinatorLayout.showAnnotationOverlay(annotationAsset, annotatedText);

        HashMap<String, String> analyticsProperties = new HashMap<>();
        analyticsProperties.put(mContext.getString(R.string.property_annotation_id), String.valueOf(annotationAsset.getId()));
        // HashMap accepts null values, so a null annotatedText is stored as null. The asset id and
        // type are added only when an asset is given.
        analyticsProperties.put(mContext.getString(R.string.property_annotated_text), annotatedText);
        if (asset != null) {
            analyticsProperties.put(mContext.getString(R.string.property_asset_id), String.valueOf(asset.getId()));
            analyticsProperties.put(mContext.getString(R.string.property_asset_type), asset.getType());
        }

        Analytics.trackEvent(mContext,
                mContext.getString(R.string.event_viewed_annotation),
                analyticsProperties);

    }

    private void showSystemUi() {
        Debug.v();
        // Replacing the flags with LAYOUT_STABLE alone clears the fullscreen and hide-navigation
        // flags set by hideSystemUi.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    private void hideSystemUi() {
        Debug.v();
        // With IMMERSIVE, the bars stay hidden after user interaction and come back only on an
        // edge swipe.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    public void setHomeAsUpIndicator(@DrawableRes int drawableResource) {
        Debug.v(drawableResource);
        if (mActionBar != null) {
            mActionBar.setHomeAsUpIndicator(drawableResource);
        }
    }

    private boolean isUserAuthenticating() {
        Debug.v();
        // Splash always counts as authenticating. The user account screen counts unless its
        // navigation extras carry user action 106; getInt returns 0 when the key is missing, so
        // that screen counts as sign-in by default.
        boolean isSplash = mContext instanceof SplashActivity;
        boolean isUserAccount = mContext instanceof UserAccountActivity;
        boolean isProfile = isUserAccount && mNavigationItemAsset.getExtraBundle().getInt("key_user_action") == 106;
        Debug.v("Splash: %b, UserAccount: %b, Profile: %b", isSplash, isUserAccount, isProfile);

        boolean userIsAuthenticating = isSplash || (isUserAccount && !isProfile);
        Debug.v("userIsAuthenticating: %b", userIsAuthenticating);
        return userIsAuthenticating;
    }

    public static boolean isAuthenticating(BaseActivity baseActivity) {
        return baseActivity.isUserAuthenticating();
    }

    /**
     * A static entry point for receivers and other callers that hold a BaseActivity reference.
     */
    public static void refreshAssistant(BaseActivity baseActivity, boolean recreateButton) {
        baseActivity.setupAssistant(recreateButton);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupAssistant(boolean recreateButton) {
        Debug.v();

        boolean isAssistantActivity = this instanceof AssistantChatActivity;
        boolean isLoginActivity = this instanceof UserAccountActivity;
        boolean isSplashActivity = this instanceof SplashActivity;
        boolean isUpgradeActivity = this instanceof UpgradeActivity;
        boolean isTieredUpgradeActivity = this instanceof TiersUpgradeActivity;
        boolean isTieredSubscriptionActivity = this instanceof TieredSubscriptionActivity;
        boolean isFullscreenActivity = this instanceof FullscreenActivity;

        // The button is never shown without a base layout, or on the assistant chat, sign-in,
        // splash, upgrade, subscription or fullscreen screens.
        if (mCustomBaseLayout == null || isAssistantActivity || isLoginActivity || isSplashActivity || isUpgradeActivity || isTieredUpgradeActivity || isTieredSubscriptionActivity || isFullscreenActivity) {
            return;
        }

        Debug.v("Adding Assistant FAB");
        boolean isAssistantEnabled = Assistant.Companion.isAssistantSettingsEnabled( mContext );

        Debug.v("isAssistantEnabled: %b", isAssistantEnabled);

        // The button is found by its string tag instead of a field, so repeated calls find the one
        // already added.
        ExtendedFloatingActionButton floatingAssistantActionButton = mCustomBaseLayout.findViewWithTag(mContext.getString(R.string.assistant));

        Debug.v("floatingAssistantActionButton: %s", floatingAssistantActionButton);

        // When the assistant is disabled or unavailable, any existing button is removed, so the
        // toggle takes effect on the next refresh or resume.
        if (!isAssistantEnabled || !Assistant.Companion.isAvailable()) {

            // Assistant has been turned off or is no longer available, hide the floatingAssistantActionButton
            if (floatingAssistantActionButton != null) {

                mCustomBaseLayout.removeView(floatingAssistantActionButton);

            }

            return;
        }

        if (floatingAssistantActionButton != null && recreateButton) {

            mCustomBaseLayout.removeView(floatingAssistantActionButton);
            floatingAssistantActionButton = null;

        }

        if (floatingAssistantActionButton == null) {

            floatingAssistantActionButton = new ExtendedFloatingActionButton(this);
            floatingAssistantActionButton.setTag(mContext.getString(R.string.assistant));
            floatingAssistantActionButton.setIcon(AppCompatResources.getDrawable(this, R.drawable.ic_assistant));
            floatingAssistantActionButton.setBackgroundColor(ContextCompat.getColor(this, R.color.mastery_green));
            floatingAssistantActionButton.setIconTint(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)));
            floatingAssistantActionButton.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            floatingAssistantActionButton.setAllCaps(false);

            if (!Utils.isNetworkAvailable(mContext)) {

                floatingAssistantActionButton.setBackgroundColor(ContextCompat.getColor(this, R.color.mastery_grey));
            }

            // The WRAP_CONTENT sizes are overwritten right away, making the collapsed button a
            // square of fab_upgrade_height on each side, placed to the right.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.RIGHT;
            layoutParams.width = getResources().getDimensionPixelSize(R.dimen.fab_upgrade_height);
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.fab_upgrade_height);
            floatingAssistantActionButton.setLayoutParams(layoutParams);

            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            assistantX = sharedPreferences.getFloat("assistant_x", 0);
            assistantY = sharedPreferences.getFloat("assistant_y", 0);

            Debug.v("assistantX: %f, assistantY: %f", assistantX, assistantY);
            // Zero means no saved position, so both values are recomputed if either one is zero.
            // On a 1080x2340 display the default is x 756, y 1170. If no WindowManager is
            // returned, the metrics stay zero and 0,0 is saved, which is recomputed on the next
            // build.
            if (assistantX == 0 || assistantY == 0) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
                if (wm != null) {
                    Display display = wm.getDefaultDisplay();
                    display.getMetrics(displayMetrics);
                }

                int screenWidth = displayMetrics.widthPixels;
                int screenHeight = displayMetrics.heightPixels;

                // Initial position of the "Assistant" FAB relative to the screen size
                assistantX = screenWidth * 0.7f;
                assistantY = screenHeight * 0.5f;

                // save the initial fab location into shared preferences
                sharedPreferences.edit()
                        .putFloat("assistant_x", assistantX)
                        .putFloat("assistant_y", assistantY)
                        .apply();

            }

            // onSingleTapConfirmed fires only after the double-tap timeout passes with no second
            // tap, so drags and double taps do not open the assistant.
            GestureDetector clickDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
                    Debug.v("assistant click");

                    if (!Utils.isNetworkAvailable(mContext)) {

                        Toast.makeText(mContext, R.string.check_your_internet_connection, Toast.LENGTH_SHORT).show();

                    } else {

                        int numDisclaimerDisplayed = sharedPreferences.getInt("assistant_disclaimer_num_displayed", 0);
                        // The count goes up only when Continue is pressed, so a dismissed dialog
                        // appears again. Starting from 0, the first two confirmed opens show the
                        // disclaimer, and from the third tap the assistant opens directly.
                        if (numDisclaimerDisplayed < 2) {

                            new CustomDialogFragment.Builder(mContext)
                                    .setTitle(R.string.assistant)
                                    .setSubTitle(getString(R.string.assistant_disclaimer) + "<br>\n<br>\n" + getString(R.string.assistant_disclaimer_settings))
                                    .setIcon(R.drawable.ic_assistant)
                                    .setIconHeight(R.dimen.start_widget_icon_size)
                                    .setPositiveButton(R.string.choice_continue, (dialog, which) -> {

                                        openAssistantFor(BaseActivity.this);
                                        sharedPreferences.edit().putInt("assistant_disclaimer_num_displayed", numDisclaimerDisplayed + 1).apply();

                                    })
                                    .create()
                                    .show();

                        } else {

                            openAssistantFor(BaseActivity.this);
                        }
                    }

                    return true;
                }
            });

            floatingAssistantActionButton.setOnTouchListener((view, event) -> {
                // Every event is passed to the tap detector first, so taps are recognised
                // alongside the drag handling below.
                clickDetector.onTouchEvent(event);

                switch (event.getActionMasked()) {

                    case MotionEvent.ACTION_DOWN:
                        // The offset keeps the finger at the same point on the button during the
                        // drag. For example, view x 500 and finger raw x 530 give -30, so a move
                        // to raw x 600 places the view at 570.
                        assistantDX = view.getX() - event.getRawX();
                        assistantDY = view.getY() - event.getRawY();

                        assistantStartX = event.getRawX();
                        assistantStartY = event.getRawY();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        assistantMoveAction = true;
                        assistantX = event.getRawX() + assistantDX;
                        assistantY = event.getRawY() + assistantDY;

                        view.setX(assistantX);
                        view.setY(assistantY);
                        Debug.v("assistant - saving new fab location: assistantX: %f, assistantY: %f", assistantX, assistantY);

                        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) view;
                        boolean isExtended = fab.isExtended();
                        if (isExtended) {

                            // An extended button is wider than its height, so the saved x is moved
                            // right by the difference. That aligns the right edge of a collapsed
                            // square with where the extended button's right edge is: width 400,
                            // height 150 and x 300 save 550.
                            assistantX += (view.getWidth() - view.getHeight());
                            Debug.v("assistant - extended fab x adjustment: %f", assistantX);

                        }

                        // persist the movement
                        sharedPreferences.edit()
                                .putFloat("assistant_x", assistantX)
                                .putFloat("assistant_y", assistantY)
                                .apply();
                        break;

                    case MotionEvent.ACTION_UP:
                        if (assistantMoveAction) {

                            assistantMoveAction = false;

                            float dx = assistantStartX - event.getRawX();
                            float dy = assistantStartY - event.getRawY();
                            // Only a drag of more than 20 pixels on either axis, from ACTION_DOWN
                            // to ACTION_UP, is reported as a move; smaller jitter is not tracked.
                            if (Math.abs(dx) > 20 || Math.abs(dy) > 20) {

                                HashMap<String, String> analyticsProperties = new HashMap<>();
                                analyticsProperties.put(getString(R.string.property_value), String.format(Locale.getDefault(),"X: %.0f, Y%.0f", assistantX, assistantY));
                                Analytics.trackEvent(mContext, getString(R.string.event_ai_assistant_moved_fab), analyticsProperties);
                            }

                        }
                    // ACTION_UP continues into default. Every path in this listener returns false,
                    // so the button's own touch handling still receives each event.
                    default:
                        return false;
                }

                return false;
            });

            // Kept invisible until the posted step below has placed it, so it does not first
            // appear at its gravity position and then jump.
            floatingAssistantActionButton.setVisibility(View.INVISIBLE);
            mCustomBaseLayout.addView(floatingAssistantActionButton);

            ExtendedFloatingActionButton finalFloatingAssistantActionButton = floatingAssistantActionButton;
            // Posted so that it runs after the button is attached and laid out. The saved position
            // is applied only when it is non-zero and inside the current screen; for example, a
            // saved x of 1500 on a 1080-pixel-wide screen is ignored, and the button stays at its
            // gravity position.
            mCustomBaseLayout.post(() -> {

                DisplayMetrics displayMetrics = new DisplayMetrics();
                WindowManager wm = getWindowManager();
                Display display = wm.getDefaultDisplay();
                display.getMetrics(displayMetrics);

                int screenWidth = displayMetrics.widthPixels;
                int screenHeight = displayMetrics.heightPixels;

                Debug.v("assistant screen width: %d, assistant screen height: %d", screenWidth, screenHeight);

                if (assistantX != 0 && assistantY != 0 && Float.compare(screenWidth, assistantX) > 0 && Float.compare(screenHeight, assistantY) > 0) {

                    Debug.v("assistant - applying saved fab location: assistantX: %f, assistantY: %f", assistantX, assistantY);
                    finalFloatingAssistantActionButton.setX(assistantX);
                    finalFloatingAssistantActionButton.setY(assistantY);
                }

                finalFloatingAssistantActionButton.setVisibility(View.VISIBLE);

                Assistant.Companion.EventMessageData eventMessageData = Assistant.Companion.getEventData(mContext);

                Debug.v("Assistant event message: %s", eventMessageData);

                // With no pending assistant event the button stays collapsed. A message without a
                // hint falls back to the generic new-message text, and extend() then shows that
                // text beside the icon.
                if (eventMessageData == null) {
                    return;
                }

                String messageHint = eventMessageData.getHint();
                if (messageHint == null) {
                    messageHint = getString(R.string.assistant_new_message);
                }

                finalFloatingAssistantActionButton.setText(messageHint);

                finalFloatingAssistantActionButton.extend();

            });
        }
    }

    public static void openAssistantFor(BaseActivity baseActivity) {
        baseActivity.openAssistant();
    }

    /**
     * Opens the assistant chat through FragmentFactory and tracks the click with this screen's
     * simple class name.
     */
    private void openAssistant() {
        Debug.v();

        NavigationItemAsset navigationItemAsset = new NavigationItemAsset();
        navigationItemAsset.setNavigationDestination("internal_assistant_chat");

        // For flashcards, pass the current card along to the assistant
        if (this instanceof ViewPagerActivity) {
            ViewPagerActivity viewPagerActivity = (ViewPagerActivity) this;

            // The size check makes sure mCurrentIndex is below the list size before get; only a
            // flashcard at that index is passed on, so other asset types open the chat without
            // context.
            if (viewPagerActivity.mAssets != null && viewPagerActivity.mAssets.size() > viewPagerActivity.mCurrentIndex) {
                Asset asset = viewPagerActivity.mAssets.get(viewPagerActivity.mCurrentIndex);
                if (asset instanceof FlashcardAsset) {
                    navigationItemAsset.getExtraBundle().putParcelable("key_extra_bundle_asset", asset);
                }
            }
        }

        FragmentFactory.setFragment((Activity) mContext, navigationItemAsset);

        HashMap<String, String> analyticsProperties = new HashMap<>();
        analyticsProperties.put(getString(R.string.property_value), getClass().getSimpleName());
        Analytics.trackEvent(mContext, mContext.getString(R.string.event_ai_assistant_clicked_fab), analyticsProperties);
    }
}
