/*
 * Pairs a value sent under key QR, held in the property query, with a clinicid; under default Gson
 * settings, nulls are left out.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ScannerRequest(
    @Expose
    @SerializedName("QR")
    var query: String?,

    @Expose
    @SerializedName("clinicid")
    var clinicId: String?
)
