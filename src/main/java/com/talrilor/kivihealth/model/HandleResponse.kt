package com.talrilor.kivihealth.model

import com.talrilor.kivihealth.model.response.BaseResponse
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource

/**
 * Base interface for handling responses: turns a server answer or a thrown exception into a
 * Resource, by the rules of ApiHelper.fromBaseResponse and ApiHelper.fromException.
 */
interface HandleResponse {
    fun <T> fromBaseResponse(response: BaseResponse<T>?): Resource<T> = ApiHelper.fromBaseResponse(response)

    fun fromException(e: Exception): Resource<Nothing> = ApiHelper.fromException(e)

    fun <T> handleResponse(response: BaseResponse<T>?): Resource<T> = ApiHelper.fromBaseResponse(response)

    fun handleException(e: Exception): Resource<Nothing> = ApiHelper.fromException(e)
}
