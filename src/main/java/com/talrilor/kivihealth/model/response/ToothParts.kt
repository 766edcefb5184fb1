/*
 * Immutable description of one tooth as it maps to JSON: a required root part, an optional outer
 * part, a filling, the tooth number and a few flags.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy are generated over all seven properties.
 */
data class ToothParts (
        @Expose
        @SerializedName("rootTooth")
        val rootTooth: DentalTooth,
        @Expose
        @SerializedName("outerTooth")
        val outerTooth: DentalTooth? = null,
        @Expose
        @SerializedName("dentalFilling")
        val dentalFilling: DentalFilling = DentalFilling(),
        @Expose
        @SerializedName("toothNumber")
        val toothNumber: Int = 0,
        @Expose
        @SerializedName("isPrimaryTooth")
        val isPrimaryTooth: Boolean = false,
        @Expose
        @SerializedName("currentMenuCode")
        val currentMenuCode: Int = 0,
        @Expose
        @SerializedName("isAllowToReplace")
        val isAllowToReplace: Boolean = true
)
