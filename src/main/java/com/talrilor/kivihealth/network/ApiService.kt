/*
 * Declares the Retrofit contract between the app and its backend, covering doctor login and OTP,
 * patient records and timelines, billing, health parameters, doctor profile and verification
 * documents, immunizations, investigation reports and consultation settings. A caller fills a
 * request model and calls a method. Retrofit serializes the model with its configured converter,
 * sends it to a path resolved against the base URL of the Retrofit instance (or to a full URL
 * passed through @Url), and decodes the reply. Most methods unwrap the reply into the BaseResponse
 * envelope. Nearly every method is a suspend function and must run inside a coroutine;
 * authenticateCall is the only one returning a deferred Call.
 */
package com.talrilor.kivihealth.network

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.talrilor.kivihealth.model.request.AddFolderRequest
import com.talrilor.kivihealth.model.request.AddGlassRequest
import com.talrilor.kivihealth.model.request.AddHealthParameterRequest
import com.talrilor.kivihealth.model.request.AddInvoiceNewPaymentRequest
import com.talrilor.kivihealth.model.request.AddParameterValueRequest
import com.talrilor.kivihealth.model.request.AddProgressNoteRequest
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
import com.talrilor.kivihealth.model.request.OtpLoginRequest
import com.talrilor.kivihealth.model.request.PatientBodyRequest
import com.talrilor.kivihealth.model.request.ProfileUpdateRequest
import com.talrilor.kivihealth.model.request.PullMyDataRequest
import com.talrilor.kivihealth.model.request.PushDataRequest
import com.talrilor.kivihealth.model.request.RegisterDeviceRequest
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
import com.talrilor.kivihealth.model.response.AddFolderResponse
import com.talrilor.kivihealth.model.response.AddHealthParameterResponse
import com.talrilor.kivihealth.model.response.AddInvoiceResponse
import com.talrilor.kivihealth.model.response.AddPatientImmunization
import com.talrilor.kivihealth.model.response.AddPaymentInvoiceResponse
import com.talrilor.kivihealth.model.response.AppLinkResponse
import com.talrilor.kivihealth.model.response.AppointmentListResponse
import com.talrilor.kivihealth.model.response.AreaResponse
import com.talrilor.kivihealth.model.response.AutoSuggestionResponse
import com.talrilor.kivihealth.model.response.AvailableSlotModel
import com.talrilor.kivihealth.model.response.BankDetailResponse
import com.talrilor.kivihealth.model.response.BaseResponse
import com.talrilor.kivihealth.model.response.BirthdayResponse
import com.talrilor.kivihealth.model.response.CaseList
import com.talrilor.kivihealth.model.response.ChangePasswordResponse
import com.talrilor.kivihealth.model.response.CheckSubscriptionResponse
import com.talrilor.kivihealth.model.response.CheckUserResponse
import com.talrilor.kivihealth.model.response.CitiesResponse
import com.talrilor.kivihealth.model.response.ClinicDetailsResponse
import com.talrilor.kivihealth.model.response.ClinicListResponse
import com.talrilor.kivihealth.model.response.CreateTreatmentResponse
import com.talrilor.kivihealth.model.response.DashBoardResponse
import com.talrilor.kivihealth.model.response.DefaultResponse
import com.talrilor.kivihealth.model.response.DegreeListResponse
import com.talrilor.kivihealth.model.response.DischargeSummaryList
import com.talrilor.kivihealth.model.response.DoctorEditProfilePictureResponse
import com.talrilor.kivihealth.model.response.DoctorEditProfileResponse
import com.talrilor.kivihealth.model.response.DoctorEditProfileResponseNew
import com.talrilor.kivihealth.model.response.DoctorProfilePicResponse
import com.talrilor.kivihealth.model.response.DosageList
import com.talrilor.kivihealth.model.response.DueCreditList
import com.talrilor.kivihealth.model.response.EducationResponse
import com.talrilor.kivihealth.model.response.EducationUploadResponse
import com.talrilor.kivihealth.model.response.EmailIdCheck
import com.talrilor.kivihealth.model.response.ExperienceResponse
import com.talrilor.kivihealth.model.response.ExperienceUploadResponse
import com.talrilor.kivihealth.model.response.FirebasePatient
import com.talrilor.kivihealth.model.response.HandWritingList
import com.talrilor.kivihealth.model.response.HealthParameterList
import com.talrilor.kivihealth.model.response.HealthPatriDrAgreementResponse
import com.talrilor.kivihealth.model.response.InstitutesListRes
import com.talrilor.kivihealth.model.response.InstructionList
import com.talrilor.kivihealth.model.response.InvestigationVelnovelParamResponse
import com.talrilor.kivihealth.model.response.InvestigationReportResponse
import com.talrilor.kivihealth.model.response.Invoices
import com.talrilor.kivihealth.model.response.JhhCase
import com.talrilor.kivihealth.model.response.LanguagesResponse
import com.talrilor.kivihealth.model.response.LoginResponse
import com.talrilor.kivihealth.model.response.ManageHpUrlResponse
import com.talrilor.kivihealth.model.response.MarkReason
import com.talrilor.kivihealth.model.response.MedicineListResponse
import com.talrilor.kivihealth.model.response.MedicineSuggestionResponse
import com.talrilor.kivihealth.model.response.MedicinesTemplateResponse
import com.talrilor.kivihealth.model.response.OtpLoginResponse
import com.talrilor.kivihealth.model.response.PanCardResponse
import com.talrilor.kivihealth.model.response.ParameterValueList
import com.talrilor.kivihealth.model.response.PatientDetail
import com.talrilor.kivihealth.model.response.PatientFilesResponse
import com.talrilor.kivihealth.model.response.PatientListResponse
import com.talrilor.kivihealth.model.response.PictureListResponse
import com.talrilor.kivihealth.model.response.Pincode
import com.talrilor.kivihealth.model.response.PrescriptionRList
import com.talrilor.kivihealth.model.response.PrescriptionTemplatesResponse
import com.talrilor.kivihealth.model.response.ProgressNotes
import com.talrilor.kivihealth.model.response.PullMyDataResponse
import com.talrilor.kivihealth.model.response.PushDataResponse
import com.talrilor.kivihealth.model.response.Receipt
import com.talrilor.kivihealth.model.response.RegistrationNumberResponse
import com.talrilor.kivihealth.model.response.Report
import com.talrilor.kivihealth.model.response.ScannerResponse
import com.talrilor.kivihealth.model.response.SendPDFResponse
import com.talrilor.kivihealth.model.response.SignUpResponse
import com.talrilor.kivihealth.model.response.Speciality
import com.talrilor.kivihealth.model.response.SpecializationResponse
import com.talrilor.kivihealth.model.response.SpecializationUploadResponse
import com.talrilor.kivihealth.model.response.SubscriptionPackagesResponse
import com.talrilor.kivihealth.model.response.TeleCaseAcceptResponse
import com.talrilor.kivihealth.model.response.TeleConsultationResponse
import com.talrilor.kivihealth.model.response.TimelineAppointmentList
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
import com.talrilor.kivihealth.model.response.WritePrescriptionResponse

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {

    /**
     * Posts to the same endpoint as authenticate but returns an unexecuted Call, so nothing is
     * sent until execute() or enqueue() is invoked. A Call object can run only once; clone() it to
     * retry. The contentType string works the same way as in the suspend variant below.
     */
    @POST("api/doctorapi/authenticate")
    fun authenticateCall(
        @Header("Content-Type") contentType: String, @Body request: LoginRequest
    ): Call<BaseResponse<LoginResponse>>

    /**
     * Retrofit treats a Content-Type header specially. The string is parsed as a media type and
     * applied to the serialized body in place of the converter's own type. A malformed value makes
     * Retrofit throw IllegalArgumentException before sending. As a suspend method returning the
     * body type, a non-2xx status surfaces as HttpException and a network failure as IOException.
     */
    @POST("api/doctorapi/authenticate")
    suspend fun authenticate(
        @Header("Content-Type") contentType: String,
        @Body request: LoginRequest
    ): BaseResponse<LoginResponse>

    /**
     * Shares the OtpLoginRequest type with verifyDoctorOtp. This step returns only a
     * DefaultResponse, so any login data must come from the verify call.
     */
    @POST("api/doctorapi/sendotp")
    suspend fun sendDoctorOtp(@Body request: OtpLoginRequest): BaseResponse<DefaultResponse>

    /**
     * Completes the doctor OTP pair. It is the one that decodes an OtpLoginResponse, unlike
     * sendDoctorOtp, which posts the same request type.
     */
    @POST("api/doctorapi/verifyotp")
    suspend fun verifyDoctorOtp(@Body request: OtpLoginRequest): BaseResponse<OtpLoginResponse>

    /**
     * LastSyncRequest is also the body type for getAppointmentList and for both
     * treatment-procedure reads, so a change to that model affects all four endpoints.
     */
    @POST("api/doctorapi/patientlist")
    suspend fun getPatientList(
        @Header("Content-Type") contentType: String, @Body request: LastSyncRequest
    ): BaseResponse<PatientListResponse>

    /**
     * The envelope's payload is a bare list of FirebasePatient entries rather than a wrapper
     * object, so callers iterate it directly.
     */
    @POST("api/doctorapi/patientswithdeviceids")
    suspend fun getPatientsWithDeviceIds(
        @Header("Content-Type") contentType: String, @Body request: ClinicRequest?
    ): BaseResponse<ArrayList<FirebasePatient>>

    /**
     * Unlike most doctorapi calls, this one takes no Content-Type parameter, so the media type is
     * whatever the converter assigns to the serialized body.
     */
    @POST("api/doctorapi/patientdetails")
    suspend fun getPatientDetails(@Body request: PatientBodyRequest?): BaseResponse<PatientDetail>

    /**
     * Posts the same LastSyncRequest model as getPatientList but to the appointment list endpoint,
     * decoding AppointmentListResponse.
     */
    @POST("api/doctorapi/appointmentlist")
    suspend fun getAppointmentList(
        @Header("Content-Type") contentType: String, @Body request: LastSyncRequest?
    ): BaseResponse<AppointmentListResponse>

    /**
     * Reads a patient's files; the FileRequest model is used only here in this interface.
     */
    @POST("api/doctorapi/patientfiles")
    suspend fun getPatientFiles(
        @Header("Content-Type") contentType: String, @Body request: FileRequest?
    ): BaseResponse<PatientFilesResponse>

    /**
     * Lives under the patientapi prefix rather than doctorapi, as do the invoices and receipts
     * reads that follow.
     */
    @POST("api/patientapi/getduescredit")
    suspend fun getDuesCredit(
        @Header("Content-Type") contentType: String, @Body request: DuesCreditRequest?
    ): BaseResponse<DueCreditList>

    /**
     * PatientBodyRequest is the shared patient selector for many calls here, including invoices,
     * receipts, health parameters, app links and patient deletion.
     */
    @POST("api/patientapi/invoices")
    suspend fun getInvoices(
        @Header("Content-Type") contentType: String, @Body request: PatientBodyRequest?
    ): BaseResponse<Invoices>

    /**
     * Same body type and prefix as getInvoices; only the path and the decoded Receipt payload
     * differ.
     */
    @POST("api/patientapi/receipts")
    suspend fun getReceipts(
        @Header("Content-Type") contentType: String, @Body request: PatientBodyRequest?
    ): BaseResponse<Receipt>

    /**
     * Posts the registration model with no explicit Content-Type, so the converter's media type is
     * used.
     */
    @POST("api/doctorapi/signup")
    suspend fun signUp(@Body signUpRequest: SignUpRequest): BaseResponse<SignUpResponse>

    /**
     * Sends the agreement model KiviAgreementReq. The reply carries no data beyond the
     * DefaultResponse envelope.
     */
    @POST("api/doctorapi/accepttermsandconditions")
    suspend fun acceptTermsAndConditions(@Body request: KiviAgreementReq): BaseResponse<DefaultResponse>

    /**
     * A GET with the email substituted into the path. Retrofit URL-encodes the value before
     * substitution, and there is no request body.
     */
    @GET("api/helper/is-registered-doctor/{email}")
    suspend fun isRegisteredDoctor(@Path("email") email: String): BaseResponse<EmailIdCheck>

    /**
     * Posts the patient selector to the app-link endpoint and decodes AppLinkResponse.
     */
    @POST("api/doctorapi/sendapplink")
    suspend fun sendAppLink(
        @Header("Content-Type") contentType: String, @Body request: PatientBodyRequest?
    ): BaseResponse<AppLinkResponse>

    /**
     * Decodes the same AddHealthParameterResponse type as addHealthParameter, even though the
     * request model differs.
     */
    @POST("api/doctorapi/addnewparametervalue")
    suspend fun addNewParameterValue(
        @Header("Content-Type") contentType: String, @Body request: AddParameterValueRequest?
    ): BaseResponse<AddHealthParameterResponse>

    /**
     * One of two password endpoints. This one posts UpdatePasswordRequest and receives only a
     * DefaultResponse.
     */
    @POST("api/doctorapi/updateDoctorPassword")
    suspend fun updateDoctorPassword(
        @Header("Content-Type") contentType: String, @Body request: UpdatePasswordRequest
    ): BaseResponse<DefaultResponse>

    /**
     * Second password endpoint, with its own request and response types; changePasswords is the
     * exact path segment the server expects.
     */
    @POST("api/doctorapi/changepasswords")
    suspend fun changePassword(
        @Header("Content-Type") contentType: String, @Body request: ChangePasswordRequest
    ): BaseResponse<ChangePasswordResponse>

    /**
     * Records payments against an invoice; the request is AddInvoiceNewPaymentRequest and the
     * reply is decoded as AddPaymentInvoiceResponse.
     */
    @POST("api/doctorapi/addinvoicepayments")
    suspend fun addInvoicePayments(
        @Header("Content-Type") contentType: String, @Body request: AddInvoiceNewPaymentRequest?
    ): BaseResponse<AddPaymentInvoiceResponse>

    /**
     * Deletion and editing of a parameter value use separate request models but both return
     * DefaultResponse.
     */
    @POST("api/doctorapi/deleteparametervalue")
    suspend fun deleteParameterValue(
        @Header("Content-Type") contentType: String, @Body request: DeleteParameterValueRequest?
    ): BaseResponse<DefaultResponse>

    /**
     * Edits an existing parameter value; pairs with deleteParameterValue and addNewParameterValue
     * on the same resource.
     */
    @POST("api/doctorapi/editparametervalue")
    suspend fun editParameterValue(
        @Header("Content-Type") contentType: String, @Body request: EditParameterValueRequest?
    ): BaseResponse<DefaultResponse>

    /**
     * Creates a health parameter definition. Values for it are then added, edited or deleted
     * through the parametervalue endpoints above.
     */
    @POST("api/doctorapi/addhealthparameter")
    suspend fun addHealthParameter(
        @Header("Content-Type") contentType: String, @Body request: AddHealthParameterRequest?
    ): BaseResponse<AddHealthParameterResponse>

    /**
     * Lists a patient's health parameters using the shared PatientBodyRequest selector.
     */
    @POST("api/doctorapi/getallhealthparameters")
    suspend fun getAllHealthParameters(
        @Header("Content-Type") contentType: String, @Body request: PatientBodyRequest?
    ): BaseResponse<HealthParameterList>

    /**
     * Pull half of the clinicapi data exchange; pushMyData is the push half, with its own request
     * and response models.
     */
    @POST("api/clinicapi/pullmydatas")
    suspend fun pullMyData(
        @Header("Content-Type") contentType: String, @Body request: PullMyDataRequest
    ): BaseResponse<PullMyDataResponse>

    /**
     * Reuses PullMyDataRequest as its body even though it targets the prescription-templates
     * endpoint.
     */
    @POST("api/clinicapi/prescriptiontemplates")
    suspend fun getPrescriptionTemplates(@Body request: PullMyDataRequest): BaseResponse<PrescriptionTemplatesResponse>

    /**
     * First of several timeline reads that share TimeLineRequest. Prescriptions, progress notes,
     * treatment plans, glass and handwritings use it too.
     */
    @POST("api/doctorapi/patientappointments")
    suspend fun getPatientAppointments(
        @Header("Content-Type") contentType: String, @Body request: TimeLineRequest
    ): BaseResponse<TimelineAppointmentList>

    /**
     * Creates a timeline folder and decodes AddFolderResponse, presumably so the caller learns the
     * new folder's details.
     */
    @POST("api/doctorapi/addtimelinefolder")
    suspend fun addTimelineFolder(
        @Header("Content-Type") contentType: String, @Body request: AddFolderRequest
    ): BaseResponse<AddFolderResponse>

    /**
     * Same TimeLineRequest body as getPatientAppointments, decoded into PrescriptionRList.
     */
    @POST("api/doctorapi/patientprescriptions")
    suspend fun getPatientPrescriptions(
        @Header("Content-Type") contentType: String, @Body request: TimeLineRequest
    ): BaseResponse<PrescriptionRList>

    /**
     * Reads progress notes. Saving uses AddProgressNoteRequest, while deletion posts a raw
     * JsonObject.
     */
    @POST("api/doctorapi/patientprogressnotes")
    suspend fun getPatientProgressNotes(
        @Header("Content-Type") contentType: String, @Body request: TimeLineRequest
    ): BaseResponse<ProgressNotes>

    /**
     * Saves a progress note. The reply carries only the DefaultResponse envelope, so callers
     * re-read the list to see the saved note.
     */
    @POST("api/doctorapi/saveprogressnote")
    suspend fun saveProgressNote(
        @Header("Content-Type") contentType: String, @Body request: AddProgressNoteRequest?
    ): BaseResponse<DefaultResponse>

    /**
     * The same path is also declared by getAddInvoice, which decodes the reply into a different
     * model.
     */
    @POST("api/doctorapi/patienttreatmentplans")
    suspend fun getPatientTreatmentPlans(
        @Header("Content-Type") contentType: String, @Body request: TimeLineRequest
    ): BaseResponse<TreatmentPlansList>

    /**
     * Push half of the clinicapi exchange; see pullMyData for the pull half.
     */
    @POST("api/clinicapi/pushmydatas")
    suspend fun pushMyData(
        @Header("Content-Type") contentType: String, @Body request: PushDataRequest
    ): BaseResponse<PushDataResponse>

    /**
     * Creates a treatment plan and decodes CreateTreatmentResponse. Marking a procedure complete
     * goes through markProcedureComplete.
     */
    @POST("api/doctorapi/addtreatmentplan")
    suspend fun addTreatmentPlan(
        @Header("Content-Type") contentType: String, @Body request: CreateTreatmentRequest
    ): BaseResponse<CreateTreatmentResponse>

    /**
     * BankDetailRequest is reused as the body for the specialization, experience and education
     * list reads as well as for the bank and PAN reads.
     */
    @POST("api/doctorprofile/getdoctorallspecialization")
    suspend fun getAllSpecializations(@Body request: BankDetailRequest?): BaseResponse<SpecializationResponse>

    /**
     * Lists experiences with the shared BankDetailRequest body.
     */
    @POST("api/doctorprofile/getallexperiences")
    suspend fun getAllExperiences(@Body request: BankDetailRequest?): BaseResponse<ExperienceResponse>

    /**
     * Deleting an experience returns the refreshed ExperienceResponse type, the same type the list
     * read returns.
     */
    @POST("api/doctorprofile/deleteexperience")
    suspend fun deleteExperience(@Body request: ExperienceRemoveRequest): BaseResponse<ExperienceResponse>

    /**
     * Adding returns a list of uploaded entries rather than the full ExperienceResponse.
     */
    @POST("api/doctorprofile/addexperience")
    suspend fun addExperience(@Body request: ExperienceAddRequest?): BaseResponse<ArrayList<ExperienceUploadResponse>>

    /**
     * Lists educations with the shared BankDetailRequest body.
     */
    @POST("api/doctorprofile/getalleducations")
    suspend fun getAllEducations(@Body request: BankDetailRequest?): BaseResponse<EducationResponse>

    /**
     * Unlike deleteExperience, this returns a raw Gson JsonArray payload, leaving parsing to the
     * caller.
     */
    @POST("api/doctorprofile/deleteeducation")
    suspend fun deleteEducation(@Body request: EducationRemoveRequest): BaseResponse<JsonArray>

    /**
     * Returns a list of EducationUploadResponse entries, mirroring addExperience.
     */
    @POST("api/doctorprofile/addeducation")
    suspend fun addEducation(@Body request: EducationAddRequest?): BaseResponse<ArrayList<EducationUploadResponse>>

    /**
     * Returns a list of SpecializationUploadResponse entries; deletion is handled by
     * deleteSpecialization further down.
     */
    @POST("api/doctorprofile/addspecialization")
    suspend fun addSpecialization(@Body request: SpecializationAddRequest?): BaseResponse<ArrayList<SpecializationUploadResponse>>

    @FormUrlEncoded
    @POST
    suspend fun postImageMarkup(
        @Url markupUrl: String,
        @Field("patientid") patientId: String?,
        @Field("imageid") imageId: Int,
        @Field("practiceclinic") practiceClinic: String?,
        @Field("xpoint") xPoint: String?,
        @Field("ypoint") yPoint: String?,
        @Field("imagenote") imageNote: String?
    ): JsonObject?

    @FormUrlEncoded
    @POST
    suspend fun postPatientImage(
        @Url signatureEdit: String,
        @Field("patientid") patientId: String?,
        @Field("imageid") imageId: Int
    ): JsonObject?

    @FormUrlEncoded
    @POST
    suspend fun postVideoCallCharges(
        @Url chargeVideoCallToPatientEndPoint: String,
        @Field("clinicid") clinicId: String?,
        @Field("emailid") emailId: String?,
        @Field("totalduration") duration: String?,
        @Field("patientid") patientId: String?,
        @Field("patienttype") patientType: String?,
        @Field("videocallfixedcharge") videoCallFixedCharge: String?,
        @Field("videocallperminutecharge") videoCallPerMinuteCharge: String?,
        @Field("videocallcharge") videoCallCharge: String?
    ): JsonObject?

    @GET
    suspend fun getFromUrl(@Url url: String): ResponseBody?

    @POST
    suspend fun askForReview(
        @Header("Content-Type") contentType: String,
        @Url getAppReviewStatus: String,
        @Body request: AskForReviewRequest?
    ): BaseResponse<DefaultResponse>

    @POST
    suspend fun getSubscriptionPackages(
        @Header("Content-Type") contentType: String,
        @Url subscriptionDetailEndPoint: String,
        @Body request: ClinicRequest
    ): BaseResponse<SubscriptionPackagesResponse>

    /**
     * Checks the subscription state for the clinic and decodes CheckSubscriptionResponse.
     */
    @POST("api/doctorapi/checksubscription")
    suspend fun checkSubscription(
        @Header("Content-Type") contentType: String, @Body request: ClinicRequest?
    ): BaseResponse<CheckSubscriptionResponse>

    /**
     * Posts to the same path as getPatientTreatmentPlans, without a Content-Type override, and
     * decodes the reply into AddInvoiceResponse. Changes to that endpoint's reply format affect
     * both models.
     */
    @POST("api/doctorapi/patienttreatmentplans")
    suspend fun getAddInvoice(@Body request: TimeLineRequest): BaseResponse<AddInvoiceResponse>

    /**
     * Same URL parameter and body as fetchPdfResponse; only the decoded payload differs. This one
     * keeps it as an untyped JsonObject.
     */
    @POST
    suspend fun fetchPdfData(
        @Header("Content-Type") contentType: String, @Url fetchHtmlToPdf: String,
        @Body request: FetchPdfRequest
    ): BaseResponse<JsonObject>

    /**
     * Identical request shape to fetchPdfData, with the payload decoded into SendPDFResponse
     * instead.
     */
    @POST
    suspend fun fetchPdfResponse(
        @Header("Content-Type") contentType: String, @Url fetchHtmlToPdf: String,
        @Body request: FetchPdfRequest
    ): BaseResponse<SendPDFResponse>

    /**
     * Deletes an address proof; like the other doctorprofile deletions, it returns a raw JsonArray
     * payload.
     */
    @POST("api/doctorprofile/deleteaddressproof")
    suspend fun deleteAddressProof(@Body request: IdentityCertificateRequest?): BaseResponse<JsonArray>

    /**
     * Marks a procedure complete; the MarkedTreatmentRequest model is used only here.
     */
    @POST("api/doctorapi/markprocedurecomplete")
    suspend fun markProcedureComplete(
        @Header("Content-Type") contentType: String, @Body request: MarkedTreatmentRequest
    ): BaseResponse<DefaultResponse>

    /**
     * Takes a hand-built JsonObject as the body, so key names are not checked by any model class
     * and must match what the server reads.
     */
    @POST("api/doctorapi/deleteprogressnote")
    suspend fun deleteProgressNote(@Body request: JsonObject?): BaseResponse<DefaultResponse>

    /**
     * DeleteHealthParameterRequest doubles as the selector for reading a parameter's values. The
     * same model drives deleteHealthParameter.
     */
    @POST("api/doctorapi/getparametervalues")
    suspend fun getParameterValues(
        @Header("Content-Type") contentType: String, @Body request: DeleteHealthParameterRequest?
    ): BaseResponse<ParameterValueList>

    /**
     * Deletes a health parameter using the same request model as getParameterValues.
     */
    @POST("api/doctorapi/deletehealthparameter")
    suspend fun deleteHealthParameter(
        @Header("Content-Type") contentType: String, @Body request: DeleteHealthParameterRequest?
    ): BaseResponse<DefaultResponse>

    /**
     * Bank and PAN reads post the same BankDetailRequest and both decode BankDetailResponse; only
     * the path differs.
     */
    @POST("api/doctorprofile/getbankaccountdetails")
    suspend fun getBankAccountDetails(@Body request: BankDetailRequest): BaseResponse<BankDetailResponse>

    /**
     * Shares its request and response types with getBankAccountDetails even though it reads PAN
     * details.
     */
    @POST("api/doctorprofile/getpancarddetails")
    suspend fun getPanCardDetails(@Body request: BankDetailRequest): BaseResponse<BankDetailResponse>

    /**
     * Returns medicine suggestions for the search carried in MedicineSuggestionRequest.
     */
    @POST("api/doctorapi/getnetmedsmedicines")
    suspend fun getNetmedsMedicines(@Body request: MedicineSuggestionRequest): BaseResponse<MedicineSuggestionResponse>

    /**
     * Dashboard summary read; DashBoardRequest is used nowhere else here.
     */
    @POST("api/doctorapi/getsummarys")
    suspend fun getSummaries(@Body dashBoardRequest: DashBoardRequest): BaseResponse<DashBoardResponse>

    /**
     * Reads admit and discharge data, decoded into DischargeSummaryList.
     */
    @POST("api/doctorapi/getadmitdischargedata")
    suspend fun getAdmitDischargeData(@Body request: DischargeSummaryRequest): BaseResponse<DischargeSummaryList>

    /**
     * Removes a specialization and, like deleteEducation, returns a raw JsonArray.
     */
    @POST("api/doctorprofile/deletespecialization")
    suspend fun deleteSpecialization(@Body request: SpecializationRemoveRequest): BaseResponse<JsonArray>

    /**
     * Deletes a patient identified by the shared PatientBodyRequest selector.
     */
    @POST("api/doctorapi/deletepatient")
    suspend fun deletePatient(
        @Header("Content-Type") contentType: String, @Body request: PatientBodyRequest?
    ): BaseResponse<DefaultResponse>

    /**
     * A GET that deletes. The Int id is converted to a string and placed in the path, and no body
     * is sent.
     */
    @GET("api/teleconsultation/deleteteleconsultationsettings/{id}")
    suspend fun deleteTeleConsultationSettings(@Path("id") id: Int): BaseResponse<DefaultResponse>

    /**
     * Returns a CaseList, the same type fetchCase returns, so the caller can refresh its list from
     * the reply.
     */
    @POST("api/thirdpartyapi/markcaseascomplete")
    suspend fun markCaseAsComplete(@Body request: MarkAcceptedRequest?): BaseResponse<CaseList>

    /**
     * If type is null, Retrofit leaves the query parameter out entirely rather than sending an
     * empty value.
     */
    @GET("api/thirdpartyapi/getdismissreasons")
    suspend fun getDismissReasons(@Query("type") type: String?): BaseResponse<MarkReason>

    /**
     * Reads tele-consultation settings; saving goes through saveTeleConsultationSettings and
     * deletion through the GET endpoint above.
     */
    @POST("api/teleconsultation/getteleconsultationsettings")
    suspend fun getTeleConsultationSettings(@Body request: TeleConsultationReq): BaseResponse<TeleConsultationResponse>

    /**
     * Accepts or declines a request, decoded into TeleCaseAcceptResponse.
     */
    @POST("api/thirdpartyapi/updaterequestacceptance")
    suspend fun updateRequestAcceptance(@Body request: CaseAcceptRequest?): BaseResponse<TeleCaseAcceptResponse>

    /**
     * Fetches cases for a clinic, sharing its CaseList reply type with markCaseAsComplete.
     */
    @POST("api/thirdpartyapi/fetchcase")
    suspend fun fetchCase(@Body request: ClinicRequest?): BaseResponse<CaseList>

    /**
     * Lists gallery files. Adding uses the multipart addFilesToGallery, and removal uses
     * deleteFilesFromGallery.
     */
    @POST("api/doctorprofile/getallgalleryfiles")
    suspend fun getAllGalleryFiles(@Body request: DoctorProfileEditRequest): BaseResponse<PictureListResponse>

    /**
     * Saves tele-consultation settings; the reply carries only the envelope.
     */
    @POST("api/teleconsultation/saveteleconsultationsettings")
    suspend fun saveTeleConsultationSettings(@Body request: SaveTeleConsultationSettingReq): BaseResponse<DefaultResponse>

    /**
     * Returns the saved UnavailabilitySetting. removeDocUnavailability takes that same type as its
     * body, so the returned object can be posted back to remove it.
     */
    @POST("api/teleconsultation/savedocunavailability")
    suspend fun saveDocUnavailability(@Body request: UnavailabilityReq): BaseResponse<UnavailabilitySetting>

    /**
     * Body is an UnavailabilitySetting, typically one previously returned by
     * saveDocUnavailability.
     */
    @POST("api/teleconsultation/removedocunavailability")
    suspend fun removeDocUnavailability(@Body request: UnavailabilitySetting): BaseResponse<DefaultResponse>

    @Multipart
    @POST("api/doctorprofile/addbankaccountdetails")
    suspend fun addBankAccountDetails(
        @Part file: MultipartBody.Part,
        @Part("bankaccountnumber") bankAccountNumber: RequestBody?,
        @Part("bankname") bankName: RequestBody?,
        @Part("ifsccode") ifscCode: RequestBody?,
        @Part("accountholdername") accountHolderName: RequestBody?,
        @Part("accounttype") accountType: RequestBody?,
        @Part("clinicid") clinicId: RequestBody?,
        @Part("bankaccounttype") bankAccountType: RequestBody?,
        @Part("markasdefault") flag: RequestBody?,
        @Part("fromplatform") fromPlatform: RequestBody?
    ): BaseResponse<DefaultResponse>

    /**
     * Only panNumber may be omitted; clinicId and fromPlatform are non-null and always sent
     * alongside the file part.
     */
    @Multipart
    @POST("api/doctorprofile/addpancard")
    suspend fun addPanCard(
        @Part file: MultipartBody.Part,
        @Part("pannumber") panNumber: RequestBody?,
        @Part("clinicid") clinicId: RequestBody,
        @Part("fromplatform") fromPlatform: RequestBody
    ): BaseResponse<PanCardResponse>

    /**
     * Removes gallery files using DeleteProfileImageRequest.
     */
    @POST("api/doctorprofile/deletefilesfromgallery")
    suspend fun deleteFilesFromGallery(@Body request: DeleteProfileImageRequest): BaseResponse<DefaultResponse>

    /**
     * Multipart upload to a caller-supplied URL. The clinic and patient ids travel as named text
     * parts next to the file.
     */
    @Multipart
    @POST
    suspend fun uploadPatientProfilePic(
        @Url url: String,
        @Part file: MultipartBody.Part,
        @Part("clinicid") clinicId: RequestBody,
        @Part("patientid") patientId: RequestBody
    ): BaseResponse<DoctorProfilePicResponse>

    /**
     * Each element of the files array is added as its own part. An empty array sends only the
     * named text parts. Every text part here is non-null, so all of them are always present.
     */
    @Multipart
    @POST
    suspend fun uploadPatientFiles(
        @Url url: String,
        @Part files: Array<MultipartBody.Part>,
        @Part("clinicid") clinicId: RequestBody,
        @Part("patientid") patientId: RequestBody,
        @Part("rotation") rotation: RequestBody,
        @Part("frommobile") fromMobile: RequestBody,
        @Part("name") name: RequestBody,
        @Part("description") description: RequestBody,
        @Part("type") type: RequestBody,
        @Part("digitize") digitize: RequestBody,
        @Part("timelinefolder") timelineFolder: RequestBody,
        @Part("filetag") fileTag: RequestBody,
        @Part("fromplatform") fromPlatform: RequestBody
    ): BaseResponse<DoctorProfilePicResponse>

    /**
     * Note the near-identical paths. This method posts to templatesmedicines, while
     * getMedicinesList posts to medicinetemplates, and each decodes a different type.
     */
    @POST("api/doctorapi/templatesmedicines")
    suspend fun getMedicinesTemplate(@Body request: ClinicRequest): BaseResponse<MedicinesTemplateResponse>

    /**
     * A GET with the clinic id substituted into the path; no body is sent.
     */
    @GET("api/clinicsettings/{clinicid}/medinstructions")
    suspend fun getMedicinesInstructions(
        @Path("clinicid") clinicId: String
    ): BaseResponse<InstructionList>

    /**
     * Posts to medicinetemplates. Do not confuse it with templatesmedicines, which
     * getMedicinesTemplate uses.
     */
    @POST("api/doctorapi/medicinetemplates")
    suspend fun getMedicinesList(@Body request: ClinicRequest): BaseResponse<MedicineListResponse>

    /**
     * A GET for the clinic's dosage list, built the same way as getMedicinesInstructions.
     */
    @GET("api/clinicsettings/{clinicid}/meddosages")
    suspend fun getMedDosages(@Path("clinicid") clinicId: String): BaseResponse<DosageList>

    /**
     * Both helper list endpoints decode into the same Speciality type, so that model must fit both
     * replies.
     */
    @GET("api/helper/specializations-list")
    suspend fun getSpecializationsList(): BaseResponse<Speciality>

    /**
     * Shares the Speciality payload type with getSpecializationsList.
     */
    @GET("api/helper/speciality-list")
    suspend fun getSpecialityList(): BaseResponse<Speciality>

    /**
     * Plain GET with no parameters, decoded into DegreeListResponse.
     */
    @GET("api/helper/degree-list")
    suspend fun getDegreeList(): BaseResponse<DegreeListResponse>

    /**
     * Plain GET with no parameters, decoded into LanguagesResponse.
     */
    @GET("api/helper/language-list")
    suspend fun getLanguageList(): BaseResponse<LanguagesResponse>

    /**
     * The pincode is URL-encoded into the path segment.
     */
    @GET("api/helper/area-by-pincode/{pincode}")
    suspend fun getAreaByPincode(@Path("pincode") pincode: String): BaseResponse<Pincode>

    /**
     * Plain GET with no parameters, decoded into InstitutesListRes.
     */
    @GET("api/helper/institute-list")
    suspend fun getInstituteList(): BaseResponse<InstitutesListRes>

    /**
     * Reads the doctor profile into DoctorEditProfileResponse. getPersonalDetails decodes a
     * separate DoctorEditProfileResponseNew type.
     */
    @POST("api/doctorapi/profile")
    suspend fun getDoctorProfile(
        @Header("Content-Type") contentType: String, @Body request: DoctorProfileRequest?
    ): BaseResponse<DoctorEditProfileResponse>

    /**
     * AreaRequest is used only for this lookup; getAreaByPincode is the GET alternative.
     */
    @POST("api/doctorapi/getAreas")
    suspend fun getAreas(
        @Header("Content-Type") contentType: String, @Body request: AreaRequest
    ): BaseResponse<AreaResponse>

    /**
     * Reads the profile picture; updating it goes through the multipart updateProfilePicture.
     */
    @POST("api/doctorprofile/getprofilepicture")
    suspend fun getProfilePicture(
        @Header("Content-Type") contentType: String, @Body request: DoctorProfileEditRequest
    ): BaseResponse<DoctorEditProfilePictureResponse>

    /**
     * A POST with no body parameter, so Retrofit sends an empty request body.
     */
    @POST("api/doctorapi/getCities")
    suspend fun getCities(): BaseResponse<CitiesResponse>

    /**
     * Saves consult settings; getConsultSettings and deleteConsultSettings further down operate on
     * the same settings.
     */
    @POST("api/thirdpartyapi/consultation/saveconsultsettings")
    suspend fun saveConsultSettings(@Body request: VerificationConsultationRequest?): BaseResponse<DefaultResponse>

    /**
     * Like getCities, this posts an empty body.
     */
    @POST("api/clinicapi/getClinics")
    suspend fun getClinics(): BaseResponse<ClinicListResponse>

    /**
     * Reads one clinic's details, using the non-null ClinicRequest form.
     */
    @POST("api/clinicapi/clinicdetails")
    suspend fun getClinicDetails(@Body request: ClinicRequest): BaseResponse<ClinicDetailsResponse>

    /**
     * Decodes into DoctorEditProfileResponseNew; updatePersonalDetails writes the same details
     * back.
     */
    @POST("api/doctorprofile/getpersonaldetails")
    suspend fun getPersonalDetails(
        @Header("Content-Type") contentType: String, @Body request: DoctorProfileEditRequest
    ): BaseResponse<DoctorEditProfileResponseNew>

    /**
     * The payload type Any leaves its runtime shape to the converter, so callers should not rely
     * on a specific model.
     */
    @Multipart
    @POST("api/doctorprofile/updateprofilepicture")
    suspend fun updateProfilePicture(
        @Part file: MultipartBody.Part,
        @Part("clinicid") clinicId: RequestBody,
        @Part("fromplatform") fromPlatform: RequestBody
    ): BaseResponse<Any>

    /**
     * Also decodes an untyped Any payload, like updateProfilePicture.
     */
    @POST("api/doctorprofile/updatepersonaldetails")
    suspend fun updatePersonalDetails(@Body request: ProfileUpdateRequest): BaseResponse<Any>

    /**
     * First of three methods posting to the same uploadfiles path. The server tells them apart
     * only by which text parts are present: value here, value plus councilname, or documentType.
     */
    @Multipart
    @POST("api/doctorprofile/uploadfiles")
    suspend fun uploadDocumentWithValue(
        @Part files: MultipartBody.Part,
        @Part("type") type: RequestBody,
        @Part("value") value: RequestBody,
        @Part("clinicid") clinicId: RequestBody,
        @Part("fromplatform") fromPlatform: RequestBody
    ): BaseResponse<UploadCertificateResponse>

    /**
     * Adds a councilname part to the uploadDocumentWithValue shape.
     */
    @Multipart
    @POST("api/doctorprofile/uploadfiles")
    suspend fun uploadCouncilDocument(
        @Part files: MultipartBody.Part,
        @Part("type") type: RequestBody,
        @Part("value") value: RequestBody,
        @Part("councilname") councilname: RequestBody,
        @Part("clinicid") clinicId: RequestBody,
        @Part("fromplatform") fromPlatform: RequestBody
    ): BaseResponse<UploadCertificateResponse>

    /**
     * Sends several files in one multipart request, each array element becoming its own part.
     */
    @Multipart
    @POST("api/doctorprofile/addfilestogallery")
    suspend fun addFilesToGallery(
        @Part files: Array<MultipartBody.Part>,
        @Part("fromplatform") fromPlatform: RequestBody,
        @Part("clinicid") clinicId: RequestBody
    ): BaseResponse<DefaultResponse>

    /**
     * Edits registration council details; the matching file upload is uploadCouncilDocument.
     */
    @POST("api/doctorprofile/editregcouncildetails")
    suspend fun editRegCouncilDetails(@Body request: UpdateCouncilRequest?): BaseResponse<DefaultResponse>

    /**
     * VerificationDocRequest drives this read, saveVerificationStatus and getVerificationDocs.
     * Reads and writes of the status share one model.
     */
    @POST("api/doctorprofile/getverificationstatus")
    suspend fun getVerificationStatus(@Body request: VerificationDocRequest?): BaseResponse<VerificationDocStatusResponse>

    @Multipart
    @POST("api/doctorprofile/uploadfiles")
    suspend fun uploadDocumentWithType(
        @Part files: MultipartBody.Part,
        @Part("type") type: RequestBody,
        @Part("documentType") documentType: RequestBody,
        @Part("clinicid") clinicId: RequestBody,
        @Part("fromplatform") fromPlatform: RequestBody
    ): BaseResponse<UploadCertificateResponse>

    /**
     * All three doctorprofile deletions here take a nullable DoctorProfileEditRequest and return a
     * raw JsonArray payload.
     */
    @POST("api/doctorprofile/deletecliniccertificate")
    suspend fun deleteClinicCertificate(@Body request: DoctorProfileEditRequest?): BaseResponse<JsonArray>

    /**
     * Same request and response shape as deleteClinicCertificate, aimed at registration details.
     */
    @POST("api/doctorprofile/deleteregistrationdetails")
    suspend fun deleteRegistrationDetails(@Body request: DoctorProfileEditRequest?): BaseResponse<JsonArray>

    /**
     * Same shape again, aimed at the letterhead.
     */
    @POST("api/doctorprofile/deleteletterhead")
    suspend fun deleteLetterhead(@Body request: DoctorProfileEditRequest?): BaseResponse<JsonArray>

    /**
     * Writes verification status using the model its read counterpart sends.
     */
    @POST("api/doctorprofile/saveverificationstatus")
    suspend fun saveVerificationStatus(@Body request: VerificationDocRequest?): BaseResponse<DefaultResponse>

    /**
     * Requires a non-null VerificationDocRequest, unlike its two siblings, and decodes
     * RegistrationNumberResponse.
     */
    @POST("api/doctorprofile/getverificationdocs")
    suspend fun getVerificationDocs(@Body request: VerificationDocRequest): BaseResponse<RegistrationNumberResponse>


    /**
     * Checks the profile's active status, decoded into VerificationStatusResponse.
     */
    @POST("api/doctorprofile/checkActiveProfileStatus")
    suspend fun checkActiveProfileStatus(@Body request: DoctorProfileEditRequest?): BaseResponse<VerificationStatusResponse>

    /**
     * Autocomplete for vaccine batch numbers; the request model is SearchVaccineBatchNo.
     */
    @POST("api/vaccination/getbatchnosuggestions")
    suspend fun getBatchNoSuggestions(@Body searchVaccineBatchNo: SearchVaccineBatchNo): BaseResponse<AutoSuggestionResponse>

    /**
     * Returns a list of created immunization entries inside the envelope.
     */
    @POST("api/doctorapi/addpatientimmunizations")
    suspend fun addPatientImmunizations(
        @Header("Content-Type") contentType: String,
        @Body request: CreateVaccinesRequest?
    ): BaseResponse<ArrayList<AddPatientImmunization>>

    /**
     * Sends the vaccine reminder to the patient. sendVaccineReminderToUrl is a separate path that
     * takes a caller-supplied URL and a different request model.
     */
    @POST("api/doctorapi/patientvaccinesreminder")
    suspend fun sendPatientVaccineReminder(@Body request: VaccineJivikaReminderRequest?): BaseResponse<DefaultResponse>

    /**
     * Reads the vaccination schedule; shiftPatientImmunizations changes it.
     */
    @POST("api/doctorapi/patientvaccinesschedules")
    suspend fun getPatientVaccinesSchedules(
        @Header("Content-Type") contentType: String,
        @Body vaccinesScheduleRequest: VaccinesScheduleRequest?
    ): BaseResponse<VaccinesScheduleList>

    /**
     * Shifts immunization dates; the reply carries only the envelope.
     */
    @POST("api/doctorapi/shiftpatientimmunizations")
    suspend fun shiftPatientImmunizations(
        @Header("Content-Type") contentType: String,
        @Body request: ShiftImmunizationRequest?
    ): BaseResponse<DefaultResponse>

    /**
     * Reads today's birthday patients for the clinic given in ClinicRequest.
     */
    @POST("api/doctorapi/todaysbirthdaypatients")
    suspend fun getTodaysBirthdayPatients(
        @Header("Content-Type") contentType: String, @Body request: ClinicRequest?
    ): BaseResponse<BirthdayResponse>

    /**
     * Investigation parameter deletion returns a raw JsonArray, while saving one returns a typed
     * Report.
     */
    @POST("api/investigationreport/deleteparameter")
    suspend fun deleteInvestigationParameter(@Body request: InvestigationDeleteRequest): BaseResponse<JsonArray>

    /**
     * Saves an investigation parameter and decodes the result as a Report.
     */
    @POST("api/investigationreport/saveparameter")
    suspend fun saveInvestigationParameter(@Body request: InvestigationAddParamRequest): BaseResponse<Report>

    /**
     * A POST with only a query parameter. patientid is appended to the URL, and Retrofit sends an
     * empty body.
     */
    @POST("api/investigationreport/getcnogaparameters")
    suspend fun getVelnovelParameters(@Query("patientid") patientId: String): BaseResponse<ArrayList<InvestigationVelnovelParamResponse>>

    /**
     * Saves the whole report; the payload comes back as an untyped JsonArray.
     */
    @POST("api/investigationreport/savereport")
    suspend fun saveInvestigationReport(@Body request: InvestigationSaveRequest): BaseResponse<JsonArray>

    /**
     * Fetches a saved report, decoded into InvestigationReportResponse.
     */
    @POST("api/investigationreport/fetchreport")
    suspend fun fetchInvestigationReport(@Body request: InvestigationReportRequest): BaseResponse<InvestigationReportResponse>

    /**
     * Updates a patient's health state; the reply carries only the envelope.
     */
    @POST("api/doctorapi/updatehealthstate")
    suspend fun updateHealthState(
        @Header("Content-Type") contentType: String, @Body request: HealthStateRequest?
    ): BaseResponse<DefaultResponse>

    /**
     * Registers the device; the payload is kept as an untyped JsonObject.
     */
    @POST("api/doctorapi/registerdevice")
    suspend fun registerDevice(@Header("Content-Type") contentType: String, @Body request: RegisterDeviceRequest?): BaseResponse<JsonObject>

    /**
     * Reads with TimeLineRequest, and saveGlass writes with AddGlassRequest. GlassListResponse is
     * imported from the request package despite its name.
     */
    @POST("api/doctorapi/getglass")
    suspend fun getGlass(@Body timeLineRequest: TimeLineRequest): BaseResponse<GlassListResponse>

    /**
     * Saves a glass entry; read it back with getGlass.
     */
    @POST("api/doctorapi/saveglass")
    suspend fun saveGlass(
        @Header("Content-Type") contentType: String,
        @Body addGlassRequest: AddGlassRequest
    ): BaseResponse<DefaultResponse>

    /**
     * Decodes into JhhRoomDetails, the same type getJhhRoomDetails and updateJhhConsult return.
     * That model is imported from the request package.
     */
    @POST("api/thirdpartyapi/consultation/updatecallstatus")
    suspend fun updateJhhCallStatus(@Body updateJhhCallStatusRequest: UpdateJhhCallStatusRequest): BaseResponse<JhhRoomDetails>

    /**
     * Sends scanned QR data and decodes ScannerResponse.
     */
    @POST("api/thirdpartyapi/consultation/getQRdata")
    suspend fun getQrData(@Body scannerRequest: ScannerRequest): BaseResponse<ScannerResponse>

    /**
     * Another TimeLineRequest-based timeline read, decoded into HandWritingList.
     */
    @POST("api/doctorapi/gethandwritings")
    suspend fun getHandWritings(
        @Header("Content-Type") contentType: String,
        @Body handWritingRequest: TimeLineRequest
    ): BaseResponse<HandWritingList>

    /**
     * This OTP pair sits under the communication prefix with its own request types. It is separate
     * from the doctorapi sendotp and verifyotp pair.
     */
    @POST("api/communication/sendotp")
    suspend fun sendCommunicationOtp(@Body request: SendOtpRequest): BaseResponse<DefaultResponse>

    /**
     * Verifies the communication OTP; the result is signalled only through the DefaultResponse
     * envelope.
     */
    @POST("api/communication/verifyotp")
    suspend fun verifyCommunicationOtp(@Body request: VerifyOtpRequest): BaseResponse<DefaultResponse>

    /**
     * Checks whether the user is unique before sign-up, decoding CheckUserResponse.
     */
    @POST("api/doctorapi/checkIsUniqueUser")
    suspend fun checkIsUniqueUser(
        @Header("Content-Type") contentType: String,
        @Body checkUserVerification: CheckUserRequest
    ): BaseResponse<CheckUserResponse>

    /**
     * Posts a notification message; the reply is reduced to the DefaultResponse envelope.
     */
    @POST("api/communication/sendslackmessage")
    suspend fun sendSlackMessage(@Body chatNotificationRequest: SlackNotificationRequest): BaseResponse<DefaultResponse>

    /**
     * Saves a prescription and decodes WritePrescriptionResponse.
     */
    @POST("api/doctorapi/saveprescription")
    suspend fun savePrescription(
        @Header("Content-Type") contentType: String,
        @Body writePrescriptionRequest: SavePrescriptionRequest
    ): BaseResponse<WritePrescriptionResponse>

    /*available slots*/
    @POST("api/clinicmanagement/getallavailableslots")
    suspend fun getAllAvailableSlots(@Body request: DoctorProfileEditRequest?): BaseResponse<AvailableSlotModel>

    /**
     * A POST with no parameters, so the body is empty. The payload type is declared nullable.
     */
    @POST("api/thirdpartyapi/jiohealthpatri/getManageHPUrl")
    suspend fun getManageHpUrl(): BaseResponse<ManageHpUrlResponse?>

    /**
     * Saving and checking the agreement share HPSaveAgreementRequest; the save reply is an untyped
     * JsonObject.
     */
    @POST("api/thirdpartyapi/jiohealthpatri/saveDoctorAgreement")
    suspend fun saveDoctorAgreement(@Body request: HPSaveAgreementRequest?): BaseResponse<JsonObject?>

    /**
     * Checks whether the agreement is needed, using the same request model as saveDoctorAgreement.
     */
    @POST("api/thirdpartyapi/jiohealthpatri/requireDoctorAgreement")
    suspend fun requireDoctorAgreement(@Body request: HPSaveAgreementRequest?): BaseResponse<HealthPatriDrAgreementResponse?>

    /**
     * Returns a bare JsonObject without the BaseResponse envelope, so any status fields must be
     * read from the object itself.
     */
    @POST("api/thirdpartyapi/jiohealthpatri/requestDoctorAccess")
    suspend fun requestDoctorAccess(@Body request: CheckHealthPatriAccessRequest): JsonObject

    /**
     * Posts the reminder to a caller-supplied URL, unlike sendPatientVaccineReminder, which has a
     * fixed path.
     */
    @POST
    suspend fun sendVaccineReminderToUrl(
        @Header("Content-Type") contentType: String,
        @Url uploadVaccineListToEmail: String,
        @Body request: VaccineReminderRequest?
    ): BaseResponse<DefaultResponse>

    /**
     * Reads room details, decoded into the JhhRoomDetails type shared with the call-status and
     * consult-update endpoints.
     */
    @POST("api/thirdpartyapi/consultation/v2/getroomdetails")
    suspend fun getJhhRoomDetails(@Body request: JhhRoomRequest): BaseResponse<JhhRoomDetails>

    /* Treatment Procedures */
    @POST("api/doctorapi/treatmentproceduresgroup")
    suspend fun getTreatmentProceduresGroup(
        @Header("Content-Type") contentType: String,
        @Body request: LastSyncRequest
    ): BaseResponse<TreatmentProceduresGroupResponse>

    /**
     * Uses the same LastSyncRequest as getTreatmentProceduresGroup but reads individual procedures
     * rather than groups.
     */
    @POST("api/doctorapi/treatmentprocedures")
    suspend fun getTreatmentProcedures(
        @Header("Content-Type") contentType: String,
        @Body request: LastSyncRequest
    ): BaseResponse<TreatmentProceduresListResponse>

    /**
     * VerificationConsultantDeleteRequest is the body for both this deletion and
     * removeDoctorUnavailability.
     */
    @POST("api/thirdpartyapi/consultation/deleteconsultsettings")
    suspend fun deleteConsultSettings(@Body request: VerificationConsultantDeleteRequest?): BaseResponse<DefaultResponse>

    /**
     * Reads consult settings for the clinic in ClinicRequest, decoded into
     * VerificationConsultantModel.
     */
    @POST("api/thirdpartyapi/consultation/getconsultsettings")
    suspend fun getConsultSettings(@Body request: ClinicRequest?): BaseResponse<VerificationConsultantModel>

    /**
     * Returns a list of saved unavailability entries. Removal goes through
     * removeDoctorUnavailability with a delete request model, not these entries.
     */
    @POST("api/thirdpartyapi/consultation/savedoctorunavailability")
    suspend fun saveDoctorUnavailability(@Body request: VerificationSaveUnavailablityRequest?): BaseResponse<ArrayList<VerificationSaveUnAvailablityResponse>>

    /**
     * Shares its request model with deleteConsultSettings.
     */
    @POST("api/thirdpartyapi/consultation/removedoctorunavailability")
    suspend fun removeDoctorUnavailability(@Body request: VerificationConsultantDeleteRequest?): BaseResponse<DefaultResponse>

    /*JHH Consultation update*/
    @POST("api/thirdpartyapi/consultation/jhhconsultupdate")
    suspend fun updateJhhConsult(@Body jhhConsultUpdateRequest: JhhConsultUpdateRequest): BaseResponse<JhhRoomDetails>

    /**
     * Returns a bare list of JhhCase entries inside the envelope.
     */
    @POST("api/thirdpartyapi/consultation/fetchcases")
    suspend fun fetchJhhCases(@Body request: JhhCaseRequest): BaseResponse<ArrayList<JhhCase>>

    /**
     * Takes a hand-built JsonObject body, so field names are unchecked by any model. The payload
     * type is declared nullable.
     */
    @POST("api/doctor/update/mrn")
    suspend fun updateMrn(@Body request: JsonObject?): BaseResponse<DefaultResponse?>
}
