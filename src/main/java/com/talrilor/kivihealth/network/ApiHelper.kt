package com.talrilor.kivihealth.network

import com.talrilor.kivihealth.model.response.BaseResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ApiHelper (
): RemoteDataSource() {




     suspend fun uploadBankDetailsFiles(
        filePart: MultipartBody.Part,
        mobile: RequestBody,
        name: RequestBody,
        accNo: RequestBody,
        id: RequestBody,
        conAccNo: RequestBody,
        conMobileNo: RequestBody,
        conId: RequestBody,
        relationship: RequestBody,
        bankName: RequestBody
    ): Resource<BaseResponse> {
        // Failures come back as a Resource instead of being thrown to the caller.
        return try {
            // Arguments pass by position and nearly all are RequestBody, so a wrong order still
            // compiles but sends fields swapped.
            val response = apiService.addBankAccountDetails(
                filePart, mobile,  name, accNo, id, conAccNo, conMobileNo, conId, relationship, bankName
            )
            Resource.fromBaseResponse(response)
        } catch (e: Exception) {
            Resource.fromException(e)
        }
    }

}
