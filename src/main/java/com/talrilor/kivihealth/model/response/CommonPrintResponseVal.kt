/*
 * Like CommonPrintResponse, but value is a Commonuploadedsign object and is the only nullable
 * property.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.model.request.Commonuploadedsign

data class CommonPrintResponseVal(

    @SerializedName("field")
    @Expose
    var field: String,

    @SerializedName("value")
    @Expose
    var value: Commonuploadedsign? = null,

    @SerializedName("title")
    @Expose
    var title: String,

    @SerializedName("enabled")
    @Expose
    var enabled: Boolean,

    ) {
    /**
     * Folds the properties as 31 * result + next; a null value counts as 0, and enabled adds 1231
     * when true or 1237 when false.
     */
    override fun hashCode(): Int {
        var result = field.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }
}
