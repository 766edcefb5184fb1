/*
 * Holds a guardian's first and last name as nullable strings that default to null.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GuardianDetails(
    @Expose @SerializedName("firstname")
    var firstName:String? = null,
    @Expose @SerializedName("lastname")
    var lastName:String? = null
)
