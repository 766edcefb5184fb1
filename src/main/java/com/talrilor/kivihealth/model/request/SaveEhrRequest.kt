/*
 * Holds a request body that groups complaints, diagnoses, medicines, tests, vitals, referral,
 * follow-up and sending options, written to JSON by Gson under the key in each @SerializedName.
 * Under Gson's default settings, nullable fields left null are dropped from the output. Fields
 * with non-null defaults, such as advices, nextVisit and print, are always written.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.model.Complaints
import com.talrilor.kivihealth.model.Diagnosis
import com.talrilor.kivihealth.model.Medicine
import com.talrilor.kivihealth.model.response.VitalsTemplateNew

data class SaveEhrRequest(
    @Expose
    @SerializedName("complaints")
    var complaints: ArrayList<Complaints>? = null,

    @Expose
    @SerializedName("diagnosis")
    var diagnosis: ArrayList<Diagnosis>? = null,

    @Expose
    @SerializedName("medicines")
    var medicines: ArrayList<Medicine>? = null,

    @Expose
    @SerializedName("advices")
    var advices: String = "",


    @Expose
    @SerializedName("tests")
    var tests: ArrayList<String>? = null,

    @Expose
    @SerializedName("basicInfo")
    var vitals: List<VitalsTemplateNew>? = null,

    @Expose
    @SerializedName("appointementType")
    var appointementType: String? = null,

    @Expose
    @SerializedName("consultingDoctor")
    var consultingDoctor: String? = null,

    @Expose
    @SerializedName("nextVisit")
    var nextVisit: String = "",

    @Expose
    @SerializedName("sendPrescription")
    var sendPrescription: SendPrescription? = null,

    @Expose
    @SerializedName("sendMedicines")
    var sendMedicines: SendMedicines? = null,

    @Expose
    @SerializedName("referenceDoctor")
    var referenceDoctor: ArrayList<ReferenceDoctor>? = null,

    @SerializedName("followUpAppointement")
    var followUpAppointment: FollowUpAppointment? = null,

    @Expose
    @SerializedName("print")
    var print: Boolean = false,

    @Expose
    @SerializedName("createdOn")
    var createdOn: String? = null,

    @Expose
    @SerializedName("prescriptionId")
    var prescriptionId: String? = null,

    @Expose
    @SerializedName("netmedspatientid")
    var netMedsPatientId: String? = null,

    @Expose
    @SerializedName("consultationid")
    var consultationId: String? = null,
) {
    // Sets the ID to an empty string rather than null, so under default Gson settings the key is
    // still sent as "prescriptionId": "" instead of being dropped.
    fun resetPrescriptionId() {
        this.prescriptionId = ""
    }
}
