/*
 * Gson holder for prescription template data: vitals templates, string lists for complaints,
 * diagnosis, tests and advices, appointment types, consulting doctors, specialities and constant
 * values. Every field starts null, and Gson fills only the fields whose keys appear in the JSON.
 * equals and hashCode cover the same nine fields in the same order.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PrescriptionTemplates
{
    @Expose
    @SerializedName("basicInfo")
    val basicInfo: ArrayList<VitalsTemplateNew>? = null
    @Expose
    @SerializedName("complaints")
    val complaints: ArrayList<String>? = null
    @Expose
    @SerializedName("diagnosis")
    val diagnosis: ArrayList<String>? = null
    @Expose
    @SerializedName("tests")
    val tests: ArrayList<String>? = null

    @Expose
    @SerializedName("advices")
    val advices: ArrayList<String>? = null

    @Expose
    @SerializedName("appointmentType")
    val appointmentType: ArrayList<AppointmentType>? = null

    @Expose
    @SerializedName("consultingDoctor")
    val consultingDoctor: ArrayList<ConsultingDoctor>? = null

    // This is the only var here, so it can be replaced after parsing. Replacing it changes equals
    // and hashCode, which matters if the object is already held in a hash-based collection.
    @Expose
    @SerializedName("specialityList")
    var specialityList: ArrayList<String>? = null

    @Expose
    @SerializedName("constantValues")
    val constantValues: ConstantValues? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrescriptionTemplates) return false

        if (basicInfo != other.basicInfo) return false
        if (complaints != other.complaints) return false
        if (diagnosis != other.diagnosis) return false
        if (tests != other.tests) return false
        if (advices != other.advices) return false
        if (appointmentType != other.appointmentType) return false
        if (consultingDoctor != other.consultingDoctor) return false
        if (specialityList != other.specialityList) return false
        if (constantValues != other.constantValues) return false

        return true
    }

    // Null lists and a null constantValues each contribute 0, so a template with every field null
    // hashes to 0.
    override fun hashCode(): Int {
        var result = basicInfo?.hashCode() ?: 0
        result = 31 * result + (complaints?.hashCode() ?: 0)
        result = 31 * result + (diagnosis?.hashCode() ?: 0)
        result = 31 * result + (tests?.hashCode() ?: 0)
        result = 31 * result + (advices?.hashCode() ?: 0)
        result = 31 * result + (appointmentType?.hashCode() ?: 0)
        result = 31 * result + (consultingDoctor?.hashCode() ?: 0)
        result = 31 * result + (specialityList?.hashCode() ?: 0)
        result = 31 * result + (constantValues?.hashCode() ?: 0)
        return result
    }

    // basicInfo is printed under the label vitals, so look for vitals= in log output to find it.
    override fun toString(): String {
        return "PrescriptionTemplates(vitals=$basicInfo, complaints=$complaints, diagnosis=$diagnosis, tests=$tests, advices=$advices" +
                ", appointmentType=$appointmentType, consultingDoctor=$consultingDoctor" +
                ", specialityList=$specialityList, constantValues=$constantValues)"
    }



}
