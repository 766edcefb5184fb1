/*
 * Serializable Gson model for one timeline segment row, linking a segmentation and field name to a
 * prescription id with left-eye and right-eye values.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields are nullable Strings. The class is Serializable so that TimeLineSegmentResponse,
 * which holds these rows, can be serialized along with them.
 */
data class TimeLineSegmentResponseList(

    @SerializedName("segmentationrow")
    @Expose
    val segmentationrow:String?,

    @SerializedName("prescriptionid")
    @Expose
    val prescriptionid:String?,

    @SerializedName("lefteye")
    @Expose
    val lefteye:String?,

    @SerializedName("righteye")
    @Expose
    val righteye:String?,

    @SerializedName("fieldname")
    @Expose
    val fieldname:String?,

    @SerializedName("segmentation")
    @Expose
    val segmentation:String?

):Serializable
