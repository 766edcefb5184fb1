package com.talrilor.kivihealth.network

import com.google.gson.JsonObject
import com.talrilor.kivihealth.KiviApplication
import com.talrilor.kivihealth.model.HandleResponse
import com.talrilor.kivihealth.model.request.DuesCreditRequest
import com.talrilor.kivihealth.model.request.KiviAgreementReq
import com.talrilor.kivihealth.model.request.ScannerRequest
import com.talrilor.kivihealth.model.request.SendOtpRequest
import com.talrilor.kivihealth.model.request.VerificationDocRequest
import com.talrilor.kivihealth.model.response.BaseResponse
import com.talrilor.kivihealth.model.response.SendPDFResponse
import com.talrilor.kivihealth.utils.FileUtil
import okhttp3.ResponseBody

/**
 * Every call catches Exception and returns a Resource instead of throwing, so callers check the
 * status rather than catching.
 */
class ApiHelper(val apiService: ApiService, val apiService2: ApiService2) :
    HandleResponse {

    suspend fun getDuesCreditInfo(duesCreditRequest: DuesCreditRequest): Resource<*> {
        return try {
            // The content type is passed on this call only, not on the other requests.
            val response = apiService.getDuesCredit("application/json",duesCreditRequest)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun getRegistrationNumber(request: VerificationDocRequest): Resource<*> {
        return try {
            fromBaseResponse(apiService.getVerificationDocs(request))
        } catch (e: Exception) {
            fromException(e)
        }
    }


    /*This method responsible for communicating with APIs to save the invoice category.*/
    suspend fun saveInvoiceCategoryResponse(jsonRequest: JsonObject): Resource<*> {
        return try {
            val response = apiService2.saveInvoiceCategory(jsonRequest)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun downloadFile(urlString: String, file: String, tempAmount: String):Resource<*>{

        // Unless the host check below matches, the file is saved under the name the caller passed
        // in.
        var fileName = file
        try {
            // Files from the app's own file host are saved under the name taken from the URL
            if(file.contains("files.clinicapp.example"))
                fileName = FileUtil.getFileNameFromUrl(urlString)
            val response = apiService.getFromUrl(urlString)
            // Both failure branches still carry the file name and tempAmount, so callers can tell
            // which download failed.
            return if (response != null){
                if (FileUtil.writeResponseToFile(KiviApplication.getInstance().applicationContext,response, fileName))
                    Resource(Status.SUCCESS,"", SendPDFResponse(fileName,tempAmount))
                else {
                    Resource(Status.FAILURE,"Error", SendPDFResponse(fileName,tempAmount))
                }
            }else
                Resource(Status.FAILURE,"Error", SendPDFResponse(fileName,tempAmount))
        }
        catch (e: Exception) {
            return fromException(e)
        }
    }

    suspend fun getEHRClinicSettingData(): Resource<*> {

        return try {
            // The platform value is sent as a fixed string, so this call never varies with device
            // or clinic.
            val response = apiService2.getEHRClinicSetting("android")
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    /*This method responsible for communicating with APIs to get scanner data.*/
    suspend fun getScannerData(request: ScannerRequest?): Resource<*> {
        return try {
            // A null request throws at the !! and comes back as a failure Resource through
            // fromException, not as a crash.
            val response = apiService.getQrData(request!!)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun saveInvoiceSettingResponse(clinicId: JsonObject): Resource<*> {
        return try {
            fromBaseResponse(apiService2.saveInvoiceSetting(clinicId))
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    suspend fun downloadImage(urlString: String):Resource<*>{
        try {
            val response = apiService.getFromUrl(urlString)
            // A null body from getFromUrl is the only case here that returns FAILURE without an
            // exception.
            return if (response != null){
                if (FileUtil.saveImageToGallery(response, KiviApplication.getInstance().applicationContext))
                    Resource(Status.SUCCESS,"Image downloaded successfully!", true)
                else {
                    // A failed gallery save still returns Status.SUCCESS, with false as data, so
                    // callers must also check the boolean to tell a saved image from an unsaved
                    // one.
                    Resource(Status.SUCCESS,"Error", false)
                }
            }else
                Resource(Status.FAILURE,"Error", false)
        }
        catch (e: Exception) {
            return fromException(e)
        }
    }

    suspend fun getEHRDosageInstructionData(clinicId: String?): Resource<*> {
        return try {
            val response = apiService2.getEHRDosageInstruction(clinicId)
            fromBaseResponse(response)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    suspend fun getSignUpOtpData(declineTrialRequest: SendOtpRequest): Resource<*> {
        return try {
            fromBaseResponse(apiService.sendCommunicationOtp(declineTrialRequest))
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    suspend fun saveMedicineReviewResponse(clinicId: JsonObject): Resource<*> {
        return try {
            fromBaseResponse(apiService2.saveMedicineReview(clinicId))
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    suspend fun acceptKiviAgreement(req: KiviAgreementReq):Resource<*> {
        return try {
            val response = apiService.acceptTermsAndConditions(req)
            fromBaseResponse(response)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }
}
