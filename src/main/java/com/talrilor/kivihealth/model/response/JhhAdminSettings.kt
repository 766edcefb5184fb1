/*
 * Wraps a single Gson-mapped flag, sendAppLink, with value equality, hashing and a readable
 * toString.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class JhhAdminSettings(
    @Expose
    @SerializedName("sendAppLink")
    val sendAppLink: Boolean
) {
    override fun toString(): String {
        return "JhhAdminSettings(sendAppLink=$sendAppLink)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JhhAdminSettings) return false
        if (sendAppLink != other.sendAppLink) return false
        return true
    }

    override fun hashCode(): Int {
        // Boolean hashing follows the Java rule: true gives 1231 and false gives 1237, so the two
        // settings never collide.
        return sendAppLink.hashCode()
    }
}
