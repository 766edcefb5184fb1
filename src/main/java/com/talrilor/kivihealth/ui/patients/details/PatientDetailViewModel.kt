/*
 * Backs the patient detail screen. At creation it works out whether the signed-in doctor is a
 * nurse and refreshes the clinic details. After that, its methods run patient lookups and network
 * calls on the IO dispatcher and switch to the main thread to drive the attached activity. The
 * screen must set activity and patientId before calling any request method, because each one reads
 * them. A patientId containing "-" is treated as a locally created record. The Health Patri access
 * flow compares an active agreement's expiry with the server's validity time to choose between
 * opening a page and asking for consent again.
 */
package com.talrilor.kivihealth.ui.patients.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.data.db.model.Patient
import com.talrilor.kivihealth.data.repository.DataSyncRepository
import com.talrilor.kivihealth.data.repository.PatientDetailsRepository
import com.talrilor.kivihealth.data.repository.PatientRepository
import com.talrilor.kivihealth.dialog.ShareDoctorDialog
import com.talrilor.kivihealth.domain.GetCurrentDoctorUseCase
import com.talrilor.kivihealth.domain.UpdateClinicDetailsUseCase
import com.talrilor.kivihealth.model.request.CheckHealthPatriAccessRequest
import com.talrilor.kivihealth.model.request.DuesCreditRequest
import com.talrilor.kivihealth.model.request.PatientBodyRequest
import com.talrilor.kivihealth.model.response.AppLinkResponse
import com.talrilor.kivihealth.model.response.HealthPatriDrAccessResponse
import com.talrilor.kivihealth.model.response.HealthPatriDrAgreementResponse
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.model.response.PatientDetail
import com.talrilor.kivihealth.utils.SingleEvent
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat
import org.json.JSONObject

