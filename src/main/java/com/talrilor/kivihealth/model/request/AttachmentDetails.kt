/*
 * Request body that describes one attachment by its id and type.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable. Only the exercise plan and dental chart ids have null defaults, so the
 * attachment id and type must always be passed.
 */
data class AttachmentDetails(
    @SerializedName("attachmentid")
    @Expose
    private val attachmentId: String?,
    @SerializedName("exerciseplanids")
    @Expose
    private val exercisePlanIds: String? = null,
    @SerializedName("dentalchartids")
    @Expose
    private val dentalChartIds: String? = null,
    @SerializedName("attachmenttype")
    @Expose
    private val attachmentType: String?
)
