/*
 * Describes one preview entry: an integer title, tag, dynamic name, item list and optional Glass
 * data.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.model.request.Glass

/**
 * items has an open element type, so each element needs a cast.
 */
data class EhrPreviewItem(

    @Expose
    @SerializedName("title")
    val title: Int = 0,

    @Expose
    @SerializedName("tag")
    val tag: String? = null,

    @Expose
    @SerializedName("dynamicName")
    val dynamicName: String? = null,

    @Expose
    @SerializedName("items")
    val items: ArrayList<*>,

    @Expose
    @SerializedName("glass")
    val glass: Glass? = null
)