@HiltViewModel
class PatientDetailViewModel @Inject constructor(
    val dataSyncRepository: DataSyncRepository,
    val appDataManager: AppDataManager,
    val patientRepository: PatientRepository,
    val patientDetailsRepository: PatientDetailsRepository,
    val apiHelper: ApiHelper,
    val currentDoctorUseCase: GetCurrentDoctorUseCase,
    val updateClinicDetailsUseCase: UpdateClinicDetailsUseCase
) : BaseViewModel() {

    val loadingLiveData= MutableLiveData<SingleEvent<Resource<PatientDetail?>>>()

    /**
     * Every UI callback below reaches the screen through activity?., so results arriving while it
     * is null are dropped silently.
     */
    var activity: PatientDetailActivity? = null
    var patientIdentifier: String? = null
    var patientCode: String? = null
    /**
     * Stays empty until the screen sets it, and every request built below reads it at call time,
     * so it must be assigned before any call.
     */
    var patientId: String = ""
    var patientName: String = ""
    var duesAmount: String = "0"
    var title: String?= null
    var subject: String?= null
    var patient: Patient? = null
    /**
     * Set asynchronously in init, so a read before the first coroutine finishes sees false.
     */
    var isNurse: Boolean = false

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // The speciality match ignores case, so "nurse" also counts; a null or empty
            // speciality leaves the flag false.
            val userType = currentDoctorUseCase()?.speciality
            isNurse = !userType.isNullOrEmpty() && userType.equals("Nurse", true)
        }

        // Runs alongside the first launch with no ordering between the two.
        viewModelScope.launch(Dispatchers.IO) {
            updateClinicDetailsUseCase.updateClinicDetails(appDataManager.currentClinicId)
        }
    }

    /**
     * Loads the stored patient (by local id when it holds "-", else by server id) into [patient]
     * and shows it in the header, as the edit's return does (PatientDetailResultCallback).
     */
    fun getLocalPatient() {
        viewModelScope.launch(Dispatchers.IO) {
            // For example, an id like "ab12-cd34" goes to getPatientByUniqueId and "1234" goes to
            // getPatientByLiveId.
            val stored = if (patientId.contains("-")) patientRepository.getPatientByUniqueId(patientId)
            else patientRepository.getPatientByLiveId(patientId)
            // Assigned before the switch to the main thread, so patient is filled in even when no
            // activity is attached.
            patient = stored
            withContext(Dispatchers.Main) { activity?.let { PatientDetailResultCallback(it).showPatient(stored) } }
        }
    }

    /**
     * Fetches the patient's app link and shows any non-empty server message in a share dialog
     * tagged "patient".
     */
    fun callAppLinkApi() {
        val request = PatientBodyRequest(
            patientId,
            appDataManager.getCurrentClinicId()
        )
        viewModelScope.launch(Dispatchers.IO) {
            val response = apiHelper.getPatientAppLinkDetails(request)
            withContext(Dispatchers.Main) {
                // Loading is hidden whatever the outcome, including a null response.
                activity?.showLoading(false)
                val appReleaseData : AppLinkResponse? = response?.data
                if (appReleaseData != null) {
                    activity?.let {
                        if (!appReleaseData.message.isNullOrEmpty()) {
                            ShareDoctorDialog(
                                it,
                                appReleaseData.message ?: "",
                                "patient",
                                it.getViewModel().appDataManager
                            ).show()
                        }
                    }
                }
            }
        }
    }

    fun callPatientDetailsAPI(){
        val request = PatientBodyRequest(
            patientId,
            appDataManager.getCurrentClinicId()
        )
        // Request handling, including any loading updates, happens inside runPatientDetailsRequest
        // on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            runPatientDetailsRequest(request)
        }
    }

    fun callPatientDuesCreditAPI(){
        // Dues are fetched only for server ids; local ids containing "-" return early without a
        // call.
        if (patientId.contains("-")) return
        val request = DuesCreditRequest(
            appDataManager.getCurrentClinicId(),
            patientId, "all"
        )
        viewModelScope.launch(Dispatchers.IO) {
            runPatientDuesCreditRequest(request)
        }
    }

    /**
     * Asks the server for Health Patri access and chooses a dialog, a web page or an error message
     * from the reply, using the caller's error text map and active agreements.
     */
    fun callCheckHPatriAccessAPI(
        request: CheckHealthPatriAccessRequest,
        errorMessages: HealthPatriDrAgreementResponse.HPErrorMessage?,
        activeAgreementList: List<HealthPatriDrAgreementResponse.ActiveHPAgreement>?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = apiHelper.requestHealthPatriDoctorAccess(request)
            withContext(Dispatchers.Main){
                activity?.showLoading(false)
                // Any payload of another type becomes null and falls through to the final else,
                // which shows the server message.
                val validResponse = response?.data as? HealthPatriDrAccessResponse
                if (response?.status == Status.SUCCESS && validResponse != null && validResponse.status != null) {
                    // The error code is used as a key into errorMessages, serialised to JSON. If
                    // errorMessages is null or lacks that key, JSONObject or getString throws, and
                    // the catch shows the server's own message instead.
                    if (validResponse.status.equals("error", true) && !validResponse.errorCode.isNullOrEmpty()) {
                        val errorCode = validResponse.errorCode
                        try {
                            activity?.let {
                                val gson = Gson()
                                val jsonString: String = gson.toJson(errorMessages)
                                val jsonObject = JSONObject(jsonString)
                                it.showConfirmationDialog(jsonObject.getString(errorCode))
                            }
                        } catch (e: Exception) {
                            activity?.showConfirmationDialog("" + validResponse.message)
                        }
                    } else if (validResponse.status.equals("success", true)) {
                        // With no active agreement there is nothing to compare, so consent is
                        // always requested.
                        if(activeAgreementList.isNullOrEmpty()) {
                            activity?.showHealthPatriConsentDialog(validResponse)
                        } else {
                            // Picks the greatest agreement by ActiveHPAgreement's own ordering.
                            val currentStatus = Collections.max(activeAgreementList)
                            if (!currentStatus.expiredAt.isNullOrEmpty()) {
                                // The expiry is read as UTC with milliseconds and a literal Z,
                                // then shown in the device zone. If parsing fails, expireAt stays
                                // empty and cannot match below.
                                val expInputFormat = SimpleDateFormat(
                                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                    Locale.US
                                )
                                val expOutputFormat =
                                    SimpleDateFormat("dd MMM yyyy, hh:mm aa", Locale.US)
                                var expireAt = ""
                                try {
                                    expInputFormat.timeZone = TimeZone.getTimeZone("UTC")
                                    val date: Date? = expInputFormat.parse(currentStatus.expiredAt)
                                    expOutputFormat.timeZone = TimeZone.getDefault()
                                    if (date != null) {
                                        expireAt = expOutputFormat.format(date)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                var validTill: String? = null
                                validResponse.validTill?.let {
                                    // Joda's parseLocalDateTime keeps the wall-clock time as
                                    // written, without a zone shift. For example, 10:00Z on a
                                    // UTC+5:30 device becomes "03:30 PM" for expireAt but stays
                                    // "10:00 AM" here.
                                    val formatter = ISODateTimeFormat.dateTime()
                                    val dateTime = formatter.parseLocalDateTime(it)
                                    val dtfOut = DateTimeFormat.forPattern("dd MMM yyyy, hh:mm aa")
                                        .withLocale(Locale.US)
                                    validTill = dateTime.toString(dtfOut)
                                }

                                // Matching strings mean the active agreement already covers this
                                // validity, so the navigation URL opens directly. A null validTill
                                // never matches, so consent is requested.
                                if (expireAt.equals(validTill, true)) {
                                    activity?.openWebPage(validResponse.navUrl ?: "")
                                } else activity?.showHealthPatriConsentDialog(validResponse)
                            } else activity?.showHealthPatriConsentDialog(validResponse)
                        }
                    } else {
                        // Reached when the status is neither "error" nor "success", and also when
                        // it is "error" but carries no error code.
                        activity?.showConfirmationDialog(
                            "Your request could not be processed at this moment. " +
                                    "Please try after some time."
                        )
                    }
                } else {
                    // A failed or unusable response shows the server message if there is one;
                    // otherwise nothing is shown.
                    response?.message?.let {
                        if (!it.isNullOrEmpty()) activity?.showConfirmationDialog("" + it)
                    }
                }
            }
        }
    }
}
