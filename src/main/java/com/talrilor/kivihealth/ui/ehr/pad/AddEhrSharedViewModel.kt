/*
 * Holds the shared state of the EHR pad screens and turns it into network requests. Public fields
 * and LiveData keep the patient, notes, glass readings, segment values and medicine selections.
 * fetchAndStoreMedicines refreshes the local medicine store and fills both medicine search lists,
 * then loads prescription templates, pad settings, medicine templates, instructions and dosages in
 * parallel. The template response seeds paired segment lists, which the build*Requests methods
 * later turn into left-eye and right-eye entries. savePrescription and addGlassData build requests
 * from this state, call ApiHelper on the IO dispatcher, and post the result through
 * ResourcePostTask on the main looper after one second.
 */
package com.talrilor.kivihealth.ui.ehr.pad

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.data.db.model.prescription.Medicine
import com.talrilor.kivihealth.data.repository.MedicinesRepository
import com.talrilor.kivihealth.domain.FetchConsultantsUseCase
import com.talrilor.kivihealth.domain.MedSaltSuggestionUseCase
import com.talrilor.kivihealth.model.request.AddGlassRequest
import com.talrilor.kivihealth.model.request.ClinicRequest
import com.talrilor.kivihealth.model.request.Glass
import com.talrilor.kivihealth.model.request.MedicineSaveRequest
import com.talrilor.kivihealth.model.request.PullMyDataRequest
import com.talrilor.kivihealth.model.request.SavePrescriptionRequest
import com.talrilor.kivihealth.model.request.SegmentListRequest
import com.talrilor.kivihealth.model.request.VitalSaveRequest
import com.talrilor.kivihealth.model.response.AnteriorSegments
import com.talrilor.kivihealth.model.response.EhrPadSettingsResponse
import com.talrilor.kivihealth.model.response.MedicinesTemplate
import com.talrilor.kivihealth.model.response.PrescriptionTemplatesResponse
import com.talrilor.kivihealth.model.response.SegmentResponseList
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.GregorianCalendar
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.launch
import unnamed.MedicinesPadCallback
import unnamed.ResourcePostTask
import unnamed.CommonUtils

/**
 * Hilt creates this view model through the injected constructor; apiHelper and appDataManager are
 * public, so callers outside the class can reach them too.
 */
