/*
 * Reports the outcome of removing a case, echoing the clinic, doctor and case IDs. disableBtns is
 * a plain Boolean, while complete arrives as a nullable string rather than a flag.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RemoveCaseResponse(
		@SerializedName("disablebtns")
        @Expose
        val disableBtns : Boolean,
        @SerializedName("clinicid")
        @Expose
        val clinicId : String?,
        @SerializedName("doctorid")
        @Expose
        val doctorId : String?,
        @SerializedName("caseid")
        @Expose
        val caseId : String?,
        @SerializedName("complete")
        @Expose
        val complete : String?
)
