/*
 * One degree entry with an id, a name and a verified flag stored as an int. The id and the flag
 * default to 0.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DegreeList(
     @Expose @SerializedName("id") var id:Int=0,
     @Expose @SerializedName("name") var name: String?=null,
     @Expose @SerializedName("verified") val verified: Int=0,
)
