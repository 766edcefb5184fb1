/*
 * One specialization entry, made of an integer id and a name, both required and non-null.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SpecializationAddRequestArray(
    @Expose
    @SerializedName("id")
    private var id: Int,

    @Expose
    @SerializedName("name")
    private var name: String
)
