/*
 * Gson request body that names a clinic and a specialization id to remove.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SpecializationRemoveRequest private constructor(
        @SerializedName("fromplatform")
        @Expose
        private val fromplatform:String,

        @SerializedName("clinicid")
        @Expose
        private var clinicid:String?,

        @SerializedName("specializationid")
        @Expose
        private var specializationid:Int,
) {
    /**
     * Callers cannot set fromplatform: this constructor always passes "android" to the private
     * primary one.
     */
    constructor(clinicid: String?, specializationid: Int) : this("android", clinicid, specializationid)
}
