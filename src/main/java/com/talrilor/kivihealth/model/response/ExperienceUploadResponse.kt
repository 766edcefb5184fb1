/*
 * Maps one saved experience record from JSON. The deletion flag and the year range arrive as
 * strings.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * With no all-default constructor, Gson builds instances without running the constructor, so a
 * missing id or doctorid comes back as 0.
 */
data class ExperienceUploadResponse(

    @field:SerializedName("isdeleted")
    @field:Expose
    val isDeleted: String?,

    @field:SerializedName("yearsFrom")
    @field:Expose
    val yearsFrom: String?,

    @field:SerializedName("yearsTo")
    @field:Expose
    val yearsTo: String?,

    @field:SerializedName("description")
    @field:Expose
    val description: String?,

    @field:SerializedName("id")
    @field:Expose
    val id: Int,

    @field:SerializedName("doctorid")
    @field:Expose
    val doctorId: Int,

    @field:SerializedName("totalexperience")
    @field:Expose
    val totalExperience: TotalExperience?,
)
