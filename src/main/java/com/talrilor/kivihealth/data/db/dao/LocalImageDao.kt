/*
 * Tracks local_image rows per clinic: rows with is_upload 0 are fetched as pending, rows found by
 * unique_id get a live_id written, and rows are deleted by live_id.
 */
package com.talrilor.kivihealth.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrilor.kivihealth.data.db.model.LocalImage

@Dao
interface LocalImageDao {
    @Query("SELECT * FROM local_image WHERE is_upload = 0 AND clinic_id=:clinicId")
    suspend fun getPatientsToUpload(clinicId:String?):List<LocalImage>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertImage(image:LocalImage)

    @Query("UPDATE local_image SET live_id=:liveId WHERE unique_id =:uniqueId")
    suspend fun updateLiveId(liveId:String?, uniqueId:String?)

    /**
     * A null argument deletes nothing, since SQL equality with NULL is never true.
     */
    @Query("DELETE FROM local_image WHERE live_id =:live_id")
    suspend fun deleteByLiveId(live_id:String?)
}
