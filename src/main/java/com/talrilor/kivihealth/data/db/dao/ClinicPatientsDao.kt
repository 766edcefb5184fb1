/*
 * Only writes clinic_patients rows. Inserts use REPLACE, so a row whose key already exists is
 * overwritten. Deletes match on patient_id. Updates rewrite patient_id, case_id or id on rows
 * found either by pt_unique_id or by the patient_id and id pair.
 */
package com.talrilor.kivihealth.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrilor.kivihealth.data.db.model.ClinicPatientsEntity

@Dao
interface ClinicPatientsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertClinicPatients(clinicPatients: List<ClinicPatientsEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertClinicPatient(clinicPatient: ClinicPatientsEntity)

    /**
     * Removes every row whose patient_id equals the argument; a null argument matches nothing,
     * because SQL equality with NULL is never true.
     */
    @Query("DELETE FROM clinic_patients WHERE patient_id=:uniqueId")
    suspend fun deleteById(uniqueId: String?)

    @Query("UPDATE clinic_patients SET patient_id=:liveId, case_id=:caseId, id=:clinicId WHERE pt_unique_id =:uniqueId")
    suspend fun updateClinicPatientByUniqueId(liveId: String?, caseId: String?, clinicId: String?, uniqueId: String?)

    @Query("UPDATE clinic_patients SET case_id=:caseId WHERE patient_id =:liveId AND id=:clinicId")
    suspend fun updateClinicPatient(caseId: String?, liveId: String?, clinicId: String?)

    /**
     * Returns how many rows changed, so zero tells the caller that no row carries that
     * pt_unique_id; the overload below leaves case_id untouched.
     */
    @Query("UPDATE clinic_patients SET patient_id=:liveId,  case_id=:caseId WHERE pt_unique_id =:uniqueId")
    suspend fun updateLiveId(liveId: String?, caseId: String?, uniqueId: String?): Int?

    @Query("UPDATE clinic_patients SET patient_id=:liveId WHERE pt_unique_id =:uniqueId")
    suspend fun updateLiveId(liveId: String?, uniqueId: String?): Int?
}
