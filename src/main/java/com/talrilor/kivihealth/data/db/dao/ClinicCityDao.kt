/*
 * Links clinics to cities and areas in clinic_cities, and reads those links back joined to the
 * city and area names.
 */
package com.talrilor.kivihealth.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrilor.kivihealth.data.db.model.Area
import com.talrilor.kivihealth.data.db.model.City
import com.talrilor.kivihealth.data.db.model.ClinicCity

@Dao
interface ClinicCityDao {
    @Query("DELETE FROM clinic_cities WHERE city =:cityId AND area =:areaId AND clinic_id =:clinicId")
    suspend fun deleteClinicCity(
        cityId: String?,
        areaId: String?,
        clinicId: String?
    )

    /**
     * The name and id aliases let Room fill Area objects. The result holds one entry per matching
     * link, so duplicate links give duplicate areas. It is empty when the clinic has no area in
     * that city.
     */
    @Query("SELECT areas.name AS name, clinic_cities.area AS id FROM areas INNER JOIN clinic_cities ON clinic_cities.area=areas.id WHERE clinic_cities.clinic_id =:clinicId AND clinic_cities.city =:city")
    suspend fun getDefaultArea(clinicId: String?, city: String?): List<Area>

    @Query("SELECT cities.name AS name, clinic_cities.city AS id FROM cities INNER JOIN clinic_cities ON clinic_cities.city= cities.id WHERE clinic_cities.clinic_id =:clinicId")
    suspend fun getDefaultCity(clinicId: String?): List<City>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertClinicCity(clinicCity: ClinicCity)
}
