/*
 * Patient counts kept as strings. The JSON key new is read into newItem, alongside old and total.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DashBoardItemPatients(
    @Expose @SerializedName("new") var newItem: String,
    @Expose @SerializedName("old") var old: String,
    @Expose @SerializedName("total") var total: String
)
