/*
 * Turns backend calls into Resource values in two layers: each suspend wrapper invokes one
 * apiService or apiService2 method, and that call either returns a parsed body or throws, for
 * example retrofit2's HttpException when the server answers with a non-2xx status. A returned
 * BaseResponse goes through the companion's fromBaseResponse, which judges the body's own
 * statusCode and status fields. A thrown exception goes through fromException, which pulls a
 * message out of the error body or flags missing connectivity. One block of wrappers uses
 * handleResponse and handleException from the HandleResponse interface instead, and a few build
 * their Resource by hand. The class keeps no mutable state beyond the two injected services, so
 * the wrappers need no call order.
 */
package com.talrilor.kivihealth.network

import androidx.compose.runtime.internal.StabilityInferred
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.talrilor.kivihealth.KiviApplication
import com.talrilor.kivihealth.config.AppConfig
import com.talrilor.kivihealth.firebase.analytics.KiViAnalytics
import com.talrilor.kivihealth.model.HandleResponse
import com.talrilor.kivihealth.model.request.AddFolderRequest
import com.talrilor.kivihealth.model.request.AddGlassRequest
import com.talrilor.kivihealth.model.request.AddHealthParameterRequest
import com.talrilor.kivihealth.model.request.AddInvoiceNewPaymentRequest
import com.talrilor.kivihealth.model.request.AddMedicineReq
import com.talrilor.kivihealth.model.request.AddParameterValueRequest
import com.talrilor.kivihealth.model.request.AddProgressNoteRequest
import com.talrilor.kivihealth.model.request.AddSmsTemplateReq
import com.talrilor.kivihealth.model.request.AreaRequest
import com.talrilor.kivihealth.model.request.AskForReviewRequest
import com.talrilor.kivihealth.model.request.BankDetailRequest
import com.talrilor.kivihealth.model.request.CaseAcceptRequest
import com.talrilor.kivihealth.model.request.ChangePasswordRequest
import com.talrilor.kivihealth.model.request.CheckHealthPatriAccessRequest
import com.talrilor.kivihealth.model.request.CheckUserRequest
import com.talrilor.kivihealth.model.request.ClinicRequest
import com.talrilor.kivihealth.model.request.CreateTreatmentRequest
import com.talrilor.kivihealth.model.request.CreateVaccinesRequest
import com.talrilor.kivihealth.model.request.DashBoardRequest
import com.talrilor.kivihealth.model.request.DeleteHealthParameterRequest
import com.talrilor.kivihealth.model.request.DeleteParameterValueRequest
import com.talrilor.kivihealth.model.request.DeleteProfileImageRequest
import com.talrilor.kivihealth.model.request.DeleteReceiptRequest
import com.talrilor.kivihealth.model.request.DischargeSummaryRequest
import com.talrilor.kivihealth.model.request.DoctorProfileEditRequest
import com.talrilor.kivihealth.model.request.DoctorProfileRequest
import com.talrilor.kivihealth.model.request.DuesCreditRequest
import com.talrilor.kivihealth.model.request.EditParameterValueRequest
import com.talrilor.kivihealth.model.request.EducationAddRequest
import com.talrilor.kivihealth.model.request.EducationRemoveRequest
import com.talrilor.kivihealth.model.request.ExperienceAddRequest
import com.talrilor.kivihealth.model.request.ExperienceRemoveRequest
import com.talrilor.kivihealth.model.request.FetchPdfRequest
import com.talrilor.kivihealth.model.request.FileRequest
import com.talrilor.kivihealth.model.request.GlassListResponse
import com.talrilor.kivihealth.model.request.HPSaveAgreementRequest
import com.talrilor.kivihealth.model.request.HealthStateRequest
import com.talrilor.kivihealth.model.request.IdentityCertificateRequest
import com.talrilor.kivihealth.model.request.InventoryReq
import com.talrilor.kivihealth.model.request.InvestigationAddParamRequest
import com.talrilor.kivihealth.model.request.InvestigationDeleteRequest
import com.talrilor.kivihealth.model.request.InvestigationReportRequest
import com.talrilor.kivihealth.model.request.InvestigationSaveRequest
import com.talrilor.kivihealth.model.request.JhhCaseRequest
import com.talrilor.kivihealth.model.request.JhhConsultUpdateRequest
import com.talrilor.kivihealth.model.request.JhhRoomDetails
import com.talrilor.kivihealth.model.request.JhhRoomRequest
import com.talrilor.kivihealth.model.request.KiviAgreementReq
import com.talrilor.kivihealth.model.request.LastSyncRequest
import com.talrilor.kivihealth.model.request.LoginRequest
import com.talrilor.kivihealth.model.request.MarkAcceptedRequest
import com.talrilor.kivihealth.model.request.MarkedTreatmentRequest
import com.talrilor.kivihealth.model.request.MedicineSuggestionRequest
import com.talrilor.kivihealth.model.request.OnlinePaymentRequest
import com.talrilor.kivihealth.model.request.OtpLoginRequest
import com.talrilor.kivihealth.model.request.PatientBodyRequest
import com.talrilor.kivihealth.model.request.PatientExercisePlanRequest
import com.talrilor.kivihealth.model.request.PaymentDetailsRequest
import com.talrilor.kivihealth.model.request.ProfileUpdateRequest
import com.talrilor.kivihealth.model.request.PullMyDataRequest
import com.talrilor.kivihealth.model.request.PushDataRequest
import com.talrilor.kivihealth.model.request.RegisterDeviceRequest
import com.talrilor.kivihealth.model.request.SaveEhrRequest
import com.talrilor.kivihealth.model.request.SavePrescriptionRequest
import com.talrilor.kivihealth.model.request.SaveTeleConsultationSettingReq
import com.talrilor.kivihealth.model.request.ScannerRequest
import com.talrilor.kivihealth.model.request.SearchVaccineBatchNo
import com.talrilor.kivihealth.model.request.SendOtpRequest
import com.talrilor.kivihealth.model.request.ShiftImmunizationRequest
import com.talrilor.kivihealth.model.request.SignUpRequest
import com.talrilor.kivihealth.model.request.SlackNotificationRequest
import com.talrilor.kivihealth.model.request.SpecializationAddRequest
import com.talrilor.kivihealth.model.request.SpecializationRemoveRequest
import com.talrilor.kivihealth.model.request.TeleConsultationReq
import com.talrilor.kivihealth.model.request.TimeLineRequest
import com.talrilor.kivihealth.model.request.UnavailabilityReq
import com.talrilor.kivihealth.model.request.UpdateCouncilRequest
import com.talrilor.kivihealth.model.request.UpdateJhhCallStatusRequest
import com.talrilor.kivihealth.model.request.UpdatePasswordRequest
import com.talrilor.kivihealth.model.request.VaccineJivikaReminderRequest
import com.talrilor.kivihealth.model.request.VaccineReminderRequest
import com.talrilor.kivihealth.model.request.VaccinesScheduleRequest
import com.talrilor.kivihealth.model.request.VerificationConsultantDeleteRequest
import com.talrilor.kivihealth.model.request.VerificationConsultationRequest
import com.talrilor.kivihealth.model.request.VerificationDocRequest
import com.talrilor.kivihealth.model.request.VerificationSaveUnavailablityRequest
import com.talrilor.kivihealth.model.request.VerifyOtpRequest
import com.talrilor.kivihealth.model.request.WhatsappShareRequest
import com.talrilor.kivihealth.model.response.AddFolderResponse
import com.talrilor.kivihealth.model.response.AddHealthParameterResponse
import com.talrilor.kivihealth.model.response.AddInvoiceRequest
import com.talrilor.kivihealth.model.response.AddInvoiceResponse
import com.talrilor.kivihealth.model.response.AddPatientImmunization
import com.talrilor.kivihealth.model.response.AddPaymentInvoiceResponse
import com.talrilor.kivihealth.model.response.AllEHRResponse
import com.talrilor.kivihealth.model.response.AppLinkResponse
import com.talrilor.kivihealth.model.response.AppointmentListResponse
import com.talrilor.kivihealth.model.response.AreaResponse
import com.talrilor.kivihealth.model.response.AutoCaseIdResponse
import com.talrilor.kivihealth.model.response.AutoSuggestMedSalt
import com.talrilor.kivihealth.model.response.AutoSuggestMedicineResponse
import com.talrilor.kivihealth.model.response.AutoSuggestionResponse
import com.talrilor.kivihealth.model.response.AvailableModuleResponse
import com.talrilor.kivihealth.model.response.AvailableSlotModel
import com.talrilor.kivihealth.model.response.BankDetailResponse
import com.talrilor.kivihealth.model.response.BaseResponse
import com.talrilor.kivihealth.model.response.BirthdayResponse
import com.talrilor.kivihealth.model.response.BusinessCard
import com.talrilor.kivihealth.model.response.CalendarSettingResponse
import com.talrilor.kivihealth.model.response.CaseList
import com.talrilor.kivihealth.model.response.ChangePasswordResponse
import com.talrilor.kivihealth.model.response.CheckSubscriptionResponse
import com.talrilor.kivihealth.model.response.CheckUserResponse
import com.talrilor.kivihealth.model.response.CitiesResponse
import com.talrilor.kivihealth.model.response.ClinicDetailsResponse
import com.talrilor.kivihealth.model.response.ClinicListResponse
import com.talrilor.kivihealth.model.response.ClinicTreatmentPlanListResponse
import com.talrilor.kivihealth.model.response.ClinicTreatmentProcedureListResponse
import com.talrilor.kivihealth.model.response.CommonClinicSettingResponse
import com.talrilor.kivihealth.model.response.ConsentFormResponse
import com.talrilor.kivihealth.model.response.CreateTreatmentResponse
import com.talrilor.kivihealth.model.response.DashBoardResponse
import com.talrilor.kivihealth.model.response.DefaultResponse
import com.talrilor.kivihealth.model.response.DegreeListResponse
import com.talrilor.kivihealth.model.response.DentalChartPartRes
import com.talrilor.kivihealth.model.response.DentalChartReq
import com.talrilor.kivihealth.model.response.DentalChartRes
import com.talrilor.kivihealth.model.response.DischargeSummaryList
import com.talrilor.kivihealth.model.response.DoctorEditProfilePictureResponse
import com.talrilor.kivihealth.model.response.DoctorEditProfileResponse
import com.talrilor.kivihealth.model.response.DoctorEditProfileResponseNew
import com.talrilor.kivihealth.model.response.DoctorProfilePicResponse
import com.talrilor.kivihealth.model.response.DosageList
import com.talrilor.kivihealth.model.response.DrVideoListResponse
import com.talrilor.kivihealth.model.response.DueCreditList
import com.talrilor.kivihealth.model.response.EHRMedicineTemplateResponse
import com.talrilor.kivihealth.model.response.EHRPrintResponse
import com.talrilor.kivihealth.model.response.EducationResponse
import com.talrilor.kivihealth.model.response.EducationUploadResponse
import com.talrilor.kivihealth.model.response.EhrPadSettingsResponse
import com.talrilor.kivihealth.model.response.EmailIdCheck
import com.talrilor.kivihealth.model.response.EmailTemplateRes
import com.talrilor.kivihealth.model.response.ExercisePlanRes
import com.talrilor.kivihealth.model.response.ExperienceResponse
import com.talrilor.kivihealth.model.response.ExperienceUploadResponse
import com.talrilor.kivihealth.model.response.FetchS3Response
import com.talrilor.kivihealth.model.response.FirebasePatient
import com.talrilor.kivihealth.model.response.FullBodyAddEditReq
import com.talrilor.kivihealth.model.response.FullBodyResponse
import com.talrilor.kivihealth.model.response.HandWritingList
import com.talrilor.kivihealth.model.response.HealthParameterList
import com.talrilor.kivihealth.model.response.HealthPatriDrAccessResponse
import com.talrilor.kivihealth.model.response.HealthPatriDrAgreementResponse
import com.talrilor.kivihealth.model.response.IPDResponse
import com.talrilor.kivihealth.model.response.IPDSettingsResponse
import com.talrilor.kivihealth.model.response.ImageAnnotation
import com.talrilor.kivihealth.model.response.InstitutesListRes
import com.talrilor.kivihealth.model.response.InstructionList
import com.talrilor.kivihealth.model.response.InventoryLotsRes
import com.talrilor.kivihealth.model.response.InventoryResponse
import com.talrilor.kivihealth.model.response.InventorySettingResponse
import com.talrilor.kivihealth.model.response.InventorySupplierRes
import com.talrilor.kivihealth.model.response.InvestigationReportResponse
import com.talrilor.kivihealth.model.response.InvestigationVelnovelParamResponse
import com.talrilor.kivihealth.model.response.InvoiceCategorySettingsResponse
import com.talrilor.kivihealth.model.response.InvoiceInventoryResponse
import com.talrilor.kivihealth.model.response.InvoiceSettingsResponse
import com.talrilor.kivihealth.model.response.Invoices
import com.talrilor.kivihealth.model.response.JhhAdminSettings
import com.talrilor.kivihealth.model.response.JhhAppLinkSettings
import com.talrilor.kivihealth.model.response.JhhCase
import com.talrilor.kivihealth.model.response.KiviDocAppSettingResponse
import com.talrilor.kivihealth.model.response.LanguagesResponse
import com.talrilor.kivihealth.model.response.LoginResponse
import com.talrilor.kivihealth.model.response.ManageHpUrlResponse
import com.talrilor.kivihealth.model.response.MarkAsDefaultReq
import com.talrilor.kivihealth.model.response.MarkReason
import com.talrilor.kivihealth.model.response.MedicalEHRDosageInstructionResponse
import com.talrilor.kivihealth.model.response.MedicalProcedureListResponse
import com.talrilor.kivihealth.model.response.MedicineListResponse
import com.talrilor.kivihealth.model.response.MedicineSuggestionResponse
import com.talrilor.kivihealth.model.response.MedicineSuggestionResponses
import com.talrilor.kivihealth.model.response.MedicinesTemplateResponse
import com.talrilor.kivihealth.model.response.NewPrescriptionResponse
import com.talrilor.kivihealth.model.response.OnlineAppointmentResponse
import com.talrilor.kivihealth.model.response.OtpLoginResponse
import com.talrilor.kivihealth.model.response.PanCardResponse
import com.talrilor.kivihealth.model.response.ParameterValueList
import com.talrilor.kivihealth.model.response.PatientDetail
import com.talrilor.kivihealth.model.response.PatientExercisePlan
import com.talrilor.kivihealth.model.response.PatientFilesResponse
import com.talrilor.kivihealth.model.response.PatientListResponse
import com.talrilor.kivihealth.model.response.PaymentDetailResponse
import com.talrilor.kivihealth.model.response.PictureListResponse
import com.talrilor.kivihealth.model.response.Pincode
import com.talrilor.kivihealth.model.response.PrescriptionRList
import com.talrilor.kivihealth.model.response.PrescriptionTemplates
import com.talrilor.kivihealth.model.response.PrescriptionTemplatesResponse
import com.talrilor.kivihealth.model.response.ProgressNoteTemplateRes
import com.talrilor.kivihealth.model.response.ProgressNotes
import com.talrilor.kivihealth.model.response.PullMyDataResponse
import com.talrilor.kivihealth.model.response.PushDataResponse
import com.talrilor.kivihealth.model.response.Receipt
import com.talrilor.kivihealth.model.response.ReceiptSettingResponse
import com.talrilor.kivihealth.model.response.RegistrationNumberResponse
import com.talrilor.kivihealth.model.response.Report
import com.talrilor.kivihealth.model.response.SaveConsentReq
import com.talrilor.kivihealth.model.response.ScannerResponse
import com.talrilor.kivihealth.model.response.SendPDFResponse
import com.talrilor.kivihealth.model.response.SignUpResponse
import com.talrilor.kivihealth.model.response.SmsEmailResponse
import com.talrilor.kivihealth.model.response.SmsTemplateRes
import com.talrilor.kivihealth.model.response.Speciality
import com.talrilor.kivihealth.model.response.SpecializationResponse
import com.talrilor.kivihealth.model.response.SpecializationUploadResponse
import com.talrilor.kivihealth.model.response.SubscriptionPackagesResponse
import com.talrilor.kivihealth.model.response.TeleCaseAcceptResponse
import com.talrilor.kivihealth.model.response.TeleConsultationResponse
import com.talrilor.kivihealth.model.response.TimelineAppointmentList
import com.talrilor.kivihealth.model.response.TreatmentPlanResponse
import com.talrilor.kivihealth.model.response.TreatmentPlansList
import com.talrilor.kivihealth.model.response.TreatmentProceduresGroupResponse
import com.talrilor.kivihealth.model.response.TreatmentProceduresListResponse
import com.talrilor.kivihealth.model.response.UnavailabilitySetting
import com.talrilor.kivihealth.model.response.UploadCertificateResponse
import com.talrilor.kivihealth.model.response.VaccinesScheduleList
import com.talrilor.kivihealth.model.response.VerificationConsultantModel
import com.talrilor.kivihealth.model.response.VerificationDocStatusResponse
import com.talrilor.kivihealth.model.response.VerificationSaveUnAvailablityResponse
import com.talrilor.kivihealth.model.response.VerificationStatusResponse
import com.talrilor.kivihealth.model.response.VideoCallSettingResponse
import com.talrilor.kivihealth.model.response.WritePrescriptionResponse
import com.talrilor.kivihealth.utils.FileUtil
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response

