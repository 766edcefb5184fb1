/*
 * Reads the list of cases from the JSON key "result"; the list is null when that key is absent.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CaseList (
    @SerializedName("result")
    @Expose
    val cases: ArrayList<Case>?)
