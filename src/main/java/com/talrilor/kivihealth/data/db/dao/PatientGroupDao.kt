/*
 * Stores patient groups with REPLACE on conflict and reads one clinic's groups; a null clinicId
 * matches no rows.
 */
package com.talrilor.kivihealth.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrilor.kivihealth.data.db.model.PatientGroup

@Dao
interface PatientGroupDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(patientGroups: List<PatientGroup>)

    @Query("SELECT * FROM patient_groups WHERE clinic_id =:clinicId")
    suspend fun getPatientGroups(clinicId: String?): List<PatientGroup>?

}
