package com.qualadex.android.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import com.qualadex.android.model.DashboardWidgetAsset
import com.qualadex.android.model.NavigationItemAsset

/**
 * A widget a dashboard shows: the dashboard's navigation item and the widget's asset travel in
 * the arguments ([setArguments]).
 */
abstract class WidgetBaseFragment<VB : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseBindingFragment<VB>(inflate) {

    protected var dashboardWidgetAsset = DashboardWidgetAsset()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dashboardWidgetAsset = getParcelable(arguments, ARGS_DASHBOARD_WIDGET, dashboardWidgetAsset)
    }

    fun setArguments(navigationItemAsset: NavigationItemAsset, dashboardWidgetAsset: DashboardWidgetAsset) {
        arguments = bundleOf(
            "key_navigation_item_asset" to navigationItemAsset,
            ARGS_DASHBOARD_WIDGET to dashboardWidgetAsset,
        )
    }

    /** The Parcelable stored under the key, or the default when there is none (or no bundle). */
    protected fun <T : Parcelable> getParcelable(bundle: Bundle?, key: String, defaultValue: T): T =
        bundle.getParcelable(key, defaultValue)

    companion object {
        private const val ARGS_DASHBOARD_WIDGET = "args_dashboard_widget"
    }
}
