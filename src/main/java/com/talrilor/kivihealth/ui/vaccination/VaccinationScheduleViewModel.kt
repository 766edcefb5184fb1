/*
 * Runs the vaccination schedule screen's server calls: each method sends a request through
 * ApiHelper on the IO dispatcher, then switches to Main to hide the loading indicator and report
 * back to the held activity. Schedule data goes to the activity's list, and messages go to toasts
 * or to reminderLiveData. A successful Jivika reminder or shift, and a save that marks the last
 * dose, each trigger callImmunizationApi again so the list shows the change. The activity field
 * must be set before calling, or the loading, list and shift-prompt updates are skipped.
 */
package com.talrilor.kivihealth.ui.vaccination

import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.KiviApplication
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.CreateVaccinesRequest
import com.talrilor.kivihealth.model.request.ShiftImmunizationRequest
import com.talrilor.kivihealth.model.request.VaccineJivikaReminderRequest
import com.talrilor.kivihealth.model.request.VaccineReminderRequest
import com.talrilor.kivihealth.model.request.VaccinesScheduleRequest
import com.talrilor.kivihealth.model.response.VaccinesScheduleList
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class VaccinationScheduleViewModel @Inject constructor(
    val dataManager: AppDataManager,
    private val apiHelper: ApiHelper
) : BaseViewModel() {
    /**
     * Sent unchanged with every schedule request, together with the current clinic id, and may be
     * null when sent.
     */
    var patientId: String? = null
    var vaccineType: String? = null
    /**
     * Every UI update goes through safe calls on this field, but the toasts use the application
     * context and still appear when it is null.
     */
    var activity: VaccinationScheduleActivity? = null
    /**
     * Receives the server message after a successful Jivika reminder, once the schedule reload has
     * been started.
     */
    val reminderLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    var date: String = ""

    /**
     * Only this call shows the loading indicator itself; the other calls only hide it when they
     * finish.
     */
    fun callImmunizationApi() {
        activity?.showLoading(true)
        val vaccinationScheduleRequest =
            VaccinesScheduleRequest(dataManager.currentClinicId, patientId, vaccineType)
        viewModelScope.launch(Dispatchers.IO) {
            val vaccineResource = apiHelper.getVaccinesScheduleInfo(vaccinationScheduleRequest)
            withContext(Dispatchers.Main) {
                activity?.showLoading(false)
                // A failed or null resource clears the list, but a success whose vaccinesschedules
                // is null leaves the current list unchanged.
                if (vaccineResource?.status == Status.SUCCESS && vaccineResource.data != null) {
                    val data = (vaccineResource.data as VaccinesScheduleList).vaccinesschedules
                    if (data != null) {
                        activity?.showSchedules(data)
                    }
                } else {
                    activity?.showSchedules(ArrayList())
                }
            }
        }
    }
    
    fun callJivikaReminderApi(reminderRequest : VaccineJivikaReminderRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            val resource = apiHelper.getVaccinesJivikaReminderInfo(reminderRequest)
            withContext(Dispatchers.Main) {
                activity?.showLoading(false)
                // On failure nothing is reloaded or posted, so observers of reminderLiveData hear
                // nothing.
                if (resource?.status == Status.SUCCESS) {
                    callImmunizationApi()
                    reminderLiveData.postValue(resource.message)
                }
            }
        }
    }

    /**
     * Unlike the Jivika reminder, this call does not reload the schedule after success.
     */
    fun callReminderApi(reminderRequest : VaccineReminderRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            val resource = apiHelper.getVaccinesReminderInfo(reminderRequest)
            withContext(Dispatchers.Main) {
                activity?.showLoading(false)
                if (resource?.status == Status.SUCCESS) {
                    // A null server message shows an empty toast instead of failing.
                    Toast.makeText(
                        KiviApplication.getInstance().applicationContext,
                        resource.message ?: "", Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    fun callSaveApi(request : CreateVaccinesRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            val immunization = apiHelper.getCreateVaccinesInfo(request)
            withContext(Dispatchers.Main) {
                activity?.showLoading(false)
                if (immunization?.status == Status.SUCCESS) {
                    Toast.makeText(
                        KiviApplication.getInstance().applicationContext,
                        immunization.message ?: "", Toast.LENGTH_SHORT
                    ).show()
                    val doses = immunization.data
                    if (doses != null) {
                        activity?.let {
                            // Last dose reloads the schedule; otherwise offer to shift the next doses
                            if (doses.size > 0 && doses[0].isLastDose == 1) {
                                it.getViewModel().callImmunizationApi()
                            } else {
                                it.shiftImmunization()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * isShift only changes the toast wording; the request and the reload are the same either way.
     */
    fun callShiftApi(request : ShiftImmunizationRequest, isShift: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = apiHelper.getVaccinesShiftInfo(request)
            withContext(Dispatchers.Main) {
                var message = response?.message
                activity?.showLoading(false)
                if (response?.status == Status.SUCCESS) {
                    // The replacement is case-sensitive, so "Immunization shifted" becomes
                    // "Vaccination shifted" while "immunization" stays as sent.
                    if (isShift) message =
                        if (!TextUtils.isEmpty(response.message)) message?.replace(
                            "Immunization",
                            "Vaccination"
                        ) else message
                    Toast.makeText(
                        KiviApplication.getInstance().applicationContext,
                        message ?: "", Toast.LENGTH_SHORT
                    ).show()
                    // Runs after the toast, so the list reloads with the shifted dates.
                    callImmunizationApi()
                }
            }
        }
    }
}
