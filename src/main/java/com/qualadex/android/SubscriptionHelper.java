package com.qualadex.android;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.ProductDetails;

import java.time.Period;
import java.util.List;

/**
 * Subscriptions sold through Google Play.
 */
public final class SubscriptionHelper {

    private SubscriptionHelper() {
    }

    /** A subscription product's details: its free trial phase, if its first offer has one. */
    public static class Details {

        @Nullable
        public final ProductDetails.PricingPhase trialPricingPhase;

        public Details(@NonNull ProductDetails productDetails) {
            ProductDetails.PricingPhase trial = null;
            List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
            if (offers != null && !offers.isEmpty()) {
                for (ProductDetails.PricingPhase phase : offers.get(0).getPricingPhases().getPricingPhaseList()) {
                    if (phase.getPriceAmountMicros() == 0) {
                        trial = phase;
                        break;
                    }
                }
            }
            trialPricingPhase = trial;
        }
    }

    /** Opens the Play Store's subscriptions screen on the app's subscription to the product. */
    public static void openManageSubscriptionScreen(@NonNull Context context, @Nullable String googleProductId) {
        Uri uri = Uri.parse("https://play.google.com/store/account/subscriptions").buildUpon()
                .appendQueryParameter("sku", googleProductId)
                .appendQueryParameter("package", context.getPackageName())
                .build();
        Debug.v("uri: %s", uri);
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /** The trial's length in days, from its ISO 8601 billing period (P7D, P1W, P1M...) times its cycles. */
    public static int getTrialDays(@NonNull ProductDetails.PricingPhase pricingPhase) {
        Period period = Period.parse(pricingPhase.getBillingPeriod());
        int days = period.getYears() * 365 + period.getMonths() * 30 + period.getDays();
        return days * Math.max(1, pricingPhase.getBillingCycleCount());
    }
}
