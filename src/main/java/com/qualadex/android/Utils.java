package com.qualadex.android;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualadex.android.model.App;
import com.qualadex.android.model.NavigationItemAsset;
import com.qualadex.android.model.PurchaseOrderAsset;

import java.util.ArrayList;
import java.util.List;

/**
 * Small helpers the screens share.
 */
public final class Utils {

    private Utils() {
    }

    /** Writes an email to the product's support address. */
    public static class SupportEmailIntentBuilder {

        @NonNull
        private final Activity mActivity;

        public SupportEmailIntentBuilder(@NonNull Activity activity) {
            mActivity = activity;
        }

        public void startIntent() {
            String email = App.getInstance(mActivity).getProductEmail();
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + (email != null ? email : "")));
            intent.putExtra(Intent.EXTRA_SUBJECT, mActivity.getString(R.string.menu_talk_to_an_expert));
            Debug.v("email: %s", email);
            mActivity.startActivity(Intent.createChooser(intent, mActivity.getString(R.string.menu_talk_to_an_expert)));
        }
    }

    public static boolean isNetworkAvailable(@NonNull Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean isNightModeActive(@NonNull Context context) {
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }

    /** Opens the web page in the browser; the source says which screen opened it. */
    public static void openUrlInCustomTabs(@NonNull Context context, @NonNull String url, @Nullable String source) {
        Debug.v("url: %s, source: %s", url, source);
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * The family (the default one when null) in the given weight (100-1000, as in CSS). Before
     * API 28 weights from 600 up give the bold style.
     */
    @NonNull
    public static Typeface createTypeface(@Nullable Typeface family, int weight, boolean italic) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Typeface.create(family, weight, italic);
        }
        int style = (weight >= 600 ? Typeface.BOLD : Typeface.NORMAL) | (italic ? Typeface.ITALIC : Typeface.NORMAL);
        return Typeface.create(family, style);
    }

    /**
     * The navigation item a link leads to: its last two path parts (the host counting as one for
     * app links such as qualadex://flashcard/12) are the destination and the resource id; the
     * query parameter "navigation_destination" becomes the extra "key_extra_navigation_destination".
     */
    @Nullable
    public static NavigationItemAsset getNavigationItemAssetFromUri(@NonNull Context context, @NonNull Uri uri) {
        List<String> parts = new ArrayList<>();
        if (!"http".equals(uri.getScheme()) && !"https".equals(uri.getScheme()) && uri.getHost() != null) {
            parts.add(uri.getHost());
        }
        parts.addAll(uri.getPathSegments());
        if (parts.size() < 2) {
            return null;
        }
        NavigationItemAsset navigationItemAsset = new NavigationItemAsset();
        try {
            navigationItemAsset.setResourceId(Integer.parseInt(parts.get(parts.size() - 1)));
        } catch (NumberFormatException e) {
            return null;
        }
        navigationItemAsset.setNavigationDestination(parts.get(parts.size() - 2));
        navigationItemAsset.getExtraBundle().putString("key_extra_navigation_destination",
                uri.getQueryParameter("navigation_destination"));
        return navigationItemAsset;
    }

    /** The activity behind a context, unwrapping context wrappers. */
    @Nullable
    public static Activity getActivity(@Nullable Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void showKeyboard(@NonNull Context context, @NonNull View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(@NonNull Context context, @NonNull View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Navigation items hidden from users on a tiered plan (whose highest purchase order's type names
     * a tier): the ids the product variable "hidden_navigation_item_ids_tiered_users" lists.
     */
    @NonNull
    public static List<Integer> getHiddenNavItemIdsTieredUsers(@NonNull Context context) {
        List<Integer> ids = new ArrayList<>();
        PurchaseOrderAsset purchaseOrder = UserHelper.getUpgradeStatus(context).highestNonTrialActivePurchaseOrder;
        String type = purchaseOrder != null ? purchaseOrder.getPurchaseOrderType() : null;
        if (type == null || !type.contains("Tier")) {
            return ids;
        }
        for (String id : AssetHelper.loadProductVar(context, "hidden_navigation_item_ids_tiered_users", "").split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(Integer.parseInt(id.trim()));
            }
        }
        return ids;
    }
}
