package com.qualadex.android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.qualadex.android.AssetHelper
import com.qualadex.android.Debug
import com.qualadex.android.FragmentFactory
import com.qualadex.android.UserHelper
import com.qualadex.android.model.App
import com.qualadex.android.model.NavigationItemAsset
import com.qualadex.android.model.UserAsset
import java.text.DateFormat

/**
 * A tab of the profile screen: shows the active user ([userAsset]), refreshes its views on every
 * resume ([updateViews]) and handles the clicks of the views it registers itself on.
 */
abstract class ProfileBaseFragment<VB : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseBindingFragment<VB>(inflate), View.OnClickListener {

    protected var userAsset = UserAsset()

    protected val dateFormat: DateFormat = DateFormat.getDateInstance()

    /** Puts the navigation item into the arguments and returns this fragment. */
    fun withNavigationArgs(navigationItemAsset: NavigationItemAsset): Fragment {
        arguments = bundleOf("key_navigation_item_asset" to navigationItemAsset)
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userAsset = AssetHelper.loadUser(activityContext, UserHelper.getActiveUser(activityContext)) ?: userAsset
    }

    override fun onResume() {
        super.onResume()
        updateViews()
    }

    abstract fun updateViews()

    /** Shows the view that offers premium to users who are not premium subscribers. */
    fun configureStartPremiumSection(view: View) {
        view.visibility = if (isUserPremiumSubscriber()) View.GONE else View.VISIBLE
    }

    /** Holds an unexpired receipt for a purchase order of the app's type that is not free. */
    fun isUserPremiumSubscriber(): Boolean {
        val purchaseOrderType = App.getInstance(activityContext).getPurchaseOrderTypeName()
        return AssetHelper.loadActivePurchaseReceipts(activityContext).any { receipt ->
            val purchaseOrder = AssetHelper.loadPurchaseOrder(activityContext.contentResolver, receipt.getPurchaseOrderId())
            purchaseOrder != null && purchaseOrder.purchaseOrderType == purchaseOrderType && !purchaseOrder.isFree
        }
    }

    /** The app sells subscriptions (its purchase-order type). */
    fun isSubscriptionApp(): Boolean = App.getInstance(activityContext).getPurchaseOrderTypeName() == "Subscription"

    override fun onClick(view: View) {
        Debug.v("view: %s", view)
    }

    /** Opens the item's destination. */
    fun setFragment(navigationItemAsset: NavigationItemAsset) {
        FragmentFactory.setFragment(requireActivity(), navigationItemAsset)
    }
}
