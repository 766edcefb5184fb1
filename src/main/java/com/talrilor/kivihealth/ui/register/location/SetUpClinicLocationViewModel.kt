/*
 * Looks up a pincode through ApiHelper once exactly six characters are entered. It posts a loading
 * event, then the call's result, as one-shot events in pincodeResult, and keeps the returned area
 * list when the call succeeds.
 */
package com.talrilor.kivihealth.ui.register.location

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.model.response.Pincode
import com.talrilor.kivihealth.model.response.PincodeArea
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CommonUtils.postResourceEvent

@HiltViewModel
class SetUpClinicLocationViewModel @Inject constructor(private val apiHelper: ApiHelper) :
    BaseViewModel() {

    val pincodeResult = MutableLiveData<SingleEvent<Resource<Pincode>>>()
    var arguments: Bundle? = null
    var areaList: ArrayList<PincodeArea>? = null

    fun onPincodeChanged(char: CharSequence) {
        // Only a length of exactly 6 starts a request, so 5 or 7 characters do nothing; each edit
        // that reaches 6 starts a new request.
        if (char.length == 6) {
            val pincode = char.toString()
            viewModelScope.launch(Dispatchers.IO) {
                // postValue is used because this coroutine runs on the IO dispatcher, off the main
                // thread.
                pincodeResult.postValue(SingleEvent(Resource<Pincode>(Status.LOADING)))
                val resource = apiHelper.getPinCodeData(pincode)
                postResourceEvent(resource, pincodeResult)
                resource?.apply {
                    // On failure the list from an earlier successful lookup stays in place.
                    if (status == Status.SUCCESS)
                        areaList = (data as Pincode).area
                }
            }
        }
    }
}
