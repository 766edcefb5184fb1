/*
 * Builds the rows of a patient information screen from a PatientDetail and sends health-state
 * updates to the server, publishing each outcome through updateResult as a Resource.
 * getPatientInfo empties patientInfoList, appends rows in a fixed order (health state, visit,
 * clinic, blood group, ABHA ID, vaccination/corporate/We Care blocks, then clinical and address
 * rows), and publishes that same list. The health-state row reads healthStateList,
 * healthStateValue and healthStateLevel, and the vaccination block reads the patientDetail field,
 * so callers set these before calling getPatientInfo. The vaccination block is gated by a flag
 * parsed from the clinic's moreSettings JSON.
 */
package patientInfo

import androidx.lifecycle.viewModelScope
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.domain.FetchClinicSettingsUseCase
import com.talrilor.kivihealth.model.request.HealthStateRequest
import com.talrilor.kivihealth.model.response.DefaultResponse
import com.talrilor.kivihealth.model.response.PatientDetail
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * Hilt supplies the data manager, network helper and clinic-settings use case; the view model
 * holds screen state in mutable public fields that callers fill in.
 */
@HiltViewModel
class InfoViewModel @Inject constructor(
    val appDataManager: AppDataManager,
    val apiHelper: ApiHelper,
    val fetchClinicSettingsUseCase: FetchClinicSettingsUseCase
) : BaseViewModel() {

    /**
     * Passed unchanged into the health-state row as its level.
     */
    var healthStateLevel = 0
    /**
     * Sent as the patient id in every health-state update; a null here is passed into the request
     * as is.
     */
    var patientId: String? = null
    /**
     * Gates the vaccination, corporate and We Care blocks in getPatientInfo. This is separate from
     * the PatientDetail passed to getPatientInfo: if this field is null, those blocks are skipped
     * even when the argument has the details.
     */
    var patientDetail: PatientDetail? = null
    var dueAmount = 0.0
    var creditAmount = 0.0
    /**
     * One list is reused across calls: getPatientInfo clears it and refills it, and the same
     * instance is handed to updateResult.
     */
    val patientInfoList = ArrayList<PatientInfo>()
    /**
     * The health-state row is added only when this list has at least one entry.
     */
    var healthStateList = ArrayList<String>()
    /**
     * Current health-state value shown in the health-state row.
     */
    var healthStateValue = "0"

    /** The clinic's billing switch the info page shows dues and credit by; off until set. */
    val billingSettings = BillingSettings()

    /**
     * Mutable holder; isEnabled starts false and is changed only by code that writes to it.
     */
    class BillingSettings {
        var isEnabled = false
    }

    /**
     * Fetches clinic settings and reports through the listener whether the vaccination flag is on.
     * The callback runs on the Main dispatcher, and the call does not return until the callback
     * has finished, so rows the listener appends land before anything the caller adds afterwards.
     */
    private suspend fun checkJhhVaccinationSettings(listener: ClinicSettingListener) {
        val clinicSettings = fetchClinicSettingsUseCase.invoke()
        withContext(Dispatchers.Main) {
            var isVaccinationEnabled = false
            if (clinicSettings != null) {
                val moreSettings = clinicSettings.moreSettings
                // A null or empty moreSettings skips parsing, and the listener then gets false.
                if (!moreSettings.isNullOrEmpty()) {
                    try {
                        val jsonObject = JSONObject(clinicSettings.moreSettings!!)

                        //Vaccination center flag
                        if (jsonObject.has("jiovaccine")) {
                            // Android's org.json coerces non-string values here, so a numeric 1
                            // also compares equal to "1".
                            val jioVaccinationCenter = jsonObject.getString("jiovaccine")
                            if (jioVaccinationCenter.equals("1", ignoreCase = true)) {
                                isVaccinationEnabled = true
                            }
                        }

                        // This key holds a nested JSON string. If it fails to parse, the
                        // JSONException is caught below, but a true vaccination flag read earlier
                        // stays true. Example: {"jiovaccine":"1","default_corporate":"x"} still
                        // reports true.
                        if (jsonObject.has("default_corporate")) {
                            val corporate = jsonObject.getString("default_corporate")
                            val corporateJson = JSONObject(corporate)
                            if (corporateJson.has("name")) {
                                val corporateName = corporateJson.getString("name")
                                if (!corporateName.isNullOrEmpty()) {
                                    corporateJson.optString("name", "Acme Corporation")
                                    corporateJson.optString("corporateid", "4")
                                }
                            }
                        }
                    } catch (exception: JSONException) {
                        exception.printStackTrace()
                    }
                }
                // The listener is called exactly once on every path, including after a caught JSON
                // error.
                listener.onSettingsResult(isVaccinationEnabled)
            } else {
                listener.onSettingsResult(isVaccinationEnabled)
            }
        }
    }

    /**
     * Sends the given state for the current clinic and patientId. Nothing is published when
     * getHealthStateInfo returns null.
     */
    fun callUpdateHealthState(healthState: String) {
        viewModelScope.launch {
            val updateHealthStateRequest =
                HealthStateRequest(appDataManager.currentClinicId, patientId, healthState)

            apiHelper.getHealthStateInfo(updateHealthStateRequest)?.let {
                var defaultResponse: DefaultResponse? = null
                // Only a SUCCESS status builds a DefaultResponse, marked ok with statusCode 1 and
                // the server message. Any other status is forwarded with its message and null
                // data.
                if (it.status == Status.SUCCESS) {
                    defaultResponse = DefaultResponse().apply {
                        markStatusOk()
                        statusCode = 1
                        message = it.message
                    }
                }
                updateResult(Resource(it.status, it.message, defaultResponse))
            }
        }
    }

    /**
     * Rebuilds patientInfoList from the given detail and publishes it as SUCCESS. Rows for text
     * fields are added only when the value is non-null and non-empty.
     */
    fun getPatientInfo(patientDetail: PatientDetail) {
        viewModelScope.launch {
            // Clearing first means repeated calls replace the earlier rows instead of appending
            // duplicates.
            if (patientInfoList.isNotEmpty())
                patientInfoList.clear()

            //Health State Info
            if (healthStateList.isNotEmpty()) {
                // The health-state row has an empty details string; its content comes from the
                // list, value and level passed alongside it.
                patientInfoList.add(
                    PatientInfo(
                        R.string.patient_info_health_state,
                        "",
                        PatientInfoViewType.HEALTH_STATE_VIEW,
                        healthStateList,
                        healthStateValue,
                        healthStateLevel
                    )
                )
            }

            //Last Visited
            patientDetail.otherDetails?.lastVisited?.let {
                if (it.isNotEmpty()) {
                    addPatientInfo(this@InfoViewModel, R.string.patient_info_last_visited, it)
                }
            }

            //Clinic
            patientDetail.clinicDetails?.name?.let {
                if (it.isNotEmpty()) {
                    addPatientInfo(this@InfoViewModel, R.string.patient_info_clinic, it)
                }
            }

            //Blood Group
            patientDetail.medicalDetails?.bloodGroup?.let {
                if (it.isNotEmpty()) {
                    addPatientInfo(this@InfoViewModel, R.string.patient_info_blood_group, it)
                }
            }

            //ABHA ID
            patientDetail.identity?.nhId?.let { nhId ->
                if (nhId.isNotEmpty() &&
                    "jhh" == patientDetail.otherDetails?.externalPatientType
                ) {
                    // Added only when externalPatientType is exactly "jhh" (case-sensitive) and
                    // the ID is non-empty.
                    addPatientInfo(this@InfoViewModel, R.string.patient_info_abha_id, nhId)
                }
            }

            //CoWIN Patient details
            this@InfoViewModel.patientDetail?.let { patientDetail ->
                withContext(viewModelScope.coroutineContext) {
                    checkJhhVaccinationSettings(object : ClinicSettingListener {
                        override fun onSettingsResult(isVaccinationEnabled: Boolean) {
                            if (isVaccinationEnabled) {
                                // This variable is reused as the first column in the CoWIN,
                                // corporate and We Care blocks; each block assigns it before use.
                                var cowinName: String
                                patientDetail.cowinDetails?.let { details ->
                                    cowinName = if (!details.name.isNullOrEmpty()) {
                                        details.name ?: ""
                                    } else {
                                        "NA"
                                    }
                                    val beneficiaryId = if (!details.beneficiaryId.isNullOrEmpty()) {
                                        details.beneficiaryId ?: ""
                                    } else {
                                        "NA"
                                    }
                                    // A mobile number of "0" is treated as missing and becomes
                                    // "NA".
                                    val cowinPatientContact =
                                        if (!details.mobileNo.isNullOrEmpty() && details.mobileNo != "0") {
                                            details.mobileNo.toString()
                                        } else {
                                            "NA"
                                        }

                                    // The CoWIN row is added only if name differs from beneficiary
                                    // ID, beneficiary ID differs from contact, and a contact
                                    // exists. Example: name and ID both missing gives "NA" ==
                                    // "NA", so the row is skipped even when a contact is present.
                                    if (cowinName != beneficiaryId && beneficiaryId != cowinPatientContact && cowinPatientContact != "NA") {
                                        addPatientInfo(
                                            this@InfoViewModel,
                                            R.string.cowin_details,
                                            isJhhPatient = true,
                                            jhhPatientInfo = arrayListOf(
                                                JhhPatientInfo(
                                                    R.string.registered_name,
                                                    cowinName
                                                ),
                                                JhhPatientInfo(
                                                    R.string.patient_contact_no,
                                                    cowinPatientContact
                                                ),
                                                JhhPatientInfo(
                                                    R.string.beneficiary_id,
                                                    beneficiaryId
                                                )
                                            )
                                        )
                                    }
                                }

                                //Corporate Details
                                patientDetail.corporateDetails?.let { details ->
                                    cowinName = if (!details.companyName.isNullOrEmpty())
                                        details.companyName.toString()
                                    else "NA"
                                    val beneficiaryId = if (!details.employeeId.isNullOrEmpty())
                                        details.employeeId.toString()
                                    else "NA"
                                    val relation =
                                        if (!details.relation.isNullOrEmpty()) details.relation.toString() else "NA"

                                    // The corporate row needs a relation, and needs company name ≠
                                    // employee ID ≠ relation. Example: company missing ("NA"),
                                    // employee "E1", relation "Self" adds a row showing "NA" as
                                    // the company.
                                    if (cowinName != beneficiaryId && beneficiaryId != relation && relation != "NA") {
                                        // Department is read only when the row is added; a missing
                                        // value shows as "NA".
                                        val department = if (!details.department.isNullOrEmpty())
                                            details.department.toString()
                                        else "NA"
                                        addPatientInfo(
                                            this@InfoViewModel,
                                            R.string.corporate_details,
                                            isJhhPatient = true,
                                            jhhPatientInfo = arrayListOf(
                                                JhhPatientInfo(
                                                    R.string.patient_company_name,
                                                    cowinName
                                                ),
                                                JhhPatientInfo(R.string.employee_id, beneficiaryId),
                                                JhhPatientInfo(R.string.relation, relation),
                                                JhhPatientInfo(R.string.department, department)
                                            )
                                        )
                                    }
                                }

                                //We Care Details
                                patientDetail.weCareDetails?.let { details ->
                                    cowinName = if (!details.name.isNullOrEmpty()) {
                                        details.name.toString()
                                    } else {
                                        "NA"
                                    }
                                    val beneficiaryId = if (!details.id.isNullOrEmpty()) {
                                        details.id.toString()
                                    } else {
                                        "NA"
                                    }
                                    val relation =
                                        if (!details.relation.isNullOrEmpty()) details.relation.toString() else "NA"
                                    // Only status 1 shows as verified; every other value shows as
                                    // not verified.
                                    val weCareStatus = if (details.status == 1) {
                                        "Verified"
                                    } else {
                                        "Not Verified"
                                    }

                                    // Same rule as the corporate block: relation must be present
                                    // and the name, ID and relation comparisons must all differ.
                                    if (cowinName != beneficiaryId && beneficiaryId != relation && relation != "NA") {
                                        addPatientInfo(
                                            this@InfoViewModel,
                                            R.string.wecare_details,
                                            isJhhPatient = true,
                                            jhhPatientInfo = arrayListOf(
                                                JhhPatientInfo(R.string.wecare_name, cowinName),
                                                JhhPatientInfo(R.string.wecare_id, beneficiaryId),
                                                JhhPatientInfo(R.string.wecare_relation, relation),
                                                JhhPatientInfo(R.string.wecare_status, weCareStatus)
                                            )
                                        )
                                    }
                                }
                            }
                        }

                    })
                }
            }

            // Receptionists get none of the following rows: medical history, other history,
            // address, colour and breed.
            if (!appDataManager.isReceptionist) {
                //Medical History
                patientDetail.medicalDetails?.medicalHistory?.let {
                    if (it.isNotEmpty()) {
                        addPatientInfo(this@InfoViewModel, R.string.patient_info_medical_history, it)
                    }
                }

                //Other History
                patientDetail.medicalDetails?.otherHistory?.let {
                    if (it.isNotEmpty()) {
                        addPatientInfo(this@InfoViewModel, R.string.patient_info_other_history, it)
                    }
                }

                //Address
                patientDetail.addressDetails?.address?.let {
                    if (it.isNotEmpty()) {
                        addPatientInfo(this@InfoViewModel, R.string.patient_info_location, it)
                    }
                }

                // Colour and breed rows are added only when the stored speciality matches
                // "Veterinary" exactly, case included.
                if (appDataManager.getSpeciality() != null && appDataManager.getSpeciality() == "Veterinary") {
                    //Colour
                    patientDetail.personalDetails?.color?.let {
                        if (it.isNotEmpty()) {
                            addPatientInfo(this@InfoViewModel, R.string.patient_info_color, it)
                        }
                    }

                    //Breed
                    patientDetail.personalDetails?.breed?.let {
                        if (it.isNotEmpty()) {
                            addPatientInfo(this@InfoViewModel, R.string.patient_info_breed, it)
                        }
                    }
                }
            }
            // Published as SUCCESS even when no rows were added, so an empty list reaches the
            // observer instead of an error.
            updateResult(Resource(Status.SUCCESS, null, patientInfoList))
        }
    }

    /**
     * Appends one PATIENT_INFO_VIEW row to the given view model's list; every caller here passes
     * this view model. The isJhhPatient branch attaches the sub-row list, and the CoWIN, corporate
     * and We Care callers leave details null. Plain rows carry only a label resource and a text.
     */
    private fun addPatientInfo(
        infoViewModel: InfoViewModel,
        healthParams: Int,
        details: String? = null,
        isJhhPatient: Boolean = false,
        jhhPatientInfo: ArrayList<JhhPatientInfo>? = null
    ) {
        if (isJhhPatient) {
            infoViewModel.patientInfoList.add(
                PatientInfo(
                    healthParams,
                    details,
                    PatientInfoViewType.PATIENT_INFO_VIEW,
                    isJhhPatient = true,
                    jhhPatientInfo = jhhPatientInfo
                )
            )
        } else {
            infoViewModel.patientInfoList.add(
                PatientInfo(
                    healthParams,
                    details,
                    PatientInfoViewType.PATIENT_INFO_VIEW,
                    isJhhPatient = false
                )
            )
        }
    }

    /**
     * Single-method callback through which checkJhhVaccinationSettings reports the parsed
     * vaccination flag.
     */
    interface ClinicSettingListener {
        fun onSettingsResult(isVaccinationEnabled: Boolean)
    }

}
