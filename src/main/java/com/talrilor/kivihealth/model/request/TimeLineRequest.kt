/*
 * Gson request body for a patient's timeline within a clinic.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TimeLineRequest private constructor(
        @SerializedName("patientid")
        @Expose
        private var patientid:String?,

        @SerializedName("clinicid")
        @Expose
        private var clinicid:String?,

        @SerializedName("page")
        @Expose
        private var page:Int,
) {
    /**
     * Callers give only the patient and clinic ids, and page is set to 0 here, so a request built
     * this way sends page 0.
     */
    constructor(patientid: String?, clinicid: String?) : this(patientid, clinicid, 0)
}
