/*
 * Keeps the local appointment table in step with the server and with live socket pushes, running
 * every database and network call on the injected I/O dispatcher. A paged download starts at page
 * 0, which launches one coroutine for each remaining page, and the page whose index is the last
 * one records the sync marker. Incoming records are either inserted or used to update a stored row
 * found through its unique id. A timestamp in encrypted preferences limits how often appointments
 * older than three months are pruned. Upload results are written back through updateIds.
 */
package com.talrilor.kivihealth.data.repository

import javax.inject.Inject

import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.data.db.dao.AppointmentDao
import com.talrilor.kivihealth.data.db.model.Appointment
import com.talrilor.kivihealth.data.db.model.Patient
import com.talrilor.kivihealth.model.request.LastSyncRequest
import com.talrilor.kivihealth.model.response.PatientDetail
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.KiviUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import kotlin.math.roundToInt

class AppointmentRepository @Inject constructor(
    private val appointmentDao: AppointmentDao,
    private val apiHelper: ApiHelper,
    private val appDataManager: AppDataManager,
    private val patientRepository: PatientRepository,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * A stored value of 0 means pruning has never run, so it runs at once.
     */
    suspend fun deleteOldAppointments() = withContext(ioDispatcher) {
        val lastDeleted =
            appDataManager.userPreferences.encryptedPreferences.getLong("last_appointments_deleted", 0)
        val time = Calendar.getInstance().time
        // The gap in milliseconds becomes whole minutes, then whole hours by integer division. For
        // example, 46,799,999 ms gives 779 minutes and 12 hours, so pruning is skipped. 46,800,000
        // ms gives 780 minutes and 13 hours, so it runs. Because of abs, a clock that has moved
        // backwards counts the same as one that has moved forwards.
        val hours = (abs(time.time - lastDeleted) / 1000 / 60).toDouble().roundToInt() / 60
        if (lastDeleted != 0L && hours <= 12) return@withContext
        val timeStampThreeMonthsAgo = KiviUtils.getTimestampThreeMonthsAgo()
        appointmentDao.deleteAppointments(timeStampThreeMonthsAgo)
        // The marker is written only after the delete returns, so a delete that throws leaves the
        // old timestamp in place. apply() saves it asynchronously.
        val timeStamp: Date = Calendar.getInstance().time
        val editor = appDataManager.userPreferences.encryptedPreferences.edit()
        editor.putLong("last_appointments_deleted", timeStamp.time)
        editor.apply()
    }

    /**
     * Returns at once; the work runs in a new scope that nothing cancels. Every page asks for
     * changes since the three-month timestamp.
     */
    fun fetchAndStoreAppointments(page: Int, clinicId: String) {
        val lastSyncRequest = LastSyncRequest(
            page,
            KiviUtils.getTimestampThreeMonthsAgo(),
            clinicId, null
        )
        CoroutineScope(ioDispatcher).launch {
            val response = apiHelper.getAppointmentList(lastSyncRequest)
            if (response?.status == Status.SUCCESS) {
                val appointmentList = response.data
                if (appointmentList != null && appointmentList.status) {
                    // Only page 0 fans out. With pages = 3, page 0 launches pages 1 and 2, and
                    // those calls do not launch further pages. Calling with a page above 0 fetches
                    // just that page.
                    if (page == 0 && appointmentList.pages > 1) {
                        for (j in 1 until appointmentList.pages) {
                            fetchAndStoreAppointments(j, clinicId)
                        }
                    }
                    if (!appointmentList.appointments.isNullOrEmpty()) {
                        appointmentList.appointments?.let {
                            insertAll(it.toMutableList())
                        }
                        // With pages = 3, only page 2 saves lastSync, and only if it returned
                        // appointments. Pages run concurrently, so page 2 may finish before pages
                        // 0 and 1.
                        if (page == appointmentList.pages - 1) {
                            appDataManager.setAppointmentLastSync(appointmentList.lastSync, clinicId)
                        }
                    }
                }
            }
        }
    }

    suspend fun getAppointmentByLiveId(liveId: String): Appointment? = withContext(ioDispatcher) {
        appointmentDao.getAppointmentByLiveId(liveId)
    }

    suspend fun getAppointmentsCount(
        patientId: String?, doctorId: String?, clinicId: String?,
        date: String?, startTime: String?
    ): Int {
        return withContext(ioDispatcher) {
            appointmentDao.getAppointmentsCount(patientId, doctorId, clinicId, date, startTime)
        }
    }

    suspend fun insert(entity: Appointment) = withContext(ioDispatcher) {
        appointmentDao.insertAppointment(entity)
    }

    suspend fun insertAll(entity: MutableList<Appointment>) = withContext(ioDispatcher) {
        appointmentDao.insertAll(entity)
    }

    suspend fun insertAppointment(entity: Appointment) = withContext(ioDispatcher) {
        appointmentDao.insertAppointment(entity)
    }

    /**
     * Records with an empty id are dropped. Records with a null or empty uniqueId are queued for
     * insertion. Other records are checked against the stored liveId for their uniqueId: a liveId
     * containing "-" means the row is updated in place, while a missing liveId or one without "-"
     * means the record is queued for insertion. The queued records are inserted in a single batch
     * at the end.
     */
    suspend fun insertOrUpdateAppointments(entities: List<Appointment>) = withContext(ioDispatcher) {
        val list = ArrayList<Appointment>()
        for (appointment in entities) {
            if (appointment.id.isEmpty()) continue
            if (appointment.uniqueId == null || appointment.uniqueId?.isEmpty() == true) {
                list.add(appointment)
            } else {
                val liveId = appointmentDao.getLiveIdByUniqueId(appointment.uniqueId)
                if (liveId == null || !liveId.contains("-")) {
                    list.add(appointment)
                } else {
                    // Updates the row matched by uniqueId, which is passed last. All other columns
                    // come from the incoming record.
                    appointmentDao.updateAppointmentByUniqueId(
                        appointment.id,
                        appointment.doctorId, appointment.patientId,
                        appointment.isDeleted, appointment.date,
                        appointment.checkInDateTime, appointment.checkOutDateTime,
                        appointment.endDateTime, appointment.endTime,
                        appointment.engagedDateTime, appointment.isCancelled,
                        appointment.isMissed, appointment.isTeleAppointment,
                        appointment.reason, appointment.reviewed,
                        appointment.startDateTime, appointment.startTime,
                        appointment.teleAppointmentChannel,
                        appointment.skypeId,
                        appointment.clinicId,
                        appointment.isUpload,
                        appointment.appointmentStatus, appointment.uniqueId
                    )
                }
            }
        }
        if (list.isNotEmpty()) {
            appointmentDao.insertAll(list)
        }
    }

    /**
     * Applies a pushed appointment only when it has a non-empty patientId and patientRepository
     * returns a patient for that id. Otherwise the push is ignored. The merge runs in a second,
     * separately launched coroutine.
     */
    fun insertOrUpdateSocketAppointment(appointment: Appointment?) {
        CoroutineScope(ioDispatcher).launch {
            appointment?.patientId?.let {
                if (it.isNotEmpty()) {
                    val patient: Patient? = patientRepository.fetchPatientsByIds(arrayListOf(it)).firstOrNull()
                    if(patient != null){
                        CoroutineScope(ioDispatcher).launch {
                            // Looks up the stored row by uniqueId and id together. When no row
                            // matches, the pushed object is inserted as it is.
                            val currentAppointment = appointmentDao.getAppointmentByIdsForKotlin(appointment.uniqueId, appointment.id)
                            if (currentAppointment != null) {
                                // Only the fields assigned below are copied. Stored values such as
                                // skypeId and isUpload stay as they were before updateAppointment
                                // writes the row back.
                                currentAppointment.id = appointment.id
                                currentAppointment.doctorId = appointment.doctorId
                                currentAppointment.patientId = appointment.patientId
                                currentAppointment.isDeleted = appointment.isDeleted
                                currentAppointment.date = appointment.date
                                currentAppointment.checkInDateTime = appointment.checkInDateTime
                                currentAppointment.checkOutDateTime = appointment.checkOutDateTime
                                currentAppointment.endDateTime = appointment.endDateTime
                                currentAppointment.endTime = appointment.endTime
                                currentAppointment.engagedDateTime = appointment.engagedDateTime
                                currentAppointment.isCancelled = appointment.isCancelled
                                currentAppointment.isMissed = appointment.isMissed
                                currentAppointment.isTeleAppointment = appointment.isTeleAppointment
                                currentAppointment.reason = appointment.reason
                                currentAppointment.reviewed = appointment.reviewed
                                currentAppointment.startDateTime = appointment.startDateTime
                                currentAppointment.startTime = appointment.startTime
                                currentAppointment.teleAppointmentChannel = appointment.teleAppointmentChannel
                                currentAppointment.clinicId = appointment.clinicId
                                currentAppointment.uniqueId = appointment.uniqueId
                                currentAppointment.appointmentStatus = appointment.appointmentStatus
                                appointmentDao.updateAppointment(currentAppointment)
                            } else{
                                appointmentDao.insertAppointment(appointment)
                            }
                        }

                    }
                }
            }
        }
    }

    suspend fun updateAppointment(appointment: Appointment) = withContext(ioDispatcher) {
        appointmentDao.updateAppointment(appointment)
    }

    suspend fun deleteById(id: String) = withContext(ioDispatcher) {
        appointmentDao.deleteById(id)
    }

    /**
     * Sets patientId on the rows with this uniqueId.
     */
    suspend fun findAndUpdatePatient(uniqueId: String, patientId: String) = withContext(ioDispatcher) {
        appointmentDao.setPatientByUniqueId(uniqueId, patientId)
    }

    /**
     * A null detail, or one whose uniqueId or liveId is null or empty, marks the row uploaded
     * without a liveId. Otherwise the liveId is stored as well. Returns the Int produced by the
     * DAO call.
     */
    suspend fun updateIds(detail: PatientDetail?, id: String, clinicId: String): Int {
        return withContext(ioDispatcher) {
            if (detail?.uniqueId.isNullOrEmpty() || detail?.liveId.isNullOrEmpty()) {
                appointmentDao.setUploaded(id, clinicId)
            } else {
                appointmentDao.setUploaded(id, clinicId, detail?.liveId ?: "")
            }
        }
    }
}
