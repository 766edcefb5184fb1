/*
 * Identifies a user by id and names; the wire key "lname" fills lastName, and no field is
 * nullable.
 */
package com.lorlania.core.network.api.chat.model

import com.google.gson.annotations.SerializedName

data class UserAddedOrRemoved(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("lname")
    val lastName: String = "",
    @SerializedName("userId")
    val userId: String = ""
)
