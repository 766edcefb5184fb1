/*
 * Gson model of one call member that maps JSON keys such as _id and tpuname onto Kotlin names,
 * with every field optional.
 */
package com.lorlania.core.network.api.participants.model

import com.google.gson.annotations.SerializedName

import java.util.Objects

data class CallMember(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("tpuname")
    val thirdPartyUserName: String? = null,

    @SerializedName("phoneNo")
    val phoneNo: String? = null,
) {
    // Members are identified by userId alone
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallMember) return false
        // Two members with a null userId are equal, and id, name and phone are ignored, so a set
        // or distinct keeps only one of them.
        return userId == other.userId
    }

    override fun hashCode(): Int {
        return Objects.hash(userId)
    }
}
