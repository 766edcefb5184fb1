package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Represents a list of vitals that can be tracked.
 *
 * @property clinicId Id of the clinic.
 * @property id Vital template Id.
 * @property isDeleted If the vital is deleted.
 * @property vitalName Name of the vital.
 * @property vitalUnit Unit of the vital.
 * @property vitalvalue Value of the vital.
 */
data class VitalsTemplate(
        @SerializedName("clinicid")
        @Expose
        val clinicId: Int,
        @SerializedName("id")
        @Expose
        val id: String,
        @SerializedName("isdeleted")
        @Expose
        val isDeleted: Int,
        @SerializedName("vitalname")
        @Expose
        val vitalName: String?,
        @SerializedName("vitalunit")
        @Expose
        val vitalUnit: String?,
        @SerializedName("vitalvalue")
        @Expose
        var vitalvalue: String?
)
