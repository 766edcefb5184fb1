/*
 * Runs each appointment-details call on the injected dispatcher with withContext, so callers can
 * use it from any coroutine while the DAO work runs off their thread. Each method forwards to
 * exactly one DAO call and keeps no state of its own. Records are found by a unique id string.
 */
package com.talrilor.kivihealth.data.repository

import javax.inject.Inject

import com.talrilor.kivihealth.data.db.dao.AppointmentDetailsDao
import com.talrilor.kivihealth.data.db.model.AppointmentDetails
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AppointmentDetailsRepository @Inject constructor(private val appointmentDetailsDao: AppointmentDetailsDao, private val coroutineDispatcher: CoroutineDispatcher) {
    /**
     * The result is nullable, so callers must handle the DAO returning no record for the id.
     */
    suspend fun getAppointmentByUniqueId(uniqueId: String): AppointmentDetails? = withContext(coroutineDispatcher) {
        appointmentDetailsDao.getAppointmentByUniqueId(uniqueId)
    }

    suspend fun insert(appointmentDetails: AppointmentDetails) = withContext(coroutineDispatcher) {
        appointmentDetailsDao.insert(appointmentDetails)
    }

    suspend fun update(details: AppointmentDetails) = withContext(coroutineDispatcher) {
        appointmentDetailsDao.update(details)
    }

    /**
     * Unlike insert and update, which return whatever the DAO returns, this and setPatient have
     * block bodies and so always return Unit.
     */
    suspend fun deleteByUniqueId(uniqueId: String) {
        withContext(coroutineDispatcher) {
            appointmentDetailsDao.deleteByUniqueId(uniqueId)
        }
    }

    suspend fun getAppointmentsToUpload(patientUniqueId: String) = withContext(coroutineDispatcher) {
        appointmentDetailsDao.appointmentsToUpload(patientUniqueId)
    }

    suspend fun setPatient(patientUniqueId: String, id: Int) {
        withContext(coroutineDispatcher) {
            appointmentDetailsDao.setPatient(patientUniqueId, id)
        }
    }
}
