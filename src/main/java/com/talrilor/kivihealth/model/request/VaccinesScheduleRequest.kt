/*
 * Gson request body for a patient's vaccine schedule in a clinic, with a category string. All
 * three fields are nullable, and Gson's defaults omit the null ones.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VaccinesScheduleRequest(
        @SerializedName("clinicid")
        @Expose
        private var clinicid:String?,

        @SerializedName("patientid")
        @Expose
        private var patientid:String?,

        @SerializedName("category")
        @Expose
        private var category:String?,
)
