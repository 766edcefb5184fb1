/*
 * Stores patients under two ids: patient_unique_id, and patient_id, a live id written by
 * updatePatientByUniqueId or setUploaded. Lookups, updates and deletes key on one id or the other,
 * so a caller must know which id a row already has. Reads come back as single rows, LiveData, or a
 * PagingSource for paged lists and keyword search, which Room refreshes when the patients table
 * changes. Deletion is either a soft flag, which searchPatients filters out, or a hard row delete.
 */
package com.talrilor.kivihealth.data.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery
import com.talrilor.kivihealth.data.db.model.Patient

@Dao
interface PatientDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPatient(patient: Patient)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(patients: List<Patient>)

    /**
     * Room expands the list into one bound parameter per id; ids absent from the table are simply
     * missing from the result.
     */
    @Query("SELECT * FROM patients WHERE patient_id IN (:ids)")
    suspend fun fetchPatientsByIds(ids: List<String>?): List<Patient>?

    @Query("UPDATE patients SET patient_is_deleted =1 WHERE patient_id=:liveId")
    suspend fun markDeleteById(liveId: String?)

    /**
     * Named placeholders bind by name, so the Kotlin parameter order, with isDeleted before lName,
     * need not match the SQL; positional callers must still follow the Kotlin order.
     */
    @Query("UPDATE patients SET patient_phone=:phone, patient_id=:liveId, patient_case_id=:caseId, patient_image=:image, patient_clinic_id=:clinicId, patient_first_name=:fName, patient_middle_name=:mName, patient_last_name=:lName, patient_is_deleted=:isDeleted, sex=:sex, dob=:dob, age=:age, nh_id=:nhId, create_method=:createMethod, external_patient_type=:externalPatientType WHERE patient_unique_id =:uniqueId")
    suspend fun updatePatientByUniqueId(
        phone: String?,
        liveId: String?,
        caseId: String?,
        image: String?,
        clinicId: String?,
        fName: String?,
        mName: String?,
        isDeleted: Int,
        lName: String?,
        sex: String?,
        dob: String?,
        age: String?,
        nhId: String?,
        createMethod: String?,
        externalPatientType: String?,uniqueId: String?
    )

    /**
     * Resets is_patient_upload to 0 and returns the count of updated rows; zero means no row has
     * that patient_unique_id.
     */
    @Query("UPDATE patients SET patient_id=:liveId,  patient_case_id=:caseId, is_patient_upload= 0 WHERE patient_unique_id =:uniqueId")
    suspend fun setUploaded(liveId: String?, caseId: String?, uniqueId: String?): Int?

    @Query("UPDATE patients SET patient_id=:liveId, is_patient_upload= 0 WHERE patient_unique_id =:uniqueId")
    suspend fun setUploaded(liveId: String?, uniqueId: String?): Int?

    @Query("DELETE FROM patients WHERE patient_id=:uniqueId")
    suspend fun deleteById(uniqueId: String?)

    /**
     * Matches by patient_id and leaves dob, age, create_method, external_patient_type and both ids
     * unchanged.
     */
    @Query("UPDATE patients SET patient_phone=:phone, patient_case_id=:caseId , patient_image=:image, patient_clinic_id=:clinicId, patient_first_name=:fName, patient_middle_name=:mName, patient_last_name=:lName, patient_is_deleted=:isDeleted, sex=:sex, nh_id=:nhId WHERE patient_id =:liveId")
    suspend fun updatePatient(
        phone: String?,
        caseId: String?,
        image: String?,
        clinicId: String?,
        fName: String?,
        mName: String?,
        lName: String?,
        isDeleted: Int,
        sex: String?,
        nhId: String?,
        liveId: String?
    )

    @Query("UPDATE patients SET patient_image =:imageUrl WHERE patient_id =:id")
    suspend fun updateImageUrl(imageUrl: String?, id: String?)

    /**
     * The caller builds the SQL; observedEntities makes Room invalidate the PagingSource whenever
     * the patients table changes.
     */
    @RawQuery(observedEntities = [Patient::class])
    @Transaction
    fun getPagedPatients(query: SupportSQLiteQuery): PagingSource<Int, Patient>

    @Query("SELECT * FROM patients WHERE patient_id =:liveId")
    suspend fun getPatientByLiveId(liveId: String?): Patient?

    @Query("SELECT * FROM patients WHERE patient_unique_id =:uniqueId")
    fun getLivePatientByUniqueId(uniqueId: String?): LiveData<Patient>

    @Query("SELECT * FROM patients WHERE patient_unique_id =:uniqueId")
    suspend fun getPatientByUniqueId(uniqueId: String?): Patient?

    @Query("SELECT patient_id FROM patients WHERE patient_unique_id =:uniqueId")
    suspend fun getLiveIdByUniqueId(uniqueId: String?): String?

    @Query("SELECT * FROM patients " +
            "WHERE patient_clinic_id = :clinicId " +
            "AND patient_is_deleted = 0 AND (" +
            "patient_first_name LIKE '%' || :keyword || '%' " +
            "OR patient_first_name || ' ' || patient_last_name LIKE '%' || :keyword || '%' " +
            "OR patient_middle_name LIKE '%' || :keyword || '%' " +
            "OR patient_first_name || ' ' || patient_middle_name || ' ' || patient_last_name LIKE '%' || :keyword || '%' " +
            "OR patient_last_name LIKE '%' || :keyword || '%'" +
            "OR patient_phone LIKE '%' || :keyword || '%'" +
            "OR patient_case_id LIKE '%' || :keyword || '%'" +
            "OR nh_id LIKE '%' || :keyword || '%'" +
            ")")

    /**
     * Each branch is a substring LIKE test, case-insensitive for ASCII. The joined names let a
     * keyword span names: with first name Ab and last name Cd, the keyword b C matches only
     * through the first-plus-last branch. A NULL middle name makes the three-name branch NULL, and
     * a null keyword matches nothing.
     */
    fun searchPatients(clinicId: String?, keyword: String?): PagingSource<Int, Patient>
}
