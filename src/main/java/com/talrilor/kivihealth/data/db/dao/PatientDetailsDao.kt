/*
 * Keeps patient detail rows keyed by unique_id, lists a clinic's rows with is_upload 1 as pending
 * upload, and removes a row by unique_id.
 */
package com.talrilor.kivihealth.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrilor.kivihealth.data.db.model.PatientDetails

@Dao
interface PatientDetailsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPatient(patientDetails: PatientDetails)

    /**
     * Returns null when no row has that unique_id.
     */
    @Query("SELECT * FROM patients_details WHERE unique_id =:uniqueId")
    suspend fun getPatient(uniqueId: String?): PatientDetails?

    @Query("SELECT * FROM patients_details WHERE is_upload = 1 AND clinic_id=:clinicId")
    suspend fun getPatientsToUpload(clinicId: String?): List<PatientDetails>?

    @Query("DELETE FROM patients_details WHERE unique_id =:uniqueId")
    suspend fun deleteByUniqueId(uniqueId: String?)
}
