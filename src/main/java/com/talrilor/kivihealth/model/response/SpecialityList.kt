/*
 * Describes one speciality entry in which name, id and tags are all nullable strings, id included.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SpecialityList(
    @Expose
    @SerializedName("name")
    var name: String?,
    @Expose
    @SerializedName("id")
    var id: String?,
    @Expose
    @SerializedName("tags")
    var tags: String?
)
