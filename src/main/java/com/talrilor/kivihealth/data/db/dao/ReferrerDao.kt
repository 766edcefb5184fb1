/*
 * Holds referrers per clinic and replaces a clinic's whole list atomically through
 * deleteAndInsertInTransaction.
 */
package com.talrilor.kivihealth.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.talrilor.kivihealth.data.db.model.Referrer

@Dao
interface ReferrerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(referrers: List<Referrer>)

    @Query("SELECT * FROM referrers WHERE clinic_id =:clinicId")
    suspend fun getReferrers(clinicId: String?): List<Referrer>?

    @Transaction
    suspend fun deleteAndInsertInTransaction(clinicId: String?, referrers: List<Referrer>){
        // Deleting before inserting keeps the new rows; if insertAll throws, @Transaction rolls
        // back the delete and the previous referrers remain.
        deleteAll(clinicId)
        insertAll(referrers)
    }

    @Query("DELETE FROM referrers WHERE clinic_id =:clinicId")
    suspend fun deleteAll(clinicId: String?)

}
