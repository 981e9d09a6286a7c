/*
 * Runs the app's startup work on a background thread while the splash screen shows, and returns a
 * SplashLoaderResults telling that screen what to do next. It rebuilds the App and FlashcardStatus
 * singletons, then loads the active user, or registers a guest when Apptimize supplies a guest
 * classification. It then prepares the sync account and purchase orders. For a loaded user it
 * syncs states unless a push notification launched it without a force flag, sends the user to
 * analytics, fills in study goal defaults, refreshes subscription purchases and the trial length
 * through Play Billing, and applies a default classification or picks a questionnaire step.
 * Finally it pads the elapsed time up to a minimum splash duration, decides on the upgrade screen
 * and caches the result, so onStartLoading forces a load only once.
 */
package com.qualadex.android.loader;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.content.AsyncTaskLoader;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.apptimize.Apptimize;
import com.qualadex.android.ApptimizeHelper;
import com.qualadex.android.AssetFactory;
import com.qualadex.android.AssetHelper;
import com.qualadex.android.Debug;
import com.qualadex.android.HKHelper;
import com.qualadex.android.PurchaseHelper;
import com.qualadex.android.PurchaseOrderHelper;
import com.qualadex.android.QuestionnaireHelper;
import com.qualadex.android.R;
import com.qualadex.android.SplashLoaderResults;
import com.qualadex.android.StudyGoalHelper;
import com.qualadex.android.SubscriptionHelper;
import com.qualadex.android.TodoListHelper;
import com.qualadex.android.UserHelper;
import com.qualadex.android.UserUtils;
import com.qualadex.android.WelcomeOfferUpgradeScreenHelper;
import com.qualadex.android.analytics.Analytics;
import com.qualadex.android.model.App;
import com.qualadex.android.model.FlashcardStatus;
import com.qualadex.android.model.PurchaseOrderAsset;
import com.qualadex.android.model.UserAsset;
import com.qualadex.android.model.user.UserRegistration;
import com.qualadex.android.network.AssetData;
import com.qualadex.android.network.NetworkClient;
import com.qualadex.android.network.Response;
import com.qualadex.android.sync.SyncUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class SplashActivityLoader extends AsyncTaskLoader<SplashLoaderResults> {

    /**
     * Minimum splash time in milliseconds. The time already spent loading is subtracted before
     * sleeping.
     */
    private static final long START_DELAY = 1000;

    /**
     * Optional launch arguments. They supply the notification trigger, force sync, the account
     * result code and the reviews test flag.
     */
    private final Bundle mArgs;

    /**
     * Set only when a load finishes without being canceled. A canceled load leaves it null, so the
     * next start loads again.
     */
    private SplashLoaderResults mSplashLoaderResults;

    public SplashActivityLoader(@NonNull Context context, @Nullable Bundle args) {
        super(context);
        mArgs = args;
    }

    /**
     * Updates the user classification, downloads user related data and creates a free classification
     * purchase receipt.
     *
     * @param context            the context
     * @param userAsset          the user asset to be updated.
     * @param newClassification the new classification to change.
     */
    private void updateUserClassificationAndCreateReceipts(@NonNull Context context,
                                                           @NonNull UserAsset userAsset,
                                                           @NonNull String newClassification) {
        Debug.v("Updating user classification and creating free purchase receipt");
        // Called from loadInBackground, so these helpers run on the loader's background thread and
        // block it until they return.
        QuestionnaireHelper.updateUserClassification(context, userAsset, newClassification);
        QuestionnaireHelper.downloadUserRelatedData(context, userAsset);
        QuestionnaireHelper.createFreeClassificationPurchaseReceipt(context, userAsset);

        Analytics.getInstance().identify(new HashMap<>());
    }

    @Override
    protected void onStartLoading() {
        if (mSplashLoaderResults == null) {
            forceLoad();
        }
    }

    @Override
    public SplashLoaderResults loadInBackground() {
        Debug.v();

        // The start time is used for both the padding delay and the final timing log.
        long start = System.currentTimeMillis();

        SplashLoaderResults results = new SplashLoaderResults();

        Context context = getContext();

        // Reset singleton resources so they will be reloaded for current user.
        App.destroy();
        // Getting the instances right after destroying them rebuilds them with the current
        // context. Later calls such as the purchase order type and the trial period setter read
        // these new instances.
        App.getInstance(context);

        FlashcardStatus.destroy();
        FlashcardStatus.getInstance(context);

        // Load the active user, or create a guest user if a guest account is configured.
        UserAsset userAsset = AssetHelper.loadUser(context, UserHelper.getActiveUser(context));

        // The guest path runs only when there is no active user and a non-empty guest
        // classification is set. One random UUID forms the local part of the guest email and is
        // also the third registration argument.
        if (userAsset == null) {
            String guestAccountClassification = ApptimizeHelper.getGuestAccount(context);
            if (!TextUtils.isEmpty(guestAccountClassification)) {
                Debug.v("Skipping onboarding and creating guest user");
                String randomUuid = UUID.randomUUID().toString();
                String guestEmail = randomUuid + "@guest.example";
                UserRegistration userRegistration = new UserRegistration("Guest", guestEmail, randomUuid);
                Debug.v("userRegistration: %s", guestEmail);

                // The POST runs synchronously. If it fails, userAsset stays null and all
                // user-specific steps below are skipped.
                Response response = new NetworkClient.Builder(context)
                        .setMethod(NetworkClient.Method.POST)
                        .setUrl("https://api.example/api/v3/registrations")
                        .setRequestBody(userRegistration.toString())
                        .buildAndRunSynchronously();
                Debug.v("response: %s", response);

                if (response.successful) {
                    // Create the local user asset.
                    userAsset = AssetFactory.createAssetFromResponse(UserAsset.class, response.content);
                    Debug.v("guestUser: %s", userAsset);
                    if (userAsset != null) {
                        userAsset.setEmail(guestEmail);

                        // The first downloaded asset replaces the parsed one. Only when that
                        // download succeeds with at least one asset does the guest become the
                        // active user and get the classification and receipt.
                        AssetData assetData = SyncUtils.downloadStates(context, userAsset, UserAsset.class);
                        if (assetData.successful && assetData.assets.size() > 0) {
                            userAsset = (UserAsset) assetData.assets.get(0);
                            if (userAsset != null) {
                                // set active user to guest account
                                UserHelper.setActiveUser(context, userAsset.getId());
                                updateUserClassificationAndCreateReceipts(context, userAsset, guestAccountClassification);
                            }
                        }
                    }
                }
            }
        }

        // These two steps run whether or not a user was found.
        SyncUtils.setupSyncAccount(context);
        PurchaseOrderHelper.getInstance(context).recreateNow();

        // Ensure the user account is restored if there was an app database reset during update.
        UserUtils.restoreUserForAppReset(context);

        // Everything from here to the questionnaire check needs a user.
        if (userAsset != null) {
            boolean pushNotificationTrigger = false;
            boolean forceSync = false;
            if (mArgs != null) {
                // Bundle.getBoolean returns false for absent keys, so missing args behave like an
                // ordinary launch.
                pushNotificationTrigger = mArgs.getBoolean("args_sailthru_notification");
                forceSync = mArgs.getBoolean("args_force_sync");
            }
            Debug.v("pushNotificationTrigger: %b; forceSync: %b", pushNotificationTrigger, forceSync);

            // States sync on an ordinary launch, or on a notification launch with force sync. A
            // notification launch without force sync skips both the upload and the download.
            if (!pushNotificationTrigger || forceSync) {
                boolean shouldSyncOnStartup = false;
                if (userAsset.isTester() || userAsset.isPreviewer()) {
                    // Only sync for users with user.tester or user.previewer set to true.
                    shouldSyncOnStartup = true;
                }
                Debug.v("shouldSyncOnStartup: %b", shouldSyncOnStartup);
                if (shouldSyncOnStartup) {
                    Debug.v("Starting sync");
                    SyncUtils.syncContent();
                }

                Debug.v("Starting state download");
                // States are downloaded only after the upload succeeds. updateSyncLogic runs
                // either way.
                boolean successful = SyncUtils.uploadStatesNetworkRequest(context, userAsset);
                if (successful) {
                    SyncUtils.downloadStates(context, userAsset);
                }

                SyncUtils.updateSyncLogic(context, userAsset);
            }

            // The user asset may be updated during state sync.
            userAsset = AssetHelper.loadUser(context, UserHelper.getActiveUser(context));
            if (userAsset != null) {
                HashMap<String, String> map = new HashMap<>();

                if (mArgs != null) {
                    String resultCodeProperty = context.getString(R.string.property_result_code);
                    // Bundle.getInt returns 0 when the key is absent, and 0 matches none of the
                    // result codes checked later.
                    results.userAccountResultCode = mArgs.getInt(resultCodeProperty);
                    map.put(resultCodeProperty, String.valueOf(results.userAccountResultCode));
                }

                map.put(context.getString(R.string.first_name), userAsset.getFirstName());

                Analytics.getInstance().identify(map);

                // If user has opted out of A/B tests, disable Apptimize for the session.
                if (userAsset.isABTestOptOut()) {
                    Apptimize.disable();
                }

                int studyGoal = StudyGoalHelper.getUserStudyGoal(context);
                // A goal of zero or less counts as unset and becomes 10.
                if (studyGoal <= 0) {
                    StudyGoalHelper.setUserStudyGoal(context, 10, false);
                }

                // Schedule study goal reminder to start if not already.
                StudyGoalHelper.schedulePushNotification(context);

                // Regenerate todo list items for these user account result codes.
                if (results.userAccountResultCode == 202
                        || results.userAccountResultCode == 205
                        || results.userAccountResultCode == 207) {
                    // The same three result codes later trigger the welcome offer.
                    TodoListHelper.generateTodoList(context, "main", true);
                }
            }

            // Update the purchases list from Google Play Store.
            String appType = App.getInstance(context).getPurchaseOrderTypeName();
            Debug.v("appType: %s", appType);
            // Billing is contacted only for subscription-type apps that have at least one local
            // subscription purchase order.
            if ("Subscription".equals(appType)) {
                ArrayList<PurchaseOrderAsset> subsPOs = AssetHelper.loadAllPurchaseOrders(context.getContentResolver(), "Subscription");
                Debug.v("subsPOs: %s", subsPOs);

                if (subsPOs.size() > 0) {
                    Debug.v("Acknowledge subscription purchases and check subscription trial");
                    try {
                        // One count covers the purchases query and one the product details query.
                        // A failed setup or a disconnect releases both at once.
                        CountDownLatch billingClientLatch = new CountDownLatch(2);

                        Debug.v("Starting billing client");
                        BillingClient billingClient = BillingClient.newBuilder(context)
                                .enablePendingPurchases()
                                .setListener((billingResult, purchases) -> {
                                    // No handling needed for purchase updates here.
                                })
                                .build();
                        // startConnection returns at once, and its callbacks run while this thread
                        // blocks on the latch below.
                        billingClient.startConnection(new BillingClientStateListener() {
                            @Override
                            public void onBillingSetupFinished(@NonNull BillingResult result) {
                                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                                    // Ensure all previous purchases have been acknowledged.
                                    Debug.v("Acknowledge owned subscriptions");
                                    QueryPurchasesParams queryPurchasesParams = PurchaseHelper.buildQueryPurchasesParamsWithProductType(BillingClient.ProductType.SUBS);
                                    billingClient.queryPurchasesAsync(queryPurchasesParams, (result1, purchases) -> {
                                        if (result1.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                            for (Purchase purchase : purchases) {
                                                // Each owned subscription is processed against the
                                                // locally loaded subscription purchase orders.
                                                PurchaseHelper.processPurchase(context, billingClient, purchase, subsPOs, null, true);
                                            }

                                            // Refresh Today's Todo List to mark "start free trial" as finished.
                                            if (!purchases.isEmpty()) {
                                                TodoListHelper.updateTodoListItemStatesForTodoItemType(context, "start_free_trial");
                                            }
                                        }
                                        // The latch is released even when the query fails, so the
                                        // waiting thread is not held until the timeout.
                                        releaseLatch(1);
                                    });

                                    // Check if user has any trial available.
                                    Debug.v("Check if user has any trial available");
                                    QueryProductDetailsParams queryProductDetailsParams = PurchaseHelper.buildQueryProductDetailsParams(subsPOs, "Subscription");
                                    billingClient.queryProductDetailsAsync(queryProductDetailsParams, (result1, details) -> {
                                        if (result1.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                            // Keeps the longest free trial in days across all
                                            // products, or 0 when none has a trial. For example,
                                            // trials of 7 and 3 days store 7.
                                            int maxTrialPeriod = 0;

                                            for (ProductDetails productDetails : details) {
                                                SubscriptionHelper.Details detail = new SubscriptionHelper.Details(productDetails);
                                                ProductDetails.PricingPhase freeTrial = detail.trialPricingPhase;
                                                if (freeTrial != null) {
                                                    int trialPeriod = SubscriptionHelper.getTrialDays(freeTrial);
                                                    if (maxTrialPeriod < trialPeriod) {
                                                        maxTrialPeriod = trialPeriod;
                                                    }
                                                }
                                            }

                                            Debug.v("Trial Period %s", maxTrialPeriod);

                                            // The trial period is stored only when the details
                                            // query returns OK.
                                            App.getInstance(context).setSubscriptionTrialPeriod(maxTrialPeriod);
                                        }

                                        releaseLatch(1);
                                    });
                                } else {
                                    releaseLatch(2);
                                }
                            }

                            // The connection is ended just before the final count down, so
                            // whichever release comes last closes the client. For example, after
                            // the purchases query drops the count from 2 to 1, the details
                            // callback sees 1, ends the connection and reaches 0. releaseLatch(2)
                            // does the same in one call: 2 to 1, then it ends the connection and
                            // reaches 0.
                            private void releaseLatch(int count) {
                                for (int index = 0; index < count; index++) {
                                    if (billingClientLatch.getCount() == 1) {
                                        billingClient.endConnection();
                                    }
                                    billingClientLatch.countDown();
                                }
                            }

                            @Override
                            public void onBillingServiceDisconnected() {
                                releaseLatch(2);
                            }
                        });

                        Debug.v("Waiting for billing client. Timeout 20 seconds");
                        // The return value of await is ignored, so after 20 seconds startup goes
                        // on without the billing results. Callbacks that arrive later still run
                        // their updates.
                        billingClientLatch.await(20, TimeUnit.SECONDS);

                    } catch (Exception e) {
                        // Any billing exception is only logged, and startup continues.
                        Debug.v("BillingClient Error: %s", e);
                    }
                }
            }

            Debug.v("Checking onboarding questionnaire");

            // This is the reloaded user. When a guest registration fails, the whole user block
            // above has already been skipped.
            if(userAsset != null) {
                // force guest account classification to apptimize default classification.
                String apptimizeDefaultClassification = ApptimizeHelper.getDefaultClassification(context);
                Debug.v("apptimizeDefaultClassification: %s", apptimizeDefaultClassification);
                // With a default classification set, the user is switched to it only when the two
                // differ, and no questionnaire step is chosen. Without one, the questionnaire
                // helper picks the next step.
                if (!TextUtils.isEmpty(apptimizeDefaultClassification)) {
                    String userClassification = userAsset.getClassification();
                    Debug.v("userClassification: %s", userClassification);

                    if (!Objects.equals(userClassification, apptimizeDefaultClassification)) {
                        updateUserClassificationAndCreateReceipts(context, userAsset, apptimizeDefaultClassification);
                    }
                }
                else{
                    results.questionnaireNavigationItem = QuestionnaireHelper.getQuestionnaireNavigationItem(context, userAsset);
                }
            }
        }

        // Pre-configure the singleton object
        HKHelper.getInstance().setup(context);

        // In milliseconds. It becomes 4000 when the reviews test flag is set.
        long delay = START_DELAY;

        // This ensures delay for the reviews AB Test Variation
        if (mArgs != null) {
            if (mArgs.getBoolean("args_ab_test_reviews")) {
                delay = 4000;
            }
        }

        long end = System.currentTimeMillis();
        end = end - start;
        // Example: with a 1000 ms target and 700 ms of work, the thread sleeps 300 ms. With 1500
        // ms of work the delay is -500 and there is no sleep. An interrupted sleep is logged and
        // loading goes on.
        delay -= end;

        if (delay > 0) {
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                Debug.v(e);
            }
        }

        // Return null if loading was canceled.
        if (isLoadInBackgroundCanceled()) {
            Debug.v("loading canceled");
            // The null result is not cached, so a later start runs the whole load again.
            return null;
        }

        end = System.currentTimeMillis() - start;
        Debug.v("time: %dms", end);

        // Show upgrade screen if user has not viewed it before.
        if (!UserHelper.hasViewedUpgradeScreenPopup(context)) {
            // This check runs even when no user was loaded.
            Analytics analytics = Analytics.getInstance();
            // Only when the session count dimension is above one.
            if (analytics.getLocalyticsDimensionAsInt(9) > 1) {
                // Show upgrade screen if the highest non-trial active purchase order is free.
                PurchaseOrderAsset highestNonTrialActivePurchaseOrder = UserHelper.getUpgradeStatus(context).highestNonTrialActivePurchaseOrder;
                // Shows the upgrade only when a highest non-trial active purchase order exists and
                // is free. Otherwise it stays false.
                results.showUpgrade = highestNonTrialActivePurchaseOrder != null && highestNonTrialActivePurchaseOrder.isFree();
            }
        }

        if(userAsset != null) {
            // The welcome offer needs both a user and a non-null offer config.
            if (WelcomeOfferUpgradeScreenHelper.getConfig(context) != null){
                // the following result codes are set when new account was created during onboarding
                if (results.userAccountResultCode == 202
                        || results.userAccountResultCode == 205
                        || results.userAccountResultCode == 207){
                    Debug.v("User just signed up..");
                    // For a new account with a welcome offer config, this overrides the earlier
                    // upgrade decision: the splash opens the welcome offer, and its countdown starts.
                    results.showUpgrade = true;
                    WelcomeOfferUpgradeScreenHelper.setUpgradeScreenTrigger(context, true);
                }
            }
        }

        // Caching here makes onStartLoading skip any further loads.
        mSplashLoaderResults = results;

        return mSplashLoaderResults;
    }
}
