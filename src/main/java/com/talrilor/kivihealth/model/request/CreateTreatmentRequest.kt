/*
 * Forms the outer body for creating a treatment: it names the clinic, doctor and patient, carries
 * option switches, and wraps one CreateTreatmentPlan under the JSON key "plan". Callers set ids
 * and the plan through setters and turn options on through enable methods, none of which can turn
 * them off again. Equality and hashing cover all eight fields and fold in the plan's own equals
 * and hashCode, which in turn reach its procedures.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreateTreatmentRequest {
    @SerializedName("addingdirect")
    @Expose
    private var addingDirect = false
    @SerializedName("clinicid")
    @Expose
    private var clinicId = 0
    @SerializedName("savepdf")
    @Expose
    private var savePdf = false
    @SerializedName("doctorid")
    @Expose
    private var doctorId: String? = null
    @SerializedName("patientid")
    @Expose
    private var patientId: String? = null
    /**
     * Unlike the Boolean switches, withCost and sendEmail are strings: null until enabled, then
     * "yes". Gson's default settings leave a null field out of the JSON, so under them the key
     * appears only after enabling.
     */
    @SerializedName("withcost")
    @Expose
    private var withCost: String? = null
    @SerializedName("sendemail")
    @Expose
    private var sendEmail: String? = null
    @SerializedName("plan")
    @Expose
    private var plan: CreateTreatmentPlan? = null

     fun enableAddingDirect() {
        this.addingDirect = true
    }

    /**
     * @param clinicid The clinicid
     */
     fun setClinicId(clinicid: Int) {
        this.clinicId = clinicid
    }

    /**
     * @param doctorid The doctorid
     */
     fun setDoctorId(doctorid: String?) {
        this.doctorId = doctorid
    }

    /**
     * @param patientid The patientid
     */
     fun setPatientId(patientid: String?) {
        this.patientId = patientid
    }

    /**
     * @param plan The plan
     */
     fun setPlan(plan: CreateTreatmentPlan?) {
        // Keeps the plan object itself, so later setter calls on that plan still change this
        // request's JSON, equality and hash.
        this.plan = plan
    }

     fun enableSavePdf() {
        this.savePdf = true
    }

     fun enableSendEmail() {
        this.sendEmail = "yes"
    }

     fun enableWithCost() {
        this.withCost = "yes"
    }

    /**
     * Starts from the addingDirect flag's 1231 or 1237: with addingDirect false and clinicId 2,
     * the second step gives 31*1237+2 = 38349.
     */
    override fun hashCode(): Int {
        val prime = 31
        var result = if (addingDirect) 1231 else 1237
        result = prime * result + clinicId
        result = prime * result + if (savePdf) 1231 else 1237
        result = prime * result + if (doctorId == null) 0 else doctorId.hashCode()
        result = prime * result + if (patientId == null) 0 else patientId.hashCode()
        result = prime * result + if (withCost == null) 0 else withCost.hashCode()
        result = prime * result + if (sendEmail == null) 0 else sendEmail.hashCode()
        result = prime * result + if (plan == null) 0 else plan.hashCode()
        return result
    }

    /**
     * Checks field by field, null-safely; the last check ends in CreateTreatmentPlan.equals for
     * the nested plan.
     */
    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) return true
        if (`object` !is CreateTreatmentRequest) return false
        val other = `object`
        if (addingDirect != other.addingDirect) return false
        if (clinicId != other.clinicId) return false
        if (savePdf != other.savePdf) return false
        if (doctorId == null) {
            if (other.doctorId != null) return false
        } else if (doctorId != other.doctorId) return false
        if (patientId == null) {
            if (other.patientId != null) return false
        } else if (patientId != other.patientId) return false
        if (withCost == null) {
            if (other.withCost != null) return false
        } else if (withCost != other.withCost) return false
        if (sendEmail == null) {
            if (other.sendEmail != null) return false
        } else if (sendEmail != other.sendEmail) return false
        if (plan == null) {
            if (other.plan != null) return false
        } else if (plan != other.plan) return false
        return true
    }

    override fun toString(): String {
        return "CreateTreatmentRequest(addingdirect=" + addingDirect + ", clinicid=" + clinicId + ", savepdf=" + savePdf + ", doctorid=" + doctorId + ", patientid=" + patientId + ", withcost=" + withCost + ", sendemail=" + sendEmail + ", plan=" + plan + ")"
    }
}
