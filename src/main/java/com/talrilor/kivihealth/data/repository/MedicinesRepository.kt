package com.talrilor.kivihealth.data.repository

import javax.inject.Inject

import android.text.TextUtils
import com.talrilor.kivihealth.data.db.dao.MedicineDao
import com.talrilor.kivihealth.data.db.model.prescription.Medicine
import com.talrilor.kivihealth.model.request.ClinicRequest
import com.talrilor.kivihealth.model.request.MedicineSuggestionRequest
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Status

/**
 * # MedicinesRepository
 *
 * Handles medicine-related operations, acting as the mediator between API and Room database.
 *
 * Responsibilities:
 * - Fetches and saves medicine lists from [apiHelper].
 * - Provides search functionality for both local and remote medicine data.
 * - Caches fetched medicines through [medicineDao].
 *
 * @property medicineDao Data Access Object for medicine table operations.
 * @property apiHelper Interface for network API calls.
 */
class MedicinesRepository @Inject constructor(
    private val medicineDao: MedicineDao,
    private val apiHelper: ApiHelper
) {

    /**
     * Fetches the medicine list from the API using the provided value and caches it in the local database.
     *
     * If the API returns a successful response and contains a medicine list, it:
     * - Deletes all previous cached medicines.
     * - Inserts the fetched list into the local database.
     *
     * @param tags Value sent in the [ClinicRequest] and stored on each fetched medicine.
     */
    suspend fun fetchAndSaveMedicineList(tags: String) {
        val response = apiHelper.getMedicineList(ClinicRequest(tags))

        // A null response or a non-success status returns before anything is deleted, so the
        // existing cache stays as it was.
        if (response?.status != Status.SUCCESS) return

        // Missing data or a null templates list also returns before the delete. An empty list
        // still clears the cache and inserts nothing.
        val medicines = response.data?.templates ?: return
        medicineDao.deleteAll()

        medicines.forEach {
            // Each row is stamped with the tags value sent in the request.
            it.clinic = tags

            // Numeric "before food" values are stored as ints, anything else as -1
            if (!it.beforefood.isNullOrEmpty() && TextUtils.isDigitsOnly(it.beforefood)) {
                // For example, "30" gives 30, while null, "" or "yes" give -1.
                it.beforeFood = it.beforefood.toInt()
            } else {
                it.beforeFood = -1
            }

        }

        medicineDao.insertAll(medicines)
    }

    /**
     * Searches for medicines both locally and remotely.
     *
     * The search flow:
     * 1. Checks local cache first.
     * 2. If no local results are found, queries the remote API.
     * 3. Marks all remote results with `isRemote = 1` and returns them.
     *
     * @param brandName The brand name to search.
     * @param clinicId The clinic ID used to filter local results.
     * @param limit Maximum number of local results to return.
     * @return List of [Medicine] objects from either local cache or remote API.
     */
    suspend fun searchMedicines(brandName: String, clinicId: String, limit: Int): List<Medicine>? {
        // Offset 0, so this always returns the first `limit` local matches.
        val localResults = medicineDao.searchLocalMedicines(clinicId, brandName, 0, limit)

        // Return local data if available
        if (!localResults.isNullOrEmpty()) return localResults

        // Fallback to remote API
        val request = MedicineSuggestionRequest(brandName)
        // Reached only when local results are null or empty. The request carries brandName only,
        // so `limit` does not cap remote results.
        val response = apiHelper.searchRemoteMedicines(request)

        // A null response counts as failure.
        return if (response?.status == Status.SUCCESS) {
            // With no data here, localResults is null or empty.
            val remoteResults = response.data?.medicines ?: return localResults

            remoteResults.forEach {
                // Remote rows are flagged and returned but never inserted into the cache.
                it.isremotemedicine = 1
                it.markAsRemote()
            }

            remoteResults
        } else {
            localResults // fallback in case remote call fails
        }
    }
}
