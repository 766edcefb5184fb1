/*
 * Receives two integer ids, parameterid and id, which Gson reads from the response after a health
 * parameter is added.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddHealthParameterResponse(
    @SerializedName("parameterid")
    @Expose
    var parameterId: Int,
    @SerializedName("id")
    @Expose
    var id: Int,
)
