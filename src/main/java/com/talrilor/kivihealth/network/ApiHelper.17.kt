package com.talrilor.kivihealth.network

import com.google.gson.JsonObject
import com.talrilor.kivihealth.config.AppConfig
import com.talrilor.kivihealth.model.HandleResponse
import com.talrilor.kivihealth.model.request.AddHealthParameterRequest
import com.talrilor.kivihealth.model.request.AskForReviewRequest
import com.talrilor.kivihealth.model.request.PatientBodyRequest
import com.talrilor.kivihealth.model.request.TimeLineRequest
import com.talrilor.kivihealth.model.request.VaccineJivikaReminderRequest
import com.talrilor.kivihealth.model.request.VaccineReminderRequest
import com.talrilor.kivihealth.model.request.VaccinesScheduleRequest

/**
 * Every method here catches any Exception and returns e.fromException() instead of throwing, so
 * callers always get a Resource back and check its status.
 */
class ApiHelper(private val apiService: ApiService,  private val apiService2: ApiService2) :
    HandleResponse {

    suspend fun getGlassList(glassRequest: TimeLineRequest): Resource<*> = try {
        apiService.getGlass(glassRequest).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun getVaccinesJivikaReminderInfo(patientVaccineReminder: VaccineJivikaReminderRequest): Resource<*> = try {
        apiService.sendPatientVaccineReminder(patientVaccineReminder).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun sendPersonalOrReviewSmsToPatients(vaccineReminder: AskForReviewRequest): Resource<*> = try {
        // The full URL is AppConfig.c followed by this path, so AppConfig.c must end with "/" for
        // the two parts to join correctly.
        apiService.askForReview("application/json", AppConfig.c + "api/kivihealthapi/kivihealthapisendpersonalorreviewsmstopatients", vaccineReminder).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun autoSuggestMedicines(key:String): Resource<*> = try {
        // Medicine and salt suggestions go through apiService2, while every other call here uses
        // apiService.
        apiService2.autoSuggestMedicines(key).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun getAddHealthParameterInfo(request: AddHealthParameterRequest): Resource<*> = try {
        apiService.addHealthParameter("application/json", request).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun getHandWritingList(handWriteRequest: TimeLineRequest): Resource<*> = try {
        apiService.getHandWritings("application/json", handWriteRequest).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun getVaccinesReminderInfo(vaccineReminder: VaccineReminderRequest): Resource<*> = try {
        // This uses the same URL joining as sendPersonalOrReviewSmsToPatients, so it also depends
        // on AppConfig.c ending with "/".
        apiService.sendVaccineReminderToUrl("application/json", AppConfig.c + "api/kivihealthapi/kivihealthapisendimmunizationreminders", vaccineReminder).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun sendVideoCompletionNotification(vAppCode: String,DateTime: String,
                                                mobileSource: String, Operator: String, Destination: String, ConsultationType: String, Time:
                                                String, CallDuration: String): Resource<*>
            = try {
        // Unlike the other calls, this one skips fromBaseResponse and wraps the raw result as
        // SUCCESS with an empty message. If the result is not a JsonObject, the cast throws, and
        // the catch below turns that into an error Resource.
        Resource(Status.SUCCESS, "", apiService.postVideoCallCharges(AppConfig.c + "api/doctorapi/sendvideocallcompletenotifications", vAppCode, DateTime, mobileSource, Operator,
            Destination, ConsultationType, Time, CallDuration) as JsonObject)
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun autoSuggestSalt(key:String): Resource<*> = try {
        apiService2.autoSuggestSalt(key).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun getAddInvoiceData(request: TimeLineRequest): Resource<*> = try {
        apiService.getTreatmentPlanInvoice(request).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun getHealthParameterListInfo(allParametersHealth: PatientBodyRequest): Resource<*> = try {
        apiService.getAllHealthParameters("application/json", allParametersHealth).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

    suspend fun getVaccinesScheduleInfo(patientVaccinesSchedule: VaccinesScheduleRequest): Resource<*> = try {
        apiService.getPatientVaccinesSchedules("application/json", patientVaccinesSchedule).fromBaseResponse()
    } catch (e: Exception) {
        e.fromException()
    }

}
