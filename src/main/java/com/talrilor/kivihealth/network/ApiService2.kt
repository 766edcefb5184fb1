/*
 * Declares the REST endpoints the app calls as a Retrofit interface, whose suspend methods
 * Retrofit turns into HTTP requests through a generated proxy. Each request is built only from the
 * annotations. The path resolves against the base URL of the Retrofit instance, @Path and @Query
 * arguments are URL-encoded into it, and @Body or @Part arguments become the payload. Every method
 * except uploadToUrl returns a BaseResponse wrapper around an endpoint-specific type, and a
 * non-2xx status surfaces as a thrown HttpException instead of a return value. The interface keeps
 * no state, so calls may come in any order; uploadToUrl's @Url argument replaces the base URL
 * entirely, and its raw body is sent with nothing returned.
 */
package com.talrilor.kivihealth.network

import com.google.gson.JsonObject
import com.talrilor.kivihealth.model.request.AddMedicineReq
import com.talrilor.kivihealth.model.request.AddSmsTemplateReq
import com.talrilor.kivihealth.model.request.ClinicRequest
import com.talrilor.kivihealth.model.request.DeleteReceiptRequest
import com.talrilor.kivihealth.model.request.InventoryReq
import com.talrilor.kivihealth.model.request.OnlinePaymentRequest
import com.talrilor.kivihealth.model.request.PatientExercisePlanRequest
import com.talrilor.kivihealth.model.request.PaymentDetailsRequest
import com.talrilor.kivihealth.model.request.SaveEhrRequest
import com.talrilor.kivihealth.model.request.WhatsappShareRequest
import com.talrilor.kivihealth.model.response.AddInvoiceRequest
import com.talrilor.kivihealth.model.response.AllEHRResponse
import com.talrilor.kivihealth.model.response.AutoCaseIdResponse
import com.talrilor.kivihealth.model.response.AutoSuggestMedSalt
import com.talrilor.kivihealth.model.response.AutoSuggestMedicineResponse
import com.talrilor.kivihealth.model.response.AvailableModuleResponse
import com.talrilor.kivihealth.model.response.BaseResponse
import com.talrilor.kivihealth.model.response.BusinessCard
import com.talrilor.kivihealth.model.response.CalendarSettingResponse
import com.talrilor.kivihealth.model.response.ClinicTreatmentPlanListResponse
import com.talrilor.kivihealth.model.response.ClinicTreatmentProcedureListResponse
import com.talrilor.kivihealth.model.response.CommonClinicSettingResponse
import com.talrilor.kivihealth.model.response.ConsentFormResponse
import com.talrilor.kivihealth.model.response.DefaultResponse
import com.talrilor.kivihealth.model.response.DentalChartPartRes
import com.talrilor.kivihealth.model.response.DentalChartReq
import com.talrilor.kivihealth.model.response.DentalChartRes
import com.talrilor.kivihealth.model.response.DrVideoListResponse
import com.talrilor.kivihealth.model.response.EHRMedicineTemplateResponse
import com.talrilor.kivihealth.model.response.EHRPrintResponse
import com.talrilor.kivihealth.model.response.EhrPadSettingsResponse
import com.talrilor.kivihealth.model.response.EmailTemplateRes
import com.talrilor.kivihealth.model.response.ExercisePlanRes
import com.talrilor.kivihealth.model.response.FetchS3Response
import com.talrilor.kivihealth.model.response.FullBodyAddEditReq
import com.talrilor.kivihealth.model.response.FullBodyResponse
import com.talrilor.kivihealth.model.response.IPDResponse
import com.talrilor.kivihealth.model.response.IPDSettingsResponse
import com.talrilor.kivihealth.model.response.InventoryLotsRes
import com.talrilor.kivihealth.model.response.InventoryResponse
import com.talrilor.kivihealth.model.response.InventorySettingResponse
import com.talrilor.kivihealth.model.response.InventorySupplierRes
import com.talrilor.kivihealth.model.response.InvoiceCategorySettingsResponse
import com.talrilor.kivihealth.model.response.InvoiceInventoryResponse
import com.talrilor.kivihealth.model.response.InvoiceSettingsResponse
import com.talrilor.kivihealth.model.response.JhhAdminSettings
import com.talrilor.kivihealth.model.response.JhhAppLinkSettings
import com.talrilor.kivihealth.model.response.KiviDocAppSettingResponse
import com.talrilor.kivihealth.model.response.MarkAsDefaultReq
import com.talrilor.kivihealth.model.response.MedicalEHRDosageInstructionResponse
import com.talrilor.kivihealth.model.response.MedicalProcedureListResponse
import com.talrilor.kivihealth.model.response.MedicineSuggestionResponses
import com.talrilor.kivihealth.model.response.NewPrescriptionResponse
import com.talrilor.kivihealth.model.response.OnlineAppointmentResponse
import com.talrilor.kivihealth.model.response.PatientExercisePlan
import com.talrilor.kivihealth.model.response.PaymentDetailResponse
import com.talrilor.kivihealth.model.response.PrescriptionTemplates
import com.talrilor.kivihealth.model.response.ProgressNoteTemplateRes
import com.talrilor.kivihealth.model.response.ReceiptSettingResponse
import com.talrilor.kivihealth.model.response.SaveConsentReq
import com.talrilor.kivihealth.model.response.SendPDFResponse
import com.talrilor.kivihealth.model.response.SmsEmailResponse
import com.talrilor.kivihealth.model.response.SmsTemplateRes
import com.talrilor.kivihealth.model.response.TreatmentPlanResponse
import com.talrilor.kivihealth.model.response.VideoCallSettingResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Several methods below share one verb and path and differ only in their Kotlin parameter or
 * return types. For those, the request on the wire is the same, and the choice of method only
 * decides how the payload is typed or parsed.
 */
