/*
 * Room access to the appointments table. Rows carry a local appointment_unique_id and a server
 * appointment_id. setUploaded writes the server id and sets is_appointment_upload to 0, and
 * deleteAppointments only removes rows whose flag is 0. The count methods build raw queries
 * through countAppointments and return LiveData that Room runs again when it sees AppointmentData
 * change.
 */
package com.talrilor.kivihealth.data.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.talrilor.kivihealth.data.db.model.Appointment
import com.talrilor.kivihealth.data.db.model.AppointmentData

@Dao
interface AppointmentDao {
    /**
     * The CAST makes the comparison numeric instead of text-based, so the text "999" counts as
     * less than 1000. date must use the same unit as the stored start_datetime. Rows still flagged
     * for upload are kept.
     */
    @Query("DELETE FROM appointments WHERE CAST (start_datetime AS long)  <= :date AND is_appointment_upload = 0")
    suspend fun deleteAppointments(date: Long)

    /**
     * Matches the server id appointment_id, not appointment_unique_id, whatever the parameter is
     * called.
     */
    @Query("DELETE FROM appointments WHERE appointment_id=:uniqueId")
    suspend fun deleteById(uniqueId: String?)

    /**
     * A row matches on either id. Because "= NULL" is never true, passing null for one id matches
     * only on the other. If the two ids hit different rows, LIMIT 1 without ORDER BY returns an
     * unspecified one of them.
     */
    @Query("SELECT * FROM appointments WHERE appointment_unique_id = :uniqueId OR appointment_id =:liveId LIMIT 1")
    suspend fun getAppointmentByIdsForKotlin(uniqueId: String?, liveId: String?): Appointment?

    @Query("SELECT * FROM appointments WHERE appointment_id =:liveId")
    suspend fun getAppointmentByLiveId(liveId: String?): Appointment?

    @RawQuery(observedEntities = [AppointmentData::class])
    fun getCount(query: SupportSQLiteQuery): LiveData<Int>

    /**
     * Returns null both when no row matches and when the matching row has no server id yet.
     */
    @Query("SELECT appointment_id FROM appointments WHERE appointment_unique_id =:uniqueId LIMIT 1")
    suspend fun getLiveIdByUniqueId(uniqueId: String?): String?

    @RawQuery(observedEntities = [AppointmentData::class])
    fun getPagedAppointments(query: SupportSQLiteQuery): PagingSource<Int, AppointmentData>

    /**
     * REPLACE deletes any row that clashes on a key and inserts the new one in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(appointments: List<Appointment>)

    /**
     * Like insertAll, this overwrites a row whose key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAppointment(appointment: Appointment)

    /**
     * IN with a single String binding works as equality on one date. The query counts appointments
     * for the same patient, doctor, clinic, date and start time that are not deleted. A null
     * argument matches nothing, so the count is 0.
     */
    @Query("SELECT COUNT(*) FROM appointments WHERE appointment_patient_id =:patientId AND appointment_doctor_id =:doctorId AND appointment_clinic_id =:clinicId AND appointment_date IN (:date) AND start_time =:startTime AND appointment_is_deleted = 0")
    suspend fun getAppointmentsCount(
        patientId: String?,
        doctorId: String?,
        clinicId: String?,
        date: String?,
        startTime: String?
    ): Int

    /**
     * Only the patient column changes; no row with that unique id means no change.
     */
    @Query("UPDATE appointments SET appointment_patient_id =:patientLiveId WHERE appointment_unique_id =:uniqueId")
    suspend fun setPatientByUniqueId(patientLiveId: String?, uniqueId: String?)

    /**
     * Records the server ids and clears the upload flag in one statement. The result is the number
     * of rows updated, so 0 means no row had that unique id.
     */
    @Query("UPDATE appointments SET appointment_id =:liveId, appointment_patient_id =:patientLiveId, is_appointment_upload = 0 WHERE appointment_unique_id =:uniqueId")
    suspend fun setUploaded(liveId: String?, patientLiveId: String?, uniqueId: String?): Int

    /**
     * Same as the other setUploaded overload but leaves appointment_patient_id untouched.
     */
    @Query("UPDATE appointments SET appointment_id =:liveId, is_appointment_upload = 0 WHERE appointment_unique_id =:uniqueId")
    suspend fun setUploaded(liveId: String?, uniqueId: String?): Int

