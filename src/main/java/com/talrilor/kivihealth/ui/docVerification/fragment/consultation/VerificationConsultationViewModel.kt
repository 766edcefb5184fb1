/*
 * Backs the consultation step of doctor verification: on creation it loads consultant data and
 * available slots for the current clinic, then lets the screen delete entries, save consultation
 * and unavailability data, and read or set the JHH send-app-link flag. Each action runs in
 * viewModelScope and reports through a LiveData wrapped in SingleEvent, with null inside the event
 * marking failure. A successful consultation save also refreshes clinic details and records a
 * document verification status.
 */
package com.talrilor.kivihealth.ui.docVerification.fragment.consultation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.domain.UpdateClinicDetailsUseCase
import com.talrilor.kivihealth.model.VerificationConsultantCommonResponseModel
import com.talrilor.kivihealth.model.request.ClinicRequest
import com.talrilor.kivihealth.model.request.DoctorProfileEditRequest
import com.talrilor.kivihealth.model.request.VerificationConsultantDeleteRequest
import com.talrilor.kivihealth.model.request.VerificationConsultationRequest
import com.talrilor.kivihealth.model.request.VerificationDocRequest
import com.talrilor.kivihealth.model.request.VerificationSaveUnavailablityRequest
import com.talrilor.kivihealth.model.response.AvailableSlotModel
import com.talrilor.kivihealth.model.response.JhhAdminSettings
import com.talrilor.kivihealth.model.response.VerificationConsultantModel
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@HiltViewModel
class VerificationConsultationViewModel @Inject constructor(val dataManager: AppDataManager, val apiHelper: ApiHelper,
                                                            val updateClinicDetailsUseCase: UpdateClinicDetailsUseCase
) : BaseViewModel() {
    /**
     * Carries only the consultant half of the combined load; the slot half feeds selectedSlot
     * instead.
     */
    val consultantDataLiveData by lazy { MutableLiveData<SingleEvent<VerificationConsultantModel?>>() }
    val saveStatusLiveData by lazy { MutableLiveData<SingleEvent<String?>>() }
    /**
     * On success this holds the (type, position) pair that was deleted, which tells the screen
     * which row to drop; on failure it holds null.
     */
    val deleteResultLiveData by lazy { MutableLiveData<SingleEvent<Pair<Int, Int>?>>() }
    val unavailableLiveData by lazy { MutableLiveData<SingleEvent<Any?>>() }
    val deleteMessageLiveData by lazy { MutableLiveData<SingleEvent<String?>>() }
    /**
     * Starts as "" and is overwritten after the initial load with the slot's consultation charge,
     * or with null if no slot data arrived.
     */
    var selectedSlot: String? = ""

    /**
     * Loading begins at construction, so dataManager must already hold the current clinic id; the
     * slot request takes it through toInt while the consultant request takes it unconverted.
     */
    init {
        val availableSlotRequest = DoctorProfileEditRequest()
        availableSlotRequest.clinicid = dataManager.currentClinicId.toInt()
        getConsultantData(availableSlotRequest)
    }

    private fun getConsultantData(availableSlotRequest: DoctorProfileEditRequest) {

        viewModelScope.launch(Dispatchers.IO) {
            // The two requests run one after the other; a failed one leaves its container null
            val verificationConsultantDeferred = async { apiHelper.getConsultantData(ClinicRequest(dataManager.currentClinicId)) }
            var verificationConsultantDataContainer: Resource<*>? = null
            var availableSlotContainer: Resource<*>? = null
            try {
                verificationConsultantDataContainer = verificationConsultantDeferred.await()
            } catch (e: Exception) {
            }
            val availableSlotDeferred = async { apiHelper.getAvailableSlot(availableSlotRequest) }
            try {
                availableSlotContainer = availableSlotDeferred.await()
            } catch (e: Exception) {
            }
            // A null container or null data gives a null model through the safe call; data of any
            // other type makes the cast throw.
            val availableSlotResponse = availableSlotContainer?.data as AvailableSlotModel?
            val verificationConsultantData = verificationConsultantDataContainer?.data as VerificationConsultantModel?

            val combinedResult = VerificationConsultantCommonResponseModel(verificationConsultantData, availableSlotResponse)
            // For example, if the slot request failed, availableSlot is null and selectedSlot
            // becomes null even though consultant data may still be posted.
            selectedSlot = combinedResult.availableSlot?.consultationCharge

            consultantDataLiveData.postValue(SingleEvent(combinedResult.verificationConsultant))
        }
    }

    fun deleteConsultant(data: VerificationConsultantDeleteRequest, type: Int, position: Int) {

        // Types 0 and 1 share the consultant delete endpoint and type 2 uses the unavailability
        // one; any other type launches nothing and posts no event.
        when (type) {
            0, 1 ->
                viewModelScope.launch(Dispatchers.IO) {
                    val result = apiHelper.deleteConsultant(data)
                    if (result?.status == Status.SUCCESS) {
                        // The message is posted only on success; a failure posts just the null
                        // result.
                        deleteMessageLiveData.postValue(SingleEvent(result.message))
                        deleteResultLiveData.postValue(SingleEvent(Pair(type, position)))
                    } else {
                        deleteResultLiveData.postValue(SingleEvent(null))
                    }
                }
            2 ->
                viewModelScope.launch(Dispatchers.IO) {
                    val result = apiHelper.deleteUnAvailability(data)
                    if (result?.status == Status.SUCCESS) {
                        deleteMessageLiveData.postValue(SingleEvent(result.message))
                        deleteResultLiveData.postValue(SingleEvent(Pair(type, position)))
                    } else {
                        deleteResultLiveData.postValue(SingleEvent(null))
                    }
                }
        }

    }

    fun saveConsultantData(data: VerificationConsultationRequest) {
        // This runs on viewModelScope's default dispatcher rather than IO; postValue still
        // delivers to observers on the main thread.
        viewModelScope.launch {
            val result = apiHelper.saveConsultantData(data)
            if (result?.status == Status.SUCCESS) {
                val clinicId = dataManager.currentClinicId
                updateClinicDetailsUseCase.updateClinicDetails(clinicId)
                saveStatusLiveData.postValue(SingleEvent(result.message))

                // Fired only after a successful save, in a separate coroutine whose result is
                // ignored, so a failure here never reaches saveStatusLiveData.
                saveVerificationStatus(VerificationDocRequest(doctorid = dataManager.userId, clinicid = dataManager.currentClinicId, verificationType = "document"))
            } else {
                // The failure message goes out through deleteMessageLiveData, so observers of that
                // LiveData receive messages from both the delete and the save flows.
                deleteMessageLiveData.postValue(SingleEvent(result?.message))
                saveStatusLiveData.postValue(SingleEvent(null))
            }
        }
    }

    fun saveUnAvailableData(data: VerificationSaveUnavailablityRequest) {
        viewModelScope.launch {
            val result = apiHelper.saveUnAvailability(data)
            // Success requires a non-empty list in data; only the first element is emitted, and
            // data of a type other than ArrayList makes the cast throw.
            if(result?.status == Status.SUCCESS && result.data !=null && (result.data as ArrayList<*>).isNotEmpty()){
                unavailableLiveData.postValue(SingleEvent((result.data as ArrayList<*>)[0]))
            }
            else{
                unavailableLiveData.postValue(SingleEvent(null))
            }
        }
    }

    private fun saveVerificationStatus(data: VerificationDocRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            apiHelper.saveDocVerificationStatus(data)
        }

    }

    /**
     * Returns the launched Job; any non-null result is passed to updateResult whatever its status.
     */
    fun updateJhhSendAppLinkStatus(isActive: Boolean) =
        viewModelScope.launch(Dispatchers.IO) {
            val requestState = JhhAdminSettings(isActive)
            val result = apiHelper.updateJhhSendAppLinkStatus(requestState)
            result?.let {
                updateResult(it)
            }
        }

    /**
     * Unlike the update call, this passes the result on only when its status is SUCCESS and data
     * is present.
     */
    fun fetchJhhSendAppLinkStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = apiHelper.jhhSendAppLinkStatus()

            result?.let {
                if (result.status == Status.SUCCESS && result.data != null) {
                    updateResult(it)
                }
            }
        }
    }
}