interface ApiService2 {

    //GENARAL FROM HERE
    @GET("kivi-gateway/doctor/billing/v1/invoices/items")
    suspend fun getInvoiceInventoryItems(
        @Header("Content-Type") contentType: String = "application/json",
        @Header("clinicid") clinicId: String,
        @Header("doctorid") doctorId: String,
    ): BaseResponse<InvoiceInventoryResponse>

    /**
     * getInvoiceInventoryItems above sends clinicid and doctorid headers and defaults Content-Type
     * to application/json. This call declares none of those headers and sends only the serialized
     * AddInvoiceRequest.
     */
    @PUT("kivi-gateway/doctor/billing/v1/invoices/create")
    suspend fun createInvoice(
        @Body request: AddInvoiceRequest
    ): BaseResponse<DefaultResponse>

    // GENERAL TO HERE
    // DASHBOARD FROM HERE
    @GET("kivi-gateway/doctor/profile/v1/stream-url")
    suspend fun getStreamUrls(): BaseResponse<DrVideoListResponse>

    /**
     * Read half of a GET/PUT pair on the same path. The PUT below sends a free-form map rather
     * than a model, so its keys are not checked against OnlineAppointmentResponse at compile time.
     */
    @GET("kivi-gateway/doctor/clinic-settings/v1/online-appointments")
    suspend fun getOnlineAppointments(): BaseResponse<OnlineAppointmentResponse>

    /**
     * The HashMap is serialized as one JSON object with a field per entry. Values typed Any are
     * written by their runtime type, so a nested map or list becomes a nested object or array.
     */
    @PUT("kivi-gateway/doctor/clinic-settings/v1/online-appointments")
    suspend fun updateOnlineAppointments(
        @Body request: HashMap<String, Any>
    ): BaseResponse<DefaultResponse>
    // DASHBOARD TO HERE

    //HEALTH ID FROM HERE
    @PUT
    suspend fun uploadToUrl(
        @Url url: String,
        @Body body: RequestBody
    )

    /**
     * The fixed query orientation=portrait sits in the annotation's path, so it goes out on every
     * call. fileName is percent-encoded into a single segment, so a slash inside it does not add
     * path levels.
     */
    @GET("kivi-gateway/doctor/profile/v1/upload-url/{file_name}?orientation=portrait")
    suspend fun getUploadUrl(
        @Path("file_name") fileName: String
    ): BaseResponse<FetchS3Response>

    /**
     * Deletion goes out as a POST, not a DELETE, with the video id carried only in the path and no
     * body.
     */
    @POST("kivi-gateway/doctor/profile/v1/delete-video/{video_id}")
    suspend fun deleteProfileVideo(
        @Path("video_id") videoId: String
    ): BaseResponse<DefaultResponse>

    @POST("kivi-gateway/doctor/profile/v1/businesscard")
    suspend fun createBusinessCard(
        @Body request: ClinicRequest
    ): BaseResponse<BusinessCard>

    @POST("kivi-gateway/doctor/profile/v1/checkUsername")
    suspend fun checkUsername(
        @Body request: JsonObject?
    ): BaseResponse<DefaultResponse>
    // HEALTH ID TO HERE

    //HELP CENTER FROM HERE
    @POST("kivi-gateway/public/v1/contact-us")
    suspend fun submitContactUs(
        @Body request: JsonObject?
    ): BaseResponse<DefaultResponse>

    //HELP CENTER TO HERE


    //CLINIC FROM HERE

    @GET("kivi-gateway/doctor/clinic-settings/v1/calendar")
    suspend fun getCalendarSettings(): BaseResponse<CalendarSettingResponse>

