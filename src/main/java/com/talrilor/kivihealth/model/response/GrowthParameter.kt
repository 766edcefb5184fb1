/*
 * Holds height, weight and head circumference as nullable strings, all defaulting to null, so any
 * value Gson does not fill stays null.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GrowthParameter (
    @Expose @SerializedName("height")
     var height:String?=null,

    @Expose @SerializedName("weight")
     var weight:String?=null,

    @Expose @SerializedName("headcircumference")
     var headCircumference:String?=null)
