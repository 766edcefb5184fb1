/*
 * Serializable Gson model for a titled group of TimeLineSegmentResponseList rows.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * title and the data list may each be null.
 */
data class TimeLineSegmentResponse(

    @SerializedName("title")
    @Expose
    val title:String?,

    @SerializedName("data")
    @Expose
    val data:ArrayList<TimeLineSegmentResponseList>?

):Serializable
