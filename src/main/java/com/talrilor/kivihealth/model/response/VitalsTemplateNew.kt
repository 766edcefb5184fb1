/*
 * Holds one vitals form entry read from JSON by Gson through the SerializedName keys, including
 * its display text, value and validation rules.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and Gson leaves missing keys
 * at null or false.
 */
data class VitalsTemplateNew(

    @SerializedName("field")
    @Expose
    var field: String? = null,

    @SerializedName("label")
    @Expose
    var label: String? = null,

    @SerializedName("suffix")
    @Expose
    var suffix: String? = null,

    @SerializedName("value")
    @Expose
    var value: String? = null,

    @SerializedName("placeholder")
    @Expose
    var placeholder: String? = null,

    @SerializedName("required")
    @Expose
    var required: Boolean = false,

    @SerializedName("validationRegex")
    @Expose
    var validationRegex: String? = null
)
