/*
 * Loads the supplier list for the add-stock screen and submits a stock request, both on the
 * injected IO dispatcher, and reports each API result through updateResultCallback. getSuppliers
 * refills two lists, suppliers and supplierNames. addStock later filters suppliers by the chosen
 * name, so suppliers should be loaded before addStock runs. inventoryItem is set by the caller,
 * and its id becomes the request's item.
 */
package com.talrilor.kivihealth.ui.inventory.addstock

import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.model.request.InventoryReq
import com.talrilor.kivihealth.model.response.DefaultResponse
import com.talrilor.kivihealth.model.response.InventoryItems
import com.talrilor.kivihealth.model.response.InventorySupplier
import com.talrilor.kivihealth.model.response.InventorySupplierRes
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class AddStockViewModel @Inject constructor(private val apiHelper: ApiHelper, private val ioDispatcher:
  CoroutineDispatcher) : BaseViewModel() {
    /**
     * Only suppliers with a non-null name get an entry here, so an index in this list can differ
     * from the same index in suppliers.
     */
    val supplierNames: ArrayList<String> = ArrayList()
    var suppliers: ArrayList<InventorySupplier> = ArrayList()
    var inventoryItem: InventoryItems?=null

    fun getSuppliers()=viewModelScope.launch(ioDispatcher){
        apiHelper.getSuppliers()?.let {
            // A failed or empty response leaves the old lists as they are, but it is still
            // forwarded to the callback below.
            if(it.status==Status.SUCCESS&&it.data!=null){
                (it.data as InventorySupplierRes?)?.inventorySuppliers?.let{items->
                    this@AddStockViewModel.suppliers.clear()
                    this@AddStockViewModel.supplierNames.clear()
                    items.forEach { item->
                        this@AddStockViewModel.suppliers.add(item)
                        item.name?.let{name->
                            this@AddStockViewModel.supplierNames.add(name)
                        }
                    }
                }
            }
            updateResultCallback(it)
        }
    }

    fun addStock(supplier:String?,request: InventoryReq)=viewModelScope.launch(ioDispatcher){
        // When a supplier name is given, only the entries with that exact name are used for this
        // request. If none match, no supplier is sent.
        var selectedSuppliers: List<InventorySupplier> = suppliers
        // With no suppliers loaded, the selection stays empty. With a null supplier name, the full
        // list is kept. For example, with suppliers [A, B], the name "B" selects [B], and null
        // keeps [A, B], so A is sent.
        if(suppliers.isNotEmpty()){
            supplier?.let{supplierName->
                val updatedList=ArrayList<InventorySupplier>()
                this@AddStockViewModel.suppliers.forEach {item->
                    if(item.name?.equals(supplierName)==true){
                        updatedList.add(item)
                    }
                }
                selectedSuppliers=updatedList
            }
        }
        // Only the first supplier in the selection goes into the request.
        val updatedRequest=request.copy(item = inventoryItem?.id.toString(),supplier=selectedSuppliers.firstOrNull())
        apiHelper.inventoryReq(updatedRequest)?.let{
            if(it.status==Status.SUCCESS){
                // On success, the API data is replaced by a DefaultResponse with status code 200
                // and the API message, so the screen can recognise a finished stock request by its
                // type.
                val defaultResponse=DefaultResponse().apply{
                    markStatusOk()
                    statusCode = 200
                    message = it.message
                }
               updateResultCallback(Resource(it.status,it.message,defaultResponse))
                return@launch
            }
            // Any other status is passed on with null data. A null result from inventoryReq sends
            // no callback.
            updateResultCallback(Resource(it.status,it.message,null))
        }
    }
}
