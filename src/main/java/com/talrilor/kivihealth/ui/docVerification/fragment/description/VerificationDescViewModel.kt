/*
 * Loads the doctor's verification state for the current clinic as soon as the view model is built,
 * using two chained network calls on the IO dispatcher. The first call asks for the overall
 * status. The second, per-document call is sent only if the first succeeds, and the first result
 * is held back until the second returns. The UI gets results from two LiveData fields, and null is
 * posted to statusResultLiveData when either call fails.
 */
package com.talrilor.kivihealth.ui.docVerification.fragment.description

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.DoctorProfileEditRequest
import com.talrilor.kivihealth.model.request.VerificationDocRequest
import com.talrilor.kivihealth.model.response.VerificationStatusResponse
import com.talrilor.kivihealth.model.response.VerificationDocStatusResponse
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class VerificationDescViewModel @Inject constructor(
       private val appDataManager: AppDataManager,
       private val apiHelper: ApiHelper,
) : BaseViewModel(){
    /**
     * Receives null when either request fails, so observers must treat a null value as the error
     * case.
     */
    val statusResultLiveData by lazy { MutableLiveData<SingleEvent<VerificationStatusResponse>?>() }
    val verificationStatusLiveData = MutableLiveData<VerificationDocStatusResponse?>()

    init {
        val request=DoctorProfileEditRequest()
        request.clinicid=appDataManager.currentClinicId.toInt()
        request.resetFromPlatform()
        viewModelScope.launch(Dispatchers.IO) {
            val data=apiHelper.getVerificationStatus(request)
            // A null response and a non-SUCCESS status are handled the same way, and no second
            // call is made.
            if(data!= null &&data.status== Status.SUCCESS){
                val singleEvent=SingleEvent(data.data as VerificationStatusResponse)
                val clinicId=appDataManager.currentClinicId
                val userId=appDataManager.userId

                val verificationRequest=VerificationDocRequest(doctorid = userId, clinicid = clinicId)
                viewModelScope.launch(Dispatchers.IO) {
                    val result=apiHelper.getDocVerificationStatus(verificationRequest)
                    // Only null counts as failure here, because this response's status is not
                    // checked, so the first result is posted even when this call reports an error.
                    if(result!= null){
                        statusResultLiveData.postValue(singleEvent)
                        if(result.data is VerificationDocStatusResponse){
                            verificationStatusLiveData.postValue(result.data)
                        }
                    }else{
                        statusResultLiveData.postValue(null)
                    }
                }
            }else{
                statusResultLiveData.postValue(null)
            }
        }
    }
}
