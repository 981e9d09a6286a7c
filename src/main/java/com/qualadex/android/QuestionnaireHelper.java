package com.qualadex.android;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.qualadex.android.model.NavigationItemAsset;
import com.qualadex.android.model.PurchaseOrderAsset;
import com.qualadex.android.model.UserAsset;
import com.qualadex.android.network.NetworkClient;
import com.qualadex.android.network.Response;
import com.qualadex.android.provider.DatabaseContract;
import com.qualadex.android.sync.SyncUtils;

/**
 * The onboarding questionnaire: the user's classification (what they study for) and the free
 * content that comes with it.
 */
public final class QuestionnaireHelper {

    private QuestionnaireHelper() {
    }

    /** Sets the user's classification on the server and, when it took it, in the database. */
    public static void updateUserClassification(@NonNull Context context, @NonNull UserAsset userAsset,
                                                @NonNull String classification) {
        JsonObject body = new JsonObject();
        body.addProperty("classification", classification);
        Response response = new NetworkClient.Builder(context)
                .setMethod(NetworkClient.Method.PUT)
                .setUrl("https://api.example/api/v3/users/classification")
                .setUserAsset(userAsset)
                .setRequestBody(body.toString())
                .buildAndRunSynchronously();
        Debug.v("classification: %s, response: %s", classification, response);
        if (response.successful) {
            userAsset.setClassification(classification);
            context.getContentResolver().insert(userAsset.getDatabaseUri(), userAsset.getContentValues());
        }
    }

    /** Brings the user's states (the user, its answers and purchases) from the server. */
    public static void downloadUserRelatedData(@NonNull Context context, @NonNull UserAsset userAsset) {
        SyncUtils.downloadStates(context, userAsset);
    }

    /** Gives the user the free purchase order of its classification, unless it holds it already. */
    public static void createFreeClassificationPurchaseReceipt(@NonNull Context context, @NonNull UserAsset userAsset) {
        UserAsset user = AssetHelper.loadUser(context, userAsset.getId());
        String classification = user != null ? user.getClassification() : userAsset.getClassification();
        for (PurchaseOrderAsset purchaseOrder : AssetHelper.loadAllPurchaseOrders(context.getContentResolver(), "Classification")) {
            if (purchaseOrder.isFree() && TextUtils.equals(classification, purchaseOrder.getClassification())
                    && AssetHelper.loadPurchaseReceiptActive(context, purchaseOrder.getId()) == null) {
                PurchaseHelper.insertPurchaseReceipt(context, userAsset, purchaseOrder.getId(), System.currentTimeMillis());
                Debug.v("purchaseOrder: %s", purchaseOrder.getName());
                SyncUtils.uploadStatesNetworkRequest(context, userAsset);
            }
        }
    }

    /** The questionnaire to open for a user with no classification, or null. */
    @Nullable
    public static NavigationItemAsset getQuestionnaireNavigationItem(@NonNull Context context, @NonNull UserAsset userAsset) {
        if (!TextUtils.isEmpty(userAsset.getClassification())) {
            return null;
        }
        try (Cursor cursor = context.getContentResolver().query(DatabaseContract.NavigationItems.CONTENT_URI,
                NavigationItemAsset.PROJECTION, "navigation_destination = ?", new String[]{"questionnaire"}, "id")) {
            return cursor != null && cursor.moveToFirst() ? new NavigationItemAsset(cursor) : null;
        }
    }
}
