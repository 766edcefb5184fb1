/*
 * One vaccine entry in a shift request; periodindays is a non-null Int, so it is always
 * serialized.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Shiftimmunizationdata(@SerializedName("vaccine") @Expose var vaccine: String?,
                                 @SerializedName("periodindays") @Expose var periodindays: Int)
