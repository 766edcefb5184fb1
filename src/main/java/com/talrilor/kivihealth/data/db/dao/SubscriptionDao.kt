/*
 * Returns one clinic's subscription as LiveData that Room refreshes whenever the subscriptions
 * table changes, and inserts a subscription, replacing any row with the same primary key.
 */
package com.talrilor.kivihealth.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrilor.kivihealth.data.db.model.Subscription

@Dao
interface SubscriptionDao {
    @Query("SELECT * FROM subscriptions WHERE clinic_id =:clinicId")
    fun getSubscription(clinicId: String?): LiveData<Subscription>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(subscription: Subscription)
}
