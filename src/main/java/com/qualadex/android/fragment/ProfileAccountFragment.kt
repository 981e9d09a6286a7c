/*
 * Builds the Account tab of the profile screen. It shows the user's email and a delete-account
 * entry, offers a password change only to users with no Google, Facebook or admin login token, and
 * adds a premium subscription section drawn from a stored purchase receipt. onViewCreated wires
 * the click listeners once, while updateViews rebuilds the premium section. That rebuild sets
 * section visibility, formats price and period through formatPrice and calculateFullMonths, shows
 * the renewal date and picks a Google Play or web-app manage link. onClick routes taps by view id
 * to the upgrade screen, an email info dialog, a password change or a delete confirmation.
 */
package com.qualadex.android.fragment

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar
import com.qualadex.android.AssetHelper
import com.qualadex.android.Debug
import com.qualadex.android.FragmentFactory
import com.qualadex.android.R
import com.qualadex.android.SubscriptionHelper
import com.qualadex.android.UserUtils
import com.qualadex.android.Utils
import com.qualadex.android.analytics.Analytics
import com.qualadex.android.databinding.FragmentAccountProfileBinding
import com.qualadex.android.dialog.CustomDialogFragment
import com.qualadex.android.model.App
import com.qualadex.android.model.NavigationItemAsset
import com.qualadex.android.model.PurchaseReceiptAsset
import com.qualadex.android.network.NetworkClient
import com.qualadex.android.network.Response

import java.text.NumberFormat
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.HashMap
import java.util.Locale

import kotlin.jvm.JvmStatic

/**
 * A Fragment for presenting the profile screen's Account tab UI.
 */
class ProfileAccountFragment : ProfileBaseFragment<FragmentAccountProfileBinding>(FragmentAccountProfileBinding::inflate)
{
    //region =============== Creating Instance ===============

    companion object
    {
        /**
         * Creates a new instance of the Fragment.
         *
         * @param navigationItemAsset NavigationItemAsset with all navigation data.
         */
        @JvmStatic
        fun newInstance(navigationItemAsset: NavigationItemAsset): Fragment
        {
            return ProfileAccountFragment().withNavigationArgs(navigationItemAsset)
        }
    }

    //endregion Creating Instance

