/*
 * A generic status reply parsed by Gson, with every field defaulting to zero or null. Screens can
 * also build one directly.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DefaultResponse(
    @Expose @SerializedName("status") var status: Int=0,
    @Expose @SerializedName("statusCode") var statusCode: Int=0,
    @Expose @SerializedName("message") var message: String?=null,
    @Expose @SerializedName("statusText") private val statusText: String?=null
){
    /** The order in which the screens build a response of their own. */
    constructor(message: String?, status: Int = 0, statusCode: Int = 0) : this(status, statusCode, message)

    /**
     * Sets status to 1 and leaves statusCode and message unchanged.
     */
    fun markStatusOk() {
        this.status = 1
    }
}
