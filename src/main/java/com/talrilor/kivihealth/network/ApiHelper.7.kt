package com.talrilor.kivihealth.network

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.talrilor.kivihealth.model.HandleResponse
import com.talrilor.kivihealth.model.request.CheckHealthPatriAccessRequest
import com.talrilor.kivihealth.model.request.ClinicRequest
import com.talrilor.kivihealth.model.request.CreateVaccinesRequest
import com.talrilor.kivihealth.model.request.EducationRemoveRequest
import com.talrilor.kivihealth.model.request.ExperienceAddRequest
import com.talrilor.kivihealth.model.request.SpecializationAddRequest
import com.talrilor.kivihealth.model.response.BaseResponse
import com.talrilor.kivihealth.model.response.HealthPatriDrAccessResponse
import okhttp3.RequestBody

// Suspend calls that go to the remote services and turn each reply or failure into a Resource.
class ApiHelper(val apiService: ApiService, val apiService2: ApiService2) :
    HandleResponse {

    suspend fun uploadExperience(request: ExperienceAddRequest): Resource<BaseResponse> {
        // Every method follows this shape, so callers receive a Resource for server and network
        // failures instead of an exception.
        try {
            val baseResponse =
                apiService.addExperience(request)
            return baseResponse.fromBaseResponse()
        } catch (e: Exception) {
            return e.fromException()

        }
    }

    suspend fun deleteEducation(request: EducationRemoveRequest): Resource<BaseResponse> {
        try {
            val baseResponse =
                apiService.deleteEducation(request)
            return baseResponse.fromBaseResponse()
        } catch (e: Exception) {
            return e.fromException()

        }
    }

    /**
     * The reasons come from the getDismissReasons endpoint, keyed by patient id.
     */
    suspend fun getConsultReasons(patientId: String): Resource<BaseResponse> {
        try {
            val baseResponse =
                apiService.getDismissReasons(patientId)
            return baseResponse.fromBaseResponse()
        } catch (e: Exception) {
            return e.fromException()

        }
    }

    suspend fun getPatientExercisePlan(patientId: String): Resource<BaseResponse> {
        try {
            val baseResponse =
                apiService2.getPatientExercisePlan(patientId)
            return baseResponse.fromBaseResponse()
        } catch (e: Exception) {
            return e.fromException()

        }
    }


    suspend fun requestHealthPatriDoctorAccess(request: CheckHealthPatriAccessRequest): Resource<HealthPatriDrAccessResponse> {
        try {

            val d =
                apiService.requestDoctorAccess(request)

            // A reply that cannot be parsed is reported as a generic failure
            val response = try {
                // Any exception raised while turning d's text into the response is caught here, so
                // it yields the fixed message below and never reaches the outer catch.
                Gson().b(HealthPatriDrAccessResponse::class.java, d.toString())
            } catch (e: Exception) {
                return Resource(
                    Status.FAILURE,
                    "Your request could not be processed at this moment. Please try after some time.",
                    null
                )
            }

            // Success is returned without inspecting any status field inside the parsed response.
            return Resource(Status.SUCCESS, "", response)

        } catch (e: Exception) {
            return e.fromException()
        }
    }

    suspend fun uploadS3File(url: String, body: RequestBody): Resource<BaseResponse> {
        try {
            // The reply body is ignored, so success here only means the call threw nothing, and
            // the result never carries data.
            apiService2.uploadS3File(url, body)
            return Resource(
                Status.SUCCESS,
                "Video Uploaded Successfully",
                null
            )

        } catch (e: Exception) {
            return e.fromException()

        }
    }
    suspend fun deleteEmailTemplate(templateId: String): Resource<BaseResponse> {
        try {
            val baseResponse =
                apiService2.deleteEmailTemplate(templateId)
            return baseResponse.fromBaseResponse()
        } catch (e: Exception) {
            return e.fromException()

        }
    }

    suspend fun getConsultantData(request: ClinicRequest): Resource<BaseResponse> {
        try {
            val baseResponse =
                apiService.getConsultSettings(request)
            return baseResponse.fromBaseResponse()
        } catch (e: Exception) {
            return e.fromException()

        }
    }

    suspend fun getPatientFullBody(request: String): Resource<BaseResponse> {
        try {
            val baseResponse =
                apiService2.getPatientFullBody(request)
            return baseResponse.fromBaseResponse()
        } catch (e: Exception) {
            return e.fromException()

        }
    }

    suspend fun saveAllMedicalEHRResponse(
        mobile: String,
        request: JsonObject
    ): Resource<BaseResponse> {
        try {
            // The JsonObject is sent as given, with no typed request model to check its shape.
            val baseResponse = apiService2.saveAllMedicalEHRResponse(mobile, request)
            return baseResponse.fromBaseResponse()
        } catch (e: Exception) {
            return e.fromException()
        }
    }

    suspend fun uploadSpecialization(request: SpecializationAddRequest): Resource<BaseResponse> {
        try {
            val baseResponse =
                apiService.addSpecialization(request)
            return baseResponse.fromBaseResponse()
        } catch (e: Exception) {
            return e.fromException()

        }
    }    suspend fun deleteExercisePlans(patientId: String): Resource<BaseResponse> {
        try {
            val baseResponse =
                apiService2.deleteExercisePlans(patientId)
            return baseResponse.fromBaseResponse()
        } catch (e: Exception) {
            return e.fromException()

        }
    }

    suspend fun getCreateVaccinesInfo(request: CreateVaccinesRequest): Resource<BaseResponse> {
        try {
            val baseResponse =
                apiService.addPatientImmunizations(
                    "application/json",
                    request
                )
            return baseResponse.fromBaseResponse()
        } catch (e: Exception) {
            return e.fromException()

        }
    }
}
