/*
 * Caches medicines and pages through one clinic's rows, optionally filtered by a substring of
 * medicine_name.
 */
package com.talrilor.kivihealth.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrilor.kivihealth.data.db.model.prescription.Medicine

@Dao
interface MedicineDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(medicines: List<Medicine>)

    /**
     * Clears the rows of every clinic, unlike the clinic-scoped reads below.
     */
    @Query("DELETE FROM medicines")
    suspend fun deleteAll()

    /**
     * Uses LIMIT offset, count with a zero-based page: page 2 with limit 20 skips 40 rows and
     * returns up to rows 41 to 60.
     */
    @Query("SELECT * FROM medicines WHERE clinic =:clinicId LIMIT :page * :limit, :limit")
    suspend fun fetchMedicines(clinicId: String, page: Int, limit: Int): List<Medicine>?

    @Query("SELECT * FROM medicines WHERE clinic =:clinicId AND medicine_name LIKE '%' || :keyword || '%' LIMIT :page * :limit, :limit")
    suspend fun searchLocalMedicines(clinicId: String?, keyword: String?, page: Int, limit: Int): List<Medicine>?

}
