/*
 * Keeps a clinic's patients in the local Room database in step with the server and serves lookups,
 * edits and a paged search over them. Patient rows live in patients, and a separate
 * clinic_patients row links each one to a clinic by id, unique id and case id, so each write path
 * touches both DAOs, link row first. Server pages arrive through fire-and-forget coroutines, and
 * the clinic's last-sync value is saved through AppDataManager when the highest-numbered page is
 * stored. All suspend work runs on the injected dispatcher.
 */
package com.talrilor.kivihealth.data.repository

import javax.inject.Inject

import androidx.paging.PagingSource
import androidx.sqlite.db.SimpleSQLiteQuery
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.data.db.dao.ClinicPatientsDao
import com.talrilor.kivihealth.data.db.dao.PatientDao
import com.talrilor.kivihealth.data.db.model.ClinicPatientsEntity
import com.talrilor.kivihealth.data.db.model.Patient
import com.talrilor.kivihealth.model.request.LastSyncRequest
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Status
import java.util.Calendar
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * patientDao is public, and every other collaborator is private; all are supplied by injection.
 */
class PatientRepository @Inject constructor(
    val patientDao: PatientDao,
    private val clinicPatientsDao: ClinicPatientsDao,
    private val apiHelper: ApiHelper,
    private val appDataManager: AppDataManager,
    private val coroutineDispatcher: CoroutineDispatcher
) {

    /**
     * Returns at once: a new scope is made on each call and its job is never awaited or cancelled,
     * so callers cannot tell when the pages are stored.
     */
    fun fetchAndStorePatients(pageNo: Int, clinicId: String) {
        val lastSyncRequest = LastSyncRequest(pageNo, 0L, clinicId, null)
        val scope = CoroutineScope(coroutineDispatcher)
        scope.launch {
            val result = apiHelper.getPatientsList(lastSyncRequest)

            // A null result, a non-success status or a false isStatus ends the call without
            // writing anything or reporting an error.
            if (result != null && result.status == Status.SUCCESS) {
                result.data?.let {
                    if (it.isStatus) {
                        // The first page triggers the fetch of all remaining pages
                        if (pageNo == 0) {
                            // For pages = 3, page 0 launches calls for pages 1 and 2, each in its
                            // own scope; with pages of 0 or 1 the range is empty and nothing more
                            // is fetched.
                            for (i in 1..<it.pages) {
                                fetchAndStorePatients(i, clinicId)
                            }
                        }

                        // A null or empty patients list skips both the insert and the last-sync
                        // write, even on the last page.
                        it.patients?.let { patients ->
                            if (patients.isEmpty()) return@let
                            insertAll(patients, clinicId)

                            // For pages = 3 only page 2 saves lastSync, and it does so without
                            // waiting for pages 0 and 1 to be stored.
                            if (pageNo == it.pages - 1) {
                                appDataManager.setPatientLastSync(it.lastSync, clinicId)
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Splits the input in one pass: rows whose stored live id matches the test below are updated
     * in place, and the rest are collected and inserted together at the end.
     */
    suspend fun insertOrUpdatePatients(patients: List<Patient>, clinicId: String) {
        withContext(coroutineDispatcher) {
            val patientsToInsert = mutableListOf<Patient>()

            for (patient in patients) {
                // A patient with an empty id is dropped without any write.
                if (patient.id.isNotEmpty()) {
                    if (!patient.uniqueId.isNullOrEmpty()) {
                        val existingId = patientDao.getLiveIdByUniqueId(patient.uniqueId)
                        // The in-place update needs a stored live id that is non-empty and
                        // contains "-"; if no row has this unique id, or its live id lacks "-",
                        // the patient is inserted instead.
                        if (!existingId.isNullOrEmpty() && existingId.contains("-")) {
                            patientDao.updatePatientByUniqueId(
                                patient.phone,
                                patient.caseId,
                                patient.image,
                                patient.clinicId,
                                patient.firstName,
                                patient.middleName,
                                patient.lastName,
                                patient.patientDeleted,
                                patient.sex,
                                patient.dob,
                                patient.age,
                                patient.nhId,
                                patient.createMethod,
                                patient.externalPatientType,
                                patient.id,
                                patient.uniqueId
                            )
                            // The link row is matched by unique id and given the new live id and
                            // case id, so it stays aligned with the patient row updated just
                            // above.
                            clinicPatientsDao.updateClinicPatientByUniqueId(
                                clinicId,
                                patient.id,
                                patient.uniqueId,
                                patient.caseId
                            )
                        } else {
                            patientsToInsert.add(patient)
                        }
                    } else {
                        patientsToInsert.add(patient)
                    }
                }
            }

            if (patientsToInsert.isNotEmpty()) {
                val clinicPatientsEntities = patientsToInsert.map {
                    ClinicPatientsEntity(clinicId, it.id, it.uniqueId, it.caseId)
                }
                // Links first: the patients list joins them but reloads only when patients changes.
                clinicPatientsDao.insertClinicPatients(clinicPatientsEntities)
                patientDao.insertAll(patientsToInsert)
            }
        }
    }


    /**
     * A null patient is ignored, and the clinic id comes from appDataManager.currentClinicId, not
     * from the patient. runBlocking holds the calling thread until both tables are written.
     */
    fun insertUpdateSocketPatient(patient: Patient?) {
        patient?.let {
            // Stored before the socket hands on its next event: a visit uploaded with its patient comes next and
            // is kept only if its patient is stored (insertOrUpdateSocketAppointment).
            runBlocking(coroutineDispatcher) {
                insertOrUpdatePatients(arrayListOf(it), appDataManager.currentClinicId)
            }
        }
    }


    suspend fun insert(patient: Patient) {
        withContext(coroutineDispatcher) {
            // The !! throws NullPointerException for a patient with no clinicId, before either
            // table is written.
            val clinicPatientsEntity =
                ClinicPatientsEntity(patient.clinicId!!, patient.id, patient.uniqueId, patient.caseId)
            clinicPatientsDao.insertClinicPatient(clinicPatientsEntity)
            patientDao.insertPatient(patient)
        }
    }

    /**
     * Unlike insertOrUpdatePatients, this does no filtering or update check: each patient gets a
     * link row for the given clinic and is then inserted.
     */
    suspend fun insertAll(patients: List<Patient>, clinicId: String) {
        withContext(coroutineDispatcher) {
            val clinicPatientsEntities = patients.map {
                ClinicPatientsEntity(clinicId, it.id, it.uniqueId, it.caseId)
            }
            clinicPatientsDao.insertClinicPatients(clinicPatientsEntities)
            patientDao.insertAll(patients)
        }
    }

    suspend fun fetchPatientsByIds(ids: ArrayList<String>): List<Patient> {
        return withContext(coroutineDispatcher) {
            // A null DAO result becomes an empty list, so callers never get null.
            patientDao.fetchPatientsByIds(ids).orEmpty()
        }
    }

    suspend fun getPatientByLiveId(liveId: String) = withContext(coroutineDispatcher) {
        return@withContext patientDao.getPatientByLiveId(liveId)
    }

    suspend fun getPatientByUniqueId(uniqueId: String) = withContext(coroutineDispatcher) {
        return@withContext patientDao.getPatientByUniqueId(uniqueId)
    }

    /**
     * Only the patients table is touched, so the clinic link row is left as it is. deleteById, by
     * contrast, goes through both DAOs.
     */
    suspend fun markDeleteById(id: String) {
        withContext(coroutineDispatcher) { patientDao.markDeleteById(id) }
    }

    /**
     * Builds raw SQL where each placeholder is bound by position. SQLite gives each ? the next
     * index, and the first :keyword or :phoneKeyword also takes the next index, with repeats
     * reusing it. This means args must be appended in the same order the placeholders appear:
     * clinic id, the two timestamps if present, then query and processedPhone.
     */
    fun searchPatients(clinicId: String, query: String?, searchFilterType: String): PagingSource<*, *> {
        val args = mutableListOf<Any>(clinicId)
        val finalQuery = StringBuilder(
            "SELECT clinic_patients.patient_id, patient_first_name, patient_middle_name, patient_last_name, patient_phone, patient_image, " +
                    "clinic_patients.case_id AS patient_case_id, " +
                    "patient_clinic_id, patient_unique_id, sex, nh_id, external_patient_type " +
                    "FROM clinic_patients INNER JOIN patients ON clinic_patients.patient_id= patients.patient_id " +
                    "WHERE patients.patient_is_deleted = 0 AND id = ? "
        )

        // A filter type not listed here adds no clause, so the clinic's full non-deleted list is
        // searched.
        when (searchFilterType) {
            "Netmeds Patients" -> finalQuery.append("AND patients.external_patient_type = 'nms' ")
            "Recently Added" -> {
                val calendar = Calendar.getInstance()
                // Both bounds are in seconds. The row must fall between now minus seven calendar
                // days and now; they bind as the second and third arguments.
                val currentDate = calendar.timeInMillis / 1000L
                calendar.add(Calendar.DAY_OF_YEAR, -7)
                val oneWeekBack = calendar.timeInMillis / 1000L
                finalQuery.append("AND patients.created_time_stamp <= ? AND patients.created_time_stamp >= ? ")
                args.add(currentDate.toString())
                args.add(oneWeekBack.toString())
            }

            "Jio hh Patients" -> finalQuery.append("AND patients.external_patient_type = 'jhh' ")
        }

        if (!query.isNullOrEmpty()) {
            // Strips a country prefix only when the query is longer than two characters:
            // "+9198765" becomes "98765" and "919876" becomes "9876", while "91" alone stays
            // unchanged.
            val processedPhone =
                if (query.length > 2 && (query.startsWith("91") || query.startsWith("+91"))) {
                    query.removePrefix("+91").removePrefix("91")
                } else query

            // The raw query is matched against names, full name, phone, case id and nh_id, and the
            // stripped form is matched against phone only. Any text containing the keyword
            // matches, because it is wrapped in % on both sides.
            finalQuery.append(
                "AND (" +
                        "patients.patient_first_name LIKE '%' || :keyword || '%' OR " +
                        "patients.patient_first_name || ' ' || patients.patient_last_name LIKE '%' || :keyword || '%' OR " +
                        "patients.patient_middle_name LIKE '%' || :keyword || '%' OR " +
                        "patients.patient_first_name || ' ' || patients.patient_middle_name || ' ' || patients.patient_last_name LIKE '%' || :keyword || '%' OR " +
                        "patients.patient_last_name LIKE '%' || :keyword || '%'" +
                        "OR patients.patient_phone LIKE '%' || :keyword || '%'" +
                        "OR patients.patient_phone LIKE '%' || :phoneKeyword || '%'" + // Handles prefixed input
                        "OR patients.patient_case_id LIKE '%' || :keyword || '%'" +
                        "OR patients.nh_id LIKE '%' || :keyword || '%'" +
                        ") "
            )
            args.add(query) // Add search query
            args.add(
                processedPhone
            ) // Add processed phone number query
        }

        // NOCASE makes names differing only in letter case sort together.
        finalQuery.append("ORDER BY patients.patient_first_name COLLATE NOCASE ASC ")

        val simpleSQLiteQuery = SimpleSQLiteQuery(
            finalQuery.toString(),
            args.toTypedArray()
        )
        // The DAO turns the raw query into a PagingSource that the caller pages through.
        return patientDao.getPagedPatients(simpleSQLiteQuery)
    }


    /**
     * Updates the patient row by patientId, then the clinic link.
     */
    suspend fun updatePatient(
        patientId: String,
        createMethod: String,
        newFirstName: String,
        newMiddleName: String,
        newLastName: String,
        phone: String,
        caseId: String,
        nhdId: String,
        uniqueId: String
    ) {
        withContext(coroutineDispatcher) {
            // The stored photo, clinic and sex stay, as this overload has none to set.
            val stored = patientDao.getPatientByLiveId(patientId)
            patientDao.updatePatient(
                phone,
                caseId,
                stored?.image,
                stored?.clinicId,
                newFirstName,
                newMiddleName,
                newLastName,
                0,
                stored?.sex,
                nhdId,
                patientId
            )
            // The clinic link is updated by uniqueId, while the patient row is updated by
            // patientId. The generated DAO takes (live id, unique id, case id), as in updateIds.
            clinicPatientsDao.updateLiveId(patientId, uniqueId, caseId)
        }
    }

    /**
     * An edited patient, found by its live id: the columns PatientDao.updatePatient sets; the
     * stored photo stays.
     */
    @JvmName("updatePatientByLiveId")
    suspend fun updatePatient(
        phone: String?, caseId: String?, clinicId: String?, firstName: String?, middleName: String?,
        lastName: String?, sex: String?, nhId: String?, liveId: String?
    ) {
        withContext(coroutineDispatcher) {
            // A null liveId, or no matching row, gives a null image to the update.
            val image = patientDao.getPatientByLiveId(liveId)?.image
            patientDao.updatePatient(phone, caseId, image, clinicId, firstName, middleName, lastName, 0, sex, nhId, liveId)
        }
    }

    suspend fun updateImageUrl(url: String?, id: String) {
        withContext(coroutineDispatcher) {
            patientDao.updateImageUrl(url, id)
        }
    }


    /**
     * Removes the patient row and then the link rows for the same id.
     */
    suspend fun deleteById(id: String) {
        withContext(coroutineDispatcher) {
            patientDao.deleteById(id)
            clinicPatientsDao.deleteById(id)
        }
    }


    /**
     * An empty caseId chooses the shorter overloads just as null does. For example, caseId ""
     * calls setUploaded(liveId, uniqueId) and updateLiveId(liveId, uniqueId).
     */
    suspend fun updateIds(caseId: String?, liveId: String, uniqueId: String): Int =
        withContext(coroutineDispatcher) {
            // Without a case id, the DAO overloads that take no case id are used. The function
            // returns the Int from the clinic-link update. The generated DAOs take the three-value
            // form as (live id, unique id, case id).
            if (caseId.isNullOrEmpty()) {
                patientDao.setUploaded(liveId, uniqueId)
                // A null count from the DAO is returned as 0.
                clinicPatientsDao.updateLiveId(liveId, uniqueId) ?: 0
            } else {
                patientDao.setUploaded(liveId, uniqueId, caseId)
                clinicPatientsDao.updateLiveId(liveId, uniqueId, caseId) ?: 0
            }
        }

}
