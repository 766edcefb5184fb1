/*
 * Fetches and deletes the dosage or instruction entries through ApiHelper on the IO dispatcher,
 * and publishes each result as a single-use event to live data that the fragment observes. A fetch
 * first marks its stream as loading and then posts the result. A delete pairs the result with the
 * entry it was sent for, so the observer knows which row to drop.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.dosage_instruction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.model.response.MedicalEHRDosageInstruction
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
class EHRDosageInstructionViewModel @Inject constructor(
    private val apiHelper: ApiHelper,
) : BaseViewModel() {
    val typeResponse: MutableLiveData<SingleEvent<Resource<Any>>> = MutableLiveData()
    val deleteResponse: MutableLiveData<SingleEvent<Pair<MedicalEHRDosageInstruction,Resource<Any>>>> = MutableLiveData()


    fun getTypeResponse(type:String) {
        // Setting value runs at once on the calling thread, so this must be called from the main
        // thread, as the fragment does.
        typeResponse.value = SingleEvent(Resource<Nothing>(Status.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            val result = apiHelper.getEHRDosageInstructionData(type)
            CommonUtils.postResourceEvent(result, typeResponse)
        }
    }
    fun deleteMedicalEHRItem(
        type:String,
        medicalEHRDosageInstruction: MedicalEHRDosageInstruction,
    ){
        viewModelScope.launch(Dispatchers.IO) {
            val result= apiHelper.deleteEHRTemplateData(type, medicalEHRDosageInstruction.id)
            // postValue is used because this runs on an IO thread; the entry goes along with the
            // result even when the delete fails.
            deleteResponse.postValue(SingleEvent(Pair(medicalEHRDosageInstruction,result)))
        }
    }
}
