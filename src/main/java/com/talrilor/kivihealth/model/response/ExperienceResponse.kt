/*
 * Maps a response that holds an experience list and a total experience, either of which may be
 * null.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ExperienceResponse(
    @field:SerializedName("experiences") @field:Expose val experiences: ArrayList<Experiences>?,
    @field:SerializedName("totalexperience") @field:Expose val totalExperience: TotalExperience?,
)
