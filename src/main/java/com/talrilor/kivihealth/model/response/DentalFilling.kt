/*
 * Describes a filling through up to six DentalView regions: left, right, top and bottom views plus
 * left and right semicircles. Every region defaults to null, so an unset region means no view is
 * given for it.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DentalFilling(
    @SerializedName("leftView")
    @Expose
    val leftView: DentalView? = null,

    @SerializedName("rightView")
    @Expose
    val rightView: DentalView? = null,

    @SerializedName("topView")
    @Expose
    val topView: DentalView? = null,

    @SerializedName("bottomView")
    @Expose
    val bottomView: DentalView? = null,

    @SerializedName("leftSemiCircle")
    @Expose
    val leftSemiCircle: DentalView? = null,

    @SerializedName("rightSemiCircle")
    @Expose
    val rightSemiCircle: DentalView? = null
)
