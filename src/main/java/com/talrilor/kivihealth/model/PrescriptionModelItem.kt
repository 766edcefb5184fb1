/*
 * Holds the state of one prescription being composed. The constructor takes display and delivery
 * flags plus a template. The body keeps the saved complaints, diagnoses, medicines, tests,
 * referrals, advice and dates, which stay outside equals, hashCode and toString. itemList names
 * the screen sections in order, and getItemType turns the name at a position into an integer view
 * type.
 */
package com.talrilor.kivihealth.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.model.request.ReferenceDoctor
import com.talrilor.kivihealth.model.request.SendMedicines
import com.talrilor.kivihealth.model.request.SendPrescription
import com.talrilor.kivihealth.model.response.PrescriptionTemplates

data class PrescriptionModelItem(
    @Expose
    @SerializedName("showTests")
    var showTests :Int = 0,
    @Expose
    @SerializedName("showPrevRx")
    var showPrevRx :Int = 0,
    @Expose
    @SerializedName("sendSMS")
    var sendSMS :Boolean = false,
    @Expose
    @SerializedName("sendEmail")
    var sendEmail :Boolean = false,
    @Expose
    @SerializedName("sendApplink")
    var sendApplink :Boolean = false,
    @Expose
    @SerializedName("sendWhatsApp")
    var sendWhatsApp :Boolean = false,
    @Expose
    @SerializedName("template")
    var template : PrescriptionTemplates
) {
    // The properties below take no part in equals/hashCode/toString
    @Expose
    @SerializedName("print")
    var print : Boolean = false
    /**
     * Stored under the JSON key "v".
     */
    @Expose
    @SerializedName("v")
    var vFlag : Boolean = false
    @Expose
    @SerializedName("itemList")
    var itemList: ArrayList<String> = arrayListOf()
    @Expose
    @SerializedName("savedComplaints")
    var savedComplaints: ArrayList<Complaints> = arrayListOf()
    @Expose
    @SerializedName("savedDiagnosis")
    var savedDiagnosis: ArrayList<Diagnosis> = arrayListOf()
    @Expose
    @SerializedName("savedMedicines")
    var savedMedicines : ArrayList<Medicine> = arrayListOf()
    @Expose
    @SerializedName("savedTests")
    var savedTests : ArrayList<String> = arrayListOf()
    @Expose
    @SerializedName("advice")
    var advice : String = ""
    @Expose
    @SerializedName("savedReferDrs")
    var savedReferDrs : ArrayList<ReferenceDoctor> = arrayListOf()
    @Expose
    @SerializedName("nextVisitDate")
    var nextVisitDate : String = ""
    @Expose
    @SerializedName("createdOn")
    var createdOn : String = ""
    @Expose
    @SerializedName("sendPrescription")
    var sendPrescription: SendPrescription = SendPrescription(false, false, false)
    @Expose
    @SerializedName("sendMedicines")
    var sendMedicines: SendMedicines = SendMedicines()

    /**
     * Maps the section name at pos to a view type: "top" 0, "vitals" 1, "complaints" 2,
     * "diagnosis" 3, "medicines" 4, "advices" 5, anything else -1. For example, itemList ["top",
     * "medicines"] gives 4 at position 1. pos must lie within itemList, or the ArrayList lookup
     * throws IndexOutOfBoundsException.
     */
    fun getItemType(pos: Int): Int {
        return when (itemList[pos]) {
            "top" -> 0
            "complaints" -> 2
            "vitals" -> 1
            "diagnosis" -> 3
            "medicines" -> 4
            "advices" -> 5
            else -> -1
        }

    }
}
