package com.talrilor.kivihealth.data.repository

import javax.inject.Inject

import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.data.db.dao.AreaDao
import com.talrilor.kivihealth.data.db.dao.CityDao
import com.talrilor.kivihealth.data.db.dao.ClinicCityDao
import com.talrilor.kivihealth.model.request.AreaRequest
import com.talrilor.kivihealth.network.ApiHelper

class CityAreaRepository @Inject constructor(
    private val cityDao: CityDao,
    private val areaDao: AreaDao,
    private val clinicCityDao: ClinicCityDao,
    private val appDataManager: AppDataManager,
    private val apiHelper: ApiHelper
) {

    // Caches the areas from the server; falls back to the clinic's default areas when none come back.
    suspend fun fetchAreas(searchString: String) = run {
        val areaResponse = apiHelper.getAreas(AreaRequest(searchString))
        // A null response, null data or an empty list all take the clinic-default path, so an
        // empty server result is never cached.
        if (areaResponse?.data?.areas != null && areaResponse.data!!.areas!!.isNotEmpty()) {
            areaResponse.data!!.areas?.let { areaDao.insertAreas(it) }
            // The caller gets the server list itself, not a reload from areaDao.
            areaResponse.data!!.areas
        } else {
            // Default areas are returned as-is and never written to areaDao.
            clinicCityDao.getDefaultArea(
                appDataManager.getCurrentClinicId(),
                searchString
            )
        }
    }

    // Caches the cities from the server; falls back to the clinic's default city when none come back.
    suspend fun fetchCities() = run {
        val cityResponse = apiHelper.getCities()
        // Same rule as fetchAreas: only a non-empty city list is written to cityDao.
        if (cityResponse?.data?.cities != null && cityResponse.data!!.cities!!.isNotEmpty()) {
            cityResponse.data!!.cities?.let { cityDao.insertCities(it) }
            cityResponse.data!!.cities
        } else {
            clinicCityDao.getDefaultCity(appDataManager.getCurrentClinicId())
        }
    }
}
