/*
 * Holds the LiveData streams for the EHR sub tab: template data loaded by type, per-item delete
 * results, and medicine review saves. getTypeResponse fills the first, and EHRActionHandler fills
 * the other two. Each stream wraps its values in SingleEvent and follows one order: a LOADING
 * Resource is set on the caller's thread, then the result is posted from an IO coroutine in
 * viewModelScope.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.model.response.AllEHRResponseItems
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
class EHRSubTabViewModel @Inject constructor(val apiHelper: ApiHelper) : BaseViewModel() {

    val typeResponse = MutableLiveData<SingleEvent<Resource<Any>>>()
    val deleteResponse = MutableLiveData<SingleEvent<Pair<AllEHRResponseItems, Resource<Any?>?>>>()
    val saveReviewResponse = MutableLiveData<SingleEvent<Resource<Any?>?>>()

    fun getTypeResponse(type: String) {
        // Setting value off the main thread throws, so getTypeResponse must be called from the
        // main thread.
        typeResponse.value = SingleEvent(Resource<Nothing>(Status.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            CommonUtils.postResourceEvent(apiHelper.getEHRTemplateData(type), typeResponse)
        }
    }

}
