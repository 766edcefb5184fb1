/*
 * Only writes consultant rows, one or a list at a time, replacing any existing row with the same
 * key on conflict.
 */
package com.talrilor.kivihealth.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.talrilor.kivihealth.data.db.model.Consultant

@Dao
interface ConsultantDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(consultant: Consultant)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(consultant: List<Consultant>)


}
