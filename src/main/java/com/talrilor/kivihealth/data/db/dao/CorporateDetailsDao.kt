/*
 * Keeps corporate_details rows through a bulk insert with REPLACE, a delete scoped to one clinic,
 * and a read of rows whose is_deleted is 0.
 */
package com.talrilor.kivihealth.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrilor.kivihealth.data.db.model.Corporate

@Dao
interface CorporateDetailsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(corporates: List<Corporate>)

    @Query("DELETE FROM corporate_details WHERE clinic_id =:clinicId")
    suspend fun deleteAll(clinicId: String?)

    /**
     * There is no clinic filter here, so rows from every clinic are returned.
     */
    @Query("SELECT * FROM corporate_details WHERE is_deleted = 0")
    suspend fun getCorporateDetailsList(): List<Corporate>?
}
