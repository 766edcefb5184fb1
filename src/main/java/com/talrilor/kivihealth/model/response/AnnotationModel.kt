/*
 * Gson maps a reply's status, message and annotations keys onto these fields; an absent key leaves
 * status 0 and the others null.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AnnotationModel(
    @Expose
    @SerializedName("status")
    var status: Int=0,
    @Expose
    @SerializedName(value = "message")
    var message: String? = null,
    @Expose
    @SerializedName(value = "annotations")
    var annotationsList: ArrayList<ImageAnnotation>? = null
)
