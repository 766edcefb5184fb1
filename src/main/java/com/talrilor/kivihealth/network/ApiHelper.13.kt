package com.talrilor.kivihealth.network

import com.talrilor.kivihealth.model.HandleResponse
import com.talrilor.kivihealth.model.request.ClinicRequest
import com.talrilor.kivihealth.model.request.SavePrescriptionRequest
import com.talrilor.kivihealth.model.request.UnavailabilityReq
import com.talrilor.kivihealth.model.request.UpdateCouncilRequest
import com.talrilor.kivihealth.model.response.FullBodyAddEditReq
import okhttp3.MultipartBody
import okhttp3.RequestBody

// Suspending wrappers that call the API services and turn each result or exception into a Resource.
class ApiHelper(
    val apiService: ApiService,
    val apiService2: ApiService2,
) : HandleResponse {

    suspend fun getEHRTemplateData(clinicId: String): Resource {
        return try {
            val response = apiService2.getEHRTemplateData(clinicId)
            fromBaseResponse(response)
        } catch (e: Exception) {
            // Any Exception thrown by the call or by fromBaseResponse comes back as a Resource, so
            // callers get a result instead of a throw. Errors, which are not Exceptions, still
            // propagate. The other wrappers follow the same pattern.
            fromException(e)
        }
    }

    suspend fun getEHRInstructionData(): Resource {
        return try {
            val response = apiService2.getEHRInstructionData()
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun getEHRMedicineTemplateData(clinicId: String): Resource {
        return try {
            val response = apiService2.getEHRMedicineTemplateData(clinicId)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }

    }
    suspend fun savePrescription(body: SavePrescriptionRequest): Resource {
        return try {
            // The content type goes in as a literal argument, so every prescription save declares
            // a JSON body whatever the service would otherwise send.
            val response = apiService.savePrescription("application/json", body)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun getSmsTemplates(): Resource {
        return try {
            val response = apiService2.getSmsTemplates()
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun getSmsEmail(): Resource {
        return try {
            val response = apiService2.getSmsEmail()
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun editEmailTemplate(
        images: Array<MultipartBody.Part?>,
        updateType: RequestBody,
        emailUpdateCheckbox: RequestBody,
        smsUpdateCheckbox: RequestBody,
        emailActingDoc: RequestBody,
        receptionistSmsText: RequestBody,
        doctorSmsText: RequestBody
    ): Resource {
        return try {
            // The image array may hold null parts, as its type allows. The six text parts are
            // passed in the same fixed order as the parameters, so swapping two same-typed
            // RequestBody arguments would still compile.
            val response = apiService2.editEmailTemplate(images,
                updateType,
                emailUpdateCheckbox,
                smsUpdateCheckbox,
                emailActingDoc,
                receptionistSmsText,
                doctorSmsText)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }


    suspend fun getSpecialityData(): Resource {
        return try {
            val response = apiService.getSpecialityList()
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }


    suspend fun saveNonAvailabilitySetting(unavailabilityReq: UnavailabilityReq): Resource {
        return try {
            val response = apiService.saveDocUnavailability(unavailabilityReq)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    //Business Card
    suspend fun fetchBusinessCard(request: ClinicRequest): Resource {
        return try {
            val response = apiService2.fetchBusinessCard(request)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    /**
     * The auth value is taken per call and handed straight to the service, so the caller must
     * supply it each time.
     */
    suspend fun addEditBodyNote(auth: String, body: FullBodyAddEditReq): Resource {
        return try {
            val response = apiService2.addEditBodyNote(auth, body)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun editCouncil(request: UpdateCouncilRequest): Resource {
        return try {
            val response = apiService.editRegCouncilDetails(request)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun addEditExercisePlan(
        images: MultipartBody.Part,
        name: RequestBody,
        exercise: RequestBody,
        delete: RequestBody
    ): Resource {
        return try {
            // The image part is non-nullable here, so a caller must build a part even when only
            // the name, exercise or delete fields change.
            val response = apiService2.addEditExercisePlan(images, name, exercise, delete)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }


}
