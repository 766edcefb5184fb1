package com.talrilor.kivihealth.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A reason offered when a consultation case is marked complete; isChecked is the pick on screen.
 */
@Parcelize
data class MarkReasonItem(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("name") val name: String? = null,
    var isChecked: Boolean = false
) : Parcelable
