/*
 * Describes one unavailability period tied to a clinic and doctor, parsed from JSON by Gson.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UnavailabilitySetting(
    @Expose @SerializedName("id") val id: Int,
    @Expose @SerializedName("fromDate") val fromDate: String?,
    @Expose @SerializedName("toDate") val toDate: String?,
    @Expose @SerializedName("clinicid") val clinicId: String?,
    @Expose @SerializedName("doctorid") val doctorId: String?
) {
    companion object {
        /**
         * Returns a new setting that keeps the id and both dates of the given one but takes the
         * passed clinic and doctor ids, even when those are null. The input object is left
         * unchanged.
         */
        fun withClinicAndDoctor(
            unavailability: UnavailabilitySetting,
            clinicId: String?,
            doctorId: String?
        ): UnavailabilitySetting {
            return UnavailabilitySetting(
                id = unavailability.id,
                fromDate = unavailability.fromDate,
                toDate = unavailability.toDate,
                clinicId = clinicId,
                doctorId = doctorId
            )
        }
    }
}
