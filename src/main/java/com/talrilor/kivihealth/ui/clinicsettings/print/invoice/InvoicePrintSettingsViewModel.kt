/*
 * Runs the invoice print settings and invoice category API calls on IO coroutines and publishes
 * their results through LiveData. Category save, list and delete results are wrapped in
 * SingleEvent and paired with a position or category name, so the observer can tell which item
 * each result concerns. A successful save with id 0 also starts a fresh category list fetch.
 */
package com.talrilor.kivihealth.ui.clinicsettings.print.invoice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.response.InvoiceSettingsResponse
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CommonUtils

@HiltViewModel
class InvoicePrintSettingsViewModel @Inject constructor(
    appDataManager: AppDataManager,
    val apiHelper: ApiHelper
) : BaseViewModel() {

    val invoiceSaveResult = MutableLiveData<Resource<*>?>()
    val categorySaveResult = MutableLiveData<Resource<*>?>()
    val invoiceSettings = MutableLiveData<SingleEvent<Resource<InvoiceSettingsResponse>>>()
    /**
     * Holds a pair of category name and list response; the LOADING pair uses an empty name.
     */
    val categoryListData = MutableLiveData<SingleEvent<Any?>>()
    val categorySaveEvent = MutableLiveData<SingleEvent<Any?>>()
    val categoryDeleteEvent = MutableLiveData<SingleEvent<Any?>>()

    fun saveInvoiceCategoryData(id: Int, position: Int, categoryName: String) {
        // This uses setValue, so the method must be called on the main thread, and observers see
        // LOADING before the request starts.
        categorySaveResult.value = Resource<Nothing>(Status.LOADING)
        viewModelScope.launch(Dispatchers.IO) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("name", categoryName)
            jsonObject.addProperty("id", id)
            val response = apiHelper.saveInvoiceCategoryResponse(jsonObject)
            categorySaveResult.postValue(response)
            // Id 0 marks a new category. For example, id 0 with position -1 only reloads the list,
            // while id 5 with position 3 only posts (3, name).
            if (id == 0) {
                if (response?.status == Status.SUCCESS) {
                    getInvoiceCategoryData(categoryName)
                }
            }
            // A position of -1 suppresses the save event.
            if (position != -1)
                if (response?.status == Status.SUCCESS) {
                    categorySaveEvent.postValue(SingleEvent(Pair(position, categoryName)))
                }
        }
    }

    fun getInvoiceCategoryData(categoryName: String) {
        categoryListData.postValue(
            SingleEvent(
                Pair(
                    "",
                    Resource<Nothing>(Status.LOADING)
                )
            )
        )
        viewModelScope.launch(Dispatchers.IO) {
            val listResponse = apiHelper.getInvoiceCategoryResponse()
            // A null response posts nothing, so the LOADING pair stays the latest value.
            listResponse?.let {
                categoryListData.postValue(
                    SingleEvent(
                        Pair(
                            categoryName, listResponse
                        )
                    )
                )
            }
        }
    }

    fun deleteInVoiceCategory(id: Int, position: Int) {
        // The LOADING event and the final event carry the same position, so the observer can match
        // both to one row.
        categoryDeleteEvent.value =
            SingleEvent(Pair(position, Resource<Nothing>(Status.LOADING)))
        viewModelScope.launch(Dispatchers.IO) {
            categoryDeleteEvent.postValue(
                SingleEvent(
                    Pair(
                        position,
                        apiHelper.deleteInVoiceCategory(id)
                    )
                )
            )
        }
    }

    fun saveInvoiceData(jsonObject: JsonObject) {
        // No LOADING state is posted here, unlike the category calls.
        viewModelScope.launch(Dispatchers.IO) {
            invoiceSaveResult.postValue(apiHelper.saveInvoiceSettingResponse(jsonObject))
        }
    }

    fun getInvoiceData() {
        viewModelScope.launch(Dispatchers.IO) {
            CommonUtils.postResourceEvent(apiHelper.getInvoiceSettingData(), invoiceSettings)
        }
    }
}