    /**
     * As with the other map-bodied PUTs, the keys are sent verbatim as JSON field names, so a
     * misspelled key reaches the server unchanged.
     */
    @PUT("kivi-gateway/doctor/clinic-settings/v1/calendar")
    suspend fun updateCalendarSettings(
        @Body request: HashMap<String, Any>
    ): BaseResponse<DefaultResponse>

    /**
     * fromplatform is a required query parameter, URL-encoded and appended as ?fromplatform=value.
     * The same parameter recurs on most settings GETs below and on prescription save and print.
     */
    @GET("kivi-gateway/doctor/clinic-settings/v1/invoice")
    suspend fun getInvoiceSettings(
        @Query("fromplatform") fromplatform: String
    ): BaseResponse<InvoiceSettingsResponse>

    /**
     * The matching GET decodes into InvoiceSettingsResponse, while this update takes an untyped
     * JsonObject, so the sent fields are whatever the caller put in it.
     */
    @PUT("kivi-gateway/doctor/clinic-settings/v1/invoice")
    suspend fun updateInvoiceSettings(
        @Body request: JsonObject?
    ): BaseResponse<DefaultResponse>

    /**
     * The Boolean is rendered with toString. For example, deleteInvoice("42", true) requests
     * kivi-gateway/doctor/billing/v1/invoices/42?rollbackInventory=true.
     */
    @DELETE("kivi-gateway/doctor/billing/v1/invoices/{id}")
    suspend fun deleteInvoice(
        @Path("id") invoiceId: String,
        @Query("rollbackInventory") rollbackInventory: Boolean
    ): BaseResponse<DefaultResponse>

    @GET("kivi-gateway/doctor/clinic-settings/v1/invoice-category")
    suspend fun getInvoiceCategorySettings(
        @Query("fromplatform") fromplatform: String
    ): BaseResponse<InvoiceCategorySettingsResponse>

    /**
     * The Int id is converted to its decimal string, so 7 yields .../invoice-category/7. The other
     * deletes here take String ids.
     */
    @DELETE("kivi-gateway/doctor/clinic-settings/v1/invoice-category/{invoiceCategoryId}")
    suspend fun deleteInvoiceCategory(
        @Path("invoiceCategoryId") invoiceCategoryId: Int
    ): BaseResponse<DefaultResponse>

    @PUT("kivi-gateway/doctor/clinic-settings/v1/invoice-category")
    suspend fun updateInvoiceCategorySettings(
        @Body request: JsonObject?
    ): BaseResponse<DefaultResponse>

    /**
     * Procedure templates use one base path for three verbs: GET lists them, PUT sends a
     * JsonObject, and DELETE appends the template id as an extra segment.
     */
    @GET("kivi-gateway/doctor/clinic-settings/v1/procedure-template")
    suspend fun getProcedureTemplates(
        @Query("fromplatform") fromplatform: String
    ): BaseResponse<MedicalProcedureListResponse>

    @PUT("kivi-gateway/doctor/clinic-settings/v1/procedure-template")
    suspend fun updateProcedureTemplate(
        @Body request: JsonObject?
    ): BaseResponse<DefaultResponse>

    @DELETE("kivi-gateway/doctor/clinic-settings/v1/procedure-template/{procedureId}")
    suspend fun deleteProcedureTemplate(
        @Path("procedureId") procedureId: String
    ): BaseResponse<DefaultResponse>

    @GET("kivi-gateway/doctor/clinic-settings/v1/consent-form")
    suspend fun getConsentForm(): BaseResponse<ConsentFormResponse>

    /**
     * Saving a consent form sends a typed SaveConsentReq, while marking one as default is a
     * separate PUT on the /default sub-path with its own MarkAsDefaultReq body.
     */
    @PUT("kivi-gateway/doctor/clinic-settings/v1/consent-form")
    suspend fun updateConsentForm(
        @Body request: SaveConsentReq
    ): BaseResponse<DefaultResponse>

    @PUT("kivi-gateway/doctor/clinic-settings/v1/consent-form/default")
    suspend fun markConsentFormAsDefault(
        @Body request: MarkAsDefaultReq
    ): BaseResponse<DefaultResponse>

    /**
     * The id becomes the last path segment. For example, "abc" yields .../consent-form/abc.
     */
    @DELETE("kivi-gateway/doctor/clinic-settings/v1/consent-form/{id}")
    suspend fun deleteConsentForm(
        @Path("id") id: String
    ): BaseResponse<DefaultResponse>

    /**
     * Read side of the EHR print settings, decoded as EHRPrintResponse. The write side, updateEhr,
     * sends a raw JsonObject to the same path.
     */
    @GET("kivi-gateway/doctor/clinic-settings/v1/ehr")
    suspend fun getEhrPrintSettings(
        @Query("fromplatform") fromplatform: String
    ): BaseResponse<EHRPrintResponse>

