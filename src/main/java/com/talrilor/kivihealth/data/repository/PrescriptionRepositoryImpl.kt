/*
 * Builds the prescription pad's state from remote calls and maps that state back into a save
 * request. getTemplatesAndSettings makes three remote calls one after another on the injected
 * dispatcher. It merges the specialty names, the specialty's template and the pad settings into
 * one PrescriptionModelItem, and it reports SUCCESS even when some of those responses are null.
 * savePrescription reads the user's selections from that same model into a SaveEhrRequest. The
 * three lookup methods return an empty list when the response or its data is null.
 */
package com.talrilor.kivihealth.data.repository

import com.talrilor.kivihealth.data.source.remote.PrescriptionRemoteDataSource
import com.talrilor.kivihealth.model.PrescriptionModelItem
import com.talrilor.kivihealth.model.request.FollowUpAppointment
import com.talrilor.kivihealth.model.request.SaveEhrRequest
import com.talrilor.kivihealth.model.response.EhrPadSettingsResponse
import com.talrilor.kivihealth.model.Medicine
import com.talrilor.kivihealth.model.response.NewPrescriptionResponse
import com.talrilor.kivihealth.model.response.PrescriptionTemplates
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status

import java.util.ArrayList

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PrescriptionRepositoryImpl(
    private val prescriptionRemoteDataSource: PrescriptionRemoteDataSource, private val ioDispatcher: CoroutineDispatcher
): PrescriptionRepository {

    /**
     * A null or data-less template response leaves the default PrescriptionTemplates in place, and
     * the specialty names gathered from the first call are then discarded.
     */
    override suspend fun getTemplatesAndSettings(specialityName: String): Resource<PrescriptionModelItem> = withContext(ioDispatcher) {
        val specialities: ArrayList<String> = arrayListOf()
        val masterModel = PrescriptionModelItem(template = PrescriptionTemplates())
        val allTemplatesResponse = prescriptionRemoteDataSource.getTemplates()
        val ehrSettingsResponse = prescriptionRemoteDataSource.getEhrPadSettings()
        val prescriptionResponse = prescriptionRemoteDataSource.getTemplates(specialityName)

        if (allTemplatesResponse != null && allTemplatesResponse.data?.speciality != null) {
            // A null name is stored as an empty string, so the list keeps one entry per specialty;
            // for example, names "A" and null give ["A", ""].
            allTemplatesResponse.data?.speciality?.forEach {
                specialities.add(it.name ?: "")
            }
        }

        if (prescriptionResponse != null && prescriptionResponse.data != null) {
            // The template is replaced first and specialityList is set afterwards. Setting the
            // list before this line would put it on the discarded default template.
            masterModel.template = prescriptionResponse.data!!
            masterModel.template.specialityList = specialities
        }

        if (ehrSettingsResponse != null && ehrSettingsResponse.data != null) {
            var padSettings: EhrPadSettingsResponse = ehrSettingsResponse.data!!
            var sections = padSettings.mPadSections
            // Pad sections to show, in display order; "top" is always present
            var modules = ArrayList<String>()
            modules.add("top")
            // Each flag must equal exactly 1, and null sections add nothing beyond "top". For
            // example, showVitalsOnPad=1 and printDiagnosisEhr=1 give ["top", "vitals",
            // "diagnosis"].
            if (sections?.showVitalsOnPad == 1) modules.add("vitals")
            if (sections?.printComplaintsEhr == 1) modules.add("complaints")
            if (sections?.printDiagnosisEhr == 1) modules.add("diagnosis")
            if (sections?.printMedicinessEhr == 1) modules.add("medicines")
            if (sections?.printAdvicesEhr == 1) modules.add("advices")
            // When mPadSections is null these two flags fall back to 0, while the send flags below
            // are copied straight from padSettings.
            masterModel.showPrevRx = sections?.showPreviousPrescritions ?: 0
            masterModel.showTests = sections?.printTestsEhr ?: 0
            masterModel.sendEmail = padSettings.sendEmail
            masterModel.sendSMS = padSettings.sendSMS
            masterModel.sendWhatsApp = padSettings.sendWhatsApp
            masterModel.sendApplink = padSettings.sendAppLink
            masterModel.itemList = modules
        }

        return@withContext Resource(Status.SUCCESS, "Data Fetched Successfully!", masterModel)
    }

    override suspend fun savePrescription(patientId: String, clinicId: String?, facilityId: String?, item: PrescriptionModelItem): Resource<NewPrescriptionResponse> = withContext(ioDispatcher) {
        var selectedAppointmentType: String? = null
        // When several entries are selected the last one wins, and when none is selected the value
        // sent is null; the same holds for consultingDoctor below.
        item.template.appointmentType?.forEach {
            if (it.selected) selectedAppointmentType = it.value
        }

        var selectedConsultingDoctor: String? = null
        item.template.consultingDoctor?.forEach {
            if (it.selected) selectedConsultingDoctor = it.value
        }

        return@withContext prescriptionRemoteDataSource.savePrescription(
            patientId, SaveEhrRequest().apply {
                vitals = item.template.basicInfo
                complaints = item.savedComplaints
                diagnosis = item.savedDiagnosis
                medicines = item.savedMedicines
                appointementType = selectedAppointmentType
                consultingDoctor = selectedConsultingDoctor
                advices = item.advice
                tests = item.savedTests
                nextVisit = item.nextVisitDate
                sendPrescription = item.sendPrescription
                sendMedicines = item.sendMedicines
                referenceDoctor = item.savedReferDrs
                // The follow-up appointment is always a new empty object and is not taken from
                // item.
                followUpAppointment = FollowUpAppointment()
                print = item.print
                createdOn = item.createdOn
                resetPrescriptionId()
                // clinicId is written into netMedsPatientId and facilityId into consultationId.
                netMedsPatientId = clinicId
                consultationId = facilityId
            })
    }

    /**
     * Unlike the two methods above, this one and the two below run on the caller's context rather
     * than ioDispatcher, and they return a new empty list when the response or its data is null.
     */
    override suspend fun autoSuggestMedicines(query: String): ArrayList<Medicine> {
        val response = prescriptionRemoteDataSource.autoSuggestMedicines(query)
        return response?.data?.medicines ?: ArrayList()
    }

    override suspend fun getPrevRx(patientId: String): ArrayList<Medicine> {
        val response = prescriptionRemoteDataSource.getPrevRxMedicines(patientId)
        return response?.data?.medicines ?: ArrayList()
    }

    override suspend fun autoSuggestSalts(query: String): ArrayList<String> {
        val response = prescriptionRemoteDataSource.autoSuggestSalts(query)
        return response?.data?.salt ?: ArrayList()
    }
}
