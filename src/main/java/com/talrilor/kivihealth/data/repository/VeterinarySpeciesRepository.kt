package com.talrilor.kivihealth.data.repository

import com.talrilor.kivihealth.data.db.dao.SpeciesDao

class VeterinarySpeciesRepository(private val speciesDao: SpeciesDao) {

}
