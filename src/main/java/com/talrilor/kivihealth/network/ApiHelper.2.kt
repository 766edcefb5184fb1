package com.talrilor.kivihealth.network

import okhttp3.MultipartBody
import okhttp3.RequestBody

class ApiHelper(private val apiService: ApiService) {

    suspend fun uploadPanCardFiles(
        image: MultipartBody.Part,
        mediaType: RequestBody,
        vehicleNumberRequestBody: RequestBody,
        id: RequestBody
    ) = try {
        fromBaseResponse(
            apiService.addPanCard(
                image,
                mediaType,
                vehicleNumberRequestBody,
                id
            )
        )
    } catch (e: Exception) {
        fromException<Any>(e)
    }
}