    @PUT("kivi-gateway/doctor/clinic-settings/v1/ehr")
    suspend fun updateEhr(
        @Body request: JsonObject?
    ): BaseResponse<DefaultResponse>

    @GET("kivi-gateway/doctor/clinic-settings/v1/print-common")
    suspend fun getCommonPrintSettings(
        @Query("fromplatform") fromplatform: String
    ): BaseResponse<CommonClinicSettingResponse>

    @PUT("kivi-gateway/doctor/clinic-settings/v1/print-common")
    suspend fun updateCommonPrintSettings(
        @Body request: JsonObject?
    ): BaseResponse<DefaultResponse>

    /**
     * This pair uses the api/ prefix instead of kivi-gateway/, so it resolves to a different path
     * under the same base URL.
     */
    @GET("api/doctor/profile/v1/payment-details")
    suspend fun getPaymentDetails(): BaseResponse<PaymentDetailResponse>

    @POST("api/doctor/profile/v1/payment-details")
    suspend fun savePaymentDetails(
        @Body request: PaymentDetailsRequest
    ): BaseResponse<DefaultResponse>

    /**
     * A POST with a typed OnlinePaymentRequest body. The outcome is reported only through the
     * generic DefaultResponse wrapper.
     */
    @POST("kivi-gateway/doctor/online-payment/v1/request")
    suspend fun requestOnlinePayment(
        @Body request: OnlinePaymentRequest
    ): BaseResponse<DefaultResponse>

    /**
     * The PUT comes before its GET here, but the two are independent calls on the same path.
     */
    @PUT("kivi-gateway/doctor/clinic-settings/v1/videocall")
    suspend fun updateVideoCallSettings(
        @Body request: HashMap<String, Any>
    ): BaseResponse<DefaultResponse>

    @GET("kivi-gateway/doctor/clinic-settings/v1/videocall")
    suspend fun getVideoCallSettings(): BaseResponse<VideoCallSettingResponse>

    /**
     * Inventory settings follow the same typed GET, map-bodied PUT pattern as calendar and video
     * call settings.
     */
    @GET("kivi-gateway/doctor/clinic-settings/v1/inventory")
    suspend fun getInventorySettings(): BaseResponse<InventorySettingResponse>

    @PUT("kivi-gateway/doctor/clinic-settings/v1/inventory")
    suspend fun updateInventorySettings(
        @Body request: HashMap<String, Any>
    ): BaseResponse<DefaultResponse>

    /**
     * IPD notes take fromplatform on read and a JsonObject on write. IPD settings further down use
     * a separate ipd-settings path with a map body.
     */
    @GET("kivi-gateway/doctor/clinic-settings/v1/ipd-notes")
    suspend fun getIpdNotes(
        @Query("fromplatform") fromplatform: String
    ): BaseResponse<IPDSettingsResponse>

    @PUT("kivi-gateway/doctor/clinic-settings/v1/ipd-notes")
    suspend fun updateIpdNotes(
        @Body request: JsonObject?
    ): BaseResponse<DefaultResponse>

    /**
     * Receipt settings are read with fromplatform and written by the JsonObject PUT below.
     */
    @GET("kivi-gateway/doctor/clinic-settings/v1/receipt")
    suspend fun getReceiptSettings(
        @Query("fromplatform") fromplatform: String
    ): BaseResponse<ReceiptSettingResponse>

    @PUT("kivi-gateway/doctor/clinic-settings/v1/receipt")
    suspend fun updateReceiptSettings(
        @Body request: JsonObject?
    ): BaseResponse<DefaultResponse>


    @HTTP(method = "DELETE", path = "kivi-gateway/doctor/billing/v1/receipt/{id}", hasBody = true)
    suspend fun deleteReceipt(
        @Path("id") id: String,
        @Body request: DeleteReceiptRequest
    ): BaseResponse<DefaultResponse>

    @PUT("kivi-gateway/doctor/clinic-settings/v1/kividoc")
    suspend fun updateKiviDocSettings(
        @Body request: HashMap<String, Any>
    ): BaseResponse<DefaultResponse>

    /**
     * Read side of the kividoc settings, typed as KiviDocAppSettingResponse. The PUT above writes
     * them from a HashMap.
     */
    @GET("kivi-gateway/doctor/clinic-settings/v1/kividoc")
    suspend fun getKiviDocSettings(): BaseResponse<KiviDocAppSettingResponse>

