/*
 * Saves a clinic's default city, and its area if given, then links them to the clinic, all on the
 * I/O dispatcher. The link step deletes any matching clinic-city row before inserting the new one.
 */
package com.talrilor.kivihealth.data.source.local

import com.talrilor.kivihealth.data.db.dao.AreaDao
import com.talrilor.kivihealth.data.db.dao.CityDao
import com.talrilor.kivihealth.data.db.dao.ClinicCityDao
import com.talrilor.kivihealth.data.db.model.Area
import com.talrilor.kivihealth.data.db.model.City
import com.talrilor.kivihealth.data.db.model.ClinicCity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CityAreaLocalDataSource(
    private val cityDao: CityDao,
    private val areaDao: AreaDao,
    private  val clinicCityDao: ClinicCityDao,
    private val ioDispatcher: CoroutineDispatcher) {


    // Replaces any existing clinic-city link with the given one
    private suspend fun insertClinicCity(area:String?,clinicId: String?, city: String?) {
        // When either value is missing, no link is written, although the caller has already
        // inserted the city and area rows.
        if (clinicId.isNullOrEmpty() || city.isNullOrEmpty()) {
            return
        }
        val clinicCity = ClinicCity()
        clinicCity.clinicId = clinicId
        clinicCity.area = area
        clinicCity.city = city
        // Deleting by the same city, area and clinic first keeps repeated calls from piling up
        // duplicate links.
        clinicCityDao.deleteClinicCity(city,area,clinicId)
        clinicCityDao.insertClinicCity(clinicCity)
    }

    suspend fun insertDefaultCityArea(

        city: City?,
        area:Area?,
        clinicId: String
    ) {
        // A null city skips everything, including the area insert.
        city?.let {
            withContext(ioDispatcher){
                cityDao.insertCity(it)
                if(area == null){
                    // With no area, the link records an empty-string area rather than null.
                    insertClinicCity("",clinicId,city.id)
                }else{
                    areaDao.insertArea(area)
                    insertClinicCity(area.id,clinicId,city.id)
                }

            }
        }
    }
}
