/*
 * Groups FullBodyDetails records into front, side and back lists, each beside its own count. All
 * six fields are nullable, and nothing here keeps a count equal to its list's size.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class FullBodyResponse(
    @Expose
    @SerializedName("frontCount")
    var frontCount: Int?, @Expose
    @SerializedName("front")
    var front: ArrayList<FullBodyDetails>?,

    @Expose
    @SerializedName("sideCount")
    var sideCount: Int?, @Expose
    @SerializedName("side")
    var side: ArrayList<FullBodyDetails>?,

    @Expose
    @SerializedName("backCount")
    var backCount: Int?, @Expose
    @SerializedName("back")
    var back: ArrayList<FullBodyDetails>?
)
