/*
 * Loads and deletes treatment-plan templates through ApiHelper and publishes each request's
 * progress as SingleEvent-wrapped LiveData values. Each call first sets LOADING on the calling
 * thread, then runs the network call on the IO dispatcher and posts the result.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.model.response.TreatmentPlanListItem
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class MedicalTreatmentPlanViewModel @Inject constructor(
    val apiHelper: ApiHelper,
) :
    BaseViewModel() {
    val treatmentLiveData = MutableLiveData<SingleEvent<Resource<Any>>>()
    val deleteResultLiveData = MutableLiveData<SingleEvent<Pair<TreatmentPlanListItem, Any>>>()

    fun getTreatmentData() {
        // setValue needs the main thread; the result inside the coroutine is delivered with
        // postValue because it runs on an IO thread.
        treatmentLiveData.value = SingleEvent(Resource<Nothing>(Status.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            treatmentLiveData.postValue(SingleEvent(apiHelper.getTreatmentListData()))
        }
    }

    fun deleteMedicalTreatmentTemplate(treatmentItem: TreatmentPlanListItem) {
        // Pairing the item with each status lets the observer tell which template the loading and
        // result values belong to.
        deleteResultLiveData.value =
            SingleEvent(treatmentItem to Resource<Any>(Status.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            val result = apiHelper.deleteMedicalTreatmentData(treatmentItem.id)
            deleteResultLiveData.postValue(SingleEvent(treatmentItem to result))
        }
    }
}