    /**
     * The data field is a JSON array decoded into an ArrayList of SmsTemplateRes, so an empty
     * array yields an empty list.
     */
    @GET("kivi-gateway/doctor/clinic-settings/v1/communication-templates/sms")
    suspend fun getSmsTemplates(): BaseResponse<ArrayList<SmsTemplateRes>>

    @PUT("kivi-gateway/doctor/clinic-settings/v1/communication-templates/sms")
    suspend fun updateSmsTemplate(
        @Body request: AddSmsTemplateReq
    ): BaseResponse<DefaultResponse>

    /**
     * The template id is the final path segment, and nothing is sent in a body.
     */
    @DELETE("kivi-gateway/doctor/clinic-settings/v1/communication-templates/sms/{id}")
    suspend fun deleteSmsTemplate(
        @Path("id") id: String
    ): BaseResponse<DefaultResponse>

    /**
     * Email templates are listed the same way as SMS templates, but they are saved through
     * multipart requests because they carry files.
     */
    @GET("kivi-gateway/doctor/clinic-settings/v1/communication-templates/email")
    suspend fun getEmailTemplates(): BaseResponse<ArrayList<EmailTemplateRes>>

    @Multipart
    @PUT("kivi-gateway/doctor/clinic-settings/v1/communication-templates/email")
    suspend fun updateEmailTemplate(
        @Part files: Array<MultipartBody.Part?>,
        @Part("title") title: RequestBody,
        @Part("subject") subject: RequestBody,
        @Part("description") description: RequestBody,
        @Part("fromplatform") fromplatform: RequestBody
    ): BaseResponse<DefaultResponse>

    /**
     * Same verb and path as updateEmailTemplate. This variant also sends id and removedFiles
     * parts, and that is the only difference between the two requests.
     */
    @Multipart
    @PUT("kivi-gateway/doctor/clinic-settings/v1/communication-templates/email")
    suspend fun saveEmailTemplate(
        @Part files: Array<MultipartBody.Part?>,
        @Part("id") id: RequestBody,
        @Part("title") title: RequestBody,
        @Part("subject") subject: RequestBody,
        @Part("description") description: RequestBody,
        @Part("removedFiles") removedFiles: RequestBody,
        @Part("fromplatform") fromplatform: RequestBody
    ): BaseResponse<DefaultResponse>

    /**
     * Deletes by id in the path, the same way as deleteSmsTemplate does for SMS templates.
     */
    @DELETE("kivi-gateway/doctor/clinic-settings/v1/communication-templates/email/{id}")
    suspend fun deleteEmailTemplate(
        @Path("id") id: String
    ): BaseResponse<DefaultResponse>

    /**
     * The procedure list for treatment plan templates, filtered by the required fromplatform
     * query.
     */
    @GET("kivi-gateway/doctor/clinic-settings/v1/treatment-plan-template/list-procedures")
    suspend fun getTreatmentProcedureList(
        @Query("fromplatform") fromplatform: String
    ): BaseResponse<ClinicTreatmentProcedureListResponse>

    /**
     * The path variable is named procedureGroupId while the Kotlin parameter is id. Retrofit binds
     * by the annotation's name, so the value still fills {procedureGroupId}.
     */
    @DELETE("kivi-gateway/doctor/clinic-settings/v1/treatment-plan-template/{procedureGroupId}")
    suspend fun deleteTreatmentPlanTemplate(
        @Path("procedureGroupId") id: String
    ): BaseResponse<DefaultResponse>

    @GET("kivi-gateway/doctor/clinic-settings/v1/treatment-plan-template")
    suspend fun getTreatmentPlanTemplates(
        @Query("fromplatform") fromplatform: String
    ): BaseResponse<ClinicTreatmentPlanListResponse>

    /**
     * Treatment plan templates are written as a JsonObject to the path their GET reads from.
     */
    @PUT("kivi-gateway/doctor/clinic-settings/v1/treatment-plan-template")
    suspend fun updateTreatmentPlanTemplate(
        @Body request: JsonObject?
    ): BaseResponse<DefaultResponse>

    /**
     * getMedicineTemplate, getAllEhrTemplates and getDosageInstructionTemplate declare this same
     * GET path. For a given type all four send the identical request and differ only in the class
     * the data is decoded into, so choosing the method chooses the result type.
     */
    @GET("kivi-gateway/doctor/clinic-settings/v1/ehr-templates/{type}")
    suspend fun getProgressNoteTemplate(
        @Path("type") type: String
    ): BaseResponse<ProgressNoteTemplateRes>

    /**
     * Same PUT path as updateEhrTemplateJson. This one serializes a typed AddMedicineReq, while
     * the other sends a prebuilt JsonObject.
     */
    @PUT("kivi-gateway/doctor/clinic-settings/v1/ehr-templates/{type}")
    suspend fun updateEhrTemplate(
        @Path("type") type: String,
        @Body request: AddMedicineReq?
    ): BaseResponse<DefaultResponse>

