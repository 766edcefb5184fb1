package com.talrilor.kivihealth.data.repository

import javax.inject.Inject

import com.talrilor.kivihealth.data.db.dao.LanguageDao
import com.talrilor.kivihealth.data.db.model.Language
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Repository for managing language-related data operations.
 *
 * - Interacts with [LanguageDao] to manage language data.
 * - Provides methods to get languages and to replace them in a transaction.
 *
 */
class LanguageRepository @Inject constructor(
    private val languageDao: LanguageDao,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Fetches the list of languages from the database.
     *
     * @param languageCode The language code to filter results.
     * @return List of [Language] entities matching the code.
     */
    suspend fun getLanguages(languageCode: String): List<Language> = withContext(ioDispatcher) {
        // Filtering by languageCode happens in the DAO query. This only moves the read onto
        // ioDispatcher.
        languageDao.getLanguages(languageCode).orEmpty()
    }

    /**
     * Deletes existing languages and inserts a new list in a single transaction.
     *
     * @param languageCode The language code reference for deletion.
     * @param languages The new list of [Language] entities to insert.
     */
    suspend fun deleteAndInsertInTransaction(languageCode: String, languages: List<Language>) {
        withContext(ioDispatcher) {
            // Delete and insert go through one DAO call. Splitting them into two repository calls
            // would let getLanguages run between the steps and see the old rows gone.
            languageDao.deleteAndInsertInTransaction(languageCode, languages)
        }
    }
}
