/*
 * Handles using up stock of one inventory item. getLots loads that item's lots into lots and
 * builds matching display strings in lotLabels. consumeStock then sends a usage request whose
 * batch is checked against those loaded lots. Both run on ioDispatcher in viewModelScope and
 * report through updateResultCallback, so inventoryItems must be set first and getLots must
 * succeed before a real batch number can be sent.
 */
package com.talrilor.kivihealth.ui.inventory.consumestock

import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.model.request.InventoryReq
import com.talrilor.kivihealth.model.response.DefaultResponse
import com.talrilor.kivihealth.model.response.InventoryItems
import com.talrilor.kivihealth.model.response.InventoryLotsRes
import com.talrilor.kivihealth.model.response.Lots
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class ConsumeStockViewModel @Inject constructor(
    val apiHelper: ApiHelper,
    val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {
    /**
     * Filled only by a successful getLots; while it is null or has no lot with the requested
     * batch, consumeStock sends an empty batch number.
     */
    var lots: java.util.ArrayList<Lots>? = null
    var inventoryItems: InventoryItems? = null
    /**
     * Built in the same order as lots, so the label at index i describes lots[i].
     */
    val lotLabels = arrayListOf<String>()

    // Only the first batch of the request is sent, matched against the loaded lots.
    fun consumeStock(inventoryReq: InventoryReq) {
        viewModelScope.launch(ioDispatcher) {
            // A request batch of "B1,B2" yields "B1".
            val usedBatchNumber = inventoryReq.batchNumber?.split(",")?.first()
            var newBatchNumber: String? = null
            lots?.apply {
                if (isNotEmpty()) {
                    newBatchNumber = firstOrNull {
                        it.batchNumber == usedBatchNumber
                    }?.batchNumber
                }
            }
            // The request is copied rather than changed, with item taken from inventoryItems and
            // supplier cleared.
            inventoryReq.copy(
                item = inventoryItems?.inventoryId.toString(),
                batchNumber = newBatchNumber ?: "",
                supplier = null
            ).let {
                // A null reply from inventoryReq reports nothing. On SUCCESS the observer gets a
                // DefaultResponse with status code 200 and the reply's message, and on any other
                // status the data is null.
                apiHelper.inventoryReq(it)?.let { inventoryResponse ->
                    updateResultCallback(
                        Resource(
                            inventoryResponse.status,
                            inventoryResponse.message,
                            when (inventoryResponse.status) {
                                Status.SUCCESS -> {
                                    DefaultResponse().apply {
                                        markStatusOk()
                                        statusCode = 200
                                        message = inventoryResponse.message
                                    }
                                }

                                else -> null
                            }
                        )
                    )
                }
            }
        }
    }

    fun getLots() {
        viewModelScope.launch(ioDispatcher) {
            apiHelper.getLots(inventoryItems?.inventoryId.toString())?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        it.data?.let { inventoryLotsRes ->
                            lots = (inventoryLotsRes as InventoryLotsRes).inventoryLots
                            // Clearing first keeps repeated loads from appending a second copy of
                            // every label.
                            lotLabels.clear()
                            (inventoryLotsRes as InventoryLotsRes).inventoryLots?.forEach { lots ->
                                val modifiedLabel = "${lots.batchNumber ?: ""}${
                                    if ((lots.totalQuantity
                                            ?: 0) > 0
                                    ) ", stock-${lots.totalQuantity ?: 0}" else ""
                                }${if (lots.expiresAt.isNullOrEmpty()) "" else ", expires-${lots.expiresAt ?: ""}"}"
                                // A lot with batchNumber "B1", totalQuantity 5 and no expiresAt
                                // gives "B1, stock-5". A totalQuantity of 0 or null drops the
                                // stock part, giving "B1", and a non-empty expiresAt appends ",
                                // expires-" and its value.
                                lotLabels.add(
                                    modifiedLabel
                                )
                            }
                            // Only a successful reply with data reaches the observer; loading and
                            // failure results from getLots are ignored.
                            updateResultCallback(it)
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
