/*
 * One print setting entry with a key, value, title and enabled flag.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CommonPrintResponse(

    @SerializedName("field")
    @Expose
    var field: String? = null,

    @SerializedName("value")
    @Expose
    var value: String? = null,

    @SerializedName("title")
    @Expose
    var title: String = "",

    @SerializedName("enabled")
    @Expose
    var enabled: Boolean = false,

    ) {
    /**
     * Folds the properties in order as 31 * result + next, with a null counting as 0; a default
     * instance gives 0, 0, 0, then 1237 from false.
     */
    override fun hashCode(): Int {
        var result = field?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }
}
