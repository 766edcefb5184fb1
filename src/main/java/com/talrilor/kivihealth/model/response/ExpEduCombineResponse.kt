/*
 * Combines several profile lists and one total-experience value into a single object that Gson
 * maps, with JSON keys that match the property names.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each property is mutable and defaults to null, so a key missing from the JSON leaves its list
 * null instead of empty; check for null before iterating.
 */
data class ExpEduCombineResponse(
    @Expose
    @SerializedName("experiencesArrayList")
    var experiencesArrayList: ArrayList<Experiences>? = null,

    @Expose
    @SerializedName("educationsArrayList")
    var educationsArrayList: ArrayList<Educations>? = null,

    @Expose
    @SerializedName("specializationArrayList")
    var specializationArrayList: ArrayList<Specialization>? = null,

    @Expose
    @SerializedName("degreeListArrayList")
    var degreeListArrayList: ArrayList<DegreeList>? = null,

    @Expose
    @SerializedName("institutesListArrayList")
    var institutesListArrayList: ArrayList<InstitutesList>? = null,

    @Expose
    @SerializedName("specialityArrayList")
    var specialityArrayList: ArrayList<SpecialityList>? = null,

    @Expose
    @SerializedName("totalExperiences")
    var totalExperiences: TotalExperience? = null
)
