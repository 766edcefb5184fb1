/*
 * Carries one immunization entry for a patient: batch number, vaccine, period in days, vaccine and
 * dose names, and an administration date, each under its own JSON key. Batch number, vaccine name
 * and dose name are public properties and the id has a setter; vaccine, periodInDays and
 * administrateDate can only be set from inside the class or by reflection such as Gson. equals and
 * hashCode read the same seven fields.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreateVaccinesPatientimmunization {
    @SerializedName("batchno")
    @Expose
    var batchNo: String? = null
    @SerializedName("id")
    @Expose
    private var patientImmunizationId = 0
    @SerializedName("vaccine")
    @Expose
    private var vaccine: String? = null
    /**
     * A string, not a number, so it is sent exactly as given.
     */
    @SerializedName("periodindays")
    @Expose
    private var periodInDays: String? = null
    @SerializedName("vaccinename")
    @Expose
    var vaccineName: String? = null
    @SerializedName("dosename")
    @Expose
    var doseName: String? = null
    /**
     * Its JSON key is camel-case "administrateDate", unlike the lower-case keys around it.
     */
    @SerializedName("administrateDate")
    @Expose
    private var administrateDate: String? = null

    /**
     * @param id The id
     */
    fun setPatientImmunizationId(id: Int) {
        this.patientImmunizationId = id
    }

    override fun toString(): String {
        return "CreateVaccinesPatientimmunization(batchno=" + batchNo + ", id=" + patientImmunizationId + ", vaccine=" + vaccine + ", periodindays=" + periodInDays + ", vaccinename=" + vaccineName + ", dosename=" + doseName + ", administrateDate=" + administrateDate + ")"
    }

    /**
     * Compares all seven fields null-safely; two instances with every string null and id 0 are
     * equal.
     */
    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) return true
        if (`object` !is CreateVaccinesPatientimmunization) return false
        val other = `object`
        if (batchNo == null) {
            if (other.batchNo != null) return false
        } else if (batchNo != other.batchNo) return false
        if (patientImmunizationId != other.patientImmunizationId) return false
        if (vaccine == null) {
            if (other.vaccine != null) return false
        } else if (vaccine != other.vaccine) return false
        if (periodInDays == null) {
            if (other.periodInDays != null) return false
        } else if (periodInDays != other.periodInDays) return false
        if (vaccineName == null) {
            if (other.vaccineName != null) return false
        } else if (vaccineName != other.vaccineName) return false
        if (doseName == null) {
            if (other.doseName != null) return false
        } else if (doseName != other.doseName) return false
        if (administrateDate == null) {
            if (other.administrateDate != null) return false
        } else if (administrateDate != other.administrateDate) return false
        return true
    }

    /**
     * With batchNo null and patientImmunizationId 7, the running value after the second step is
     * 31*0+7 = 7; each later null field adds 0 before the next multiply.
     */
    override fun hashCode(): Int {
        val prime = 31
        var result = if (batchNo == null) 0 else batchNo.hashCode()
        result = prime * result + patientImmunizationId
        result =
            prime * result + if (vaccine == null) 0 else vaccine.hashCode()
        result =
            prime * result + if (periodInDays == null) 0 else periodInDays.hashCode()
        result =
            prime * result + if (vaccineName == null) 0 else vaccineName.hashCode()
        result =
            prime * result + if (doseName == null) 0 else doseName.hashCode()
        result =
            prime * result + if (administrateDate == null) 0 else administrateDate.hashCode()
        return result
    }
}
