package com.talrilor.kivihealth.network

import com.google.gson.JsonObject
import com.talrilor.kivihealth.model.HandleResponse
import com.talrilor.kivihealth.model.request.BankDetailRequest
import com.talrilor.kivihealth.model.request.DoctorProfileEditRequest
import com.talrilor.kivihealth.model.request.IdentityCertificateRequest
import com.talrilor.kivihealth.model.request.VerificationConsultantDeleteRequest
import okhttp3.MultipartBody
import okhttp3.RequestBody

// Network calls that remove, update, upload and fetch clinic, consultation, bank and
// document data, each turning the response or any failure into a Resource.
class ApiHelper(
    private val apiService: ApiService,
    private val apiService2: ApiService2,
) : HandleResponse {

    /**
     * Every call here has this shape: the try is an expression, so a response becomes
     * fromBaseResponse and any thrown Exception becomes fromException, and neither escapes to the
     * caller. CancellationException is an Exception too, so a cancelled coroutine also comes back
     * as a result instead of being rethrown.
     */
    suspend fun removeAddress(request: IdentityCertificateRequest) = try {
        apiService.deleteAddressProof(request).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun updateTreatmentProceduresData(treatmentParams: JsonObject) = try {
        apiService2.updateTreatmentProceduresData(treatmentParams).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun deleteConsultant(request: VerificationConsultantDeleteRequest) = try {
        apiService.deleteConsultSettings(request).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun getClinics() = try {
        apiService.getClinics().fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun getOnlineAppointmentSetting() = try {
        apiService2.getOnlineAppointmentSetting().fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun removeEducationDoc(request: DoctorProfileEditRequest) = try {
        apiService.deleteClinicCertificate(request).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun updateVideoCallSetting(param: HashMap<String, Any>) = try {
        apiService2.updateVideoCallSetting(param).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun deleteConsultationSetting(clinicDoctorStatusId: Int) = try {
        apiService.deleteTeleConsultationSettings(clinicDoctorStatusId).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun getCommonClinicSettingData() = try {
        // The device type is fixed here, so callers cannot ask for another platform's settings.
        apiService2.getCommonClinicSettingData(deviceType = "android").fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun getPanCard(panCardRequest: BankDetailRequest) = try {
        apiService.getPanCardDetails(panCardRequest).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun removeMrnFile(mrnRemoveParam: DoctorProfileEditRequest) = try {
        apiService.deleteRegistrationDetails(mrnRemoveParam).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun uploadDocPictures(
        files: Array<MultipartBody.Part>,
        patientId: RequestBody,
        medicalRecord: RequestBody,
    ) = try {
        // The array is spread into the vararg, so each part is passed separately and the arguments
        // after it must be named; an empty array passes no file parts.
        apiService.addFilesToGallery(*files, patientId = patientId, medicalRecord = medicalRecord).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun deleteDentalCharts(patientId: String, medicalRecordId: String) = try {
        apiService2.deleteDentalCharts(patientId, medicalRecordId).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }
}
