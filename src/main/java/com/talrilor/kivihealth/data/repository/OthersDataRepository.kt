/*
 * Fetches the "all" data bundle for a user from the API on a background coroutine and writes each
 * section into local storage: consultants with their clinic-doctor rows, referrers, patient
 * groups, languages, corporate details and veterinary species. pullOthersData is the entry point.
 * It chooses a bulk insert path or a per-record insert-or-update path for consultants, depending
 * on the caller's flag. A section that comes back null is skipped and its stored rows are left
 * untouched, while several present sections replace what was stored. No result or failure is
 * reported back to the caller.
 */
package com.talrilor.kivihealth.data.repository

import com.talrilor.kivihealth.data.db.AppDatabase
import com.talrilor.kivihealth.data.db.model.ClinicDoctors
import com.talrilor.kivihealth.data.db.model.Consultant
import com.talrilor.kivihealth.data.db.model.Corporate
import com.talrilor.kivihealth.data.db.model.Species
import com.talrilor.kivihealth.model.request.PullMyDataRequest
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Status
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OthersDataRepository @Inject constructor(
    appDatabase: AppDatabase,
    private val apiHelper: ApiHelper,
    private val consultantRepository: ConsultantRepository,
    private val corporateDetailsRepository: CorporateDetailsRepository,
    private val languageRepository: LanguageRepository,
    private val patientGroupRepository: PatientGroupRepository,
    private val referrerDataRepository: ReferrerDataRepository,
    private val coroutineDispatcher: CoroutineDispatcher
) {
    /**
     * Species rows are written straight through this DAO, unlike the other sections, which go
     * through repositories.
     */
    private val speciesDao = appDatabase.speciesDao()


    /**
     * Bulk path: stores every consultant, then builds one ClinicDoctors row per consultant, using
     * the consultant id as doctorId, and stores all of them in one batch. A null or empty list
     * returns before anything is written. Unlike the per-record path, consultants with an empty id
     * are not skipped here.
     */
    private suspend fun insertConsultants(consultants: List<Consultant>?) {
        if (consultants.isNullOrEmpty())
            return
        consultantRepository.insertAll(consultants)
        val clinicDoctors: MutableList<ClinicDoctors> =
            ArrayList()
        for (consultant in consultants) {
            val clinicDoctor = ClinicDoctors();
            clinicDoctor.clinicId = consultant.clinicId
            clinicDoctor.doctorId = consultant.id
            clinicDoctor.name = consultant.name
            clinicDoctor.email = consultant.email
            clinicDoctor.contactNo = consultant.contactNo
            clinicDoctor.isDoctor = consultant.consultantIsDoctor
            clinicDoctor.speciality = consultant.speciality
            clinicDoctor.color = consultant.color
            clinicDoctor.clinicColor = consultant.clinicColor
            clinicDoctor.clinicRole = consultant.clinicRole
            clinicDoctor.loginActivated = consultant.loginActivated
            clinicDoctor.consultationCharge = consultant.consultationCharge
            clinicDoctor.followupCharge = consultant.followupCharge
            clinicDoctor.isDeleted = consultant.consultantIsDeleted
            clinicDoctor.candeletereceipt = consultant.candeletereceipt
            clinicDoctors.add(clinicDoctor)
        }
        consultantRepository.insertAllClinicDoctors(ArrayList(clinicDoctors))


    }

    /**
     * A null list leaves existing corporate rows alone, while an empty list deletes them and
     * inserts nothing. A null clinicId is turned into an empty string for the delete.
     */
    suspend fun insertCorporateDetails(
        clinicId: String?,
        corporateDetails: List<Corporate>?
    ) {
        if (corporateDetails == null) return
        corporateDetailsRepository.deleteAll(clinicId.orEmpty())
        corporateDetailsRepository.insertAll(corporateDetails)
    }

    /**
     * Per-record path: consultants with an empty id are skipped. Each remaining consultant is
     * stored, and its clinic-doctor row is created or refreshed.
     */
    private suspend fun insertOrUpdateConsultants(consultants: List<Consultant>?) {
        if (consultants == null) return
        for (consultant in consultants) {
            if (consultant.id.isNotEmpty()) {
                consultantRepository.insert(consultant)
                insertOrUpdateClinicDoctors(consultant)
            }
        }


    }


    suspend fun insertVeterinarySpecies(species: List<Species>?) {
        if (species == null) return
        // Deleting first means species missing from the new list disappear. An empty list
        // therefore clears the table.
        speciesDao.deleteAll()
        speciesDao.insertAll(species)
    }


    /**
     * Upsert keyed on clinicId plus consultant id. A consultant without a clinicId gets no
     * clinic-doctor row at all.
     */
    private suspend fun insertOrUpdateClinicDoctors(consultant: Consultant?) {
        if (consultant == null) return
        if (consultant.clinicId.isNullOrEmpty() || consultant.id.isEmpty()) return
        val clinicDoctors = consultantRepository.getClinicDoctor(
            consultant.clinicId,
            consultant.id
        )
        // No existing row: build a new one with the same field mapping as insertConsultants.
        if (clinicDoctors == null) {
            val clinicDoctor = ClinicDoctors();
            clinicDoctor.clinicId = consultant.clinicId
            clinicDoctor.doctorId = consultant.id
            clinicDoctor.name = consultant.name
            clinicDoctor.email = consultant.email
            clinicDoctor.contactNo = consultant.contactNo
            clinicDoctor.isDoctor = consultant.consultantIsDoctor
            clinicDoctor.speciality = consultant.speciality
            clinicDoctor.color = consultant.color
            clinicDoctor.clinicColor = consultant.clinicColor
            clinicDoctor.clinicRole = consultant.clinicRole
            clinicDoctor.loginActivated = consultant.loginActivated
            clinicDoctor.consultationCharge = consultant.consultationCharge
            clinicDoctor.followupCharge = consultant.followupCharge
            clinicDoctor.isDeleted = consultant.consultantIsDeleted
            clinicDoctor.candeletereceipt = consultant.candeletereceipt
            consultantRepository.insertClinicDoctor(clinicDoctor)
        } else {
            // Existing row: every copied field is overwritten except clinicId and doctorId, which
            // are the lookup keys.
            clinicDoctors.name = consultant.name
            clinicDoctors.email = consultant.email
            clinicDoctors.contactNo = consultant.contactNo
            clinicDoctors.isDoctor = consultant.consultantIsDoctor
            clinicDoctors.speciality = consultant.speciality
            clinicDoctors.color = consultant.color
            clinicDoctors.clinicColor = consultant.clinicColor
            clinicDoctors.clinicRole = consultant.clinicRole
            clinicDoctors.loginActivated = consultant.loginActivated
            clinicDoctors.consultationCharge = consultant.consultationCharge
            clinicDoctors.followupCharge = consultant.followupCharge
            clinicDoctors.isDeleted = consultant.consultantIsDeleted
            clinicDoctors.candeletereceipt = consultant.candeletereceipt
            consultantRepository.updateClinicDoctor(clinicDoctors)
        }
    }


    /**
     * Launches on a new CoroutineScope with the injected dispatcher and returns at once. The Job
     * is discarded, so callers cannot wait for or cancel the sync.
     */
    fun pullOthersData(userId: String, isDoctor : Boolean) {
        CoroutineScope(coroutineDispatcher).launch {
            val response = apiHelper.pullMyDatas(
                PullMyDataRequest(
                    "all", userId, null
                )
            );
            // A null or non-success response ends the coroutine without touching storage, and the
            // failure is not surfaced.
            if (response != null && response.status == Status.SUCCESS) {
                val resource = response.data
                if (resource == null) return@launch
                // Doctor users take the bulk insert. Everyone else takes the upsert, which keeps
                // existing clinic-doctor rows and updates them in place.
                if(isDoctor){
                    insertConsultants(resource.consultants);
                }else{
                    insertOrUpdateConsultants(resource.consultants);
                }
                // Referrers and languages are replaced per userId in a transaction, and only when
                // the section is present.
                resource.refralDoctors?.let {
                    referrerDataRepository.deleteAndInsertInTransaction(
                        userId, it)
                }
                // Patient groups are inserted without clearing earlier ones first.
                resource.patientGroup?.let { patientGroupRepository.insertAll(it) }
                resource.doctorLanguage?.let { languageRepository.deleteAndInsertInTransaction(userId, it) }
                // The userId is passed as the clinicId, so corporate rows are deleted and replaced
                // under that id.
                insertCorporateDetails(userId, resource.corporateDetails)
                insertVeterinarySpecies(resource.veterinarySpecies)
            }
        }

    }




}
