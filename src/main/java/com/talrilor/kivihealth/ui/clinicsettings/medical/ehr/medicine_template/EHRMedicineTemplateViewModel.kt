/*
 * Loads and deletes medicine templates of a given type through `ApiHelper` on the IO dispatcher.
 * Results are wrapped in `SingleEvent` and published on LiveData for the fragment to observe.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_template

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.model.response.EHRMedicineTemplate
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class EHRMedicineTemplateViewModel @Inject constructor(
    val apiHelper: ApiHelper
) : BaseViewModel() {

    val resourceLiveData = MutableLiveData<SingleEvent<Resource<Any>>>()
    val deleteResultLiveData =
        MutableLiveData<SingleEvent<Pair<EHRMedicineTemplate, Resource<Any>>>>()

    fun getTypeResponse(type: String) {

        // LOADING is set synchronously with `setValue`, so this must run on the main thread. The
        // result arrives later from the IO coroutine through `postValue`.
        resourceLiveData.value = SingleEvent(Resource<Nothing>(Status.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            val list = apiHelper.getEHRMedicineTemplateData(type)

            resourceLiveData.postValue(SingleEvent(list))


        }

    }

    /**
     * Unlike loading, no LOADING state is emitted; only the final response is posted.
     */
    fun deleteMedicineTemplateEHRItem(clickType: String, proceduresItem: EHRMedicineTemplate) {
        viewModelScope.launch(Dispatchers.IO) {
            val TemplateId = proceduresItem.id

            apiHelper.deleteEHRTemplateData(
                clickType,
                TemplateId
            ).also {
                // The deleted template is paired with the response so observers know which item
                // the result belongs to.
                deleteResultLiveData.postValue(SingleEvent(Pair(proceduresItem, it)))
            }

        }

    }
}
