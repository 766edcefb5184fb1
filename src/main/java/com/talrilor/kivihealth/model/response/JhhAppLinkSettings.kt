/*
 * Gson wrapper whose only content is the JhhAdminSettings object under the jhhAdminSettings key.
 * Equality, hashing and text output all delegate to that nested object.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class JhhAppLinkSettings(
     @Expose
    @SerializedName("jhhAdminSettings")
    val jhhAdminSettings : JhhAdminSettings
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JhhAppLinkSettings) return false
        if (jhhAdminSettings != other.jhhAdminSettings) return false
        return true
    }

    override fun hashCode(): Int {
        // Reuses the nested hash, so an instance whose admin settings have sendAppLink true hashes
        // to 1231.
        return jhhAdminSettings.hashCode()
    }

    override fun toString(): String {
        return "JhhAppLinkSettings(jhhAdminSettings=$jhhAdminSettings)"
    }
}
