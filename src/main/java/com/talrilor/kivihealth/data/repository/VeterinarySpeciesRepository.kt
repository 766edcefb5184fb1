package com.talrilor.kivihealth.data.repository

import javax.inject.Inject

import com.talrilor.kivihealth.data.db.dao.SpeciesDao

class VeterinarySpeciesRepository @Inject constructor(private val speciesDao: SpeciesDao) {

}
