/*
 * Loads the treatment procedure list and exposes the result as SingleEvent-wrapped Resource
 * values. The fragment seeds this LiveData with a loading state before calling
 * getTreatmentProcedureData.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.add

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.utils.SingleEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class AddClinicTreatmentViewModel @Inject constructor(private val apiHelper: ApiHelper) : BaseViewModel() {
    val procedureData = MutableLiveData<SingleEvent<Resource<Any>>>()

    fun getTreatmentProcedureData() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is required because this runs on an IO thread, where setValue would throw.
            procedureData.postValue(SingleEvent(apiHelper.getTreatmentProcedureListData()))
        }
    }

}
