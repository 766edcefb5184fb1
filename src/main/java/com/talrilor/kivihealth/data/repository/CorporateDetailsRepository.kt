package com.talrilor.kivihealth.data.repository

import javax.inject.Inject

import com.talrilor.kivihealth.data.db.dao.CorporateDetailsDao
import com.talrilor.kivihealth.data.db.model.Corporate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Repository for managing and retrieving corporate details.
 *
 * - Encapsulates interaction with the [CorporateDetailsDao].
 * - Fetches, inserts and deletes corporate data on the IO dispatcher.
 */
class CorporateDetailsRepository @Inject constructor(
    private val corporateDetailsDao: CorporateDetailsDao,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Fetches the complete list of corporate details from the database.
     *
     * @return List of [Corporate] entities.
     */
    suspend fun getCorporateList(): List<Corporate> = withContext(ioDispatcher) {
        // Runs the DAO read on ioDispatcher, so callers can invoke this from the main thread
        // without blocking it.
        corporateDetailsDao.getCorporateDetailsList().orEmpty()
    }

    /**
     * Deletes corporate details associated with a specific key.
     *
     * @param key The key passed to the DAO delete query.
     */
    suspend fun deleteAll(key: String) {
        // withContext suspends until the delete finishes, so a caller that awaits this can then
        // call insertAll in order.
        withContext(ioDispatcher) {
            corporateDetailsDao.deleteAll(key)
        }
    }

    /**
     * Inserts a list of corporate details into the database.
     *
     * @param corporateDetails The list of [Corporate] entities to insert.
     */
    suspend fun insertAll(corporateDetails: List<Corporate>) {
        withContext(ioDispatcher) {
            // This call is separate from deleteAll and runs no delete of its own, so the caller
            // must order the two calls.
            corporateDetailsDao.insertAll(corporateDetails)
        }
    }
}
