/*
 * Reads only clinics not flagged as deleted, writes them in bulk with REPLACE, and updates one
 * clinic by its primary key.
 */
package com.talrilor.kivihealth.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.talrilor.kivihealth.data.db.model.Clinic

@Dao
interface ClinicDao {
    @Query("SELECT * FROM clinics WHERE is_deleted = 0")
    suspend fun getClinics(): List<Clinic>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(clinics: List<Clinic?>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateClinic(clinic: Clinic)
}
