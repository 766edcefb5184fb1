/*
 * ViewModel behind the add/edit EHR screens that loads instruction and dosage data, looks up
 * medicine and company suggestions, and saves EHR entries. Each network call runs in a coroutine
 * on the IO dispatcher, and its result goes through CommonUtils.postResourceEvent into that call's
 * own LiveData as a SingleEvent, so observers handle it once. The instruction, language and save
 * calls first set a LOADING event; the suggestion calls do not. Salt suggestions work differently:
 * writing searchQuery drives searchMedSalt through switchMap.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.domain.MedSaltSuggestionUseCase
import com.talrilor.kivihealth.model.request.AddMedicineReq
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
class CommonAddEditEHRViewModel @Inject constructor(
    private val apiHelper: ApiHelper,
    val appDataManager: AppDataManager,
    val medSaltSuggestionUseCase: MedSaltSuggestionUseCase
) : BaseViewModel() {

    val languageResult = MutableLiveData<SingleEvent<Resource<Any>>>()
    val instructionResult = MutableLiveData<SingleEvent<Resource<Any>>>()
    val medicineSuggestionResult = MutableLiveData<SingleEvent<Resource<Any>>>()
    val medicineCompanySuggestionResult = MutableLiveData<SingleEvent<Resource<Any>>>()
    val saveResult = MutableLiveData<SingleEvent<Resource<Any>>>()

    var lastMedicineRequest: AddMedicineReq? = null

    fun getInstructionResponse() {
        // Setting value directly means this must be called from the main thread, and LOADING
        // reaches observers before the coroutine starts.
        instructionResult.value = SingleEvent(Resource<Nothing>(Status.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            val result = apiHelper.getEHRInstructionData()
            CommonUtils.postResourceEvent(result, instructionResult)
        }
    }

    fun getLanguageResponse() {
        languageResult.value = SingleEvent(Resource<Nothing>(Status.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            // The dosage data is requested with the fixed key "medicine-dosage", and its result is
            // posted to languageResult.
            val result = apiHelper.getEHRDosageInstructionData("medicine-dosage")
            CommonUtils.postResourceEvent(result, languageResult)
        }
    }

    /**
     * No LOADING event is sent here, so overlapping queries can post their results in any order.
     */
    fun getMedicineCompanySuggestionData(query: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = apiHelper.getAllMedicineCompanySuggestionDataResponse(query)
            CommonUtils.postResourceEvent(result, medicineCompanySuggestionResult)
        }
    }

    fun getMedicineSuggestionData(query: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = apiHelper.getAllMedicineSuggestionDataResponse(query)
            CommonUtils.postResourceEvent(result, medicineSuggestionResult)
        }
    }

    fun saveMedicalEHRData(mCommingType: String, json: JsonObject) {
        saveResult.value = SingleEvent(Resource<Nothing>(Status.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            val result = apiHelper.saveAllMedicalEHRResponse(mCommingType, json)
            CommonUtils.postResourceEvent(result, saveResult)
        }
    }

    fun saveMedicalEHRData(mCommingType: String, req: AddMedicineReq) {
        // The stored copy has its clinicId replaced by the current clinic; the API call below
        // receives req as passed.
        lastMedicineRequest = req.copy(clinicId = appDataManager.currentClinicId)
        saveResult.value = SingleEvent(Resource<Nothing>(Status.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            CommonUtils.postResourceEvent(apiHelper.saveAllMedicalEHRResponse(mCommingType, req), saveResult)
        }
    }

    val searchQuery = MutableLiveData<String?>()
    /**
     * switchMap drops the previous query's source, so only the latest query's suggestions are
     * delivered, and only while observed.
     */
    var searchMedSalt: LiveData<ArrayList<String>> = searchQuery.switchMap { query ->
        liveData {
            // query!! throws if searchQuery is set to null.
            val result = medSaltSuggestionUseCase.suggestMedSalts(query!!)
            emit(result)
        }
    }
}
