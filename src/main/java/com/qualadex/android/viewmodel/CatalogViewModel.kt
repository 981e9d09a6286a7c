package com.qualadex.android.viewmodel

import android.content.Context
import com.qualadex.android.AssetHelper
import com.qualadex.android.model.CatalogPageAsset
import com.qualadex.android.model.NavigationItemAsset
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.parcelize.Parcelize

/**
 * The catalog page a navigation item shows (the item's resource id), with its marquee and review
 * assets and its add-on: the dashboard the page adds, the free purchase order that gives it and
 * the user's receipts for that order.
 */
class CatalogViewModel : BaseViewModel<CatalogPageAsset>() {

    override var repository: Repository<CatalogPageAsset>? = null

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    fun setNavigationItemAsset(navigationItemAsset: NavigationItemAsset) {
        repository = RepositoryImpl(navigationItemAsset.resourceId)
    }

    @Parcelize
    class RepositoryImpl(private val catalogPageId: Int) : Repository<CatalogPageAsset> {

        override suspend fun getData(context: Context): CatalogPageAsset? {
            val catalogPageAsset = AssetHelper.loadCatalogPage(context, catalogPageId) ?: return null
            val appDashboardAsset = AssetHelper.loadCatalogAppDashboardAsset(context, catalogPageId) ?: return catalogPageAsset
            catalogPageAsset.appDashboardId = appDashboardAsset.id
            // The add-on is the free purchase order whose dashboards hold the page's dashboard.
            AssetHelper.loadAllPurchaseOrders(context.contentResolver, ADD_ON_PURCHASE_ORDER_TYPE).firstOrNull { purchaseOrder ->
                purchaseOrder.isFree && purchaseOrder.appDashboardIds.orEmpty().split(",").map { it.trim() }
                    .contains(appDashboardAsset.id.toString())
            }?.let { purchaseOrder ->
                catalogPageAsset.purchaseOrderId = purchaseOrder.id
                catalogPageAsset.purchaseReceiptAssets = AssetHelper.loadPurchaseReceipts(context, purchaseOrder.id)
            }
            return catalogPageAsset
        }
    }

    companion object {
        const val ADD_ON_PURCHASE_ORDER_TYPE = "AddOn"
    }
}
