/*
 * Generic envelope for API replies: two integer codes, a message and a payload of type T. As a
 * data class, it gets generated equality and copy.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because T is erased at runtime, Gson needs the full parameterized type, for example via
 * TypeToken, to build result as T rather than as a generic map.
 */
data class BaseResponse<T>(@Expose
                           @SerializedName("status")
                           var status: Int = 0,
                           @Expose
                           @SerializedName("statusCode")
                           var statusCode: Int = 0,
                           @Expose
                           @SerializedName("message")
                           var message: String? = null,
                           @Expose
                           @SerializedName("result")
                           var result: T? = null)
