/*
 * Language record filled by Gson whose display name can be overwritten in place by
 * setLanguagesKnown. name has a private setter, so apart from Gson's parsing that method is the
 * only member that assigns it.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LanguagesRes {
    @Expose
    @SerializedName("id")
    private val id = 0

    @Expose
    @SerializedName("name")
    var name: String? = null
        private set

    @Expose
    @SerializedName("languagecode")
    private val languageCode: String? = null

    @Expose
    @SerializedName("isSelected")
    var isSelected = false
    /**
     * Replaces whatever name came from the JSON with a fixed label. Because name is part of equals
     * and hashCode, the instance compares and hashes differently afterwards.
     */
    fun setLanguagesKnown() {
        name = "Languages known"
    }

    override fun toString(): String {
        return "LanguagesRes(id=$id, name=$name, languagecode=$languageCode, isSelected=$isSelected)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LanguagesRes) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (languageCode != other.languageCode) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (languageCode?.hashCode() ?: 0)
        result = 31 * result + isSelected.hashCode()
        return result
    }
}
