/*
 * Holds the filters and paging for a case query. Every property has a default, so JhhCaseRequest()
 * builds an empty request that can be filled in, with page starting at 0 and isCount at false.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class JhhCaseRequest(
    @Expose
    @SerializedName("clinicid")
    var clinicId: String? = null,

    @Expose
    @SerializedName("startdate")
    var startDate: String? = null,

    @Expose
    @SerializedName("enddate")
    var endDate: String? = null,

    @Expose
    @SerializedName("doctorid")
    var doctorId: String? = null,

    @Expose
    @SerializedName("page")
    var page: Int = 0,

    @Expose
    @SerializedName("iscount")
    var isCount: Boolean = false,

    @Expose
    @SerializedName("filter")
    var filter : Filter? = null
) {
    /**
     * Puts isCount back to false so the same mutable object can be sent again without the flag.
     */
    fun resetIsCount() {
        isCount = false
    }
}
