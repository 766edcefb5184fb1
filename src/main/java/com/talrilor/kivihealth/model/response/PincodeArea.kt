package com.talrilor.kivihealth.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * An area under a pincode, offered when a clinic's location is set up.
 */
@Parcelize
data class PincodeArea(
    @Expose @SerializedName("id") var id: String? = null,
    @Expose @SerializedName("name") var name: String? = null
) : Parcelable
