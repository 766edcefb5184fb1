/*
 * Keeps one clinic's data in step across the remote source, the local stores and the encrypted
 * preferences. fetchClinic takes the remote response and writes the clinic row, its settings and
 * its default city and area on the IO dispatcher. When the fetched clinic is the current one, it
 * then copies the auth code, city, area and speciality into preferences. The read methods query
 * the local sources, and getClinicSettings is keyed by the stored current clinic id.
 */
package com.talrilor.kivihealth.data.repository

import androidx.lifecycle.LiveData
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.data.db.model.Clinic
import com.talrilor.kivihealth.data.db.model.ClinicSettings
import com.talrilor.kivihealth.data.source.local.CityAreaLocalDataSource
import com.talrilor.kivihealth.data.source.local.ClinicLocalDataSource
import com.talrilor.kivihealth.data.source.local.ClinicSettingsLocalDataSource
import com.talrilor.kivihealth.data.source.remote.ClinicRemoteDataSource
import com.talrilor.kivihealth.model.response.ClinicDetailsResponse
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.MiscHelpers

class ClinicRepositoryImpl(
    private val remoteDataSource: ClinicRemoteDataSource,
    private val localDataSource: ClinicLocalDataSource,
    private val appDataManager: AppDataManager,
    private val clinicSettingsLocalDataSource: ClinicSettingsLocalDataSource,
    private val cityAreaLocalDataSource: CityAreaLocalDataSource,
    private val ioDispatcher : CoroutineDispatcher,
):ClinicRepository {

    override suspend fun fetchClinic(clinicId: String) {
        // A null at any step of this chain makes the method return silently, so neither the
        // database nor the preferences change.
        val resource = remoteDataSource.fetchClinicDetails() ?: return
        val clinicDetail = resource.data ?: return
        val clinic = clinicDetail.clinic ?: return
        // withContext suspends until every local write has finished, so the preferences are only
        // updated after the stored rows are in place.
        withContext(ioDispatcher) {
            updateClinicInLocal(clinicDetail)
        }

        // Mirror the fetched clinic into preferences when it is the active one
        if (appDataManager.currentClinicId == clinicId) {
            appDataManager.changeCurrentClinic(clinic.authCode)
            // Each key pair is written only when its value is present, so a missing city leaves
            // any previously stored city_id and city_name untouched.
            clinic.city?.let { city ->
                MiscHelpers.putStringPreference(appDataManager.userPreferences.encryptedPreferences, "city_id", city.id)
                MiscHelpers.putStringPreference(appDataManager.userPreferences.encryptedPreferences, "city_name", city.name)
            }
            clinic.area?.let { area ->
                MiscHelpers.putStringPreference(appDataManager.userPreferences.encryptedPreferences, "area_id", area.id)
                MiscHelpers.putStringPreference(appDataManager.userPreferences.encryptedPreferences, "area_name", area.name)
            }
            clinic.speciality?.let { speciality ->
                MiscHelpers.putStringPreference(appDataManager.userPreferences.encryptedPreferences, "current_clinic_speciality", speciality)
            }
        }
    }

    private suspend fun updateClinicInLocal(clinicDetail: ClinicDetailsResponse) {
        clinicDetail.clinic?.let {
            localDataSource.updateClinic(it)
        }

        // This runs even when the clinic is null, because the settings insert receives the whole
        // response rather than just the clinic.
        insertOrUpdateOtherSettings(clinicDetail)

    }

    private suspend fun insertOrUpdateOtherSettings(clinicDetail: ClinicDetailsResponse) {
        // coroutineScope waits for both launched writes to finish, and they run concurrently; if
        // one fails, the other is cancelled and the exception reaches fetchClinic.
        coroutineScope {
            launch {
                clinicSettingsLocalDataSource.insertOrUpdateClinicSettings(clinicDetail)
            }

            clinicDetail.clinic?.let {
                launch {
                    // The clinic's own id is passed along, so the default city and area are stored
                    // against that clinic.
                    cityAreaLocalDataSource.insertDefaultCityArea(
                        it.city,
                        it.area,
                        it.id
                    )
                }
            }
        }
    }

    /**
     * This returns the settings source's LiveData directly and starts no remote fetch.
     */
    override fun observeClinic(clinicId: String): LiveData<ClinicSettings> =
        clinicSettingsLocalDataSource.getClinicSettingsLiveData(clinicId)

    override suspend fun getClinicSettings(): ClinicSettings? {
        // The id is read at call time, so the result follows whatever setCurrentClinic last
        // stored.
        val currentClinicId = appDataManager.currentClinicId
        return clinicSettingsLocalDataSource.getClinicSettings(
            currentClinicId
        )
    }

    override suspend fun saveClinics(clinic: ArrayList<Clinic>) {
        // Because there is only one child, the function returns only once saveClinics has
        // finished.
        coroutineScope {
            launch {
                localDataSource.saveClinics(clinic)
            }
        }
    }

    override suspend fun getClinics(): List<Clinic> = localDataSource.getClinics()

    override suspend fun getOwnerSpeciality(currentClinic: String): String? {
        // This switches to ioDispatcher, whereas getClinicSettings runs in the caller's context.
        return withContext(ioDispatcher) {
            clinicSettingsLocalDataSource.getOwnerSpeciality(currentClinic)
        }
    }

    /**
     * Makes the clinic the current one, with its speciality and code, from the stored clinic row.
     */
    override suspend fun setCurrentClinic(clinicId: String) {
        // The id is stored before the lookup, so when no row matches, the id changes but the code
        // and speciality keep their old values.
        appDataManager.setCurrentClinicId(clinicId)
        // This is a linear scan of every stored clinic; with ids "a" and "b" and a clinicId of
        // "b", the second row is picked.
        val clinic = localDataSource.getClinics().firstOrNull { it.id == clinicId } ?: return
        appDataManager.changeCurrentClinic(clinic.authCode)
        clinic.speciality?.let { speciality ->
            MiscHelpers.putStringPreference(appDataManager.userPreferences.encryptedPreferences, "current_clinic_speciality", speciality)
        }
    }
}
