/*
 * Suspending access to the species table: read every row, insert a list so that rows with an
 * existing primary key are replaced, and delete all rows.
 */
package com.talrilor.kivihealth.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrilor.kivihealth.data.db.model.Species

@Dao
interface SpeciesDao {

    @Query("SELECT * FROM species")
    suspend fun getList(): List<Species?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(species: List<Species>)

    @Query("DELETE FROM species")
    suspend fun deleteAll()
}