/**
 * The app's calls to the backend: each wraps one ApiService/ApiService2 endpoint and turns the
 * answer, or any exception, into a Resource (see the companion and HandleResponse).
 */
@StabilityInferred(parameters = 0)
class ApiHelper @Inject constructor(
    val apiService: ApiService,
    val apiService2: ApiService2
) : HandleResponse {
     /**
      * Sends one file part and nine text parts for the bank account form as a single multipart
      * request; each RequestBody comes from the caller, so its media type is decided there, not
      * here.
      */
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
    ): Resource<DefaultResponse> {
        return try {
            // The parts are passed by position, so their order has to match addBankAccountDetails:
            // mobile before name, then accNo and id, then the confirmation fields conAccNo,
            // conMobileNo and conId, and finally relationship and bankName.
            val response = apiService.addBankAccountDetails(
                filePart, mobile,  name, accNo, id, conAccNo, conMobileNo, conId, relationship, bankName
            )
            // The parsed body is judged by its statusCode and status fields, so a reply that
            // arrived over HTTP 200 can still become FAILURE when its status flag is not 1.
            fromBaseResponse(response)
        } catch (e: Exception) {
            // HTTP errors, missing connectivity and any other exception end here and come back as
            // a FAILURE or NETWORK_UNAVAILABLE Resource instead of propagating to the caller.
            fromException(e)
        }
    }

    /**
     * Expression-bodied wrapper: the try/catch is the whole body, so the inferred return type is
     * the common supertype of the Resource from fromBaseResponse and the Resource<Nothing> from
     * fromException.
     */
    suspend fun uploadPanCardFiles(
        image: MultipartBody.Part,
        mediaType: RequestBody,
        vehicleNumberRequestBody: RequestBody,
        id: RequestBody
    ) = try {
        // The four parts reach addPanCard in this order: image, mediaType, the part named
        // vehicleNumberRequestBody, then id.
        fromBaseResponse(
            apiService.addPanCard(
                image,
                mediaType,
                vehicleNumberRequestBody,
                id
            )
        )
    } catch (e: Exception) {
        fromException(e)
    }

    /**
     * Shared mappers used by most wrappers below; keeping them in the companion lets the top-level
     * extension functions reach them without an ApiHelper instance.
     */
    companion object {

        /**
         * Maps a thrown exception to a Resource with no data; the three cases are tested in order,
         * so an HttpException is never reported as a connectivity problem.
         */
        fun fromException(e: Exception): Resource<Nothing> {
            // An HttpException means the server replied with a non-2xx status; its user-facing
            // text is read from the JSON error body, not from the exception's own message.
            if (e is HttpException) {
                // Starts empty so that any failure while reading the error body leaves a blank
                // message rather than the exception text.
                var msg = ""
                try {
                    // The !! on response() and on errorBody() turns a missing response or body
                    // into a NullPointerException, which the surrounding catch absorbs, leaving
                    // msg empty.
                    val response: Response<*> = e.response()!!
                    // string() reads the whole error body; a body that is not a JSON object, such
                    // as an HTML error page, throws JSONException here and is absorbed too.
                    // Example: {"message":"Invalid token"} gives msg "Invalid token".
                    val jsonObject = JSONObject(response.errorBody()!!.string())
                    // Only the key named message is read; a body such as {"error":"Bad input"} has
                    // no such key and gives an empty message.
                    msg = if (jsonObject.has("message"))
                        jsonObject.getString("message")
                    else                              //returning empty string
                        ""

                } catch (parseError: Exception) {
                    // Parse problems are only printed; the FAILURE result below is returned in
                    // either case.
                    parseError.printStackTrace()
                }
                // The HTTP status code itself is dropped; the caller receives only Status.FAILURE
                // and the extracted, possibly empty, message.
                return Resource(Status.FAILURE, msg)
            } else if (e is AuthenticationInterceptor.NoConnectivityException) {
                // AuthenticationInterceptor.NoConnectivityException gets its own status so that
                // screens can tell a missing connection from a server-side failure; the message is
                // the fixed text below.
                return Resource(
                    Status.NETWORK_UNAVAILABLE,
                    "No Internet Connection"
                )
            } else {
                // Every other exception, for example a socket timeout, a JSON conversion error or
                // a NullPointerException from a !! inside a wrapper, becomes FAILURE carrying the
                // exception's message, which can be null.
                return Resource(Status.FAILURE, e.message)
            }
        }

        /**
         * Maps a parsed BaseResponse by the status code and status flag carried inside the body
         * rather than the transport status; a null response yields FAILURE with the fixed "Unknown
         * error" message at the end.
         */
        fun <T> fromBaseResponse(response: BaseResponse<T>?): Resource<T> {

            // run scopes the body's fields statusCode, status, message and result so they read
            // unqualified, and each when branch returns straight out of fromBaseResponse.
            response?.run {

                // statusCode is converted with toInt(); a null statusCode gives null, which
                // matches none of the listed codes and falls to the else branch.
                return when (statusCode?.toInt()) {
                    // Codes 200 and 202 defer to the status flag: status 1 is SUCCESS, any other
                    // value, null included, is FAILURE. Example: statusCode 200, status 0, message
                    // "Slot taken" gives FAILURE with "Slot taken". Message and result pass
                    // through either way.
                    HttpURLConnection.HTTP_OK,
                    HttpURLConnection.HTTP_ACCEPTED ->
                        if (status == 1) {
                            // SUCCESS does not promise non-null data; result is handed on exactly
                            // as it came in the body.
                            Resource(Status.SUCCESS, message, result)
                        } else {
                            Resource(Status.FAILURE, message, result)
                        }
                    // Code 204 is treated exactly like 200 and 202, so an empty-content code still
                    // depends on the status flag.
                    HttpURLConnection.HTTP_NO_CONTENT ->
                        if (status == 1) {
                            Resource(Status.SUCCESS, message, result)
                        } else {
                            Resource(Status.FAILURE, message, result)
                        }
                    // Codes 400, 406, 422 and 500 fail regardless of the status flag, and the
                    // server's message is kept unchanged.
                    HttpURLConnection.HTTP_BAD_REQUEST,
                    HttpURLConnection.HTTP_NOT_ACCEPTABLE,
                    422,
                    HttpURLConnection.HTTP_INTERNAL_ERROR ->
                        Resource(Status.FAILURE, message, result)
                    else -> {
                        // For any other code, including a missing one, a non-empty message is
                        // first tried as a JSON object of field errors before being shown.
                        if(message != null && message!!.isNotEmpty()) {
                            val builder = StringBuilder()
                            try {
                                // Example: the message {"email":"Already used","mobile":"Invalid"}
                                // becomes "Already usedInvalid"; the values are joined in the
                                // order keys() yields them, with no separator.
                                val jsonObject = JSONObject(message)
                                val keys = jsonObject.keys()
                                while (keys.hasNext()) {
                                    // getString turns non-string values into text, so a number or
                                    // a nested object is appended in its string form.
                                    builder.append(jsonObject.getString(keys.next().toString()))
                                }
                            } catch (e: JSONException) {
                                // A plain-text message such as "Session expired" is not valid
                                // JSON, so it lands here and is kept whole.
                                builder.append(message)
                            }
                            // The joined text replaces the original message; result is still
                            // passed along as the data.
                            Resource(Status.FAILURE, builder.toString(), result)
                        }else{
                            // A null or empty message skips the parsing step and is passed through
                            // unchanged.
                            Resource(Status.FAILURE, message, result)
                        }
                    }
                }
            } ?: return Resource(
                Status.FAILURE,
                "Unknown error occurred, please try again"
            )
        }

    }

    /**
     * Sends the caller's raw Gson JsonObject to apiService2.checkUsername; its key names are not
     * checked here, so the caller builds the exact body the endpoint expects.
     */
    suspend fun checkUserNameAvailability(jsonObjectParam: JsonObject): Resource<DefaultResponse> {
        try{
            return fromBaseResponse(apiService2.checkUsername(jsonObjectParam))
        }catch (e:Exception){
            return fromException(e)
        }
    }

    /**
     * Reads bank account details; BankDetailRequest is also the request type for getPanCard,
     * getAllEducation, getAllExperiences and getAllSpecialization.
     */
    suspend fun getBankDetails(request: BankDetailRequest): Resource<BankDetailResponse> {
        try{
            return fromBaseResponse(apiService.getBankAccountDetails(request))
        }catch (e:Exception){
            return fromException(e)
        }
    }

    /**
     * Takes no request; the declared Resource<ManageHpUrlResponse?> allows null data even on
     * SUCCESS, so callers check it before use.
     */
    suspend fun getManageHpUrl(): Resource<ManageHpUrlResponse?> {
        try{
            return fromBaseResponse(apiService.getManageHpUrl())
        }catch (e:Exception){
            return fromException(e)
        }
    }

    /**
     * Pulls the account's data with a JSON content type; callFileFolderApi further down calls the
     * same pullMyData endpoint with the same arguments.
     */
    suspend fun pullMyDatas(request: PullMyDataRequest): Resource<PullMyDataResponse> {
        try {
            return  fromBaseResponse(apiService.pullMyData("application/json", request))
        } catch (e: Exception) {
            return  fromException(e)
        }
    }

    suspend fun updatePatientImage(body: MultipartBody.Part, clinicId: RequestBody, patientId: RequestBody): Resource<DoctorProfilePicResponse> {
        try {
            // The target URL is composed here and handed to uploadPatientProfilePic as its first
            // argument, ahead of the image part and the clinic and patient parts.
            return  fromBaseResponse(apiService.uploadPatientProfilePic(AppConfig.c +
                    "api/kivihealthapi/kivihealthapiupdatepatientprofilepics", body, clinicId, patientId))
        } catch (e: Exception) {
            return  fromException(e)
        }
    }

    /**
     * Submits the contact form as a raw JsonObject; on failure the Resource carries the server's
     * or the exception's message for display.
     */
    suspend fun contactUs(jsonObjectParam: JsonObject): Resource<DefaultResponse> {
        try{
            return fromBaseResponse(apiService2.submitContactUs(jsonObjectParam))
        }catch(e:Exception){
            return fromException(e)
        }
    }

    suspend fun getBirthdayInfo(request: ClinicRequest): Resource<BirthdayResponse> {
        try{
            // Asks for today's birthday patients of the clinic in the request, sent with a JSON
            // content type.
            return fromBaseResponse(apiService.getTodaysBirthdayPatients("application/json",request))
        }catch(e:Exception){
            return fromException(e)
        }
    }

    suspend fun getMedicalProcedureData(): Resource<MedicalProcedureListResponse> {
        try{
            // The platform argument is the literal "android"; the receipt, invoice, invoice
            // category, EHR print, IPD notes, treatment plan and treatment procedure calls below
            // pass the same literal.
            return fromBaseResponse(apiService2.getProcedureTemplates("android"))
        }catch (e:Exception){
            return fromException(e)
        }
    }

    /**
     * Pushes locally collected data to the server; unlike the other wrappers, its failure path
     * reports the error before mapping it.
     */
    suspend fun pushMyDatas(request: PushDataRequest): Resource<PushDataResponse> {
        try {
            return fromBaseResponse(apiService.pushMyData("application/json", request))
        } catch (e: Exception) {
            // Logs a sync_error analytics event in the api category with the exception message and
            // the request's clinic id; each falls back to an empty string when null.
            KiViAnalytics.logErrorEvent(
                4,
                "sync_error",
                "api",
                null,
                e.message ?: "",
                request.getClinicId() ?: ""
            )

            // Adds a line to the Crashlytics log so that later crash reports include the sync
            // failure text; log() only appends a breadcrumb and records no separate error.
            FirebaseCrashlytics.getInstance().log("sync_error: " + e.message)
            // Reporting happens for every exception type, HttpException and missing connectivity
            // included, before the usual mapping.
            return fromException(e)
        }
    }

    suspend fun updatePaymentDetails(request: PaymentDetailsRequest): Resource<DefaultResponse> {
        try{
            // Saves payment details through apiService2; getPaymentDetails reads them back.
            return fromBaseResponse(apiService2.savePaymentDetails(request))
        }catch(e:Exception){
            return fromException(e)
        }
    }

    // Wrapper calls that forward requests to the API services and turn each outcome into a Resource.
    suspend fun getMedicineTemplates(request: ClinicRequest): Resource<MedicinesTemplateResponse> {
        // This block maps results with handleResponse and handleException from the HandleResponse
        // interface rather than the companion mappers, so its success and failure rules are the
        // ones defined there.
        return try {
            handleResponse(apiService.getMedicinesTemplate(request))
        } catch (e: Exception) {
            handleException(e)
        }
    }

    suspend fun delDocPicturesList(request: DeleteProfileImageRequest): Resource<DefaultResponse> {
        return try {
            // Removes gallery files described by the request; the gallery is listed by
            // getDocPicturesList and filled by uploadDocPictures.
            handleResponse(apiService.deleteFilesFromGallery(request))
        } catch (e: Exception) {
            handleException(e)
        }
    }

    suspend fun registerDevice(request: RegisterDeviceRequest): Resource<JsonObject> {
        return try {
            // Registers the device with a JSON content type; the data is a plain Gson JsonObject,
            // so callers read its fields by name.
            handleResponse(apiService.registerDevice("application/json", request))
        } catch (e: Exception) {
            handleException(e)
        }
    }

    suspend fun getCalendarPlansSetting(): Resource<CalendarSettingResponse> {
        return try {
            // Reads calendar settings; updateCalendarSetting writes them back from a HashMap.
            handleResponse(apiService2.getCalendarSettings())
        } catch (e: Exception) {
            handleException(e)
        }
    }

    suspend fun updateSmsEmailSetting(smsEmailSettings: HashMap<String, Any>): Resource<DefaultResponse> {
        return try {
            // The settings map is passed through unchanged; getSmsEmail reads the same settings.
            handleResponse(apiService2.updateSmsEmailSettings(smsEmailSettings))
        } catch (e: Exception) {
            handleException(e)
        }
    }

    suspend fun updateTreatmentPlanSetting(treatmentPlanSettings: HashMap<String, Any>): Resource<DefaultResponse> {
        return try {
            // Writes treatment plan settings from a HashMap; getTreatmentPlansSetting reads them
            // back.
            handleResponse(apiService2.updateTreatmentPlans(treatmentPlanSettings))
        } catch (e: Exception) {
            handleException(e)
        }
    }

    suspend fun deleteBodyNote(patientId: String, bodyNoteId: String): Resource<DefaultResponse> {
        return try {
            // Deletes one full-body note of a patient; getPatientFullBody lists these notes and
            // addEditBodyNote creates or edits them.
            handleResponse(apiService2.deleteFullBodyNotes(patientId, bodyNoteId))
        } catch (e: Exception) {
            handleException(e)
        }
    }

    suspend fun deleteConsent(consentId: String): Resource<DefaultResponse> {
        return try {
            // Deletes one consent form by id; the forms are listed by getConsentFormSetting and
            // saved by saveConsentSetting.
            handleResponse(apiService2.deleteConsentForm(consentId))
        } catch (e: Exception) {
            handleException(e)
        }
    }

    suspend fun getCities(): Resource<CitiesResponse> {
        return try {
            // Takes no request; the cities list comes straight from apiService.
            handleResponse(apiService.getCities())
        } catch (e: Exception) {
            handleException(e)
        }
    }

    suspend fun getMedicineList(request: ClinicRequest): Resource<MedicineListResponse> {
        return try {
            // Lists the clinic's medicines with the same ClinicRequest type that
            // getMedicineTemplates uses.
            handleResponse(apiService.getMedicinesList(request))
        } catch (e: Exception) {
            handleException(e)
        }
    }

    suspend fun getClinicDetails(request: ClinicRequest): Resource<ClinicDetailsResponse> {
        return try {
            // Reads the clinic's details for the clinic named in the request.
            handleResponse(apiService.getClinicDetails(request))
        } catch (e: Exception) {
            handleException(e)
        }
    }

    /**
     * New Prescription API Requests
     */

    suspend fun getNewPrescriptionPdf(prescriptionId: String, pdfType: Int): Resource<SendPDFResponse> {
        return try {
            // Requests the PDF of a saved prescription, sending the id, the platform literal and
            // pdfType in that order; pdfType is forwarded unchanged.
            handleResponse(apiService2.getPrescriptionPdf(prescriptionId, "android", pdfType))
        } catch (e: Exception) {
            handleException(e)
        }
    }

    /**
     * Posts one note placed on a page of an image; the named arguments send pageNumber as imageId
     * and fileLiveId as patientId, with the clinic as practiceClinic.
     */
    suspend fun putImageAnnotations(
        annotation: ImageAnnotation?,
        pageNumber: Int,
        fileLiveId: String,
        clinicId: String
    ): Resource<*> {
        return try {
            // With a null annotation, the string templates produce the text "null" for x and y and
            // an empty note, so a request is still sent.
            val response = apiService.postImageMarkup(
                markupUrl = AppConfig.baseUrl + "api/doctorapi/addimageannotations",
                patientId = fileLiveId,
                imageId = pageNumber,
                practiceClinic = clinicId,
                xPoint = "${annotation?.x}",
                yPoint = "${annotation?.y}",
                imageNote = "${annotation?.note ?: ""}"
            )

            // Whatever reply arrives is wrapped as SUCCESS with the raw response as data; only a
            // thrown exception produces a failure here.
            Resource(Status.SUCCESS, "", response)
        } catch (e: Exception) {
            // Exceptions here go through handleException from HandleResponse, not the companion's
            // fromException.
            handleException(e)
        }
    }

    // Network calls that remove, update, upload and fetch clinic, consultation, bank and
    // document data, each turning the response or any failure into a Resource.
    suspend fun removeAddress(request: IdentityCertificateRequest) = try {
        // This group uses the extension forms, so apiService.x(...).fromBaseResponse() reads left
        // to right but runs the same companion mapping.
        apiService.deleteAddressProof(request).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun updateTreatmentProceduresData(treatmentParams: JsonObject) = try {
        // Updates a treatment plan template from a raw JsonObject; deleteMedicalTreatmentData
        // removes one.
        apiService2.updateTreatmentPlanTemplate(treatmentParams).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun deleteConsultant(request: VerificationConsultantDeleteRequest) = try {
        // Deletes a consultant entry; getConsultantData lists them and saveConsultantData adds
        // them.
        apiService.deleteConsultSettings(request).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun getClinics() = try {
        // Lists clinics without a request body; the Resource type is inferred from what getClinics
        // returns.
        apiService.getClinics().fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun getOnlineAppointmentSetting() = try {
        // Reads online appointment settings; updateOnlineAppointmentSetting writes them.
        apiService2.getOnlineAppointments().fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun removeEducationDoc(request: DoctorProfileEditRequest) = try {
        // Removes an education certificate; DoctorProfileEditRequest is also the request for
        // removeMrnFile and removeOtherDoc.
        apiService.deleteClinicCertificate(request).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun updateVideoCallSetting(param: HashMap<String, Any>) = try {
        // Writes video call settings from a HashMap; getVideoCallSetting reads them.
        apiService2.updateVideoCallSettings(param).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun deleteConsultationSetting(clinicDoctorStatusId: Int) = try {
        // Deletes one tele-consultation setting by its numeric id; saveConsultationSetting adds
        // them.
        apiService.deleteTeleConsultationSettings(clinicDoctorStatusId).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun getCommonClinicSettingData() = try {
        // Reads common print settings, passing the platform through the named argument
        // fromplatform; saveCommonPrintsData writes them.
        apiService2.getCommonPrintSettings(fromplatform = "android").fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun getPanCard(panCardRequest: BankDetailRequest) = try {
        // Fetches the stored PAN card details with a BankDetailRequest; uploadPanCardFiles sends a
        // new card image.
        apiService.getPanCardDetails(panCardRequest).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun removeMrnFile(mrnRemoveParam: DoctorProfileEditRequest) = try {
        // Removes the registration document; the result type is inferred from
        // deleteRegistrationDetails.
        apiService.deleteRegistrationDetails(mrnRemoveParam).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun uploadDocPictures(
        files: Array<MultipartBody.Part>,
        patientId: RequestBody,
        medicalRecord: RequestBody,
    ) = try {
        // An empty array passes no file parts.
        apiService.addFilesToGallery(files, fromPlatform = patientId, clinicId = medicalRecord).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun deleteDentalCharts(patientId: String, medicalRecordId: String) = try {
        // Deletes a dental chart by patient id and medical record id; saveDentalChart creates one
        // and getDentalChart reads the summary.
        apiService2.deleteDentalChart(patientId, medicalRecordId).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun getPatientAppLinkDetails(request: PatientBodyRequest) = try {
        // Sends the patient an app link; the named arguments make the content type and the request
        // explicit.
        fromBaseResponse(apiService.sendAppLink(contentType = "application/json", request = request))
    } catch (e: Exception) {
        fromException(e)
    }



    suspend fun getCommonInstructions(id: String) = try {
        // Fetches medicine instructions for the given id; getCommonDosages below does the same for
        // dosages.
        fromBaseResponse(apiService.getMedicinesInstructions(id))
    } catch (e: Exception) {
        fromException(e)
    }

    suspend fun getCommonDosages(id: String) = try {
        // Fetches dosage entries for the given id.
        fromBaseResponse(apiService.getMedDosages(id))
    } catch (e: Exception) {
        fromException(e)
    }

    suspend fun getConsentFormSetting() = try {
        // Lists consent forms; markAsDefaultSetting picks the default one.
        fromBaseResponse(apiService2.getConsentForm())
    } catch (e: Exception) {
        fromException(e)
    }

    suspend fun removeNonAvailability(setting: UnavailabilitySetting) = try {
        // Takes the same UnavailabilitySetting type that saveNonAvailabilitySetting returns, so a
        // saved entry can be passed back to remove it.
        fromBaseResponse(apiService.removeDocUnavailability(setting))
    } catch (e: Exception) {
        fromException(e)
    }

    suspend fun getPatientDetails(request: PatientBodyRequest) = try {
        // Fetches a patient's details, passing the request by name.
        fromBaseResponse(apiService.getPatientDetails(request = request))
    } catch (e: Exception) {
        fromException(e)
    }

    suspend fun deleteEHRTemplateData(
        patientId: String,
        templateId: String,
    ) = try {
        // Deletes an EHR template; the two strings are bound by name to the service's type and id
        // parameters.
        fromBaseResponse(
            apiService2.deleteEhrTemplate(
                type = patientId,
                id = templateId,
            )
        )
    } catch (e: Exception) {
        fromException(e)
    }

    suspend fun requestAcceptanceAPI(callAcceptRequest: CaseAcceptRequest) = try{
        // Sends the accept decision for a case request by named argument.
        fromBaseResponse(apiService.updateRequestAcceptance(request = callAcceptRequest))
    }catch (e:Exception){
        fromException(e)
    }

    suspend fun getPatientAppointments(timeLineRequest: TimeLineRequest) = try{
        // Fetches a patient's appointments for the timeline; TimeLineRequest also drives the
        // prescription, progress note, treatment plan, glass, handwriting and add-invoice calls.
        fromBaseResponse(apiService.getPatientAppointments(contentType = "application/json", timeLineRequest))
    }catch (e:Exception){
        fromException(e)
    }

    suspend fun uploadEditProfile(
        profile: MultipartBody.Part,
        patientId: RequestBody,
        docId: RequestBody,
    ) = try {
        // Uploads a new profile picture as one file part and two text parts, bound to the service
        // by named arguments.
        fromBaseResponse(
            apiService.updateProfilePicture(
                file = profile,
                clinicId = patientId,
                fromPlatform = docId,
            )
        )
    } catch (e: Exception) {
        fromException(e)
    }

    suspend fun uploadEducation(request: EducationAddRequest) = try {
        // Adds an education entry; deleteEducation removes one and getAllEducation lists them.
        fromBaseResponse(apiService.addEducation(request = request))
    } catch (e: Exception) {
        fromException(e)
    }

    suspend fun removeOtherDoc(request: DoctorProfileEditRequest) = try {
        // Calls deleteLetterhead with the doctor request; the result type is inferred.
        fromBaseResponse(apiService.deleteLetterhead(request = request))
    }catch (e:Exception){
        fromException(e)
    }

    suspend fun deleteDocVideo(id:String) = try{
        // Deletes a profile video by id; fetchVideoList lists the videos.
        fromBaseResponse(apiService2.deleteProfileVideo(videoId = id))
    }catch (e:Exception){
        fromException(e)
    }

    // Suspend calls that go to the remote services and turn each reply or failure into a Resource.
    suspend fun uploadExperience(request: ExperienceAddRequest): Resource<ArrayList<ExperienceUploadResponse>> {
        // This group declares its Resource types and uses the extension mappers; try is a
        // statement here, so each branch needs its own return.
        try {
            val baseResponse =
                apiService.addExperience(request)
            return baseResponse.fromBaseResponse()
        } catch (e: Exception) {
            return e.fromException()

        }
    }

    /**
     * Removes an education entry; the data comes back as a raw JsonArray.
     */
    suspend fun deleteEducation(request: EducationRemoveRequest): Resource<JsonArray> {
        try {
            val baseResponse =
                apiService.deleteEducation(request)
            return baseResponse.fromBaseResponse()
        } catch (e: Exception) {
            return e.fromException()

        }
    }

    /**
     * Fetches the dismiss reasons offered for the given patient id as a MarkReason.
     */
    suspend fun getConsultReasons(patientId: String): Resource<MarkReason> {
        try {
            val baseResponse =
                apiService.getDismissReasons(patientId)
            return baseResponse.fromBaseResponse()
        } catch (e: Exception) {
            return e.fromException()

        }
    }

    /**
     * Reads a patient's exercise plan; patientExercisePlanSaveData saves one and
     * deleteExercisePlans removes it.
     */
    suspend fun getPatientExercisePlan(patientId: String): Resource<PatientExercisePlan> {
        try {
            val baseResponse =
                apiService2.getPatientExercisePlan(patientId)
            return baseResponse.fromBaseResponse()
        } catch (e: Exception) {
            return e.fromException()

        }
    }


    /**
     * Asks for the doctor's access and parses the reply with Gson into HealthPatriDrAccessResponse
     * instead of passing it through fromBaseResponse, so no status code or flag from the body is
     * consulted.
     */
    suspend fun requestHealthPatriDoctorAccess(request: CheckHealthPatriAccessRequest): Resource<HealthPatriDrAccessResponse> {
        try {

            // The reply is turned back into JSON text with toString() before parsing, so the parse
            // relies on that text being the reply's JSON form.
            val reply =
                apiService.requestDoctorAccess(request)

            // A reply that cannot be parsed is reported as a generic failure
            val response = try {
                // Any exception raised while turning reply's text into the response is caught here, so
                // it yields the fixed message below and never reaches the outer catch.
                Gson().fromJson(reply.toString(), HealthPatriDrAccessResponse::class.java)
            } catch (e: Exception) {
                // This return inside the inner catch leaves the whole function, skipping the
                // SUCCESS line below.
                return Resource(
                    Status.FAILURE,
                    "Your request could not be processed at this moment. Please try after some time.",
                    null
                )
            }

            // Any reply that parses becomes SUCCESS with an empty message, whatever status fields
            // it carries.
            return Resource(Status.SUCCESS, "", response)

        } catch (e: Exception) {
            // Only the network call itself can reach this catch, since parse failures are handled
            // above.
            return e.fromException()
        }
    }

    /**
     * Uploads a body directly to the given URL, for example one obtained through fetchS3Url; the
     * reply of uploadToUrl is not read.
     */
    suspend fun uploadS3File(url: String, body: RequestBody): Resource<FetchS3Response> {
        try {
            apiService2.uploadToUrl(url, body)
            // Success here means only that no exception was thrown; the message is fixed and the
            // data is null.
            return Resource(
                Status.SUCCESS,
                "Video Uploaded Successfully",
                null
            )

        } catch (e: Exception) {
            return e.fromException()

        }
    }
    suspend fun deleteEmailTemplate(templateId: String): Resource<DefaultResponse> {
        try {
            // Deletes an email template by id; getEmailTemplates lists them.
            val baseResponse =
                apiService2.deleteEmailTemplate(templateId)
            return baseResponse.fromBaseResponse()
        } catch (e: Exception) {
            return e.fromException()

        }
    }

    suspend fun getConsultantData(request: ClinicRequest): Resource<VerificationConsultantModel> {
        try {
            // Reads consultant settings for the clinic in the request.
            val baseResponse =
                apiService.getConsultSettings(request)
            return baseResponse.fromBaseResponse()
        } catch (e: Exception) {
            return e.fromException()

        }
    }

    suspend fun getPatientFullBody(request: String): Resource<FullBodyResponse> {
        try {
            // Loads a patient's full-body notes; the single string argument is sent as is.
            val baseResponse =
                apiService2.getFullBody(request)
            return baseResponse.fromBaseResponse()
        } catch (e: Exception) {
            return e.fromException()

        }
    }

    /**
     * Saves an EHR template as raw JSON; the overload below taking AddMedicineReq calls
     * updateEhrTemplate instead, and Kotlin picks between the two by the second argument's type.
     */
    suspend fun saveAllMedicalEHRResponse(
        mobile: String,
        request: JsonObject
    ): Resource<DefaultResponse> {
        try {
            val baseResponse = apiService2.updateEhrTemplateJson(mobile, request)
            return baseResponse.fromBaseResponse()
        } catch (e: Exception) {
            return e.fromException()
        }
    }

    suspend fun uploadSpecialization(request: SpecializationAddRequest): Resource<ArrayList<SpecializationUploadResponse>> {
        try {
            // Adds a specialization; the data is the list of SpecializationUploadResponse entries.
            val baseResponse =
                apiService.addSpecialization(request)
            return baseResponse.fromBaseResponse()
        } catch (e: Exception) {
            return e.fromException()

        }
    }    suspend fun deleteExercisePlans(patientId: String): Resource<ArrayList<Any>> {
        // Deletes a patient's exercise plan; the data is an untyped ArrayList<Any>.
        try {
            val baseResponse =
                apiService2.deleteExercise(patientId)
            return baseResponse.fromBaseResponse()
        } catch (e: Exception) {
            return e.fromException()

        }
    }

    suspend fun getCreateVaccinesInfo(request: CreateVaccinesRequest): Resource<ArrayList<AddPatientImmunization>> {
        try {
            // Adds immunizations for a patient with a JSON content type; the data is a list of
            // AddPatientImmunization.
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

    // Each call hands its result to the shared response and error helpers.
    suspend fun getPatientsList(request: LastSyncRequest) =
        try {
            // Fetches the patient list with a LastSyncRequest, the same request type used for the
            // procedure, procedure group and appointment lists.
            fromBaseResponse(apiService.getPatientList("application/json",request))
        } catch (ex: java.lang.Exception) {
            // java.lang.Exception is the type that Kotlin's Exception aliases, so this catch
            // matches the same exceptions as in the other wrappers.
            fromException(ex)
        }

    /**
     * Overload of saveAllMedicalEHRResponse for a typed AddMedicineReq; the authorization string
     * is passed through first, unchanged.
     */
    suspend fun saveAllMedicalEHRResponse(authorization : String,request: AddMedicineReq) =
        try {
            fromBaseResponse(apiService2.updateEhrTemplate(authorization,request))
        } catch (ex: java.lang.Exception) {
            fromException(ex)
        }

    /**
     * Uploads an identity document with its category, issue date, expiry date and holder name as
     * text parts, sent by position to uploadDocumentWithValue.
     */
    suspend fun uploadVerificationFiles(
        file: MultipartBody.Part,
        documentCategoryId : RequestBody,
        cardIssueDate : RequestBody,
        cardExpiryDate : RequestBody,
        nameAsPerAadhar : RequestBody
    ) =
        try {
            fromBaseResponse(
                apiService.uploadDocumentWithValue(
                    file,
                    documentCategoryId,
                    cardIssueDate,
                    cardExpiryDate,
                    nameAsPerAadhar
                )
            )
        } catch (ex: java.lang.Exception) {
            fromException(ex)
        }

    suspend fun deleteExperience(experienceRemoveRequest: ExperienceRemoveRequest) =
        try {
            // Removes an experience entry; uploadExperience adds them and getAllExperiences lists
            // them.
            fromBaseResponse(apiService.deleteExperience(experienceRemoveRequest))
        } catch (ex: java.lang.Exception) {
            fromException(ex)
        }

    suspend fun getDegreeList() =
        try {
            // Fetches the degree list; no request body is sent.
            fromBaseResponse(apiService.getDegreeList())
        } catch (ex: java.lang.Exception) {
            fromException(ex)
        }

    suspend fun getPaymentDetails()=
        try {
            // Reads payment details; updatePaymentDetails saves them.
            fromBaseResponse(apiService2.getPaymentDetails())
        } catch (ex: java.lang.Exception) {
            fromException(ex)
        }

    suspend fun saveCommonPrintsData(jsonObject: JsonObject) =
        try {
            // Writes common print settings from a raw JsonObject.
            fromBaseResponse(apiService2.updateCommonPrintSettings(jsonObject))
        } catch (ex: java.lang.Exception) {
            fromException(ex)
        }
    /**
     * Same parameters and order as uploadVerificationFiles, but sent to uploadDocumentWithType
     * rather than uploadDocumentWithValue.
     */
    suspend fun uploadVerificationFilesForBackSideIdentity(
        file: MultipartBody.Part,
        documentCategoryId : RequestBody,
        cardIssueDate : RequestBody,
        cardExpiryDate : RequestBody,
        nameAsPerAadhar : RequestBody
    ) =
        try {
            fromBaseResponse(
                apiService.uploadDocumentWithType(
                    file,
                    documentCategoryId,
                    cardIssueDate,
                    cardExpiryDate,
                    nameAsPerAadhar
                )
            )
        } catch (ex: java.lang.Exception) {
            fromException(ex)
        }

    suspend fun deleteInVoiceCategory(categoryId : Int) =
        try {
            // Deletes an invoice category by its numeric id; saveInvoiceCategoryResponse saves
            // categories.
            fromBaseResponse(
                apiService2.deleteInvoiceCategory(categoryId))
        } catch (ex: java.lang.Exception) {
            fromException(ex)
        }

    suspend fun getDeleteHealthParameterInfo(request: DeleteHealthParameterRequest) =
        try {
            // Deletes a health parameter; getUpdateParameterInfo reuses
            // DeleteHealthParameterRequest to read parameter values.
            fromBaseResponse(apiService.deleteHealthParameter("application/json",request))
        } catch (ex: java.lang.Exception) {
            fromException(ex)
        }

    suspend fun getPinCodeData(pinCode : String) =
        try {
            // Looks up areas for a PIN code sent as a string; getAreas looks areas up with an
            // AreaRequest instead.
            fromBaseResponse(apiService.getAreaByPincode(pinCode))
        } catch (ex: java.lang.Exception) {
            fromException(ex)
        }

    suspend fun saveConsentSetting(request : SaveConsentReq) =
        try {
            // Saves a consent form from a SaveConsentReq.
            fromBaseResponse(apiService2.updateConsentForm(request))
        } catch (ex: java.lang.Exception) {
            fromException(ex)
        }

    // Request wrappers that call the remote services and turn each outcome into a Resource.
    suspend fun verifyLoginOtp(request : OtpLoginRequest): Resource<OtpLoginResponse> {
        return try {
            // Verifies the OTP that sendLoginOtp sends; both take an OtpLoginRequest, and SUCCESS
            // carries an OtpLoginResponse.
            val response = apiService.verifyDoctorOtp(request)
            fromBaseResponse(response)
        } catch (exception: Exception) {
            fromException(exception)
        }
    }

    /**
     * Uploads a council document as one file part and five text parts, passed by position to
     * uploadCouncilDocument.
     */
    suspend fun uploadVerificationFilesWithCouncil(
        profilePic: MultipartBody.Part,
        docId: RequestBody,
        docCategory: RequestBody,
        category: RequestBody,
        details: RequestBody,
        userId: RequestBody
    ): Resource<UploadCertificateResponse> {
        return try {
            val response = apiService.uploadCouncilDocument(
                profilePic, docId, docCategory, category, details,userId
            )
            fromBaseResponse(response)

        } catch (exception: Exception) {
            fromException(exception)
        }
    }


    suspend fun getPrescriptionList(request: TimeLineRequest): Resource<PrescriptionRList> {
        return try {
            // Lists a patient's prescriptions with a JSON content type.
            val response = apiService.getPatientPrescriptions("application/json",request)
            fromBaseResponse(response)
        } catch (exception: Exception) {
            fromException(exception)
        }
    }

    suspend fun getDeleteParameterValueItem( request: DeleteParameterValueRequest): Resource<DefaultResponse> {
        return try {
            // Deletes one parameter value; getEditParameterValueItem edits one and
            // getAddParameterInfo adds one.
            val response = apiService.deleteParameterValue("application/json",request)
            fromBaseResponse(response)
        } catch (exception: Exception) {
            fromException(exception)
        }

    }

    suspend fun deleteInvestigationReportItem( request: InvestigationDeleteRequest): Resource<JsonArray> {
        return try {
            // Deletes an investigation parameter; the data is a raw JsonArray.
            val apiResponse = apiService.deleteInvestigationParameter(request)
            fromBaseResponse(apiResponse)
        } catch (exception: Exception) {
            fromException(exception)
        }
    }

    suspend fun getDeletePatientInfo(request: PatientBodyRequest): Resource<DefaultResponse> {
        return try {
            // Deletes a patient, sending the request with a JSON content type.
            val response = apiService.deletePatient("application/json",request)
            fromBaseResponse(response)
        } catch (exception: Exception) {
            fromException(exception)
        }

    }

    suspend fun getPrescriptionTemplates(body: PullMyDataRequest): Resource<PrescriptionTemplatesResponse> {
        return try {
            // Fetches prescription templates with a PullMyDataRequest; getPrescriptionTemplatesNew
            // fetches them from apiService2 with a token instead.
            val response = apiService.getPrescriptionTemplates(body)
            fromBaseResponse(response)
        } catch (exception: Exception) {
            fromException(exception)
        }
    }

    suspend fun saveConsultantData(body: VerificationConsultationRequest): Resource<DefaultResponse> =
        try {
            // Saves consultant settings; the body is a VerificationConsultationRequest.
            fromBaseResponse(apiService.saveConsultSettings(body))
        }catch (ex: Exception){
            fromException(ex)
        }

    suspend fun deleteInvoice(invoiceUserId: String, isVisible: Boolean): Resource<DefaultResponse> {
        return try {
            // Deletes an invoice, forwarding isVisible as a Boolean next to the id.
            val response = apiService2.deleteInvoice(invoiceUserId, isVisible)
            fromBaseResponse(response)
        } catch (exception: Exception) {
            fromException(exception)
        }
    }

    suspend fun deleteMedicalProcedureData(medicalProcedureUserId: String): Resource<DefaultResponse> {
        return try {
            // Deletes a procedure template; deleteMedicalProcedureTemplate calls the same
            // deleteProcedureTemplate endpoint and differs only in its inferred return type.
            val response = apiService2.deleteProcedureTemplate(medicalProcedureUserId)
            fromBaseResponse(response)
        } catch (exception: Exception) {
            fromException(exception)
        }
    }
    suspend fun saveConsultationSetting(req: SaveTeleConsultationSettingReq): Resource<DefaultResponse> =
        try {
            // Saves tele-consultation settings; getTeleConsultationSetting reads them.
            fromBaseResponse(apiService.saveTeleConsultationSettings(req))
        }catch (t: Exception) {
            fromException(t)
        }

    suspend fun verifySignUpOtp(request: VerifyOtpRequest): Resource<DefaultResponse> {
        return try {
            // Verifies the communication OTP that getSignUpOtpData sends.
            val response = apiService.verifyCommunicationOtp(request)
            fromBaseResponse(response)
        } catch (exception: Exception) {
            fromException(exception)
        }
    }

    // Suspend calls that fetch or save dental charts, prescriptions, progress notes,
    // verification status and receipts, and turn their results into Resource values.
    suspend fun getDentalChart(accessToken: String): Resource<DentalChartPartRes> {
        return try {
            // The token string is the only argument passed to getDentalChartSummary.
            fromBaseResponse(apiService2.getDentalChartSummary(accessToken))
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    suspend fun getPrescriptionTemplatesNew(accessToken: String): Resource<PrescriptionTemplates> {

        return try {
            // Reads the patient prescription templates; on failure the stack trace is printed
            // before mapping.
            fromBaseResponse(apiService2.getPatientPrescriptionTemplates(accessToken))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            fromException(e)
        }
    }

    suspend fun saveDentalChart(token: String, data: DentalChartReq): Resource<DentalChartRes> {
        return try {
            // Creates a dental chart with the token and chart data; the data is a DentalChartRes.
            val response = apiService2.createDentalChart(token, data)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun whatsappShare(token: String, data: WhatsappShareRequest): Resource<JsonObject> {
        return try {
            // Sends a share request with a token; the data is the server's raw JsonObject.
            fromBaseResponse(apiService2.shareOnWhatsapp(token, data))
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun deleteMedicalProcedureTemplate(procedureId: String) = try {
        fromBaseResponse(apiService2.deleteProcedureTemplate(procedureId))
    } catch (e: java.lang.Exception) {
        fromException(e)
    }

    suspend fun deleteMedicalTreatmentData(mode: String) = try {
        // Deletes a treatment plan template, passing the mode string as the only argument.
        fromBaseResponse(apiService2.deleteTreatmentPlanTemplate(mode))
    } catch (e: java.lang.Exception) {
        fromException(e)
    }

    suspend fun getDocPicturesList(doctorProfileEditRequest: DoctorProfileEditRequest) = try {
        // Lists the gallery files for the doctor in the request.
        fromBaseResponse(apiService.getAllGalleryFiles(doctorProfileEditRequest))
    } catch (e: Exception) {
        fromException(e)
    }

    suspend fun getPrevRxMedicines(accessToken: String) = try {
        // Loads the medicines of earlier prescriptions with a token.
        fromBaseResponse(apiService2.loadPreviousRxMedicines(accessToken))
    } catch (e: Exception) {
        fromException(e)
    }

    suspend fun saveDocVerificationStatus(doctorProfileEditRequest: VerificationDocRequest) =
        try {
            // Saves the doctor's verification status; getDocVerificationStatus reads it.
            fromBaseResponse(apiService.saveVerificationStatus(doctorProfileEditRequest))
        } catch (e: Exception) {
            fromException(e)
        }

    suspend fun deletePatientProgressNote(deleteProgressNote: JsonObject) =
        try {
            // Deletes a progress note from a raw JsonObject; getAddProgressNoteInfo saves one.
            fromBaseResponse(apiService.deleteProgressNote(deleteProgressNote))
        } catch (e: Exception) {
            fromException(e)
        }

    suspend fun getDocVerificationStatus(doctorProfileEditRequest: VerificationDocRequest) =
        try {
            // Reads the verification status for the doctor in the request.
            fromBaseResponse(apiService.getVerificationStatus(doctorProfileEditRequest))
        } catch (e: Exception) {
            fromException(e)
        }

    suspend fun getProgressNotesList(teleconsultationHistoryRequest: TimeLineRequest) =
        try {
            // Lists a patient's progress notes with a JSON content type.
            fromBaseResponse(
                apiService.getPatientProgressNotes(
                    "application/json",
                    teleconsultationHistoryRequest
                )
            )
        } catch (e: Exception) {
            fromException(e)
        }

    suspend fun saveEHRClinicSettingResponse(
        themeColorRequest: JsonObject,
    ) = try {
        // Saves EHR clinic settings from a raw JsonObject; getEHRClinicSettingData reads them.
        fromBaseResponse(apiService2.updateEhr(themeColorRequest))
    } catch (e: java.lang.Exception) {
        fromException(e)
    }

    suspend fun deleteReceipt(
        token: String,
        request: DeleteReceiptRequest,
    ) = try {
        // Deletes a receipt with a token and a DeleteReceiptRequest.
        fromBaseResponse(apiService2.deleteReceipt(token, request))
    } catch (e: Exception) {
        fromException(e)
    }

    // Wraps the API calls; each result or exception is mapped into a Resource.
    suspend fun getProgressNotesTemplate(): Resource<ProgressNoteTemplateRes> {
        return try {
            // The template kind is the literal "progress".
            val response = apiService2.getProgressNoteTemplate("progress")
            fromBaseResponse(response)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    suspend fun getDoctorProfile(doctorProfileRequest: DoctorProfileRequest): Resource<DoctorEditProfileResponse> {
        return try {
            // Fetches the doctor profile with a JSON content type.
            val response = apiService.getDoctorProfile("application/json", doctorProfileRequest)
            fromBaseResponse(response)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    suspend fun getDoctorEditProfileInfo(doctorProfileEditRequest: DoctorProfileEditRequest): Resource<DoctorEditProfileResponseNew> {
        return try {
            // Reads the personal details that updateEditProfile writes.
            val response = apiService.getPersonalDetails("application/json", doctorProfileEditRequest)
            fromBaseResponse(response)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    suspend fun getDoctorEditProfilePicture(request: DoctorProfileEditRequest): Resource<DoctorEditProfilePictureResponse> {
        return try {
            // Reads the profile picture that uploadEditProfile replaces.
            val response = apiService.getProfilePicture("application/json", request)
            fromBaseResponse(response)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    //Investigations
    suspend fun saveInvestigationReport(request: InvestigationSaveRequest): Resource<JsonArray> {
        return try {
            // Saves an investigation report; the data is a raw JsonArray.
            val response = apiService.saveInvestigationReport(request)
            fromBaseResponse(response)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    //Specializations
    suspend fun deleteSpecialization(request: SpecializationRemoveRequest): Resource<JsonArray> {
        return try {
            // Removes a specialization; the data is a raw JsonArray.
            val response = apiService.deleteSpecialization(request)
            fromBaseResponse(response)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    suspend fun getReceiptList(request: PatientBodyRequest): Resource<Receipt> {
        return try {
            // Lists a patient's receipts with a JSON content type.
            val response = apiService.getReceipts("application/json", request)
            fromBaseResponse(response)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    //Receipt
    suspend fun getReceiptSettingData(): Resource<ReceiptSettingResponse> {
        return try {
            // Reads receipt settings; saveReceiptSettingResponse writes them.
            val response = apiService2.getReceiptSettings("android")
            fromBaseResponse(response)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    suspend fun deleteUnAvailability(request: VerificationConsultantDeleteRequest): Resource<DefaultResponse> {
        return try {
            // Removes an unavailability entry with the same VerificationConsultantDeleteRequest
            // type that deleteConsultant uses.
            val response = apiService.removeDoctorUnavailability(request)
            fromBaseResponse(response)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    //IPD
    suspend fun saveIPDSettingResponse(request: JsonObject): Resource<DefaultResponse> {
        return try {
            // Writes IPD notes settings; getIpdSettingData reads them.
            val response = apiService2.updateIpdNotes(request)
            fromBaseResponse(response)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    //doctor Agreement
    suspend fun saveHealthPatriDoctorAgreement(agreementRequest: HPSaveAgreementRequest): Resource<JsonObject?> {
        return try {
            // Saves the agreement; the data type is JsonObject?, so it can be null even on
            // SUCCESS.
            val response = apiService.saveDoctorAgreement(agreementRequest)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    //Template
    suspend fun deleteSmsTemplate(deleteTemplateType: String): Resource<DefaultResponse> {
        return try {
            // Deletes an SMS template identified by a type string; addSmsTemplate saves one.
            val response = apiService2.deleteSmsTemplate(deleteTemplateType)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun getDuesCreditInfo(duesCreditRequest: DuesCreditRequest): Resource<DueCreditList> {
        return try {
            // Reads dues and credits with a JSON content type.
            val response = apiService.getDuesCredit("application/json",duesCreditRequest)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun getRegistrationNumber(request: VerificationDocRequest): Resource<RegistrationNumberResponse> {
        return try {
            // Returns the registration number read from getVerificationDocs.
            fromBaseResponse(apiService.getVerificationDocs(request))
        } catch (e: Exception) {
            fromException(e)
        }
    }


    /*This method responsible for communicating with APIs to save the invoice category.*/
    suspend fun saveInvoiceCategoryResponse(jsonRequest: JsonObject): Resource<DefaultResponse> {
        return try {
            // Writes invoice category settings from a raw JsonObject; getInvoiceCategoryResponse
            // reads them.
            val response = apiService2.updateInvoiceCategorySettings(jsonRequest)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    /**
     * Downloads a URL's body and writes it to a file through FileUtil; tempAmount is not used by
     * the download and is only echoed back inside SendPDFResponse.
     */
    suspend fun downloadFile(urlString: String, file: String, tempAmount: String?):Resource<*>{

        // Defaults to the caller's file name; only URLs from the host checked below override it.
        var fileName = file
        try {
            // Files from the app's own file host are saved under the name taken from the URL
            if(urlString.contains("files.clinicapp.example"))
                // The name derived from the URL replaces the caller's and is the one reported back
                // in the result.
                fileName = FileUtil.getFileNameFromUrl(urlString)
            // getFromUrl can give null, which is handled below as FAILURE.
            val response = apiService.getFromUrl(urlString)
            return if (response != null){
                // writeResponseToFile reports whether the write worked; the application context
                // comes from the KiviApplication singleton, so this method takes no Context.
                if (FileUtil.writeResponseToFile(KiviApplication.getInstance().applicationContext,response, fileName))
                    Resource(Status.SUCCESS,"", SendPDFResponse(fileName,tempAmount))
                else {
                    // A failed write still returns the file name and amount so that the caller can
                    // tell which file failed.
                    Resource(Status.FAILURE,"Error", SendPDFResponse(fileName,tempAmount))
                }
            }else
                Resource(Status.FAILURE,"Error", SendPDFResponse(fileName,tempAmount))
        }
        catch (e: Exception) {
            // Exceptions from the request or from the file write are mapped like any other call.
            return fromException(e)
        }
    }

    suspend fun getEHRClinicSettingData(): Resource<EHRPrintResponse> {

        return try {
            // Reads EHR print settings with the platform literal.
            val response = apiService2.getEhrPrintSettings("android")
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    /*This method responsible for communicating with APIs to get scanner data.*/
    suspend fun getScannerData(request: ScannerRequest?): Resource<ScannerResponse> {
        return try {
            // request!! turns a null request into a NullPointerException, which the catch maps to
            // FAILURE with that exception's message.
            val response = apiService.getQrData(request!!)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun saveInvoiceSettingResponse(clinicId: JsonObject): Resource<DefaultResponse> {
        return try {
            // Writes invoice settings; the parameter named clinicId holds the whole JsonObject
            // body.
            fromBaseResponse(apiService2.updateInvoiceSettings(clinicId))
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    /**
     * Downloads an image and saves it to the gallery through FileUtil; the Boolean data tells
     * whether the save worked.
     */
    suspend fun downloadImage(urlString: String):Resource<*>{
        try {
            val response = apiService.getFromUrl(urlString)
            return if (response != null){
                if (FileUtil.saveImageToGallery(response, KiviApplication.getInstance().applicationContext))
                    // A save that FileUtil reports as failed still returns Status.SUCCESS, with
                    // message "Error" and data false, so callers read the Boolean, not only the
                    // status.
                    Resource(Status.SUCCESS,"Image downloaded successfully!", true)
                else {
                    Resource(Status.SUCCESS,"Error", false)
                }
            }else
                Resource(Status.FAILURE,"Error", false)
        }
        catch (e: Exception) {
            return fromException(e)
        }
    }

    suspend fun getEHRDosageInstructionData(clinicId: String?): Resource<MedicalEHRDosageInstructionResponse> {
        return try {
            // A null clinicId is sent as an empty string rather than skipping the call.
            val response = apiService2.getDosageInstructionTemplate(clinicId ?: "")
            fromBaseResponse(response)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    suspend fun getSignUpOtpData(declineTrialRequest: SendOtpRequest): Resource<DefaultResponse> {
        return try {
            // Sends the communication OTP that verifySignUpOtp checks.
            fromBaseResponse(apiService.sendCommunicationOtp(declineTrialRequest))
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    suspend fun saveMedicineReviewResponse(clinicId: JsonObject): Resource<DefaultResponse> {
        return try {
            // Writes the medicines review template from a raw JsonObject.
            fromBaseResponse(apiService2.updateMedicinesReviewTemplate(clinicId))
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    suspend fun acceptKiviAgreement(req: KiviAgreementReq):Resource<DefaultResponse> {
        return try {
            // Sends the acceptance of the terms in a KiviAgreementReq.
            val response = apiService.acceptTermsAndConditions(req)
            fromBaseResponse(response)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    // Suspending wrappers that call the API services and turn each result or exception into a Resource.
    suspend fun getEHRTemplateData(clinicId: String): Resource<AllEHRResponse> {
        return try {
            // Lists EHR templates for the clinic id; deleteEHRTemplateData deletes one.
            val response = apiService2.getAllEhrTemplates(clinicId)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun getEHRInstructionData(): Resource<MedicalEHRDosageInstructionResponse> {
        return try {
            // Reads medicine instructions; the response type matches getEHRDosageInstructionData.
            val response = apiService2.getMedicineInstructions()
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun getEHRMedicineTemplateData(clinicId: String): Resource<EHRMedicineTemplateResponse> {
        return try {
            // Reads the medicine template for the clinic id.
            val response = apiService2.getMedicineTemplate(clinicId)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }

    }
    suspend fun savePrescription(body: SavePrescriptionRequest): Resource<WritePrescriptionResponse> {
        return try {
            // Saves a prescription with a JSON content type; savePrescriptionNew saves through
            // apiService2 instead.
            val response = apiService.savePrescription("application/json", body)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun getSmsTemplates(): Resource<ArrayList<SmsTemplateRes>> {
        return try {
            // Lists SMS templates; the data is an ArrayList of SmsTemplateRes.
            val response = apiService2.getSmsTemplates()
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun getSmsEmail(): Resource<SmsEmailResponse> {
        return try {
            // Reads SMS and email settings; updateSmsEmailSetting writes them.
            val response = apiService2.getSmsEmailSettings()
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    /**
     * Saves email template settings as multipart: an array of nullable image parts followed by six
     * text parts in a fixed order.
     */
    suspend fun editEmailTemplate(
        images: Array<MultipartBody.Part?>,
        updateType: RequestBody,
        emailUpdateCheckbox: RequestBody,
        smsUpdateCheckbox: RequestBody,
        emailActingDoc: RequestBody,
        receptionistSmsText: RequestBody,
        doctorSmsText: RequestBody
    ): Resource<DefaultResponse> {
        return try {
            val response = apiService2.saveEmailTemplate(images,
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


    suspend fun getSpecialityData(): Resource<Speciality> {
        return try {
            // Lists specialities; specializationData calls a different endpoint,
            // getSpecializationsList.
            val response = apiService.getSpecialityList()
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }


    suspend fun saveNonAvailabilitySetting(unavailabilityReq: UnavailabilityReq): Resource<UnavailabilitySetting> {
        return try {
            // Saves a non-availability period and returns the stored UnavailabilitySetting, which
            // removeNonAvailability accepts.
            val response = apiService.saveDocUnavailability(unavailabilityReq)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    //Business Card
    suspend fun fetchBusinessCard(request: ClinicRequest): Resource<BusinessCard> {
        return try {
            // Calls createBusinessCard with a ClinicRequest; the returned BusinessCard is the
            // data.
            val response = apiService2.createBusinessCard(request)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    /**
     * Creates or edits a full-body note; the data type is Any, so callers cast the result
     * themselves.
     */
    suspend fun addEditBodyNote(auth: String, body: FullBodyAddEditReq): Resource<Any> {
        return try {
            val response = apiService2.updateFullBody(auth, body)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun editCouncil(request: UpdateCouncilRequest): Resource<DefaultResponse> {
        return try {
            // Edits the registration council details from an UpdateCouncilRequest.
            val response = apiService.editRegCouncilDetails(request)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    /**
     * Sends an exercise plan as one optional image part and three text parts: name, exercise and
     * delete.
     */
    suspend fun addEditExercisePlan(
        images: MultipartBody.Part?,
        name: RequestBody,
        exercise: RequestBody,
        delete: RequestBody
    ): Resource<Any> {
        return try {
            // A null image part is left out of the request (the plan keeps its image).
            val response = apiService2.updateExercise(images, name, exercise, delete)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    // Each suspend call maps a service response to a Resource, or an exception to a Resource.
    suspend fun saveReceiptSettingResponse(jsonObject: JsonObject) =
        try {
            // Writes receipt settings from a raw JsonObject.
            val response = apiService2.updateReceiptSettings(jsonObject)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }

    suspend fun addFilesFolder(request: AddFolderRequest) =
        try {
            // Adds a timeline folder with a JSON content type; uploadPatientFiles can name a
            // folder in its timelineFolder part.
            val response = apiService.addTimelineFolder("application/json",request)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }

    /**
     * Saves an email template as multipart: nullable image parts plus name, content, subject and
     * record id, in that order.
     */
    suspend fun addEmailTemplate(
        images: Array<MultipartBody.Part?>,
        name : RequestBody,
        content : RequestBody,
        subject : RequestBody,
        recordId : RequestBody
                                 ) =
        try {
            val response = apiService2.updateEmailTemplate(images,name,content,subject,recordId)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }

    suspend fun getEhrPadSettings() =
        try {
            // Reads EHR pad settings; no request body is sent.
            val response = apiService2.getEhrPadSettings()
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }

    suspend fun getEditParameterValueItem(request: EditParameterValueRequest) =
        try {
            // Edits one parameter value with a JSON content type.
            val response = apiService.editParameterValue("application/json",request)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }

    suspend fun getTeleConsultationSetting(req: TeleConsultationReq) =
        try {
            // Reads tele-consultation settings for a TeleConsultationReq.
            val response = apiService.getTeleConsultationSettings(req)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }

    suspend fun getSuppliers() =
        try {
            // Lists inventory suppliers.
            val response = apiService2.getInventorySuppliers()
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }

    suspend fun savePrescriptionNew(folderId:String,request: SaveEhrRequest) =
        try {
            // Saves a prescription into a folder; the platform literal sits between the folder id
            // and the request.
            val response = apiService2.savePrescription(folderId,"android",request)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }

    suspend fun fetchCase(request: ClinicRequest) =
        try {
            // Fetches a case for the clinic in the request.
            val response = apiService.fetchCase(request)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }

    suspend fun addGlass(request: AddGlassRequest) =
        try {
            // Saves a glass entry with a JSON content type; getGlassList lists them.
            val response = apiService.saveGlass("application/json",request)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }

    suspend fun saveUnAvailability(request: VerificationSaveUnavailablityRequest) =
        try {
            // Saves a doctor unavailability; deleteUnAvailability removes one.
            val response = apiService.saveDoctorUnavailability(request)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }

    suspend fun fetchInvestigationReport(request: InvestigationReportRequest) =
        try {
            // Fetches an investigation report; saveInvestigationReport saves one.
            val response = apiService.fetchInvestigationReport(request)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }

    suspend fun fetchInvestigationVelnovelParam(id: String) =
        try {
            // Fetches parameters for the given id.
            val response = apiService.getVelnovelParameters(id)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }

    suspend fun getEmailIdCheckData(emailId: String): Resource<EmailIdCheck> {
        return try {
            // Checks an email address sent as a plain string; the data is an EmailIdCheck.
            val baseResponse = apiService.isRegisteredDoctor(emailId)
            fromBaseResponse(baseResponse)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun getTreatmentListData(): Resource<ClinicTreatmentPlanListResponse> {
        return try {
            // Lists treatment plan templates with the platform literal.
            val baseResponse = apiService2.getTreatmentPlanTemplates("android")
            fromBaseResponse(baseResponse)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun searchBatchNo(searchVaccineBatchNo: SearchVaccineBatchNo): Resource<AutoSuggestionResponse> {
        return try {
            // Fetches batch number suggestions for a vaccine.
            val baseResponse = apiService.getBatchNoSuggestions(searchVaccineBatchNo)
            fromBaseResponse(baseResponse)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun addInvestigationParam(investigationAddParamRequest: InvestigationAddParamRequest): Resource<Report> {
        return try {
            // Adds an investigation parameter; the data is the resulting Report.
            val baseResponse =
                apiService.saveInvestigationParameter(investigationAddParamRequest)
            fromBaseResponse(baseResponse)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun fetchJhhCase(jhhCaseRequest: JhhCaseRequest): Resource<ArrayList<JhhCase>> {
        return try {
            // Lists cases for the request; the data is an ArrayList of JhhCase.
            val baseResponse =
                apiService.fetchJhhCases(jhhCaseRequest)
            fromBaseResponse(baseResponse)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun getEmailTemplates(): Resource<ArrayList<EmailTemplateRes>> {
        return try {
            // Lists email templates; addEmailTemplate and editEmailTemplate save them.
            val baseResponse =
                apiService2.getEmailTemplates()

            fromBaseResponse(baseResponse)
        } catch (e: Exception) {
            fromException(e)
        }
    }


    suspend fun getTreatmentPlansList(timelineRequest: TimeLineRequest): Resource<TreatmentPlansList> {
        return try {
            // Lists a patient's treatment plans with a JSON content type.
            val baseResponse =
                apiService.getPatientTreatmentPlans("application/json", timelineRequest)
            fromBaseResponse(baseResponse)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun searchRemoteMedicines(medicineSuggestionRequest: MedicineSuggestionRequest): Resource<MedicineSuggestionResponse> {
        return try {
            // Searches remote medicines for the request's query.
            val baseResponse =
                apiService.getNetmedsMedicines(medicineSuggestionRequest)
            fromBaseResponse(baseResponse)
        } catch (e: Exception) {
            fromException(e)
        }
    }


    suspend fun addInvoice(addInvoiceRequest: AddInvoiceRequest): Resource<DefaultResponse> {
        return try {
            // Creates an invoice from an AddInvoiceRequest.
            val baseResponse =
                apiService2.createInvoice(addInvoiceRequest)
            fromBaseResponse(baseResponse)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun fetchJhhRoomDetails(jhhRoomRequest: JhhRoomRequest): Resource<JhhRoomDetails> {
        return try {
            // Fetches room details; updateJhhCallStatus and updateJhhConsult return the same
            // JhhRoomDetails type.
            val baseResponse =
                apiService.getJhhRoomDetails(jhhRoomRequest)
            fromBaseResponse(baseResponse)
        } catch (e: Exception) {
            fromException(e)
        }
    }


    suspend fun getExercisePlans(): Resource<ArrayList<ExercisePlanRes>> {
        return try {
            // Lists exercise plans; addEditExercisePlan saves one.
            val baseResponse =
                apiService2.getExercisePlans()

            fromBaseResponse(baseResponse)
        } catch (e: Exception) {
            fromException(e)
        }
    }
    suspend fun getTreatmentPlansSetting(): Resource<TreatmentPlanResponse> {
        return try {
            // Reads treatment plan settings.
            val baseResponse =
                apiService2.getTreatmentPlans()

            fromBaseResponse(baseResponse)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun sendEmailToPatients(fetchPdfRequest: FetchPdfRequest): Resource<JsonObject> {
        return try {
            // The URL is built from AppConfig.BASE_URL plus a fixed path and passed to
            // fetchPdfData; generatePdfForPatients builds its URL from AppConfig.baseUrl instead.
            val apiUrl = AppConfig.BASE_URL + "api/sampleapi/sampleapisendemailtopatients"
            val baseResponse =
                apiService.fetchPdfData(
                    "application/json",
                    apiUrl,
                    fetchPdfRequest
                )
            fromBaseResponse(baseResponse)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    /**
     * Uploads patient files as an array of parts plus eleven text parts, all passed by position
     * after the URL, so their order has to match uploadPatientFiles on the service.
     */
    suspend fun uploadPatientFiles(
        files: Array<MultipartBody.Part>,
        clinicId: RequestBody,
        patientId: RequestBody,
        rotation: RequestBody,
        fromMobile: RequestBody,
        name: RequestBody,
        description: RequestBody,
        type: RequestBody,
        digitize: RequestBody,
        timelineFolder: RequestBody,
        fileTag: RequestBody,
        fromPlatform: RequestBody
    ): Resource<DoctorProfilePicResponse> = try {
        // The upload URL is composed from AppConfig.baseUrl and a fixed path.
        val url = AppConfig.baseUrl + "api/kivihealthapi/kivihealthapiuploadpatientfiles"
        fromBaseResponse(
            apiService.uploadPatientFiles(
                url,
                files,
                clinicId,
                patientId,
                rotation,
                fromMobile,
                name,
                description,
                type,
                digitize,
                timelineFolder,
                fileTag,
                fromPlatform
            )
        )
    } catch (e: Exception) {
        fromException(e)
    }


    suspend fun fetchS3Url(fileName: String): Resource<*> {
        return try {
            // Requests an upload URL for a file name; the result is Resource<*>, so callers cast
            // its data before handing the URL to uploadS3File.
            fromBaseResponse(apiService2.getUploadUrl(fileName))
        } catch (ex: Exception) {
            fromException(ex)
        }
    }

    suspend fun getFileList(fileRequest: FileRequest): Resource<PatientFilesResponse> {
        return try {
            // Lists a patient's files with a JSON content type.
            fromBaseResponse(
                apiService.getPatientFiles(
                    "application/json",
                    fileRequest
                )
            )
        } catch (ex: Exception) {
            fromException(ex)
        }
    }

    suspend fun getTreatmentProcedureListData(): Resource<ClinicTreatmentProcedureListResponse> {
        return try {
            // Lists treatment procedures with the platform literal.
            fromBaseResponse(
                apiService2.getTreatmentProcedureList(
                    "android"
                )
            )
        } catch (ex: Exception) {
            fromException(ex)
        }
    }

    suspend fun sendLoginOtp(loginRequest: OtpLoginRequest): Resource<DefaultResponse> {
        return try {
            // Sends the login OTP that verifyLoginOtp checks.
            fromBaseResponse(apiService.sendDoctorOtp(loginRequest))
        } catch (ex: Exception) {
            fromException(ex)
        }
    }

    suspend fun addSmsTemplate(request: AddSmsTemplateReq): Resource<DefaultResponse> {
        return try {
            // Saves an SMS template from an AddSmsTemplateReq.
            fromBaseResponse(apiService2.updateSmsTemplate(request))
        } catch (ex: Exception) {
            fromException(ex)
        }
    }

    suspend fun fetchVideoList(): Resource<DrVideoListResponse> {
        return try {
            // Lists the doctor's videos; deleteDocVideo removes one.
            fromBaseResponse(apiService2.getStreamUrls())
        } catch (ex: Exception) {
            fromException(ex)
        }
    }

    suspend fun getFirebasePatients(
        clinicRequest: ClinicRequest
    ): Resource<ArrayList<FirebasePatient>> {
        return try {
            // Lists patients with their device ids; the data is an ArrayList of FirebasePatient.
            fromBaseResponse(
                apiService.getPatientsWithDeviceIds(
                    "application/json",
                    clinicRequest
                )
            )
        } catch (ex: Exception) {
            fromException(ex)
        }
    }

    suspend fun getUpdateParameterInfo(request: DeleteHealthParameterRequest): Resource<ParameterValueList> {
        return try {
            // Reads parameter values, sending a DeleteHealthParameterRequest with a JSON content
            // type.
            fromBaseResponse(
                apiService.getParameterValues(
                    "application/json",
                    request
                )
            )
        } catch (ex: Exception) {
            fromException(ex)
        }
    }

    suspend fun sendNewPrescriptionEmail(clinicId: String, patientId: String): Resource<JsonObject> {
        return try {
            // Emails a prescription for the clinic and patient ids; the data is a raw JsonObject.
            fromBaseResponse(apiService2.emailPrescription(clinicId, patientId))
        } catch (ex: Exception) {
            fromException(ex)
        }
    }

    suspend fun authenticate(loginRequest: LoginRequest): Resource<LoginResponse> {
        return try {
            // Logs in with a JSON content type; a rejected login reaches the caller as FAILURE
            // with the message from the body or the error body.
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

    suspend fun generatePdfForPatients(fetchPdfRequest: FetchPdfRequest): Resource<SendPDFResponse> {
        return try {
            // The PDF endpoint URL is composed here and passed before the request.
            val url = AppConfig.baseUrl + "api/kivihealthapi/kivihealthapigeneratepdfforpatients"
            fromBaseResponse(
                apiService.fetchPdfResponse(
                    "application/json",
                    url, fetchPdfRequest
                )
            )
        } catch (ex: Exception) {
            fromException(ex)
        }
    }

    suspend fun getGlassList(glassRequest: TimeLineRequest): Resource<GlassListResponse> = try {
        // The rest of this group uses the extension mappers with declared Resource types.
        apiService.getGlass(glassRequest).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun getVaccinesJivikaReminderInfo(patientVaccineReminder: VaccineJivikaReminderRequest): Resource<DefaultResponse> = try {
        // Sends a vaccine reminder to the patient.
        apiService.sendPatientVaccineReminder(patientVaccineReminder).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun sendPersonalOrReviewSmsToPatients(vaccineReminder: AskForReviewRequest): Resource<DefaultResponse> = try {
        // Sends a personal or review SMS; the full URL is passed explicitly as the second
        // argument.
        apiService.askForReview("application/json", AppConfig.c + "api/kivihealthapi/kivihealthapisendpersonalorreviewsmstopatients", vaccineReminder).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun autoSuggestMedicines(key:String): Resource<AutoSuggestMedicineResponse> = try {
        // Autosuggests medicines for the key; autoSuggestSalt below does the same for salts.
        apiService2.searchMedicines(key).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun getAddHealthParameterInfo(request: AddHealthParameterRequest): Resource<AddHealthParameterResponse> = try {
        // Adds a health parameter with a JSON content type.
        apiService.addHealthParameter("application/json", request).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun getHandWritingList(handWriteRequest: TimeLineRequest): Resource<HandWritingList> = try {
        // Lists a patient's handwritten notes with a JSON content type.
        apiService.getHandWritings("application/json", handWriteRequest).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun getVaccinesReminderInfo(vaccineReminder: VaccineReminderRequest): Resource<DefaultResponse> = try {
        // Sends immunization reminders; the full URL is passed explicitly.
        apiService.sendVaccineReminderToUrl("application/json", AppConfig.c + "api/kivihealthapi/kivihealthapisendimmunizationreminders", vaccineReminder).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    /**
     * Posts the details of a finished video call as separate nullable string fields; the reply is
     * cast to JsonObject and wrapped as SUCCESS without checking any status in it.
     */
    suspend fun sendVideoCompletionNotification(vAppCode: String?,DateTime: String?,
                                                mobileSource: String?, Operator: String?, Destination: String?, ConsultationType: String?, Time:
                                                String?, CallDuration: String?): Resource<*>
            = try {
        // If the reply is not a JsonObject, the cast throws ClassCastException, which the catch
        // turns into FAILURE with that exception's message.
        Resource(Status.SUCCESS, "", apiService.postVideoCallCharges(AppConfig.c + "api/doctorapi/sendvideocallcompletenotifications", vAppCode, DateTime, mobileSource, Operator,
            Destination, ConsultationType, Time, CallDuration) as JsonObject)
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun autoSuggestSalt(key:String): Resource<AutoSuggestMedSalt> = try {
        // Autosuggests medicine salts for the key.
        apiService2.searchMedSalts(key).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun getAddInvoiceData(request: TimeLineRequest): Resource<AddInvoiceResponse> = try {
        // Fetches the data for adding an invoice with a TimeLineRequest.
        apiService.getAddInvoice(request).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun getHealthParameterListInfo(allParametersHealth: PatientBodyRequest): Resource<HealthParameterList> = try {
        // Lists all health parameters of a patient.
        apiService.getAllHealthParameters("application/json", allParametersHealth).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun getVaccinesScheduleInfo(patientVaccinesSchedule: VaccinesScheduleRequest): Resource<VaccinesScheduleList> = try {
        // Lists a patient's vaccine schedules.
        apiService.getPatientVaccinesSchedules("application/json", patientVaccinesSchedule).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun specializationData(): Resource<*> {
        return try {
            // The response is held as BaseResponse<*>, so the result is Resource<*> and callers
            // cast the data.
            val respons: BaseResponse<*> = apiService.getSpecializationsList()
            fromBaseResponse(respons)
        } catch (e: Exception) {
            fromException(e)
        }
    }


    suspend fun callChangePasswordData(changePasswordRequest: ChangePasswordRequest?): Resource<*> {
        return try {
            // changePasswordRequest!! turns a null argument into a NullPointerException, which is
            // mapped to FAILURE.
            val respons: BaseResponse<*>? =
                apiService.changePassword("application/json", changePasswordRequest!!)
            fromBaseResponse(respons)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }


    suspend fun getAddInvoicePaymentInfo(addInvoiceNewPaymentRequest: AddInvoiceNewPaymentRequest): Resource<*> {
        return try {
            // Adds an invoice payment; the result is Resource<*>.
            val response: BaseResponse<*>? = apiService.addInvoicePayments(
                "application/json",
                addInvoiceNewPaymentRequest
            )
            fromBaseResponse(response)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    suspend fun getHealthStateInfo(healthStateRequest: HealthStateRequest?): Resource<*> {
        return try {
            // A null HealthStateRequest is forwarded as is, unlike the !! used in
            // callChangePasswordData.
            val response: BaseResponse<*>? = apiService.updateHealthState(
                "application/json",
                healthStateRequest
            )
            fromBaseResponse(response)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    suspend fun getVaccinesShiftInfo(shiftImmunizationRequest: ShiftImmunizationRequest?): Resource<*> {
        return try {
            // A null ShiftImmunizationRequest is forwarded as is to shiftPatientImmunizations.
            val response: BaseResponse<*>? = apiService.shiftPatientImmunizations(
                "application/json",
                shiftImmunizationRequest
            )
            fromBaseResponse(response)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    suspend fun updateAutoCaseIdSetting(settingMap: HashMap<String, Any>): Resource<*> {
        return try {
            // Writes auto case id settings; getAutoCaseIdSetting reads them.
            val response: BaseResponse<*>? = apiService2.updateAutoCaseIdSettings(settingMap)
            fromBaseResponse(response)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    suspend fun callCreateTreatmentApi(createTreatmentRequest: CreateTreatmentRequest): Resource<*> {
        return try {
            // Adds a treatment plan with a JSON content type; markTreatmentComplete closes a
            // procedure.
            val response: BaseResponse<*> = apiService.addTreatmentPlan(
                "application/json",
                createTreatmentRequest
            )
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun getAddParameterInfo(addParameterValueRequest: AddParameterValueRequest): Resource<*> {
        return try {
            // Adds a new parameter value with a JSON content type.
            val response: BaseResponse<*>? = apiService.addNewParameterValue(
                "application/json",
                addParameterValueRequest
            )
            fromBaseResponse(response)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }


    /**
     * Reads the notes stored on a patient image; it returns the raw JsonObject instead of a
     * BaseResponse, so no status fields are checked.
     */
    suspend fun getImageAnnotations(
        patientLoosymptomsId: String,
        imageTypeId: Int
    ): Resource<*> {
        return try {
            // Starts as null and is set by the call below; a null reply yields FAILURE with an
            // empty message.
            var response: JsonObject? = null
            val url: String = AppConfig.BASE_URL + "api/doctorapi/getimageannotations"
            response = apiService.postPatientImage(url, patientLoosymptomsId, imageTypeId)
            // This return inside try leaves the function directly; the catch supplies the value
            // only when the call throws.
            return if (response != null) Resource(Status.SUCCESS, "", response) else Resource(
                Status.FAILURE, "",
                response
            )
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    suspend fun getVerificationStatus(doctorProfileEditRequest: DoctorProfileEditRequest?): Resource<*> {
        return try {
            // Checks whether the doctor's profile is active.
            val response: BaseResponse<*> = apiService.checkActiveProfileStatus(doctorProfileEditRequest)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun updateCalendarSetting(settingMap: java.util.HashMap<String, Any>): Resource<*> {
        return try {
            // Writes calendar settings; getCalendarPlansSetting reads them.
            val response: BaseResponse<*>? = apiService2.updateCalendarSettings(settingMap)
            fromBaseResponse(response)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    suspend fun callDashBoardApi(dashBoardRequest: DashBoardRequest?): Resource<DashBoardResponse> {
        return try {
            var response: BaseResponse<*>? = null
            // dashBoardRequest!! throws for a null argument, and that NullPointerException becomes
            // FAILURE.
            response = apiService.getSummaries(dashBoardRequest!!)
            fromBaseResponse(response)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    // Wraps the network services and turns their results, or any exception they throw,
    // into Resource values.
    suspend fun getAddProgressNoteInfo(request: AddProgressNoteRequest) = try {
        // Saves a progress note with a JSON content type.
        val response = apiService.saveProgressNote("application/json",request)
        fromBaseResponse(response)
    } catch (e: Exception) {
        fromException(e)
    }

    suspend fun getInstituteList() = try {
        // Lists institutes.
        val response = apiService.getInstituteList()
        fromBaseResponse(response)
    } catch (e: Exception) {
        fromException(e)
    }

    suspend fun getVideoCallSetting() = try {
        // Reads video call settings; updateVideoCallSetting writes them.
        val response = apiService2.getVideoCallSettings()
        fromBaseResponse(response)
    } catch (e: Exception) {
        fromException(e)
    }

    suspend fun updateDoctorMrn(request: JsonObject) = try {
        // Updates the doctor's MRN from a raw JsonObject.
        val response = apiService.updateMrn( request)
        fromBaseResponse(response)
    } catch (e: Exception) {
        fromException(e)
    }

    suspend fun callDischargeSummaryApi(request: DischargeSummaryRequest) = try {
        // Fetches admit and discharge data for the request.
        val response = apiService.getAdmitDischargeData(request)
        fromBaseResponse(response)
    } catch (e: Exception) {
        fromException(e)
    }

    suspend fun getAllEducation(request: BankDetailRequest) = try {
        // Lists all educations.
        val response = apiService.getAllEducations(request)
        fromBaseResponse(response)
    } catch (e: Exception) {
        fromException(e)
    }

    suspend fun getInventoryItems() =
        try {
            // Lists inventory items; inventoryReq updates one.
            val response = apiService2.getInventoryItems()
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }

    suspend fun updateEditProfile(request: ProfileUpdateRequest) = try {
        // Writes the personal details that getDoctorEditProfileInfo reads.
        val response = apiService.updatePersonalDetails(request)
        fromBaseResponse(response)
    } catch (e: Exception) {
        fromException(e)
    }
    suspend fun callFileFolderApi(request: PullMyDataRequest) = try {
        // Same endpoint and arguments as pullMyDatas; only the declared return type differs, being
        // inferred here.
        val response = apiService.pullMyData("application/json",request)
        fromBaseResponse(response)
    } catch (e: Exception) {
        fromException(e)
    }

    suspend fun getAllExperiences(request: BankDetailRequest) = try {
        // Lists all experiences.
        val response = apiService.getAllExperiences(request)
        fromBaseResponse(response)
    } catch (e: Exception) {
        fromException(e)
    }
    suspend fun getInventorySetting(): Resource<InventorySettingResponse> {
        return try {
            // Reads inventory settings; updateInventorySetting writes them.
            val response = apiService2.getInventorySettings()
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun updateInstructionsData(jsonObject: JsonObject): Resource<DefaultResponse> {
        return try {
            // Sends the JsonObject to updateProcedureTemplate.
            val response = apiService2.updateProcedureTemplate(jsonObject)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun callHealthPatriAgreementExpiration(request: HPSaveAgreementRequest) = try {
        // Calls requireDoctorAgreement with an HPSaveAgreementRequest.
        val response = apiService.requireDoctorAgreement(request)
        fromBaseResponse(response)
    } catch (e: Exception) {
        fromException(e)
    }

    suspend fun getAllMedicineCompanySuggestionDataResponse(query:String): Resource<MedicineSuggestionResponses> {
        return try {
            // Searches medicine companies by query; the response type matches the public medicine
            // search.
            fromBaseResponse(apiService2.searchMedicineCompanies(query))
        }catch (e:Exception){
            fromException(e)
        }
    }

    suspend fun getInvoiceCategoryResponse(): Resource<InvoiceCategorySettingsResponse> {
        return try {
            // Reads invoice categories with the platform literal.
            fromBaseResponse(apiService2.getInvoiceCategorySettings("android"))
        }catch (e:Exception){
            fromException(e)
        }
    }

    suspend fun inventoryReq(req:InventoryReq): Resource<DefaultResponse> {
        return try {
            // Updates an inventory item.
            fromBaseResponse(apiService2.updateInventoryItem(req))
        }catch (e:Exception){
            fromException(e)
        }
    }

    suspend fun updateInventorySetting(settings:HashMap<String, Any>): Resource<DefaultResponse> {
        return try {
            // Writes inventory settings from a HashMap.
            fromBaseResponse(apiService2.updateInventorySettings(settings))
        }catch (e:Exception){
            fromException(e)
        }
    }

    suspend fun callPackageListData(request: ClinicRequest): Resource<SubscriptionPackagesResponse> {
        return try {
            // Lists subscription packages; the full URL is passed before the request.
            fromBaseResponse(apiService.getSubscriptionPackages("application/json",AppConfig.c+"api/kivihealthapi/kivihealthapisubscriptionpackages",request))
        }catch (e:Exception){
            fromException(e)
        }
    }

    suspend fun getAllMedicineSuggestionDataResponse(query:String): Resource<MedicineSuggestionResponses> {
        return try {
            // Searches public medicines by query.
            fromBaseResponse(apiService2.searchPublicMedicines(query))
        }catch (e:Exception){
            fromException(e)
        }
    }

    suspend fun getInvoiceInventoriesData(category:String,query:String): Resource<InvoiceInventoryResponse> {
        return try {
            // Lists invoice inventory items for a category and query.
            fromBaseResponse(apiService2.getInvoiceInventoryItems("application/json",category,query))
        }catch (e:Exception){
            fromException(e)
        }
    }

    suspend fun jhhSendAppLinkStatus(): Resource<JhhAppLinkSettings> {
        return try {
            // Reads app link settings; updateJhhSendAppLinkStatus writes them.
            fromBaseResponse(apiService2.getJhhAppLinkSettings())
        }catch (e:Exception){
            fromException(e)
        }
    }

    suspend fun updateIpdSetting(settings:HashMap<String, Any>): Resource<DefaultResponse> {
        return try {
            // Writes IPD settings; getIpdSetting reads them.
            fromBaseResponse(apiService2.updateIpdSettings(settings))
        }catch (e:Exception){
            fromException(e)
        }
    }

    suspend fun callProcedureGroupListData(request: LastSyncRequest): Resource<TreatmentProceduresGroupResponse> {
        return try {
            // Lists procedure groups, passing the request by name.
            fromBaseResponse(apiService.getTreatmentProceduresGroup("application/json",request=request))
        }catch (e:Exception){
            fromException(e)
        }
    }

    suspend fun getAllSpecialization(request: BankDetailRequest): Resource<SpecializationResponse> {
        return try {
            // Lists all specializations.
            fromBaseResponse(apiService.getAllSpecializations(request))
        }catch (e:Exception){
            fromException(e)
        }
    }

    suspend fun getInvoiceList(request: PatientBodyRequest): Resource<Invoices> {
        return try {
            // Lists a patient's invoices with a JSON content type.
            fromBaseResponse(apiService.getInvoices("application/json",request))
        }catch (e:Exception){
            fromException(e)
        }
    }

    suspend fun languageData(): Resource<LanguagesResponse> {
        return try {
            // Lists languages.
            fromBaseResponse(apiService.getLanguageList())
        }catch (e:Exception){
            fromException(e)
        }
    }

    suspend fun updateJhhCallStatus(request: UpdateJhhCallStatusRequest): Resource<JhhRoomDetails> {
        return try {
            // Updates the call status; the data is JhhRoomDetails.
            val response = apiService.updateJhhCallStatus(request)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun callProcedureListData(lastSyncRequest: LastSyncRequest): Resource<TreatmentProceduresListResponse> {
        return try {
            // Lists treatment procedures for a LastSyncRequest.
            val data = apiService.getTreatmentProcedures("application/json", lastSyncRequest)
            fromBaseResponse(data)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun getAppointmentList(lastSyncRequest: LastSyncRequest): Resource<AppointmentListResponse> {
        return try {
            // Lists appointments for a LastSyncRequest.
            val data = apiService.getAppointmentList("application/json", lastSyncRequest)
            fromBaseResponse(data)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun getInvoiceSettingData(): Resource<InvoiceSettingsResponse> {
        return try {
            // Reads invoice settings with the platform literal; saveInvoiceSettingResponse writes
            // them.
            val data = apiService2.getInvoiceSettings("android")
            fromBaseResponse(data)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun markAsDefaultSetting(req: MarkAsDefaultReq): Resource<DefaultResponse> {
        return try {
            // Marks a consent form as the default.
            val data = apiService2.markConsentFormAsDefault(req)
            fromBaseResponse(data)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun updateJhhConsult(request: JhhConsultUpdateRequest): Resource<JhhRoomDetails> {
        return try {
            // Updates a consult; the data is JhhRoomDetails.
            val data = apiService.updateJhhConsult(request)
            fromBaseResponse(data)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun callSignUpApi(request: SignUpRequest): Resource<SignUpResponse> {
        return try {
            // Signs a new user up.
            val data = apiService.signUp(request)
            fromBaseResponse(data)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun getAreas(areaRequest: AreaRequest): Resource<AreaResponse> {
        return try {
            // Lists areas for an AreaRequest.
            val data = apiService.getAreas("application/json", areaRequest)
            fromBaseResponse(data)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun getIpdSetting(): Resource<IPDResponse> {
        return try {
            // Reads IPD settings through getIpdSettings, an endpoint separate from the IPD notes
            // read by getIpdSettingData.
            val data = apiService2.getIpdSettings()
            fromBaseResponse(data)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun markCaseComplete(request: MarkAcceptedRequest): Resource<CaseList> {
        return try {
            // Marks a case as complete; the data is a CaseList.
            val data = apiService.markCaseAsComplete(request)
            fromBaseResponse(data)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun updateJhhSendAppLinkStatus(request: JhhAdminSettings): Resource<DefaultResponse> {
        return try {
            // Writes the admin settings read by jhhSendAppLinkStatus.
            val data = apiService2.updateJhhAdminSettings(request)
            fromBaseResponse(data)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun callSlackAPI(request: SlackNotificationRequest): Resource<DefaultResponse> {
        return try {
            // Sends a notification message from a SlackNotificationRequest.
            val data = apiService.sendSlackMessage(request)
            fromBaseResponse(data)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun getAutoCaseIdSetting(): Resource<AutoCaseIdResponse> {
        return try {
            // Reads auto case id settings.
            val response = apiService2.getAutoCaseIdSettings()
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    /***
     * Class for processing all api
     * @param apiService Retrofit Service
     */
    /***
     * Method for getting IPD settings
     * @return Resource object containing BaseResponse if success else error response
     */

    suspend fun getIpdSettingData(): Resource<IPDSettingsResponse> = try {
        // Reads IPD notes settings with the platform literal; saveIPDSettingResponse writes them.
        val response = apiService2.getIpdNotes("android")
        fromBaseResponse(response)
    } catch (error: Exception) {
        fromException(error)
    }


    /***
     * Method for Mark Treatment as complete
     * @return Resource object containing BaseResponse if success else error response
     */

    suspend fun markTreatmentComplete(request: MarkedTreatmentRequest): Resource<DefaultResponse> = try {
        // Marks a procedure complete with a JSON content type.
        val response = apiService.markProcedureComplete("application/json", request)
        fromBaseResponse(response)
    } catch (error: Exception) {
        fromException(error)
    }

    /***
     * api for update kividoc settings
     * @param settings HashMap<String, Any> containing required parameter
     * @return Resource object containing BaseResponse if success else error response
     */
    suspend fun updateKiviDocSetting(settings: HashMap<String, Any>): Resource<DefaultResponse> = try {
        // getKiviDocSetting reads these settings back.
        val response = apiService2.updateKiviDocSettings(settings)
        fromBaseResponse(response)
    } catch (error: Exception) {
        fromException(error)
    }

    suspend fun checkSubscription(request: ClinicRequest): Resource<CheckSubscriptionResponse> = try {
        // Checks the clinic's subscription with a JSON content type.
        val response = apiService.checkSubscription("application/json", request)
        fromBaseResponse(response)
    } catch (error: Exception) {
        fromException(error)
    }

    suspend fun getAvailableModuleSettings(): Resource<AvailableModuleResponse> = try {
        // Reads which modules are available.
        val response = apiService2.getAvailableModules()
        fromBaseResponse(response)
    } catch (error: Exception) {
        fromException(error)
    }

    suspend fun getKiviDocSetting(): Resource<KiviDocAppSettingResponse> = try {
        // Reads app settings.
        val response = apiService2.getKiviDocSettings()
        fromBaseResponse(response)
    } catch (error: Exception) {
        fromException(error)
    }

    suspend fun onlinePaymentRequestData(request: OnlinePaymentRequest): Resource<DefaultResponse> = try {
        // Sends an online payment request.
        val response = apiService2.requestOnlinePayment(request)
        fromBaseResponse(response)
    } catch (error: Exception) {
        fromException(error)
    }

    suspend fun updateOnlineAppointmentSetting(settings: HashMap<String, Any>): Resource<DefaultResponse> = try {
        // Writes online appointment settings; getOnlineAppointmentSetting reads them.
        val response = apiService2.updateOnlineAppointments(settings)
        fromBaseResponse(response)
    } catch (error: Exception) {
        fromException(error)
    }

    /***
     * Method for checking user data
     * @return Resource object
     */

    suspend fun checkUserData(request: CheckUserRequest): Resource<CheckUserResponse> = try {

        // Checks whether the user is unique with a JSON content type.
        val response = apiService.checkIsUniqueUser("application/json", request)
        fromBaseResponse(response)
    } catch (error: Exception) {
        fromException(error)
    }

    /***
     * Method for getAvailableSlot API
     * @return Resource object containing BaseResponse if success else error response
     */
    suspend fun getAvailableSlot(request: DoctorProfileEditRequest): Resource<AvailableSlotModel> = try {

        // Lists all available slots for the doctor in the request.
        val response = apiService.getAllAvailableSlots(request)
        fromBaseResponse(response)
    } catch (error: Exception) {
        fromException(error)
    }

    /***
     * Method for GetLots api
     * @return Resource object containing BaseResponse if success else error response
     *
     */

    suspend fun getLots(transactionNumber: String): Resource<InventoryLotsRes> = try {
        // Lists inventory lots for a transaction number.
        val response = apiService2.getInventoryLots(transactionNumber)
        fromBaseResponse(response)

    } catch (error: Exception) {
        fromException(error)
    }

    /***
     * Method for saving a patient exercise plan
     * @return Resource object containing BaseResponse if success else error response
     *
     */

    suspend fun patientExercisePlanSaveData(
        request: PatientExercisePlanRequest,
        organizationId: String
    ): Resource<DefaultResponse> = try {
        // Saves a patient's exercise plan; the organization id is passed after the request.
        val response = apiService2.updatePatientExercisePlan(request, organizationId)
        fromBaseResponse(response)

    } catch (error: Exception) {
        fromException(error)
    }

    /***
     * Method for update password
     * @return Resource object
     *
     */

    suspend fun updatePassword(request: UpdatePasswordRequest): Resource<DefaultResponse> = try {
        // Updates the doctor's password with a JSON content type; callChangePasswordData calls a
        // different endpoint.
        val response = apiService.updateDoctorPassword("application/json", request)
        fromBaseResponse(response)
    } catch (error: Exception) {
        fromException(error)
    }
}

/** The extension form of ApiHelper.fromBaseResponse that some wrappers use. */
fun <T> BaseResponse<T>?.fromBaseResponse(): Resource<T> = ApiHelper.fromBaseResponse(this)

/** The extension form of ApiHelper.fromException that some wrappers use. */
fun Exception.fromException(): Resource<Nothing> = ApiHelper.fromException(this)
