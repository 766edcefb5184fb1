/*
 * Holds the list Gson reads from the JSON "data" key. Equality and hashing are based on that list
 * alone, so two responses with equal lists compare equal.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AutoSuggestionResponse() {

    @SerializedName("data")
    @Expose
    var dataList: List<AutoSuggestion>? = null


    override fun toString(): String {
        return "AutoSuggestionResponse(dataList=$dataList)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutoSuggestionResponse) return false

        if (dataList != other.dataList) return false

        return true
    }

    override fun hashCode(): Int {
        // A missing "data" key leaves the list null, which hashes to 0.
        return dataList?.hashCode() ?: 0
    }
}
