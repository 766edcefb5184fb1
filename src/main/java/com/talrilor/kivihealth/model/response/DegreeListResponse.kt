/*
 * Wraps the degreeList JSON array. The list is null when that key is missing.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DegreeListResponse(
    @Expose @SerializedName("degreeList") var degreeList: ArrayList<DegreeList>?
)
