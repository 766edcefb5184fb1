/*
 * A DentalViewItem subtype describing one tooth by its upper and lower ToothParts, tooth number,
 * last operation id, primary flag and view type. The defaults (tooth 1, id 0, false and type 0)
 * apply when Kotlin callers omit those arguments.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DentalContentItem(
    @SerializedName("upperTooth")
    @Expose
    val upperTooth: ToothParts,

    @SerializedName("toothNumber")
    @Expose
    val toothNumber: Int = 1,

    @SerializedName("lowerTooth")
    @Expose
    val lowerTooth: ToothParts,

    @SerializedName("lastOperationId")
    @Expose
    val lastOperationId: Int = 0,

    @SerializedName("isPrimaryTooth")
    @Expose
    val isPrimaryTooth: Boolean = false,

    @SerializedName("viewType")
    @Expose
    val viewType: Int = 0
) : DentalViewItem()
