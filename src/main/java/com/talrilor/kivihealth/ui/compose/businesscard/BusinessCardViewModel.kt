/*
 * Holds the business card screen's state as three LiveData streams. It starts fetching the current
 * clinic's card as soon as it is created, posting LOADING first and then the API result when the
 * IO call returns.
 */
package com.talrilor.kivihealth.ui.compose.businesscard

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.ClinicRequest
import com.talrilor.kivihealth.model.response.BusinessCard
import com.talrilor.kivihealth.model.response.SendPDFResponse
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class BusinessCardViewModel @Inject constructor(
    appDataManager: AppDataManager,
    val apiHelper: ApiHelper
) : BaseViewModel() {

    val cardLiveData: MutableLiveData<Resource<BusinessCard>> by lazy { MutableLiveData() }
    /**
     * These two are typed Resource<*> so they accept both the Resource<Nothing> LOADING marker and
     * whatever the download calls return; they stay empty until a tap sets them.
     */
    val pdfLiveData by lazy { MutableLiveData<Resource<*>>() }
    val imageLiveData by lazy { MutableLiveData<Resource<*>>() }

    init {
        val request = ClinicRequest(appDataManager.getCurrentClinicId())

        // LOADING is posted before the fetch so observers see a pending state rather than no
        // value.
        cardLiveData.postValue(Resource(Status.LOADING))

        viewModelScope.launch(Dispatchers.IO) {
            cardLiveData.postValue(apiHelper.fetchBusinessCard(request))
        }
    }
}
