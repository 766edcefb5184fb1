/*
 * Writes areas one at a time or in bulk. REPLACE overwrites a row that already has the same key
 * instead of failing.
 */
package com.talrilor.kivihealth.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.talrilor.kivihealth.data.db.model.Area

@Dao
interface AreaDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertArea(area: Area)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAreas(area: List<Area?>)
}
