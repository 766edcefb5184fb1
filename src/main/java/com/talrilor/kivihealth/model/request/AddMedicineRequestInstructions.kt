/*
 * One instruction entry for AddMedicineRequest. Its fields are private, so only the constructor or
 * copy sets them, and Gson reads them.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddMedicineRequestInstructions(
    @Expose @SerializedName("id") private var id: String?=null,
    @Expose @SerializedName("mLName") private var mLName: String?=null,
    @Expose @SerializedName("ins") private var ins: String?=null
):Serializable
