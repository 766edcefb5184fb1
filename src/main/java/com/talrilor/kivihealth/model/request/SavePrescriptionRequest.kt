/*
 * Holds the JSON body for saving a prescription, with clinic, patient, medicines, vitals, glass
 * and segment data plus sending flags. It also has reset methods that put single fields back to
 * fixed values. Many flags are Ints rather than Booleans. An Int cannot be null, so those fields
 * are always written, while null Strings and lists are skipped under Gson's default settings.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SavePrescriptionRequest(
    @Expose
    @SerializedName("clinicid")
    var clinicId: String? = null,

    @Expose
    @SerializedName("notes")
    var notes: String? = null,

    @Expose
    @SerializedName("medicines")
    var medicines: ArrayList<MedicineSaveRequest>? = null,

    @Expose
    @SerializedName("patientid")
    var patientId: String? = null,

    @Expose
    @SerializedName("diagnosises")
    var diagnosis: String? = null,

    @Expose
    @SerializedName("complaints")
    var complaints: String? = null,

    @Expose
    @SerializedName("extras")
    var extras: String? = null,

    @Expose
    @SerializedName("appointment")
    var appointment: Int = 0,

    @Expose
    @SerializedName("advices")
    var advices: String? = null,

    @Expose
    @SerializedName("hneparams")
    var hneParameters: ArrayList<VitalSaveRequest>? = null,

    @Expose
    @SerializedName("datetime")
    var dateTime: String? = null,

    @Expose
    @SerializedName("tests")
    var tests: String? = null,

    @Expose
    @SerializedName("preslang")
    var presLang: String? = null,

    @Expose
    @SerializedName("ordermedicinesfromnetmeds")
    var orderMedicinesFromNetMed: Int = 0,

    @Expose
    @SerializedName("isOnDraft")
    var isOnDraft: Int = 0,

    @Expose
    @SerializedName("previousmedicines")
    var previousMdicines: String? = null,

    @Expose
    @SerializedName("consultingdocid")
    var consultingDocId: String? = null,

    @Expose
    @SerializedName("uniqueid")
    var uniqueId: String? = null,

    @Expose
    @SerializedName("hne")
    var hne: String? = null,

    @Expose
    @SerializedName("status")
    var status: Int = 0,

    @Expose
    @SerializedName("doctorvitals")
    var doctorVitals: ArrayList<VitalSaveRequest>? = null,

    @Expose
    @SerializedName("hasToSendEmail")
    var hasToSendEmail: Int = 0,

    @Expose
    @SerializedName("hasToSendSms")
    var hasToSendSms: Int = 0,

    @Expose
    @SerializedName("hasToSendWhatsApp")
    var hasToSendWhatsApp: Int = 0,

    @SerializedName("appLink")
    var appLink: Int = 0,

    @Expose
    @SerializedName("netmedspatientid")
    var netmedsPatientId: String? = null,

    @Expose
    @SerializedName("consultationid")
    var consultationId: String? = null,

    @Expose
    @SerializedName("glass")
    var glass: Glass? = null,

    @Expose
    @SerializedName("anteriorsegment")
    var anteriorsegment: ArrayList<SegmentListRequest>? = null,

    @Expose
    @SerializedName("segmentation_one")
    var segmentation_one: ArrayList<SegmentListRequest>? = null,

    @Expose
    @SerializedName("segmentation_two")
    var segmentation_two: ArrayList<SegmentListRequest>? = null,

    @Expose
    @SerializedName("servicetype")
    var serviceType: String? = null,
) {
    // Each Int reset writes 0, the same value as the constructor default, so the field is still
    // sent afterwards, for example "status": 0.
    fun resetStatus() {
        this.status = 0
    }

    fun resetAppointment() {
        this.appointment = 0
    }

    // Sets extras to "" rather than null, so default Gson sends "extras": "" instead of omitting
    // the key; resetNotes does the same for notes.
    fun resetExtras() {
        this.extras = ""
    }

    fun resetHasToSendSms() {
        this.hasToSendSms = 0
    }

    fun resetNotes() {
        this.notes = ""
    }

    fun resetIsOnDraft() {
        this.isOnDraft = 0
    }

    fun resetOrderMedicinesFromNetmeds() {
        this.orderMedicinesFromNetMed = 0
    }
}
