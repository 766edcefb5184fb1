/*
 * Request body for adding a progress note. All three properties are private and non-null, so
 * Kotlin callers must supply each one at construction.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddProgressNoteRequest(
    @Expose @SerializedName("patientid") private val patientId: String,
    @Expose @SerializedName("clinicid") private val clinicId: String,
    @Expose @SerializedName("progressnotedetail") private val progressNoteDetail: ProgressNoteDetail
)
