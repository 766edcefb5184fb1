/*
 * Holds the "templates" array of Medicine objects; templates stays null when Gson finds no such
 * key.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.data.db.model.prescription.Medicine

data class MedicineListResponse(
    @Expose
    @SerializedName("templates")
    var templates: ArrayList<Medicine>?=null
)
