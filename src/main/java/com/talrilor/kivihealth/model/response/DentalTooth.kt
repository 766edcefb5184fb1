/*
 * Carries one tooth's Gson-mapped state: an optional image, an operation id, the isShowLeftEqual
 * and isShowRightEqual flags, and a tooth id that defaults to -1.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DentalTooth(
    @Expose @SerializedName("toothImg") val toothImg: Int?,
    @Expose @SerializedName("operationId") val operationId: Int = 0,
    @Expose @SerializedName("isShowLeftEqual") val isShowLeftEqual: Boolean = false,
    @Expose @SerializedName("isShowRightEqual") val isShowRightEqual: Boolean = false,
    @Expose @SerializedName("toothId") val toothId: Int = -1
)
