package com.talrilor.kivihealth.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**Model to Handle the RecyclerView Visibility */
data class CheckRecyclerviewVisibility(
    @SerializedName("count")
    @Expose
    val count: Int,
    @SerializedName("message")
    @Expose
    val message: String
)
