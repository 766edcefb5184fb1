/*
 * Serializable Gson model for one anterior segment row: a parameter name with its left-eye and
 * right-eye values as strings.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is a nullable String, including id.
 */
data class TimeLineAnteriorSegments(

    @SerializedName("id")
    @Expose
    val id:String?,

    @SerializedName("parameter")
    @Expose
    val parameter:String?,

    @SerializedName("lefteye")
    @Expose
    val leftEye:String?,

    @SerializedName("righteye")
    @Expose
    val rightEye:String?

):Serializable
