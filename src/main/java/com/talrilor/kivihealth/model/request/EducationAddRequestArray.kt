/*
 * One education entry inside EducationAddRequest's educations list, carrying a period, names and
 * numeric ids for the degree and the institute.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The four strings default to null. The two ids are non-null Int and default to 0, so an entry
 * built without ids still serializes them as 0.
 */
data class EducationAddRequestArray(

    @SerializedName("from")
    @Expose
    var from: String? = null,

    @SerializedName("to")
    @Expose
    var to: String? = null,

    @SerializedName("degreename")
    @Expose
    var degreeName: String? = null,

    @SerializedName("institutename")
    @Expose
    var instituteName: String? = null,

    @Expose
    @SerializedName("degreeid")
    var degreeId: Int = 0,

    @Expose
    @SerializedName("instituteid")
    var instituteId: Int = 0
) {
    /**
     * Labels follow the JSON keys rather than the Kotlin property names.
     */
    override fun toString(): String {
        return "EducationAddRequestArray(from=$from, to=$to, degreename=$degreeName, institutename=$instituteName, degreeid=$degreeId, instituteid=$instituteId)"
    }
}
