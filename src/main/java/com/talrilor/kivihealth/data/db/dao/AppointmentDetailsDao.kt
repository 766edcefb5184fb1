/*
 * Room access to appointments_details. Rows with is_upload = 1 for a clinic are returned as the
 * ones to upload. Rows are found and deleted by unique_id, while the patient is set by the integer
 * row id.
 */
package com.talrilor.kivihealth.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.talrilor.kivihealth.data.db.model.AppointmentDetails

@Dao
interface AppointmentDetailsDao {
    /**
     * A null clinicId matches no rows, which gives an empty list.
     */
    @Query("SELECT * FROM appointments_details WHERE is_upload = 1 AND clinic_id=:clinicId")
    suspend fun appointmentsToUpload(clinicId: String?): List<AppointmentDetails>

    @Query("DELETE FROM appointments_details WHERE unique_id =:uniqueId")
    suspend fun deleteByUniqueId(uniqueId: String?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(appointmentDetails: AppointmentDetails)

    @Query("SELECT * FROM appointments_details WHERE unique_id=:uniqueId")
    suspend fun getAppointmentByUniqueId(uniqueId: String?): AppointmentDetails?

    @Query("UPDATE appointments_details SET patient_id =:patientLiveId WHERE id =:id")
    suspend fun setPatient(patientLiveId: String?, id: Int)

    /**
     * Matches by primary key; a missing row is not inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(appointmentDetails: AppointmentDetails)
}
