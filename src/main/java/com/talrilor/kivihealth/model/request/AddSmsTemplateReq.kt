/*
 * Request body for adding an SMS template, with a title, a description and a clinic id. Each JSON
 * key comes from its @SerializedName, so platform goes out as fromplatform.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The primary constructor is private, so callers cannot choose the platform value.
 */
data class AddSmsTemplateReq private constructor(
    @SerializedName("title")
    @Expose
    private val title: String,
    @SerializedName("description")
    @Expose
    private val description: String,
    @SerializedName("fromplatform")
    @Expose
    private val platform: String,
    @SerializedName("clinicid")
    @Expose
    private val clinicId: String
) {
    // The platform is always sent as "android".
    constructor(title: String, description: String, clinicId: String) :
        this(title, description, "android", clinicId)
}
