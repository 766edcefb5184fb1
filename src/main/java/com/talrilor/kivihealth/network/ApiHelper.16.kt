package com.talrilor.kivihealth.network

import com.talrilor.kivihealth.config.AppConfig
import com.talrilor.kivihealth.model.HandleResponse
import com.talrilor.kivihealth.model.request.AddSmsTemplateReq
import com.talrilor.kivihealth.model.request.ClinicRequest
import com.talrilor.kivihealth.model.request.DeleteHealthParameterRequest
import com.talrilor.kivihealth.model.request.FetchPdfRequest
import com.talrilor.kivihealth.model.request.FileRequest
import com.talrilor.kivihealth.model.request.LoginRequest
import com.talrilor.kivihealth.model.request.OtpLoginRequest
import com.talrilor.kivihealth.model.response.BaseResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Each call is wrapped the same way: a response goes through fromBaseResponse and any Exception
 * through fromException. Callers always get a Resource back rather than a thrown Exception.
 */
class ApiHelper(
    val apiService: ApiService,
    val apiService2: ApiService2
) : HandleResponse {

    /**
     * Every text field is a RequestBody, so swapping two of them still compiles. Keep the
     * arguments in the same order as apiService.uploadPatientFiles expects, or values go out under
     * the wrong field.
     */
    suspend fun uploadPatientFiles(
        files: Array<MultipartBody.Part>,
        fileName: RequestBody,
        speciality: RequestBody,
        patientId: RequestBody,
        kapId: RequestBody,
        testName: RequestBody,
        className: RequestBody,
        fileId: RequestBody,
        reportDate: RequestBody,
        clinicId: RequestBody,
        flag: RequestBody,
        appointmentId: RequestBody,
        featuresList: RequestBody
    ): Resource = try {
        // The path has no leading slash, so AppConfig.baseUrl must end with "/" or the two parts
        // run together into a wrong URL.
        val url = AppConfig.baseUrl + "api/kivihealthapi/kivihealthapiuploadpatientfiles"
        fromBaseResponse(
            apiService.uploadPatientFiles(
                url,
                files,
                fileName,
                speciality,
                patientId,
                kapId,
                testName,
                className,
                fileId,
                reportDate,
                clinicId,
                flag,
                appointmentId,
                featuresList
            )
        )
    } catch (e: Exception) {
        fromException(e)
    }


    suspend fun fetchS3Url(fileName: String): Resource {
        return try {
            fromBaseResponse(apiService2.fetchS3Url(fileName))
        } catch (ex: Exception) {
            fromException(ex)
        }
    }

    /**
     * The "application/json" literal is passed on each call, so every request that takes it must
     * repeat it.
     */
    suspend fun getFileList(fileRequest: FileRequest): Resource {
        return try {
            fromBaseResponse(
                apiService.getFileList(
                    "application/json",
                    fileRequest
                )
            )
        } catch (ex: Exception) {
            fromException(ex)
        }
    }

    /**
     * The "android" literal is fixed here, so callers cannot send any other value.
     */
    suspend fun getTreatmentProcedureListData(): Resource {
        return try {
            fromBaseResponse(
                apiService2.getTreatmentProcedureListData(
                    "android"
                )
            )
        } catch (ex: Exception) {
            fromException(ex)
        }
    }

    suspend fun sendLoginOtp(loginRequest: OtpLoginRequest): Resource {
        return try {
            fromBaseResponse(apiService.sendLoginOtp(loginRequest))
        } catch (ex: Exception) {
            fromException(ex)
        }
    }

    suspend fun addSmsTemplate(request: AddSmsTemplateReq): Resource {
        return try {
            fromBaseResponse(apiService2.addSmsTemplate(request))
        } catch (ex: Exception) {
            fromException(ex)
        }
    }

    suspend fun fetchVideoList(): Resource {
        return try {
            fromBaseResponse(apiService2.fetchVideoList())
        } catch (ex: Exception) {
            fromException(ex)
        }
    }

    suspend fun getFirebasePatients(
        clinicRequest: ClinicRequest
    ): Resource {
        return try {
            fromBaseResponse(
                apiService.getFirebasePatients(
                    "application/json",
                    clinicRequest
                )
            )
        } catch (ex: Exception) {
            fromException(ex)
        }
    }

    suspend fun getUpdateParameterInfo(request: DeleteHealthParameterRequest): Resource {
        return try {
            fromBaseResponse(
                apiService.getUpdateParameterInfo(
                    "application/json",
                    request
                )
            )
        } catch (ex: Exception) {
            fromException(ex)
        }
    }

    suspend fun sendNewPrescriptionEmail(clinicId: String, patientId: String): Resource {
        return try {
            fromBaseResponse(apiService2.sendNewPrescriptionEmail(clinicId, patientId))
        } catch (ex: Exception) {
            fromException(ex)
        }
    }

    suspend fun authenticate(loginRequest: LoginRequest): Resource {
        return try {
            fromBaseResponse(
                apiService.authenticate(
                    "application/json",
                    loginRequest
                )
            )
        } catch (ex: Exception) {
            fromException(ex)
        }
    }

    suspend fun generatePdfForPatients(fetchPdfRequest: FetchPdfRequest): Resource {
        return try {
            // The same "/" rule as in uploadPatientFiles applies here; the full URL is built on
            // every call from the current AppConfig.baseUrl.
            val url = AppConfig.baseUrl + "api/kivihealthapi/kivihealthapigeneratepdfforpatients"
            fromBaseResponse(
                apiService.generatePdfForPatients(
                    "application/json",
                    url, fetchPdfRequest
                )
            )
        } catch (ex: Exception) {
            fromException(ex)
        }
    }

}