    /**
     * Matches by primary key; if no row has that key, nothing is written.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateAppointment(appointments: Appointment)

    /**
     * Overwrites every listed column of the row with that unique id. Callers must therefore pass
     * the current values of the fields they are not changing, since a null argument stores NULL.
     * The Int flags are written exactly as given.
     */
    @Query(
        "UPDATE appointments SET " +
                "appointment_id=:liveId, " +
                "appointment_doctor_id=:doctorId, " +
                "appointment_patient_id=:patientId, " +
                "appointment_is_deleted=:isDeleted, " +
                "appointment_date=:date, " +
                "checkin_datetime=:checkInDateTime, " +
                "checkout_datetime=:checkOutDateTime, " +
                "end_datetime=:endDateTime, " +
                "end_time=:endTime, " +
                "engaged_datetime=:engagedDateTime, " +
                "is_cancelled=:isCancelled, " +
                "is_missed=:isMissed, " +
                "is_tele_appointment=:isTeleAppointment, " +
                "reason=:reason, " +
                "reviewed=:reviewed, " +
                "start_datetime=:startDateTime, " +
                "start_time=:startTime, " +
                "tele_appointment_channel=:teleAppointmentChannel, " +
                "skype_id=:skypeId, " +
                "appointment_clinic_id=:clinicId, " +
                "is_appointment_upload=:isUpload, " +
                "appointment_status=:appointmentStatus " +
                "WHERE appointment_unique_id =:uniqueId"
    )
    suspend fun updateAppointmentByUniqueId(
        liveId: String?,
        doctorId: String?,
        patientId: String?,
        isDeleted: Int,
        date: String?,
        checkInDateTime: String?,
        checkOutDateTime: String?,
        endDateTime: String?,
        endTime: String?,
        engagedDateTime: String?,
        isCancelled: Int,
        isMissed: Int,
        isTeleAppointment: Int,
        reason: String?,
        reviewed: String?,
        startDateTime: String?,
        startTime: String?,
        teleAppointmentChannel: String?,
        skypeId: String?,
        clinicId: String?,
        isUpload: Int,
        appointmentStatus: Int,
        uniqueId: String?
    )

    // Counts of the clinic's live appointments for a day, the week from a day, a day's month and
    // year, and today; dates are ISO ("2024-05-17"), as MainViewModel posts them.

    fun getAppointmentListByDate(date: String, owner: Any?, clinicId: String): LiveData<Int> =
        countAppointments("appointment_date = ?", clinicId, date)

    /**
     * The date is bound twice, once for each placeholder. A day d covers d through d plus six days
     * inclusive, seven days in all.
     */
    fun getAppointmentWeekListByDate(date: String, clinicId: String): LiveData<Int> =
        countAppointments("appointment_date BETWEEN ? AND date(?, '+6 days')", clinicId, date, date)

    /**
     * Compares year and month on both sides. Rows whose appointment_date SQLite cannot parse give
     * NULL and are left out of the count.
     */
    fun getAppointmentMonthListByDate(date: String, clinicId: String): LiveData<Int> =
        countAppointments("strftime('%Y-%m', appointment_date) = strftime('%Y-%m', ?)", clinicId, date)

    /**
     * Compares only the year part, with the same parsing rule as the month count.
     */
    fun getAppointmentYearListByDate(date: String, clinicId: String): LiveData<Int> =
        countAppointments("strftime('%Y', appointment_date) = strftime('%Y', ?)", clinicId, date)

    /**
     * SQLite's 'now' is UTC; the 'localtime' modifier moves it to the device's zone so "today"
     * follows the local day boundary.
     */
    fun getAppointmentTodayListByDate(clinicId: String): LiveData<Int> =
        countAppointments("appointment_date = date('now', 'localtime')", clinicId)

    /**
     * The clinic id binds the first placeholder, and the dates fill the placeholders in
     * dateCondition in order, so the vararg count must equal dateCondition's placeholders.
     * COUNT(appointment_id) skips rows whose server id is null.
     */
    private fun countAppointments(dateCondition: String, clinicId: String, vararg dates: String): LiveData<Int> =
        getCount(
            SimpleSQLiteQuery(
                "SELECT COUNT(appointment_id) FROM appointments WHERE appointment_is_deleted = 0 " +
                    "AND appointment_clinic_id = ? AND " + dateCondition,
                arrayOf<Any>(clinicId, *dates)
            )
        )
}
