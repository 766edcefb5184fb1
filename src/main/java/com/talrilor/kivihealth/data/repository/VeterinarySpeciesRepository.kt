/*
 * Passes the DAO's stored species list through unchanged, in the caller's coroutine context with
 * no dispatcher switch; entries may be null.
 */
package com.talrilor.kivihealth.data.repository

import javax.inject.Inject

import com.talrilor.kivihealth.data.db.dao.SpeciesDao
import com.talrilor.kivihealth.data.db.model.Species

class VeterinarySpeciesRepository @Inject constructor(private val speciesDao: SpeciesDao) {
    /** The stored species for the veterinary form. */
    suspend fun getSpecies(): List<Species?> = speciesDao.getList()
}
