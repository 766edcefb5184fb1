/*
 * Gson request body that sends a council name and registration number for a clinic.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdateCouncilRequest private constructor(
        @SerializedName("councilname")
        @Expose
        private var councilname:String,

        @SerializedName("regnumber")
        @Expose
        private var regnumber:String,

        @SerializedName("fromplatform")
        @Expose
        private var fromplatform:String,

        @SerializedName("clinicid")
        @Expose
        private var clinicid:String,
) {
    /**
     * Takes only the caller-supplied fields and fills fromplatform with "android". Its argument
     * order differs from the JSON field order, which does not matter to Gson.
     */
    constructor(councilname: String, regnumber: String, clinicid: String) :
            this(councilname, regnumber, "android", clinicid)
}
