/*
 * Wraps the referrer DAO so that reading referrers for a key and the combined delete-and-insert
 * for that key both run on the injected I/O dispatcher, suspending the caller until the DAO call
 * completes.
 */
package com.talrilor.kivihealth.data.repository

import javax.inject.Inject

import com.talrilor.kivihealth.data.db.dao.ReferrerDao
import com.talrilor.kivihealth.data.db.model.Referrer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ReferrerDataRepository @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val referrerDao: ReferrerDao
) {
    suspend fun getReferrers(key:String): List<Referrer> {
        return withContext(ioDispatcher) {
            // A null result from the DAO becomes an empty list, so callers never receive null.
            referrerDao.getReferrers(key).orEmpty()

        }
    }

    suspend fun deleteAndInsertInTransaction(key:String, referrers: List<Referrer>) {
        return withContext(ioDispatcher) {
            referrerDao.deleteAndInsertInTransaction(key, referrers)
        }
    }
}
