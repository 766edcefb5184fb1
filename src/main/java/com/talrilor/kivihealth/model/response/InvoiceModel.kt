/*
 * Pairs a user id and a list of procedure items mapped for Gson with extra fields declared in the
 * class body that have no serialization annotations.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.model.request.IPDBilling
import com.talrilor.kivihealth.model.request.MediClaimInfo

data class InvoiceModel(

    @SerializedName("userId")
    @Expose
    val userId: String,

    @SerializedName("items")
    @Expose
    var items: ArrayList<InvoiceProceduresData>,

    ) {
    var label: String? = null
    var flagD = false
    var flagF = false
    var flagG = false
    var enabled: Boolean = true
    /**
     * Each instance builds its own default procedureOuterData and billing from empty strings, so
     * no two models share these objects.
     */
    var procedureOuterData = InvoiceProcedureOuterData(
        true, "", "INR", "",
        "", "", ""
    )

    val taxUnits: Array<String> = arrayOf("INR", "%")
    var billing = IPDBilling(
        "", "", "", "", "",
        "", "",
        MediClaimInfo("", "", "", "", "")
    )

}
