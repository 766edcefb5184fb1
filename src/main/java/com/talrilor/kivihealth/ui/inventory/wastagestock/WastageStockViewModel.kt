/*
 * Loads the stock lots of the current inventory item and records wastage against one of them.
 * getLots fills lots and a list of display labels in the same order, and wastageStock later maps a
 * chosen label back to a lot's batch number. getLots therefore has to finish before wastageStock,
 * or the batch is sent empty. Both run on the injected IO dispatcher and report only through
 * updateResultCallback.
 */
package com.talrilor.kivihealth.ui.inventory.wastagestock

import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.model.request.InventoryReq
import com.talrilor.kivihealth.model.response.DefaultResponse
import com.talrilor.kivihealth.model.response.InventoryItems
import com.talrilor.kivihealth.model.response.Lots
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class WastageStockViewModel @Inject constructor(
    private val apiHelper: ApiHelper,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {
    /**
     * Must be set before either call, because its id is sent as the item for both the lot lookup
     * and the wastage request.
     */
    var inventoryItems: InventoryItems? = null
    /**
     * Has one label per entry of lots, in the same order.
     */
    val lotLabels = ArrayList<String>()
    var lots: ArrayList<Lots>? = null

    fun getLots() {
        viewModelScope.launch(ioDispatcher) {
            // A failed result, or one with null data, produces no callback, because
            // updateResultCallback is chained only after the successful data block.
            apiHelper.getLots(inventoryItems?.id.toString())?.apply {
                if (status == Status.SUCCESS) {
                    data?.apply {
                        lots = inventoryLots
                        // label: batch number, then stock and expiry when present
                        lotLabels.clear()
                        // Example: batch B12 with quantity 5 and no expiry becomes "B12, stock-5",
                        // and with quantity 0 it is just "B12".
                        inventoryLots?.forEach { lot ->
                            lotLabels.add(
                                (lot.batchNumber ?: "") +
                                        (if ((lot.totalQuantity ?: 0) > 0) ", stock-${lot.totalQuantity ?: 0}" else "") +
                                        (if (lot.expiresAt.isNullOrEmpty()) "" else ", expires-${lot.expiresAt ?: ""}")
                            )
                        }
                    }?.let { updateResultCallback(this) }
                }
            }
        }
    }

    fun wastageStock(request: InventoryReq) {
        viewModelScope.launch(ioDispatcher) {
            // Labels look like "B12, stock-5", so the text before the first comma is taken as the
            // batch. No matching lot, or null or empty lots, sends an empty string.
            val selectedLabel = request.batchNumber?.split(",")?.firstOrNull()
            val batchNumber =
                lots?.takeIf { it.isNotEmpty() }?.firstOrNull { it.batchNumber == selectedLabel }?.batchNumber
            // A success is rewrapped in a new DefaultResponse carrying the server message, and any
            // other status passes on with null data.
            apiHelper.inventoryReq(
                request.copy(
                    batchNumber = batchNumber.orEmpty(),
                    item = inventoryItems?.id.toString()
                )
            )?.let { resource ->
                updateResultCallback(Resource(resource.status, resource.message, if (resource.status == Status.SUCCESS) DefaultResponse().apply {
                    markStatusOk()
                    statusCode = 200
                    message = resource.message
                } else null))
            }
        }
    }
}
