/*
 * Pairs the JSON "default" integer with a list of consent forms. The list is nullable, so callers
 * must check it before iterating.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ConsentFormResponse(@SerializedName("default")
                               @Expose val defaultValue: Int,
                               @SerializedName("list")
                               @Expose val consentFormList: ArrayList<ConsentForm>?) {
    override fun toString(): String {
        return "ConsentFormResponse(default=$defaultValue, list=$consentFormList)"
    }
}
