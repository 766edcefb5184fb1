/*
 * Gson request body carrying a clinic id, plus an optional immunization id and an optional search
 * query.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SearchVaccineBatchNo(@SerializedName("clinicid") @Expose private val clinicid: String, @SerializedName("immunizationid") @Expose private val immunizationid: String?, @SerializedName("query") @Expose private val query: String?) {

}
