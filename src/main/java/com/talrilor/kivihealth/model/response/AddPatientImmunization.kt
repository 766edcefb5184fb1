/*
 * Maps the id, dose and islastdose keys of an immunization entry.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * id and dose are private, so outside code can read only isLastDose, yet Gson still fills all
 * three by reflection.
 */
data class AddPatientImmunization (

    @SerializedName("id")
    @Expose
    private var id: Int,

    @SerializedName("dose")
    @Expose
    private var dose: String?,

    @SerializedName("islastdose")
    @Expose
    var isLastDose: Int
)
