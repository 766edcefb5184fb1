/*
 * Stores one clinic_settings row per clinic and reads it back once or as LiveData through
 * caller-built raw SQL; the more_settings column is also read and written directly by clinic_id.
 */
package com.talrilor.kivihealth.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.talrilor.kivihealth.data.db.model.ClinicSettings

@Dao
interface ClinicSettingsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(clinicSettings: ClinicSettings)

    /**
     * This is the same REPLACE insert as insert, so it acts as an upsert that overwrites the whole
     * row rather than single columns.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(clinicSettings: ClinicSettings)

    @RawQuery(observedEntities = [ClinicSettings::class])
    suspend fun getClinicSettings(sql: SupportSQLiteQuery): ClinicSettings

    /**
     * Listing ClinicSettings in observedEntities makes the LiveData requery and emit again
     * whenever the clinic_settings table changes.
     */
    @RawQuery(observedEntities = [ClinicSettings::class])
    fun getClinicSettingsLiveData(sql: SupportSQLiteQuery): LiveData<ClinicSettings>

    /**
     * The inner join returns null when the clinic has no clinics row, even if its settings row
     * exists.
     */
    @Query("SELECT more_settings FROM clinic_settings INNER JOIN clinics ON clinics.id= clinic_settings.clinic_id WHERE clinic_id =:clinicId")
    suspend fun getOwnerSpeciality(clinicId: String): String?

    @Query("UPDATE clinic_settings SET more_settings =:moreSettings WHERE clinic_id =:clinicId")
    suspend fun updateMoreSettings(moreSettings: String?, clinicId: String)

    /**
     * Returns the full row or null, so callers test existence with a null check.
     */
    @Query("SELECT * FROM clinic_settings WHERE clinic_id =:clinicId")
    suspend fun isClinicSettingsExists(clinicId: String): ClinicSettings?
}
