/*
 * Holds languages per clinic and swaps a clinic's whole list inside one transaction.
 */
package com.talrilor.kivihealth.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.talrilor.kivihealth.data.db.model.Language

@Dao
interface LanguageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(languages:List<Language>)

    @Query("SELECT * FROM languages WHERE clinic_id =:clinicId")
    suspend fun getLanguages(clinicId:String?):List<Language>?

    @Transaction
    suspend fun deleteAndInsertInTransaction(clinicId: String?, languages: List<Language>){
        // The delete runs first so the new list is not wiped; under @Transaction a failed insert
        // rolls the delete back and the old list stays.
        deleteAll(clinicId)
        insertAll(languages = languages)
    }

    @Query("DELETE FROM languages WHERE clinic_id =:clinicId")
    suspend fun deleteAll(clinicId: String?)
}