    //region =============== Fragment State ==================

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        Debug.v()
    }

    //endregion Fragment State

    //region =============== Fragment Layout =================

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        Debug.v()

        // premium subscription section
        binding.profileSectionTitlePremium.setOnClickListener(this)

        // account info section
        binding.valueEmail.text = userAsset.email
        // The fragment itself is the listener, so the tap is handled in onClick by matching this
        // view's id.
        binding.emailInfo.setOnClickListener(this)
        // the password can only be changed when the user isn't logged in through google, facebook or an admin token
        val shouldShowPasswordButton: Boolean = userAsset.getGoogleAuthenticationToken().isNullOrEmpty()
                && userAsset.getFacebookAuthenticationToken().isNullOrEmpty()
                && userAsset.getAdminLoginToken().isNullOrEmpty()
        // Hidden and shown in step with its listener below, so a social or admin login never
        // reaches changePassword through this row.
        binding.profileSectionPassword.visibility = if (shouldShowPasswordButton
        ) View.VISIBLE else View.GONE
        if (shouldShowPasswordButton)
        {
            binding.profileSectionPassword.setOnClickListener(this)
        }
        else
        {
            // otherwise set the click listener to null (so it doesn't trigger when pressed)
            binding.profileSectionPassword.setOnClickListener(null)
        }

        // delete account section
        binding.profileSectionDeleteAccount.setOnClickListener(this)
    }

    /**
     * Runs the start-premium setup on the title row before the subscription section, and both read
     * current subscription state each time this is called.
     */
    override fun updateViews()
    {
        Debug.v()
        configureStartPremiumSection(binding.profileSectionTitlePremium)
        configurePremiumSection()
    }

    fun configurePremiumSection()
    {
        Debug.v()

        // validate the subscriptionState
        val purchaseReceipt = AssetHelper.loadPurchaseReceiptSubscriptionPlan(activityContext)
        Debug.v("purchaseReceipt: %s", purchaseReceipt)
        // All three checks must pass to show the section; any failure hides it, yet
        // configureEditSubscription still runs below with the possibly null receipt and hides its
        // own button.
        if (isUserPremiumSubscriber() && isSubscriptionApp() && purchaseReceipt != null)
        {
            // show the subscriptionSection
            binding.subscriptionSection.visibility = View.VISIBLE

            // configure the planDetails
            if (purchaseReceipt.getPurchasedPrice() > 0)
            {
                // A zero or negative price counts as no price, so the plan row and its divider are
                // hidden instead.
                showSubscriptionPlanDetails(purchaseReceipt)
            }
            else
            {
                // otherwise there is no price to show
                hideSubscriptionPlanDetails()
            }

            // configure the renewalDate
            configureRenewalDate(purchaseReceipt)
        }
        else
        {
            // hide the subscriptionSection
            binding.subscriptionSection.visibility = View.GONE
        }

        // configure the editSubscriptionButton
        configureEditSubscription(purchaseReceipt)
    }

    /**
     * Hides the plan value, its label row and the divider above the renews row together, so no
     * orphan divider is left.
     */
    private fun hideSubscriptionPlanDetails()
    {
        Debug.v()
        binding.valueSubscriptionPlan.visibility = View.GONE
        binding.profileSectionDividerSubscriptionRenews.visibility = View.GONE
        binding.profileSectionSubscriptionPlan.visibility = View.GONE
    }

    private fun showSubscriptionPlanDetails(purchaseReceipt: PurchaseReceiptAsset)
    {
        // show the planDetails
        binding.valueSubscriptionPlan.visibility = View.VISIBLE
        binding.profileSectionDividerSubscriptionRenews.visibility = View.VISIBLE
        binding.profileSectionSubscriptionPlan.visibility = View.VISIBLE

        // calculate the number of months in this plan
        val numberOfMonths = calculateFullMonths(
            purchaseReceipt.getPurchasedAt(),
            purchaseReceipt.getExpiresAt()
        )
        Debug.v("numberOfMonths: %s", numberOfMonths)

        // configure the text
        val price = purchaseReceipt.getPurchasedPrice()
        val currency = purchaseReceipt.getPurchasedCurrency()
        var subscriberPlanText = formatPrice(price, currency)
        // Example: bought 15 Jan, expiring 15 Feb gives 1 and "price/" plus the singular text; a
        // yearly plan gives 12 and "price/12 " plus the plural text; 0 or over 12 months leaves
        // the bare price.
        if (numberOfMonths == 1)
        {
            subscriberPlanText += "/" + getString(R.string.per_month_singular)
        }
        else if (numberOfMonths in 2..12)
        {
            subscriberPlanText += "/" + numberOfMonths + " " + getString(R.string.per_month_plurar)
        }
        binding.valueSubscriptionPlan.text = subscriberPlanText
    }

    /**
     * Currency.getInstance throws IllegalArgumentException for a code that is not ISO 4217, which
     * drops to the fallback; e.g. 9.99 with "XYZ" gives "9.99 XYZ".
     */
    fun formatPrice(price: Double, currencyCode: String): String
    {
        try
        {
            val currency = Currency.getInstance(currencyCode)
            val locale = getLocaleForCurrency(currencyCode)
            // A locale using this currency decides symbol placement and separators; with none
            // found the device default is used, and setting format.currency keeps the symbol tied
            // to the receipt's code either way.
            val format = NumberFormat.getCurrencyInstance(locale ?: Locale.getDefault())
            format.currency = currency
            return format.format(price).trim()
        } catch (e: IllegalArgumentException)
        {
            // unknown currency code, show the plain amount with the code
            return (price.toString() + " " + currencyCode.trim()).trim()
        }
    }

    /**
     * Scans every available locale and returns the first whose country currency matches, so for a
     * currency shared by many countries the winner depends on the platform's locale order; returns
     * null when none match.
     */
    fun getLocaleForCurrency(currencyCode: String): Locale?
    {
        for (locale: Locale? in Locale.getAvailableLocales())
        {
            try
            {
                // Locales with no country, or none usable for a currency, throw here and are
                // passed over by the catch below.
                val currency = Currency.getInstance(locale)
                if (currency.getCurrencyCode() == currencyCode)
                {
                    return locale
                }
            } catch (ignore: Exception)
            {
                // locales without a currency are skipped
            }
        }
        return null
    }

    /**
     * expiresAt is compared in epoch milliseconds with the current time; a plan is expired only
     * when now is strictly later, so at the exact expiry instant the date still shows.
     */
    private fun configureRenewalDate(asset: PurchaseReceiptAsset)
    {
        Debug.v()
        val systemTime = System.currentTimeMillis()
        val expiresAt = asset.getExpiresAt()
        val isExpired = systemTime > expiresAt
        val visibility = if (isExpired) View.GONE else View.VISIBLE
        binding.valueSubscriptionRenews.visibility = visibility
        binding.profileSectionSubscriptionRenews.visibility = visibility
        // The divider above the edit row follows the renews row so it vanishes together with it.
        binding.profileSectionDividerSubscriptionEdit.visibility = visibility
        if (!isExpired)
        {
            val text = dateFormat.format(asset.getExpiresAt())
            binding.valueSubscriptionRenews.text = text
        }
    }

    private fun configureEditSubscription(purchaseReceipt: PurchaseReceiptAsset?)
    {
        Debug.v()
        // Hidden first so every early return below leaves the button hidden; it becomes visible
        // only on the Android path with a local purchase order or the web-app path with a manage
        // URL.
        binding.profileSectionSubscriptionEdit.visibility = View.GONE

        // check if manage subscription button should be hidden
        val shouldHideButton: Boolean = AssetHelper.loadProductVar(
            activityContext,
            getString(R.string.hide_profile_manage_subscription),
            false
        )

        // validate the purchaseReceipt
        if (purchaseReceipt == null || (!isSubscriptionApp()) || shouldHideButton)
        {
            return
        }

        // check the platform this receipt was purchased on
        if (purchaseReceipt.getPlatform()?.lowercase() == getString(R.string.api_purchase_receipt_platform_android).lowercase())
        {
            // check if we have  a purchase order
            val purchaseOrder = AssetHelper.loadPurchaseOrder(
                activityContext.getContentResolver(),
                purchaseReceipt.getPurchaseOrderId()
            )
            // With no local order for this receipt's order id there is no product id to open, so
            // the button stays hidden.
            if (purchaseOrder != null)
            {
                // open google play subscriptions directly on click
                binding.profileSectionSubscriptionEdit.apply()
                {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        Debug.v()
                        // purchaseOrder is captured by the lambda, so the click opens the product
                        // found when the section was built.
                        SubscriptionHelper.openManageSubscriptionScreen(
                            activityContext,
                            purchaseOrder.googleProductId
                        )
                    }
                }
            }
        }
        else if (purchaseReceipt.getPlatform()?.lowercase() == getString(R.string.api_purchase_receipt_platform_web_app).lowercase())
        {
            // open web app subscriptions
            val url = AssetHelper.loadProductVar(
                activityContext,
                getString(R.string.manage_subscription_url),
                null
            )
            // No configured manage URL means nothing to open, so the button stays hidden.
            if (url != null)
            {
                binding.profileSectionSubscriptionEdit.apply()
                {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        Debug.v()
                        Utils.openUrlInCustomTabs(
                            activityContext,
                            url,
                            getString(R.string.value_profile)
                        )
                    }
                }
            }
        }
    }

    /**
     * Both dates are moved to day 1 of their month, so only the calendar month difference counts;
     * Jan 31 to Feb 1 gives 1, and Nov 2023 to Feb 2024 gives (1 × 12) + (1 − 10) = 3, since
     * Calendar months are 0-based.
     */
    fun calculateFullMonths(start: Long, end: Long): Int
    {
        val calendarStart = Calendar.getInstance()
        calendarStart.setTime(Date(start))
        calendarStart.set(Calendar.DAY_OF_MONTH, 1) // Normalize to the first day of the month

        val calendarEnd = Calendar.getInstance()
        calendarEnd.setTime(Date(end))
        calendarEnd.set(Calendar.DAY_OF_MONTH, 1) // Normalize to the first day of the month

        // No full months when start is after end
        if (calendarStart.after(calendarEnd))
        {
            // Times of day are kept after normalizing, so this also returns 0 when both fall in
            // the same month and start is later in the day, which equals the month difference
            // anyway.
            return 0
        }

        val startYear = calendarStart.get(Calendar.YEAR)
        val endYear = calendarEnd.get(Calendar.YEAR)
        val startMonth = calendarStart.get(Calendar.MONTH)
        val endMonth = calendarEnd.get(Calendar.MONTH)

        // Calculate total months
        return (endYear - startYear) * 12 + (endMonth - startMonth)
    }

    //endregion Fragment Layout

    //region =============== Account Actions ===============

    override fun onClick(view: View)
    {
        super.onClick(view)
        Debug.v()
        // Ids are compared one by one against the binding's views; a tap on any other view does
        // nothing here beyond the base handling.
        val id = view.id
        if (id == binding.profileSectionTitlePremium.id)
        {
            Debug.v()
            // The source string tells the upgrade screen it was opened from the profile screen.
            FragmentFactory.showUpgradeScreen(
                activityContext,
                getString(R.string.property_upgrade_screen_source_profile_screen),
                null
            )
        }
        else if (id == binding.emailInfo.id)
        {
            Debug.v()
            showEmailInfoDialog()
        }
        else if (id == binding.profileSectionPassword.id)
        {
            Debug.v()
            changePassword()
        }
        else if (id == binding.profileSectionDeleteAccount.id)
        {
            Debug.v()
            deleteAccount()
        }
    }

    private fun showEmailInfoDialog()
    {
        Debug.v()
        // A missing or empty product email falls back to the resource string, so the dialog never
        // shows a blank address.
        val emailText = App.getInstance(activityContext).getProductEmail()
            ?.takeIf { it.isNotEmpty() }
            ?: getString(R.string.user_profile_account_email_dialog_message_email)

        CustomDialogFragment.Builder(activityContext)
            .setIcon(R.drawable.ic_info_dialog)
            .setIconHeight(R.dimen.custom_dialog_icon_size)
            .setTitle(R.string.user_profile_account_email_dialog_title)
            .setSubTitle(
                activityContext.getString(R.string.user_profile_account_email_dialog_message_text_x, emailText)
            )
            .setPositiveButton(android.R.string.ok, null)
            .create()
            .show()
    }

    fun changePassword()
    {
        Debug.v()
        // The event is tracked when the request is sent, before its result is known.
        Analytics.trackEvent(
            activityContext,
            getString(R.string.event_change_password)
        )
        val callback: NetworkClient.Callback = object : NetworkClient.Callback
        {
            override fun failed(response: Response)
            {
                Debug.v(response.status)
                // Results can arrive after the screen is gone; when the context is not an Activity
                // or it is finishing, the result is dropped instead of touching views.
                val activity: Activity? = activityContext as? Activity
                if (activity == null || activity.isFinishing)
                {
                    return
                }
                // Empty or missing messages show no snackbar, so such a failure is only logged.
                val message = response.message?.takeIf { it.isNotEmpty() }
                if (message != null)
                {
                    Snackbar.make(mainView!!, message, Snackbar.LENGTH_LONG).show()
                }
            }

            override fun success(response: Response)
            {
                Debug.v()
                val activity: Activity? = activityContext as? Activity
                if (activity == null || activity.isFinishing)
                {
                    return
                }
                // On success the user is sent to the user account destination, carrying an action
                // code in the extra bundle for that screen to act on.
                val navigationItem = NavigationItemAsset()
                navigationItem.navigationDestination = "user_account"

                // the extraBundle tells what action has to be run
                // when loading the user account
                navigationItem.extraBundle.putInt("key_user_action", 104)
                setFragment(navigationItem)
            }
        }
        UserUtils.changePassword(activityContext, userAsset, callback)
    }

    fun deleteAccount()
    {
        Debug.v()
        // Built once and shared by the selected and confirmed events, so both carry the same id
        // and email.
        val analyticParams: HashMap<String?, String?> = HashMap<String?, String?>()
        analyticParams.put(getString(R.string.property_id), userAsset.id.toString())
        analyticParams.put(getString(R.string.property_email), userAsset.email)
        val dialogBuilder = CustomDialogFragment.Builder(activityContext)
        // The destructive action sits on the negative button and cancel on the neutral one, which
        // just dismisses.
        dialogBuilder.setTitle(R.string.are_you_sure)
            .setIcon(R.drawable.ic_delete_account)
            .setIconHeight(R.dimen.custom_dialog_icon_size)
            .setSubTitle(R.string.user_profile_delete_account_dialog_description)
            // confirming deletes the account
            .setNegativeButton(R.string.delete_account) {
                    dialog: DialogInterface?,
                    which: Int ->
                Debug.v()
                // The delete request is sent with callbacks that only log, so neither success nor
                // failure changes this screen.
                UserUtils.deleteAccount(
                    activityContext, userAsset,
                    object : NetworkClient.Callback
                    {
                        override fun failed(response: Response)
                        {
                            Debug.v(response.status)
                        }

                        override fun success(response: Response)
                        {
                            Debug.v()
                        }
                    }
                )
                // Tracked right after the request is sent, without waiting for its response.
                Analytics.trackEvent(
                    activityContext,
                    getString(R.string.event_confirmed_delete_account),
                    analyticParams
                )
            }
            .setNeutralButton(android.R.string.cancel, null)
        dialogBuilder.create().show()
        // Tracked each time the dialog is shown, even when the user later cancels.
        Analytics.trackEvent(
            activityContext,
            getString(R.string.event_selected_delete_account),
            analyticParams
        )
    }

    //endregion Account Actions
}