@HiltViewModel
class AddEhrSharedViewModel @Inject constructor(
    val apiHelper: ApiHelper,
    val appDataManager: AppDataManager,
    private val medicinesRepository: MedicinesRepository,
    private val fetchConsultantsUseCase: FetchConsultantsUseCase,
    private val medSaltSuggestionUseCase: MedSaltSuggestionUseCase
) : BaseViewModel() {

    var visibilityPair: Pair<Boolean, String?> = Pair(true, null)
    val consultantsLiveData: MutableLiveData<List<*>?> = MutableLiveData(emptyList<Any>())
    val searchedMedicinesLiveData: MutableLiveData<List<Medicine>?> = MutableLiveData(emptyList())
    /**
     * This is the same LiveData object as searchedMedicinesLiveData under a second name, not a
     * copy; the same holds for medSaltSearch, medicineTemplates and consultants.
     */
    val searchedMedicines = searchedMedicinesLiveData
    val medSaltSearchLiveData: MutableLiveData<List<*>?> = MutableLiveData()
    val medSaltSearch = medSaltSearchLiveData
    val searchedPrevMedicinesLiveData: MutableLiveData<List<Medicine>?> = MutableLiveData()
    /**
     * Medicines picked from the current search; getSelectedMedicines puts these before the ones
     * from selectedPrevMedicines.
     */
    val selectedMedicines: MutableLiveData<ArrayList<Medicine>> = MutableLiveData()
    val selectedPrevMedicines: MutableLiveData<ArrayList<Medicine>> = MutableLiveData()
    val medicineTemplatesLiveData: MutableLiveData<List<MedicinesTemplate>?> =
        MutableLiveData(arrayListOf())
    val medicineTemplates = medicineTemplatesLiveData
    val consultantSelection: MutableLiveData<Pair<Boolean, Any?>> = MutableLiveData()
    val settingsStatus: MutableLiveData<Resource<EhrPadSettingsResponse>?> = MutableLiveData()
    val isMedicinesLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val savePrescriptionStatus: MutableLiveData<Resource<*>> =
        MutableLiveData()
    val addGlassStatus: MutableLiveData<Resource<*>> =
        MutableLiveData()
    val printSettingsEvent: MutableLiveData<SingleEvent<Resource<*>>> =
        MutableLiveData()
    /** The glass field the pad tapped (its page type, e.g. "drsphere"); the glass fragment opens the value dialog for it. */
    val selectedFieldEvent: MutableLiveData<SingleEvent<String>> = MutableLiveData()
    /**
     * anteriorSegments and anteriorSegmentsCopy are filled from the same template entries but with
     * separate objects, so a value typed for one eye does not change the other list.
     */
    val anteriorSegments = arrayListOf<AnteriorSegments>()
    val anteriorSegmentsCopy = arrayListOf<AnteriorSegments>()
    val segmentList = arrayListOf<SegmentResponseList>()
    val segmentListSecond = arrayListOf<SegmentResponseList>()
    val segmentListCopy = arrayListOf<SegmentResponseList>()
    val segmentListSecondCopy = arrayListOf<SegmentResponseList>()
    lateinit var uiState: MedicinesPadCallback

    /**
     * Created on first access and handed out by getPrintSettingsLiveData as a plain
     * MutableLiveData.
     */
    private val _printSettingsLiveData by lazy { MutableLiveData<Any?>() }

    var ehrId: String? = null
    var followUpDate: String? = null
    var advice: String? = null
    var chiefComplaint: String? = null
    var diagnosis: String? = null
    var templateName: String? = null
    var patientId: String? = null
    var clinicalNotes: String? = null
    var remarks: String? = null
    var prescriptionTemplates: PrescriptionTemplatesResponse? = null
    var padSettings: EhrPadSettingsResponse? = null
    val instructionsLiveData: MutableLiveData<List<*>?> = MutableLiveData()
    val dosagesLiveData: MutableLiveData<List<*>?> = MutableLiveData()
    val selectedTab: MutableLiveData<String?> = MutableLiveData()
    /**
     * Holds the glass readings being edited; it is sent as null when every reading is blank, per
     * isGlassEmpty.
     */
    var glass: Glass = Glass()
    val consultants = consultantsLiveData

    /**
     * The LOADING status is posted before the request is built, so observers can show progress as
     * soon as this is called.
     */
    fun addGlassData() {
        // Post loading status
        addGlassStatus.postValue(Resource<Any>(Status.LOADING))

        // An all-blank glass is replaced with null, so the request carries no glass object rather
        // than an empty one.
        val request = AddGlassRequest(
            appDataManager.currentClinicId,
            patientId,
            glass.takeUnless { isGlassEmpty(it) }
        )
        // The network call runs on IO. The result goes to ResourcePostTask with code 0 on the main
        // looper after a 1000 ms delay, while savePrescription uses code 1.
        viewModelScope.launch(Dispatchers.IO) {
            var resource = apiHelper.addGlass(request);
            Handler(Looper.getMainLooper()).postDelayed(ResourcePostTask(this@AddEhrSharedViewModel, resource, 0), 1000);
        }
    }
    /**
     * Returns true only when all 18 listed text fields are null or empty. A null glass gives
     * false, so glass.takeUnless { isGlassEmpty(it) } keeps only non-null glass objects with at
     * least one filled field.
     */
    fun isGlassEmpty(glass: Glass?) = glass?.run {
        listOf(
            comments, ldAxis, ldCylinder, ldSpehere, ldVision, lnAxis, lnCylinder, lnSpehere, lnVision,
            pupilDistance, rdAxis, rdCylinder, rdSpehere, rdVision, rnAxis, rnCylinder, rnSpehere, rnVision
        ).all { it.isNullOrEmpty() }
    } ?: false
    /**
     * The LOADING event is wrapped in a SingleEvent like the later result, so each observer sees
     * the same event type.
     */
    fun callEhrPrintSettingAPI() {
        printSettingsEvent.postValue(SingleEvent(Resource<Any>(Status.LOADING)))
        viewModelScope.launch(Dispatchers.IO) {
            val resource = apiHelper.getEHRClinicSettingData()
            // The result and the target event LiveData are handed to CommonUtils.postResourceEvent
            // from the IO coroutine.
            CommonUtils.postResourceEvent(resource, printSettingsEvent)
        }
    }
    /**
     * Entries from anteriorSegments come first with the value as the left eye's; entries from
     * anteriorSegmentsCopy follow with the value as the right eye's. Entries with a null or
     * empty value are dropped, so an untouched pad yields an empty list.
     */
    fun buildAnteriorSegmentRequests(): ArrayList<SegmentListRequest> {
        val list = arrayListOf<SegmentListRequest>()
        anteriorSegments
            .filter { !it.value.isNullOrEmpty() }
            .map { SegmentListRequest(it.id, lefteye = it.value, title = it.parameter) }
            .run { list.addAll(this) }

        anteriorSegmentsCopy
            .filter { !it.value.isNullOrEmpty() }
            .map { SegmentListRequest(it.id, righteye = it.value, title = it.parameter) }
            .run { list.addAll(this) }

        return list
    }
    /**
     * Lists the first 20 local medicines for the current clinic by searching with an empty
     * keyword; it does not refresh the store from the network.
     */
    fun fetchMedicinesFromLocal() {
        viewModelScope.launch(Dispatchers.IO) {
            searchedMedicinesLiveData.postValue(
                medicinesRepository.searchMedicines(
                    "", appDataManager.currentClinicId, 20
                )
            )
        }
    }
    /**
     * Runs the refresh in a fixed order on one IO coroutine. The store update comes first, then
     * both search lists are filled from it, and only then do the settings and template calls
     * start. selectedTab becomes "1", and savePrescription later sends it as presLang.
     */
    fun fetchAndStoreMedicines() {
        isMedicinesLoading.postValue(true)
        selectedTab.postValue("1")
        viewModelScope.launch(Dispatchers.IO) {
            medicinesRepository.fetchAndSaveMedicineList(appDataManager.currentClinicId)
            // Both lists receive the same empty-keyword search with a limit of 20, so the current
            // and previous medicine tabs start with the same entries.
            searchedMedicinesLiveData.postValue(
                medicinesRepository.searchMedicines(
                    "", appDataManager.currentClinicId, 20
                )
            )
            searchedPrevMedicinesLiveData.postValue(
                medicinesRepository.searchMedicines(
                    "", appDataManager.currentClinicId, 20
                )
            )
            fetchSettingsAndTemplates()
        }
    }

    /**
     * settingsStatus goes to LOADING at once. The five calls then run concurrently in
     * viewModelScope, which uses the main dispatcher because no dispatcher is given.
     */
    private fun fetchSettingsAndTemplates() {
        settingsStatus.postValue(Resource(Status.LOADING))
        viewModelScope.launch {
            // supervisorScope keeps one failed call from cancelling its siblings. Each await is
            // wrapped in try/catch, so a failed call gives null instead of ending the whole
            // refresh.
            supervisorScope {
                val templatesApiCall = async {
                    apiHelper.getPrescriptionTemplates(
                        PullMyDataRequest(
                            "all",
                            appDataManager.currentClinicId, "0"
                        )
                    )
                }
                val padSettingApiCall = async {
                    apiHelper.getEhrPadSettings()
                }
                val medicineTemplateApiCall = async {
                    apiHelper.getMedicineTemplates(
                        ClinicRequest(
                            appDataManager.currentClinicId
                        )
                    )
                }
                val instructionsApiCall = async {
                    apiHelper.getCommonInstructions(appDataManager.currentClinicId)
                }
                val dosageApiCall = async {
                    apiHelper.getCommonDosages(appDataManager.currentClinicId)
                }
                // The awaits only collect results; all five requests were already started by async
                // above, so this order does not serialize them.
                val padSettingResponse = try { padSettingApiCall.await() } catch (e: Exception) { null }
                val resourceTemplates = try { templatesApiCall.await() } catch (e: Exception) { null }
                val medicineTemplatesResponse =
                    try { medicineTemplateApiCall.await() } catch (e: Exception) { null }
                val resourceInstructions =
                    try { instructionsApiCall.await() } catch (e: Exception) { null }
                val resourceDosages = try { dosageApiCall.await() } catch (e: Exception) { null }
                // When the template call failed, none of the segment lists are touched and
                // prescriptionTemplates keeps its earlier value.
                resourceTemplates?.let { resource ->
                    prescriptionTemplates = resource.data
                    // The lists are cleared only when the template has that section, so a missing
                    // section leaves older entries in place rather than emptying them.
                    prescriptionTemplates?.anteriorSegment?.let { segments ->

                        anteriorSegments.clear()
                        segments.forEach {
                            anteriorSegments.add(
                                AnteriorSegments(
                                    it.id,
                                    it.parameter,
                                    it.value
                                )
                            )
                        }

                        // Each template entry gets a second, separate object here, so the copy
                        // list can hold the right-eye value while the first list holds the left
                        // eye's.
                        anteriorSegmentsCopy.clear()
                        segments.forEach {
                            anteriorSegmentsCopy.add(
                                AnteriorSegments(
                                    it.id,
                                    it.parameter,
                                    it.value
                                )
                            )
                        }

                    }
                    // If segmentationOne exists but its data is null, both lists are cleared and
                    // stay empty, and buildSegmentRequests then returns an empty list.
                    prescriptionTemplates?.segmentationOne?.let { segment ->
                        segmentList.clear()
                        segment.data?.forEach {
                            segmentList.add(
                                SegmentResponseList(
                                    it.id,
                                    it.title,
                                    it.section,
                                    it.isdeleted,
                                    it.clinicid,
                                    it.value
                                )
                            )
                        }

                        segmentListCopy.clear()
                        segment.data?.forEach {
                            segmentListCopy.add(
                                SegmentResponseList(
                                    it.id,
                                    it.title,
                                    it.section,
                                    it.isdeleted,
                                    it.clinicid,
                                    it.value
                                )
                            )
                        }
                    }

                    // Same fill as segmentationOne, using segmentationTwo and the Second lists,
                    // which buildSecondSegmentRequests reads.
                    prescriptionTemplates?.segmentationTwo?.let { second ->
                        segmentListSecond.clear()
                        second.data?.forEach {
                            segmentListSecond.add(
                                SegmentResponseList(
                                    it.id,
                                    it.title,
                                    it.section,
                                    it.isdeleted,
                                    it.clinicid,
                                    it.value
                                )
                            )
                        }

                        segmentListSecondCopy.clear()
                        second.data?.forEach {
                            segmentListSecondCopy.add(
                                SegmentResponseList(
                                    it.id,
                                    it.title,
                                    it.section,
                                    it.isdeleted,
                                    it.clinicid,
                                    it.value
                                )
                            )
                        }
                    }
                }
                padSettingResponse?.let {
                    padSettings = it.data
                }
                // Posted even when a call failed, so observers may receive null for instructions
                // or dosages.
                instructionsLiveData.postValue(resourceInstructions?.data?.instructions)
                dosagesLiveData.postValue(resourceDosages?.data?.dosages)

                medicineTemplatesResponse?.data?.templates?.let {
                    // Stamps each template's id on its medicines before publishing, so each
                    // medicine carries the id of the template it came from.
                    it.forEach { t -> t.medicines?.forEach { m -> m.templateId = t.id } }
                    medicineTemplatesLiveData.postValue(it)
                }
                // Posted last, after the template-derived lists are filled. If the pad-settings
                // call threw, observers get null here instead of a LOADING or error resource.
                settingsStatus.postValue(padSettingResponse)
            }
        }
    }

    /**
     * Same empty-keyword, 20-item local search as fetchMedicinesFromLocal, but it fills the
     * previous-medicines list.
     */
    fun fetchPrevMedicinesFromLocal() {
        viewModelScope.launch(Dispatchers.IO) {
            searchedPrevMedicinesLiveData.postValue(
                medicinesRepository.searchMedicines(
                    "", appDataManager.currentClinicId, 20
                )
            )
        }
    }
    
    /**
     * Joins the two selections into a new list: current picks first, then previous ones. Null
     * LiveData values are skipped and duplicates are kept. Example: current [A, B] and previous
     * [B] give [A, B, B].
     */
    fun getSelectedMedicines(): ArrayList<Medicine> {
        val medicinesList = arrayListOf<Medicine>()

        selectedMedicines.value?.let {
            medicinesList.addAll(it)
        }

        selectedPrevMedicines.value?.let {
            medicinesList.addAll(it)
        }

        return medicinesList
    }

    /**
     * fetchConsultantsUseCase is called with false on IO, and its result replaces
     * consultantsLiveData, including a null result.
     */
    fun getConsultants() {
        viewModelScope.launch(Dispatchers.IO) {
            consultantsLiveData.postValue(fetchConsultantsUseCase(false))
        }
    }

    companion object {
        /**
         * Splits on commas and drops empty pieces, so "a,,b," gives ["a", "b"]; null or "" gives
         * an empty list.
         */
        fun splitByComma(string: String?): ArrayList<String> {
            val list = arrayListOf<String>()
            string?.split(",")?.forEach {
                if (it.isNotEmpty()) {
                    list.add(it)
                }
            }
            return list
        }

        /**
         * Example: "x,y\nz" splits by comma into ["x", "y\nz"], and the last piece gives ["y",
         * "z"]. A trailing comma in "a\nb," does not empty the result, because splitByComma drops
         * the empty piece, so "a\nb" is split into ["a", "b"].
         */
        fun splitByNewline(string: String?): ArrayList<String> {
            val list = arrayListOf<String>()
            if (string.isNullOrEmpty()) {
                return list
            }
            // Only the part after the last comma is split into lines
            splitByComma(string).lastOrNull()?.split("\n")?.forEach {
                if (it.isNotEmpty()) {
                    list.add(it)
                }
            }
            return list
        }
    }

    fun getPrintSettingsLiveData(): MutableLiveData<*> = _printSettingsLiveData

    /**
     * Same pairing as buildAnteriorSegmentRequests for segmentationOne, except that the request
     * title comes from title instead of parameter.
     */
    fun buildSegmentRequests(): ArrayList<SegmentListRequest> {
        val list = arrayListOf<SegmentListRequest>()
        segmentList
            .filter { !it.value.isNullOrEmpty() }
            .map { SegmentListRequest(it.id, lefteye = it.value, title = it.title) }
            .run { list.addAll(this) }

        segmentListCopy
            .filter { !it.value.isNullOrEmpty() }
            .map { SegmentListRequest(it.id, righteye = it.value, title = it.title) }
            .run { list.addAll(this) }

        return list
    }

    /**
     * Same left-then-right build for the segmentationTwo lists; blank values are dropped, so an
     * untouched pad gives an empty list.
     */
    fun buildSecondSegmentRequests(): ArrayList<SegmentListRequest> {
        val list = arrayListOf<SegmentListRequest>()
        segmentListSecond
            .filter { !it.value.isNullOrEmpty() }
            .map { SegmentListRequest(it.id, lefteye = it.value, title = it.title) }
            .run { list.addAll(this) }

        segmentListSecondCopy
            .filter { !it.value.isNullOrEmpty() }
            .map { SegmentListRequest(it.id, righteye = it.value, title = it.title) }
            .run { list.addAll(this) }

        return list
    }
    fun savePrescription(
        serviceType: String?,
        smsChecked: Boolean,
        whatsappChecked: Boolean,
        appChecked: Boolean,
        consultingDoc: String
    ) {
        // LOADING is posted before the request is built; the build reads current field values, so
        // later edits do not change this request.
        savePrescriptionStatus.postValue(Resource<Any>(Status.LOADING))
        val request = SavePrescriptionRequest().also {
            it.patientId = patientId
            it.clinicId = appDataManager.currentClinicId
            it.resetNotes()
            it.medicines = arrayListOf<MedicineSaveRequest>().apply {
                // Medicines with remoteFlag 0 send their effective id as doctorMedicineId and an
                // empty remoteMedicineId; any other flag sends it the other way round. No
                // selection gives an empty list, not null.
                getSelectedMedicines().takeIf { it.isNotEmpty() }?.forEach { medicine ->
                    add(
                        MedicineSaveRequest(
                            doctorMedicineId = if (medicine.remoteFlag == 0) medicine.getEffectiveId() else "",
                            isRemoteMedicine = medicine.remoteFlag,
                            remoteMedicineId = if (medicine.remoteFlag == 0) "" else medicine.getEffectiveId(),
                            duration = medicine.duration,
                            durationType = medicine.durationType,
                            instruction = medicine.instructionForServer,
                            manualTiming = medicine.manualTiming,
                            morning = medicine.morning,
                            name = medicine.getMedicineDisplayName(),
                            night = medicine.night,
                            noon = medicine.noon,
                            strength = medicine.strength,
                            strengthType = medicine.strengthType,
                            type = medicine.type,
                            salt = medicine.salt
                        )
                    )
                }
            }
            // This changes the advice field itself. A non-empty advice without a newline gets one
            // "\n" appended, so a second save finds the newline and adds nothing more.
            if (!advice.isNullOrEmpty() && advice?.contains("\n") == false) {
                advice = advice + "\n"
            }
            it.diagnosis = advice ?: ""
            it.complaints = ehrId ?: ""
            it.resetExtras()
            it.resetAppointment()
            it.glass = glass.takeUnless { isGlassEmpty(it) }
            // Each segment build returns an empty list when nothing was entered; takeIf turns that
            // into null, so the request omits the section.
            it.anteriorsegment = buildAnteriorSegmentRequests().takeIf { it.isNotEmpty() }
            it.segmentation_one = buildSegmentRequests().takeIf { it.isNotEmpty() }
            it.segmentation_two = buildSecondSegmentRequests().takeIf { it.isNotEmpty() }
            it.advices = templateName ?: ""
            // Only template parameters with a non-empty value are sent; without templates, or with
            // all values blank, this is an empty list.
            it.hneParameters = arrayListOf<VitalSaveRequest>().apply {
                prescriptionTemplates?.hneparametersList?.forEach { vital ->
                    val vitalValue = vital.value
                    if (!vitalValue.isNullOrEmpty()) {
                        add(
                            VitalSaveRequest(
                                id = vital.id,
                                value = vital.value,
                                title = vital.title
                            )
                        )
                    }
                }
            }
            // Current time in whole seconds as text: 1000123 ms becomes "1000", since integer
            // division drops the remainder.
            it.dateTime = (GregorianCalendar().timeInMillis / 1000).toString()
            it.tests = chiefComplaint ?: ""
            it.presLang = selectedTab.value
            it.resetOrderMedicinesFromNetmeds()
            it.resetIsOnDraft()
            it.previousMdicines = diagnosis
            it.consultingDocId = consultingDoc
            // A new random id is created on every call, so each save attempt carries a different
            // uniqueId.
            it.uniqueId = UUID.randomUUID().toString()
            it.hne = followUpDate ?: ""
            it.resetStatus()
            // Built like hneParameters but from vitalList, using vitalvalue and vitalName; blank
            // vitals are left out.
            it.doctorVitals = arrayListOf<VitalSaveRequest>().apply {
                prescriptionTemplates?.vitalList?.forEach { vital ->
                    val vitalValue = vital.vitalvalue
                    if (!vitalValue.isNullOrEmpty()) {
                        add(
                            VitalSaveRequest(
                                id = vital.id,
                                value = vital.vitalvalue,
                                title = vital.vitalName
                            )
                        )
                    }
                }
            }
            it.hasToSendEmail = if (smsChecked) 1 else 0
            it.resetHasToSendSms()
            it.hasToSendWhatsApp = if (whatsappChecked) 1 else 0
            it.appLink = if (appChecked) 1 else 0
            it.netmedsPatientId = clinicalNotes
            it.consultationId = remarks
            it.serviceType = serviceType
        }
        // The request is built on the caller's thread, and only the network call runs on IO. The
        // result goes to ResourcePostTask with code 1 after a 1000 ms delay on the main looper.
        viewModelScope.launch(Dispatchers.IO) {
            val resource = apiHelper.savePrescription(request)
            Handler(Looper.getMainLooper()).postDelayed(
                ResourcePostTask(this@AddEhrSharedViewModel, resource, 1),
                1000
            )
        }
    }

    /**
     * Launched without a dispatcher, so the use case starts on viewModelScope's main dispatcher;
     * its result replaces the salt suggestions.
     */
    fun searchMedSalt(keyword: String) {
        viewModelScope.launch {
            medSaltSearchLiveData.postValue(
                medSaltSuggestionUseCase.suggestMedSalts(keyword)
            )
        }
    }

    /**
     * A keyword search of the local store for the current clinic, capped at 50 results, while the
     * previous-medicines search below is capped at 20.
     */
    fun searchMedicines(keyword: String) {
        viewModelScope.launch(Dispatchers.IO) {
            searchedMedicinesLiveData.postValue(
                medicinesRepository.searchMedicines(keyword, appDataManager.currentClinicId,50)
            )
        }
    }

    /**
     * Only searchedPrevMedicinesLiveData is updated; the current-medicine results stay as they
     * were.
     */
    fun searchPrevMedicines(keyword: String) {
        viewModelScope.launch(Dispatchers.IO) {
            searchedPrevMedicinesLiveData.postValue(
                medicinesRepository.searchMedicines(keyword, appDataManager.currentClinicId,20)
            )
        }
    }

}
