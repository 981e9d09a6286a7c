/*
 * createIntent maps a destination string to an activity class and packs the item into the intent.
 * setFragment, startUserAccountActivityForResults and showUpgradeScreen all build their intents
 * through it, so the extras layout is the same for each. The last two make a fresh
 * NavigationItemAsset and fill its destination and extra bundle before the intent is made.
 * createFragment maps destination strings to fragments on its own, separately from the activity
 * choice. The rationale card screen is started directly with the caller's bundle.
 */
package com.qualadex.android;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.qualadex.android.activity.MainActivity;
import com.qualadex.android.activity.RationaleCardExpandedActivity;
import com.qualadex.android.activity.UpgradeActivity;
import com.qualadex.android.activity.UserAccountActivity;
import com.qualadex.android.activity.ViewActivity;
import com.qualadex.android.assistant.AssistantChatActivity;
import com.qualadex.android.assistant.AssistantChatFragment;
import com.qualadex.android.fragment.CatalogPageFragment;
import com.qualadex.android.fragment.FlashcardFragment;
import com.qualadex.android.fragment.PerformancePopDetailsFragment;
import com.qualadex.android.fragment.ProfileAccountFragment;
import com.qualadex.android.model.NavigationDestination;
import com.qualadex.android.model.NavigationItemAsset;

/**
 * Navigation: opens the screen a navigation item leads to, and makes the fragment that screen
 * shows. An item travels in the intent extra "key_intent_extra", a Bundle holding it under
 * "key_navigation_item_asset".
 */
public final class FragmentFactory {

    /**
     * This request code is the one startUserAccountActivityForResults passes, so a result can be
     * matched to the sign-in screen.
     */
    public static final int REQUEST_CODE_USER_ACCOUNT = 71;

    private FragmentFactory() {
    }

    @NonNull
    private static Intent createIntent(@NonNull Context context, @NonNull NavigationItemAsset navigationItemAsset) {
        String destination = navigationItemAsset.getNavigationDestination();
        Class<?> activityClass;
        // The exact strings are checked first, then the NavigationDestination predicates in this
        // order; a destination that matches none of them opens ViewActivity.
        if ("internal_assistant_chat".equals(destination)) {
            activityClass = AssistantChatActivity.class;
        } else if ("user_account".equals(destination)) {
            activityClass = UserAccountActivity.class;
        } else if (NavigationDestination.isUpgradeDestination(destination)) {
            activityClass = UpgradeActivity.class;
        } else if (NavigationDestination.isHome(destination) || NavigationDestination.isDashboard(destination)) {
            activityClass = MainActivity.class;
        } else {
            activityClass = ViewActivity.class;
        }

        Bundle bundle = new Bundle();
        // The item travels as a Parcelable, so the receiving screen must read it back under the
        // same two keys.
        bundle.putParcelable("key_navigation_item_asset", navigationItemAsset);
        Intent intent = new Intent(context, activityClass);
        intent.putExtra("key_intent_extra", bundle);
        if (activityClass == MainActivity.class) {
            // With CLEAR_TOP and SINGLE_TOP, a MainActivity already in the task has the activities
            // above it finished and receives the intent through onNewIntent instead of being
            // created again.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        return intent;
    }

    /** Opens the item's destination. */
    public static void setFragment(@NonNull Activity activity, @NonNull NavigationItemAsset navigationItemAsset) {
        Debug.v("navigationItemAsset: %s", navigationItemAsset);
        activity.startActivity(createIntent(activity, navigationItemAsset));
    }

    /** The fragment a screen shows for the item, or null for destinations without one here. */
    @Nullable
    public static Fragment createFragment(@NonNull NavigationItemAsset navigationItemAsset) {
        String destination = navigationItemAsset.getNavigationDestination();
        if ("internal_assistant_chat".equals(destination)) {
            return AssistantChatFragment.newInstance(navigationItemAsset);
        }
        if ("internal_performance_pop_details".equals(destination)) {
            return PerformancePopDetailsFragment.newInstance(navigationItemAsset);
        }
        // getInt gives 0 when no action is stored, so a user_account item without action 106 gets
        // no fragment here and null is returned.
        if ("user_account".equals(destination) && navigationItemAsset.getExtraBundle().getInt("key_user_action") == 106) {
            return ProfileAccountFragment.newInstance(navigationItemAsset);
        }
        if ("catalog".equals(destination)) {
            return CatalogPageFragment.newInstance(navigationItemAsset);
        }
        if ("flashcard".equals(destination)) {
            return FlashcardFragment.newInstance(navigationItemAsset);
        }
        return null;
    }

    /** Opens sign-in for a result (request 71) with the reason to show and the user action. */
    public static void startUserAccountActivityForResults(@NonNull Activity activity, @Nullable Intent callingIntent,
                                                          @Nullable Bundle extras, @Nullable String message, int userAction) {
        NavigationItemAsset navigationItemAsset = new NavigationItemAsset();
        navigationItemAsset.setNavigationDestination("user_account");
        navigationItemAsset.getExtraBundle().putInt("key_user_action", userAction);
        navigationItemAsset.getExtraBundle().putString("key_message", message);
        // The extras are added after the user action and message, so an extra with the same key
        // overwrites them.
        if (extras != null) {
            navigationItemAsset.getExtraBundle().putAll(extras);
        }
        Intent intent = createIntent(activity, navigationItemAsset);
        if (callingIntent != null) {
            // The calling intent is stored as a Parcelable extra next to the item's bundle.
            intent.putExtra("key_calling_intent", callingIntent);
        }
        activity.startActivityForResult(intent, REQUEST_CODE_USER_ACCOUNT);
    }

    /** Opens the expanded rationale card with the card's bundle and its shared-element transition. */
    public static void startRationaleCardExpandedActivity(@NonNull Activity activity, @NonNull Bundle bundle,
                                                          @Nullable ActivityOptions activityOptions) {
        Intent intent = new Intent(activity, RationaleCardExpandedActivity.class);
        intent.putExtra("key_intent_extra", bundle);
        // With null options the activity starts without a transition.
        activity.startActivity(intent, activityOptions != null ? activityOptions.toBundle() : null);
    }

    public static void showUpgradeScreen(@NonNull Context context) {
        // This opens the screen with no source and no extras.
        showUpgradeScreen(context, null, null);
    }

    /** Opens the upgrade screen, telling it where it was opened from. */
    public static void showUpgradeScreen(@NonNull Context context, @Nullable String source, @Nullable Bundle extras) {
        NavigationItemAsset navigationItemAsset = new NavigationItemAsset();
        navigationItemAsset.setNavigationDestination("upgrade");
        navigationItemAsset.setName(context.getString(R.string.upgrade));
        // A null source is stored as a null value under the key.
        navigationItemAsset.getExtraBundle().putString("key_upgrade_source", source);
        if (extras != null) {
            navigationItemAsset.getExtraBundle().putAll(extras);
        }
        Intent intent = createIntent(context, navigationItemAsset);
        // Starting an activity from a Context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, which Android enforces.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
