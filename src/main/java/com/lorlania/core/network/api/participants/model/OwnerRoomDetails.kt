/*
 * Gson-mapped owner details: user id, name, phone, email and tenant id.
 */
package com.lorlania.core.network.api.participants.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with an empty-string default, so readers must handle both null and
 * empty.
 */
data class OwnerRoomDetails(
    @SerializedName("userId") val userId: String? = "",
    @SerializedName("name") val name: String? = "",
    @SerializedName("phoneNo") val phoneNo: String? = "",
    @SerializedName("email") val email: String? = "",
    @SerializedName("tenantId") val tenantId: String? = ""
)
