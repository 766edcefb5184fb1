/*
 * Only hands back the local image DAO it was built with.
 */
package com.talrilor.kivihealth.data.repository

import com.talrilor.kivihealth.data.db.dao.LocalImageDao

class PatientImageRepository(private val localImageDao: LocalImageDao) {
    fun getLocalImageDao(): LocalImageDao = localImageDao
}