    @PUT("kivi-gateway/doctor/clinic-settings/v1/ehr-templates/{type}")
    suspend fun updateEhrTemplateJson(
        @Path("type") type: String,
        @Body request: JsonObject?
    ): BaseResponse<DefaultResponse>

    /**
     * Returns EHRMedicineTemplateResponse for the same request that getProgressNoteTemplate and
     * getAllEhrTemplates send.
     */
    @GET("kivi-gateway/doctor/clinic-settings/v1/ehr-templates/{type}")
    suspend fun getMedicineTemplate(
        @Path("type") type: String
    ): BaseResponse<EHRMedicineTemplateResponse>

    @GET("kivi-gateway/doctor/clinic-settings/v1/ehr-templates/{type}")
    suspend fun getAllEhrTemplates(
        @Path("type") type: String
    ): BaseResponse<AllEHRResponse>

    /**
     * Two path segments are filled in order. For example, type "notes" and id "9" request
     * .../ehr-templates/notes/9.
     */
    @DELETE("kivi-gateway/doctor/clinic-settings/v1/ehr-templates/{type}/{id}")
    suspend fun deleteEhrTemplate(
        @Path("type") type: String,
        @Path("id") id: String
    ): BaseResponse<DefaultResponse>

    /**
     * The result is typed as a list of Any, so its elements come back untyped and must be
     * inspected by the caller.
     */
    @DELETE("kivi-gateway/doctor/clinic-settings/v1/exercises/{id}")
    suspend fun deleteExercise(
        @Path("id") id: String
    ): BaseResponse<ArrayList<Any>>

    /**
     * The exercise list data is a JSON array decoded into ExercisePlanRes items. Patient-specific
     * plans use the separate patient exercise-plans path below.
     */
    @GET("kivi-gateway/doctor/clinic-settings/v1/exercises")
    suspend fun getExercisePlans(): BaseResponse<ArrayList<ExercisePlanRes>>

    /**
     * Prescription pad settings sit under the ehr settings path but have their own sub-path and
     * response type.
     */
    @GET("kivi-gateway/doctor/clinic-settings/v1/ehr/prescription-settings")
    suspend fun getEhrPadSettings(): BaseResponse<EhrPadSettingsResponse>

    /**
     * Every part is nullable, and Retrofit omits any null part. For example, a null file and a
     * null id send only the name and description parts.
     */
    @Multipart
    @PUT("kivi-gateway/doctor/clinic-settings/v1/exercises")
    suspend fun updateExercise(
        @Part file: MultipartBody.Part?,
        @Part("name") name: RequestBody?,
        @Part("description") description: RequestBody?,
        @Part("id") id: RequestBody?
    ): BaseResponse<Any>

    @GET("kivi-gateway/doctor/clinic-settings/v1/available-modules")
    suspend fun getAvailableModules(): BaseResponse<AvailableModuleResponse>

    /**
     * Auto case id settings use the usual pair: a typed GET and a HashMap PUT to the same path.
     */
    @GET("kivi-gateway/doctor/clinic-settings/v1/autocaseid")
    suspend fun getAutoCaseIdSettings(): BaseResponse<AutoCaseIdResponse>

    @PUT("kivi-gateway/doctor/clinic-settings/v1/autocaseid")
    suspend fun updateAutoCaseIdSettings(
        @Body request: HashMap<String, Any>
    ): BaseResponse<DefaultResponse>

    /**
     * The GET decodes JhhAppLinkSettings while the PUT below sends JhhAdminSettings on the same
     * path. Reading and writing use different models.
     */
    @GET("kivi-gateway/doctor/clinic-settings/misc/v1/jhh")
    suspend fun getJhhAppLinkSettings(): BaseResponse<JhhAppLinkSettings>

    @PUT("kivi-gateway/doctor/clinic-settings/misc/v1/jhh")
    suspend fun updateJhhAdminSettings(
        @Body request: JhhAdminSettings
    ): BaseResponse<DefaultResponse>

    @GET("kivi-gateway/doctor/clinic-settings/v1/ipd-settings")
    suspend fun getIpdSettings(): BaseResponse<IPDResponse>

    /**
     * IPD settings are written from a map whose keys go straight into the JSON body.
     */
    @PUT("kivi-gateway/doctor/clinic-settings/v1/ipd-settings")
    suspend fun updateIpdSettings(
        @Body request: HashMap<String, Any>
    ): BaseResponse<DefaultResponse>

