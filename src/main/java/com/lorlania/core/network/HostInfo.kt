/*
 * Gson-mapped host record where each annotation fixes the JSON key. Every field is nullable, so a
 * missing key stays null. @JvmField exposes plain public Java fields.
 */
package com.lorlania.core.network

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class HostInfo(
    @SerializedName("_id")
    @JvmField
    var _id: String? = null,
    @SerializedName("name")
    @JvmField
    var name: String? = null,
    @SerializedName("lname")
    @JvmField
    var lname: String? = null,
    @SerializedName("email")
    @JvmField
    var email: String? = null,
    @SerializedName("phoneNo")
    @JvmField
    var phoneNo: String? = null,
)
