/*
 * Fetches the current clinic's details from the server by reading the clinic ID from
 * AppDataManager, wrapping it in a ClinicRequest and passing that to ApiHelper, all on the
 * injected IO dispatcher.
 */
package com.talrilor.kivihealth.data.source.remote

import androidx.compose.runtime.internal.StabilityInferred
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.ClinicRequest
import com.talrilor.kivihealth.network.ApiHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class ClinicRemoteDataSource (
    private val appDataManager: AppDataManager,
    private val apiHelper: ApiHelper, private val ioDispatcher: CoroutineDispatcher) {


    suspend fun fetchClinicDetails() = withContext(ioDispatcher) {
        // The clinic ID is read again on every call, not stored in this class.
        val clinicRequest = ClinicRequest(appDataManager.getCurrentClinicId())
        val clinicData = apiHelper.getClinicDetails(clinicRequest)
        return@withContext clinicData
    }



}