    /**
     * SMS and email settings are written from a map and read back through getSmsEmailSettings on
     * the same path.
     */
    @PUT("kivi-gateway/doctor/clinic-settings/v1/sms-email")
    suspend fun updateSmsEmailSettings(
        @Body request: HashMap<String, Any>
    ): BaseResponse<DefaultResponse>

    @GET("kivi-gateway/doctor/clinic-settings/v1/sms-email")
    suspend fun getSmsEmailSettings(): BaseResponse<SmsEmailResponse>

    /**
     * This fixed path matches the ehr-templates/{type} pattern.
     * getDosageInstructionTemplate("medicine-instructions") sends an identical request and decodes
     * into the same MedicalEHRDosageInstructionResponse.
     */
    @GET("kivi-gateway/doctor/clinic-settings/v1/ehr-templates/medicine-instructions")
    suspend fun getMedicineInstructions(): BaseResponse<MedicalEHRDosageInstructionResponse>

    /**
     * Equivalent on the wire to updateEhrTemplateJson("medicines-review", body), since {type}
     * would fill the same segment.
     */
    @PUT("kivi-gateway/doctor/clinic-settings/v1/ehr-templates/medicines-review")
    suspend fun updateMedicinesReviewTemplate(
        @Body body: JsonObject?
    ): BaseResponse<DefaultResponse>

    @GET("kivi-gateway/doctor/clinic-settings/v1/ehr-templates/{type}")
    suspend fun getDosageInstructionTemplate(
        @Path("type") type: String
    ): BaseResponse<MedicalEHRDosageInstructionResponse>

    @GET("kivi-gateway/doctor/clinic-settings/v1/treatment-plans")
    suspend fun getTreatmentPlans(): BaseResponse<TreatmentPlanResponse>

    /**
     * Treatment plans are updated with a HashMap body, so field names are whatever keys the caller
     * supplies.
     */
    @PUT("kivi-gateway/doctor/clinic-settings/v1/treatment-plans")
    suspend fun updateTreatmentPlans(
        @Body request: HashMap<String, Any>
    ): BaseResponse<DefaultResponse>
    //CLINIC TO HERE

    //ONLINE PRESCRIPTION FROM HERE

    @GET("kivi-gateway/public/v1/medicines?")
    suspend fun searchPublicMedicines(
        @Query("search") searchText: String,
    ): BaseResponse<MedicineSuggestionResponses>

    /**
     * Returns the same MedicineSuggestionResponses as the public medicine search above. The search
     * text is URL-encoded into the query string.
     */
    @GET("kivi-gateway/public/v1/medicine-companies?")
    suspend fun searchMedicineCompanies(
        @Query("search") searchText: String,
    ): BaseResponse<MedicineSuggestionResponses>

    /**
     * Unlike the public searches, this is under the doctor prescription path and is keyed by the
     * patient id segment.
     */
    @GET("kivi-gateway/doctor/prescription/v1/{patient_id}")
    suspend fun getPatientPrescriptionTemplates(
        @Path("patient_id") patientId: String,
    ): BaseResponse<PrescriptionTemplates>

    @GET(value = "kivi-gateway/doctor/prescription/v1/auto-suggest/medicines")
    suspend fun searchMedicines(
        @Query("name") name: String?
    ): BaseResponse<AutoSuggestMedicineResponse>

    /**
     * Salt suggestions behave like searchMedicines: a null name means no query parameter is sent.
     */
    @GET(value = "kivi-gateway/doctor/prescription/v1/auto-suggest/salt")
    suspend fun searchMedSalts(
        @Query("name") name: String?
    ): BaseResponse<AutoSuggestMedSalt>

    @POST("kivi-gateway/doctor/prescription/v1/save/{patient_id}")
    suspend fun savePrescription(
        @Path("patient_id") patientId: String?,
        @Query("fromplatform") fromplatform: String,
        @Body prescription: SaveEhrRequest
    ): BaseResponse<NewPrescriptionResponse>

    /**
     * checkclinicsettings defaults to 1 through a Kotlin default argument. Callers that omit it
     * still send checkclinicsettings=1, and any other Int is sent as given.
     */
    @GET(value = "kivi-gateway/doctor/prescription/v1/print/{prescriptionId}")
    suspend fun getPrescriptionPdf(
        @Path("prescriptionId") prescriptionId: String,
        @Query("fromplatform") fromplatform: String,
        @Query("checkclinicsettings") checkclinicsettings: Int = 1
    ): BaseResponse<SendPDFResponse>

    /**
     * A GET that carries the recipient address in the query string. The result is left as a raw
     * JsonObject rather than a model.
     */
    @GET(value = "kivi-gateway/doctor/prescription/v1/email/{prescriptionId}")
    suspend fun emailPrescription(
        @Path("prescriptionId") prescriptionId: String,
        @Query("email") email: String
    ): BaseResponse<JsonObject>

