/*
 * Body for deleting a clinic's gallery images by the ids in galleryimagesids; fromplatform
 * defaults to "android" and is private, so callers cannot read it.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeleteProfileImageRequest(
    @SerializedName("fromplatform")
    @Expose
    private val fromplatform: String = "android",

    @SerializedName("clinicid")
    @Expose
    var clinicid: Int,

    val galleryimagesids: ArrayList<*>
)
