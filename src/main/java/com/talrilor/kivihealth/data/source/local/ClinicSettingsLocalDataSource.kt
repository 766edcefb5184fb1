/*
 * Stores per-clinic settings in the local database, built from a clinic details response.
 * insertOrUpdateClinicSettings takes the response's owner settings and stamps them with the clinic
 * id and code. It packs extra values into a JSON string in moreSettings, then either copies fields
 * onto the stored row and updates it or inserts a new row. getOwnerSpeciality reads that JSON back
 * by the owner_speciality key, so the writer and reader must agree on that key name. The remaining
 * reads look up a row by clinic id, either once or as observable LiveData.
 */
package com.talrilor.kivihealth.data.source.local

import com.talrilor.kivihealth.data.db.dao.ClinicSettingsDao
import com.talrilor.kivihealth.data.db.model.ClinicSettings
import com.talrilor.kivihealth.model.response.ClinicDetailsResponse
import androidx.lifecycle.LiveData
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ClinicSettingsLocalDataSource(
    private val clinicSettingsDao: ClinicSettingsDao,
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * A null clinicId is queried as an empty string. The result is an empty string when no
     * moreSettings is stored. It is also empty when the stored text is not valid JSON or lacks
     * owner_speciality, because JSONObject and getString throw in those cases and the catch
     * discards the exception.
     */
    suspend fun getOwnerSpeciality(clinicId: String?): String {
        val moreSettings: String? = clinicSettingsDao.getOwnerSpeciality(clinicId ?: "")
        var ownerSpeciality = ""
        if (moreSettings != null) {
            try {
                val speciality: String? =
                    JSONObject(moreSettings).getString("owner_speciality")
                if (speciality != null) {
                    ownerSpeciality = speciality
                }
            } catch (e: Exception) {
            }
        }
        return ownerSpeciality
    }

    /**
     * Writes nothing when the response, its clinic or its ownerSettings is null, or when the
     * clinic id is empty.
     */
    suspend fun insertOrUpdateClinicSettings(clinicDetailsResponse: ClinicDetailsResponse?) {
        if (clinicDetailsResponse != null && clinicDetailsResponse.clinic != null) {
            if (clinicDetailsResponse.clinic!!.id!!.isEmpty()){
                return
            }
            if (clinicDetailsResponse.ownerSettings == null) return
            withContext(ioDispatcher) {
                // This is the response's own ownerSettings object, not a copy. Setting clinicId,
                // clinicCode and moreSettings on it also changes the response the caller passed
                // in.
                val clinicSettings: ClinicSettings = clinicDetailsResponse.ownerSettings!!
                clinicSettings.clinicId = clinicDetailsResponse.clinic!!.id
                clinicSettings.clinicCode = clinicDetailsResponse.clinic!!.authCode

                // Extra settings are stored in moreSettings as a JSON string.
                val jsonObject: JSONObject = JSONObject()
                // The keys jiovaccine, default_corporate, jhhonboarded and kivi_token are only
                // written when settings is present. Without settings, jhhConsultant and
                // doctorInstantAppointmentSMS keep the values already in the owner settings.
                if (clinicDetailsResponse.settings != null) {
                    clinicSettings.jhhConsultant =
                        clinicDetailsResponse.settings!!.jhhConsultant
                    clinicSettings.doctorInstantAppointmentSMS =
                        clinicDetailsResponse.settings!!
                            .doctorInstantAppointmentSMS
                    if (clinicDetailsResponse.settings!!.jhhVaccination != null) {
                        jsonObject.put(
                            "jiovaccine",
                            clinicDetailsResponse.settings!!.jhhVaccination
                        )
                    }
                    if (clinicDetailsResponse.settings!!.corporateDetails != null) {
                        jsonObject.put(
                            "default_corporate",
                            clinicDetailsResponse.settings!!.corporateDetails
                        )
                    }
                    jsonObject.put(
                        "jhhonboarded",
                        clinicDetailsResponse.ownerSettings!!.jhhOnboarded
                    )
                    jsonObject.put("kivi_token", clinicDetailsResponse.clinic!!.kiviToken)
                }
                jsonObject.put("sendAppLink", clinicSettings.sendAppLink)
                // activate_profile is -1 when backendVerification exists but has no
                // activateProfile. The key is absent when backendVerification itself is null.
                if (clinicDetailsResponse.backendVerification != null) {
                    jsonObject.put(
                        "activate_profile",
                        if (clinicDetailsResponse.backendVerification!!.activateProfile != null) {
                            clinicDetailsResponse.backendVerification!!.activateProfile!!.value
                        } else {
                            -1
                        }
                    )
                }
                // JSONObject.put with a null value removes the key rather than storing null. A
                // missing owner speciality therefore leaves owner_speciality out, and
                // getOwnerSpeciality then returns an empty string.
                jsonObject.put(
                    "owner_speciality",
                    clinicDetailsResponse.ownerSettings!!.speciality
                )
                jsonObject.put(
                    "clinic_speciality",
                    clinicDetailsResponse.clinic!!.speciality
                )
                // For example, with settings and backendVerification both null, the JSON holds
                // only sendAppLink, plus owner_speciality and clinic_speciality where those are
                // non-null.
                clinicSettings.moreSettings = jsonObject.toString()

                // Ends the withContext block without any database write when the id is null.
                val clinicId = clinicSettings.clinicId ?: return@withContext
                val clinicSettingsEntity: ClinicSettings? =
                    clinicSettingsDao.isClinicSettingsExists(clinicId)
                // The stored row keeps every field not copied below. Only the listed settings, the
                // clinic code and moreSettings are overwritten from the response before the
                // update.
                if (clinicSettingsEntity != null) {
                    clinicSettingsEntity.showPreviousPrescritions =
                        clinicSettings.showPreviousPrescritions
                    clinicSettingsEntity.instantAppointmentSMS =
                        clinicSettings.instantAppointmentSMS
                    clinicSettingsEntity.doctorInstantAppointmentSMS =
                        clinicSettings.doctorInstantAppointmentSMS
                    clinicSettingsEntity.sixMonthReminderCall =
                        clinicSettings.sixMonthReminderCall
                    clinicSettingsEntity.syncAppointmentWithCalendar =
                        clinicSettings.syncAppointmentWithCalendar
                    clinicSettingsEntity.calendarStartTime = clinicSettings.calendarStartTime
                    clinicSettingsEntity.calendarEndTime = clinicSettings.calendarEndTime
                    clinicSettingsEntity.justdialReviewURL = clinicSettings.justdialReviewURL
                    clinicSettingsEntity.teleMedicineEnabled = clinicSettings.teleMedicineEnabled
                    clinicSettingsEntity.teleMedicineOnSkype = clinicSettings.teleMedicineOnSkype
                    clinicSettingsEntity.teleMedicineOnCall = clinicSettings.teleMedicineOnCall
                    clinicSettingsEntity.teleMedicineOnChat = clinicSettings.teleMedicineOnChat
                    clinicSettingsEntity.notifyDoctorEmail = clinicSettings.notifyDoctorEmail
                    clinicSettingsEntity.notifyPatientEmail = clinicSettings.notifyPatientEmail
                    clinicSettingsEntity.onlinePaymentServiceTax =
                        clinicSettings.onlinePaymentServiceTax
                    clinicSettingsEntity.calendarDefaultSlot =
                        clinicSettings.calendarDefaultSlot
                    clinicSettingsEntity.sendEmailEhr = clinicSettings.sendEmailEhr
                    clinicSettingsEntity.smsForPrescriptionLink =
                        clinicSettings.smsForPrescriptionLink
                    clinicSettingsEntity.videoCallFixedCharge =
                        clinicSettings.videoCallFixedCharge
                    clinicSettingsEntity.videoCallPerMinuteCharge =
                        clinicSettings.videoCallPerMinuteCharge
                    clinicSettingsEntity.videoCallCharge = clinicSettings.videoCallCharge
                    clinicSettingsEntity.teleConsultant = clinicSettings.teleConsultant
                    clinicSettingsEntity.jhhConsultant = clinicSettings.jhhConsultant
                    clinicSettingsEntity.clinicCode = clinicSettings.clinicCode
                    clinicSettingsEntity.moreSettings = clinicSettings.moreSettings
                    clinicSettingsDao.update(clinicSettingsEntity)
                } else {
                    try {
                        clinicSettingsDao.insert(clinicSettings)
                    }catch (e:Exception){
                        // insert failures are ignored
                    }
                }
            }
        }
    }

    /** The stored settings of the clinic, as they change. */
    fun getClinicSettingsLiveData(clinicId: String): LiveData<ClinicSettings> =
        clinicSettingsDao.getClinicSettingsLiveData(settingsQuery(clinicId))

    /** The stored settings of the clinic, or null when there are none. */
    suspend fun getClinicSettings(clinicId: String): ClinicSettings? = withContext(ioDispatcher) {
        // The row returned by the existence lookup doubles as the result.
        clinicSettingsDao.isClinicSettingsExists(clinicId)
    }

    /**
     * Binds clinicId as a query argument instead of splicing it into the SQL text, so the id is
     * compared as a value whatever characters it holds.
     */
    private fun settingsQuery(clinicId: String) =
        SimpleSQLiteQuery("SELECT * FROM clinic_settings WHERE clinic_id = ?", arrayOf<Any>(clinicId))
}
