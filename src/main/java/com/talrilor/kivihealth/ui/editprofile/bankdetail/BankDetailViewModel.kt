/*
 * Loads the current clinic's pan card and cancelled cheque details with two separate requests.
 * Each result is written on the main thread into its response field and, on success, into its
 * LiveData.
 */
package com.talrilor.kivihealth.ui.editprofile.bankdetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.BankDetailRequest
import com.talrilor.kivihealth.model.response.BankDetailResponse
import com.talrilor.kivihealth.network.ApiHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BankDetailViewModel @Inject constructor(
    val dataManager: AppDataManager,
    val apiHelper: ApiHelper,
) :
    BaseViewModel() {
    var verified = false

    /**
     * Both fields are null until their fetch finishes. After that each holds the API response, or
     * an empty BankDetailResponse if the request failed.
     */
    var panCardResponse: BankDetailResponse? = null
    var cancelChequeResponse: BankDetailResponse? = null

    val panCardLiveData = MutableLiveData<BankDetailResponse>()
    val cancelChequeLiveData = MutableLiveData<BankDetailResponse>()

    /** Fetches the pan card and the cancelled cheque details of the current clinic. */
    fun bankDetails() {
        val request = BankDetailRequest(dataManager.currentClinicId)
        // The two coroutines run concurrently, so either result may arrive first.
        viewModelScope.launch { fetchPanCardDetails(this@BankDetailViewModel, request) }
        viewModelScope.launch { fetchCancelChequeDetails(this@BankDetailViewModel, request) }
    }
}
