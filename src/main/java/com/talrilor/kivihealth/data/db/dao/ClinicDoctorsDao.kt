/*
 * clinic_doctors holds, for each clinic and doctor pair, that consultant's details within the
 * clinic. The joined queries also require a matching clinics row and consultants row, so links
 * whose clinic or consultant is missing are dropped.
 */
package com.talrilor.kivihealth.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrilor.kivihealth.data.db.model.ClinicDoctors
import com.talrilor.kivihealth.data.db.model.Consultant

@Dao
interface ClinicDoctorsDao {
    /**
     * The aliases map doctor_id to consultant_id and consultant_is_doctor to isDoctor so the rows
     * fill Consultant. Receptionist and Nurse are excluded, and a NULL speciality is excluded too,
     * because NULL != 'x' is not true. Deletion is checked on consultants, not on the
     * clinic_doctors column.
     */
    @Query("SELECT clinic_doctors.doctor_id AS consultant_id, clinic_doctors.consultant_name AS consultant_name, clinic_doctors.consultant_email AS consultant_email, clinic_doctors.consultant_contact AS consultant_contact, clinic_doctors.consultant_is_doctor AS isDoctor, clinic_doctors.consultant_is_deleted AS consultant_is_deleted FROM clinic_doctors INNER JOIN clinics ON clinics.id= clinic_doctors.clinic_id INNER JOIN consultants ON consultants.consultant_id= clinic_doctors.doctor_id WHERE consultant_speciality != 'Receptionist' AND consultant_speciality != 'Nurse' AND consultants.consultant_is_deleted == 0 AND clinic_id =:clinicId")
    suspend fun fetchClinicConsultants(clinicId: String): List<Consultant>

    /**
     * Returns null when no row matches, including when either argument is null.
     */
    @Query("SELECT * FROM clinic_doctors WHERE clinic_id = :clinicId AND doctor_id =:doctorId")
    suspend fun getClinicDoctor(
        clinicId: String?,
        doctorId: String?
    ): ClinicDoctors?

    @Query("SELECT clinic_doctors.id AS id, clinic_doctors.doctor_id AS doctor_id, clinic_doctors.clinic_id AS clinic_id, clinic_doctors.consultant_name AS consultant_name, clinic_doctors.consultant_email AS consultant_email, clinic_doctors.consultant_contact AS consultant_contact, clinic_doctors.consultant_is_doctor AS consultant_is_doctor, clinic_doctors.consultant_is_deleted AS consultant_is_deleted, clinic_doctors.consultant_speciality AS consultant_speciality, clinic_doctors.consultant_color AS consultant_color, clinic_doctors.consultant_clinic_color AS consultant_clinic_color, clinic_doctors.consultant_clinic_role AS consultant_clinic_role, clinic_doctors.consultant_login_activated AS consultant_login_activated, clinic_doctors.consultant_consultation_charge AS consultant_consultation_charge, clinic_doctors.consultant_followup_charge AS consultant_followup_charge, clinic_doctors.candeletereceipt AS candeletereceipt, clinic_doctors.extra_info AS extra_info FROM clinic_doctors INNER JOIN clinics ON clinics.id= clinic_doctors.clinic_id INNER JOIN consultants ON consultants.consultant_id= clinic_doctors.doctor_id WHERE doctor_id =:doctorId AND clinic_id =:clinicId")
    suspend fun getLoggedInConsultant(
        doctorId: String,
        clinicId: String
    ): ClinicDoctors?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(clinicDoctors: ClinicDoctors)

    /**
     * REPLACE lets a repeated sync overwrite rows that share a key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(clinicDoctors: List<ClinicDoctors?>)

    /**
     * Despite the name, this is an insert: a missing row is added, and an existing one is deleted
     * and written again, so it works as an upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(clinicDoctors: ClinicDoctors)
}