    /**
     * The {type} segment selects the share target path, and the WhatsappShareRequest body is
     * serialized as JSON.
     */
    @POST("kivi-gateway/doctor/whatsapp/v1/share/{type}")
    suspend fun shareOnWhatsapp(
        @Path("type") type: String,
        @Body request: WhatsappShareRequest
    ): BaseResponse<JsonObject>

    /**
     * Decodes into the same AutoSuggestMedicineResponse as searchMedicines. A null patientId is
     * rejected the same way as in savePrescription.
     */
    @GET("kivi-gateway/doctor/prescription/v1/load-previous-rx-medicines/{patient_id}")
    suspend fun loadPreviousRxMedicines(
        @Path("patient_id") patientId: String?,
    ): BaseResponse<AutoSuggestMedicineResponse>

    @GET("kivi-gateway/doctor/inventory/v1/inventory/items")
    suspend fun getInventoryItems(): BaseResponse<InventoryResponse>

    @GET("kivi-gateway/doctor/inventory/v1/inventory/suppliers")
    suspend fun getInventorySuppliers(): BaseResponse<InventorySupplierRes>

    /**
     * Items are written with a typed InventoryReq. The lots for an item are fetched separately
     * through getInventoryLots.
     */
    @PUT("kivi-gateway/doctor/inventory/v1/inventory/item")
    suspend fun updateInventoryItem(
        @Body request: InventoryReq
    ): BaseResponse<DefaultResponse>

    /**
     * itemid is required and URL-encoded as a query parameter. For example, "I-5" requests
     * .../inventory/lots?itemid=I-5.
     */
    @GET("kivi-gateway/doctor/inventory/v1/inventory/lots")
    suspend fun getInventoryLots(
        @Query("itemid") itemId: String
    ): BaseResponse<InventoryLotsRes>

    //ONLINE PRESCRIPTION TO HERE

    //PATIENT FROM HERE
    @GET("kivi-gateway/doctor/patient/dental/v1/charts/{patientId}")
    suspend fun getDentalChartSummary(
        @Path("patientId") patientId: String,
    ): BaseResponse<DentalChartPartRes>

    /**
     * Same GET path and return type as getDentalChartSummary above, so the two methods send
     * identical requests and yield the same shape.
     */
    @GET("kivi-gateway/doctor/patient/dental/v1/charts/{patientId}")
    suspend fun getDentalChartPart(
        @Path("patientId") patientId: String,
    ): BaseResponse<DentalChartPartRes>

    /**
     * A POST on the path the chart GETs read from, with DentalChartReq as body. The result is
     * typed as DentalChartRes rather than the part response.
     */
    @POST("kivi-gateway/doctor/patient/dental/v1/charts/{patientId}")
    suspend fun createDentalChart(
        @Path("patientId") patientId: String,
        @Body request: DentalChartReq
    ): BaseResponse<DentalChartRes>

    /**
     * Deletion needs both ids, filled into two segments in order: patient first, then chart.
     */
    @DELETE("kivi-gateway/doctor/patient/dental/v1/charts/{patientId}/{dentalChartId}")
    suspend fun deleteDentalChart(
        @Path("patientId") patientId: String,
        @Path("dentalChartId") dentalChartId: String
    ): BaseResponse<DefaultResponse>

    @GET("kivi-gateway/doctor/patient/full-body/v1/{id}")
    suspend fun getFullBody(@Path("id") id: String): BaseResponse<FullBodyResponse>

    /**
     * Writes to the same single-id path getFullBody reads from. The result is typed Any, so no
     * model is decoded.
     */
    @PUT("kivi-gateway/doctor/patient/full-body/v1/{id}")
    suspend fun updateFullBody(
        @Path("id") id: String,
        @Body request: FullBodyAddEditReq
    ): BaseResponse<Any>

    /**
     * Unlike the get and update calls, deleting notes uses two segments, patientId then notesId.
     */
    @DELETE("kivi-gateway/doctor/patient/full-body/v1/{patientId}/{notesId}")
    suspend fun deleteFullBodyNotes(
        @Path("patientId") patientId: String,
        @Path("notesId") notesId: String
    ): BaseResponse<DefaultResponse>

    @GET("kivi-gateway/doctor/patient/exercise-plans/v1/{patientId}")
    suspend fun getPatientExercisePlan(@Path("patientId") patientId: String): BaseResponse<PatientExercisePlan>

    @PUT("kivi-gateway/doctor/patient/exercise-plans/v1/{patientId}")
    suspend fun updatePatientExercisePlan(
        @Body request: PatientExercisePlanRequest?,
        @Path("patientId") patientId: String
    ): BaseResponse<DefaultResponse>


}
