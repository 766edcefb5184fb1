/*
 * Reads three Int keys, id, doctorid and specalizationid, and @SerializedName must match each
 * key's spelling exactly to bind it.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SpecializationUploadResponse(
    @Expose
    @SerializedName("id")
    var id: Int,
    @Expose
    @SerializedName("specalizationid")
    var specalizationId: Int,
    @Expose
    @SerializedName("doctorid")
    var doctorId: Int
)
