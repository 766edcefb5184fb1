/*
 * Turns an integer type into one of several data sources and builds it anew on each invoke, with
 * id as its only input. Types 0, 2, 3, 4 and 5 run a raw SQL COUNT over the current clinic's
 * appointments on the view model's date, narrowed to one doctor when id is non-empty. Types 1 and
 * 6 wrap MainAppointmentsPageProvider in a Pager exposed as LiveData, type 7 observes the clinic
 * through the clinic repository, and any other type reads the subscription. The return type is
 * Any?, so each caller must know what its type yields.
 */
package unnamed

import androidx.lifecycle.asLiveData
import androidx.paging.Pager
import androidx.sqlite.db.SimpleSQLiteQuery
import dashboard.MainViewModel

// Chosen by type: appointment counts per status (optionally for one doctor), appointment paging,
// clinic settings or the clinic's subscription
class MainViewModelQueryFunction(
    val viewModel: MainViewModel,
    val type: Int
) : Function1<String?, Any?> {
    /**
     * id plays a different role per type: it filters by doctor for counts, is passed on to the
     * page provider for paging, and is a required key for type 7 and the fallback, where !! throws
     * NullPointerException on null.
     */
    override fun invoke(
        id: String?
    ): Any? {
        // The count cases share one query template and differ only in the status condition: type 0
        // counts status 3, type 2 adds no status condition, type 3 counts status 0, type 4 status
        // 1 and type 5 status 2. All of them apply the same deleted, cancelled and missed filters.
        return when(type) {
            0 -> {
                // Clinic id and date are read on every invoke, so a change to either in the view
                // model affects the next call without rebuilding this object.
                val clinicId = viewModel.appDataManager.currentClinicId
                val repository = viewModel.date
                val databaseQuery = viewModel.appointmentRepository
                // The arguments are bound by position: SQLite numbers :clinicId, :date and ? as 1,
                // 2 and 3 in the order they appear in the text, so this list must hold clinic id,
                // then date, then doctor id.
                val args = arrayListOf<String>()
                args.add(clinicId)
                if(repository != null) {
                    args.add(repository)
                }
                // A null or empty id gives the clinic-wide count. For example, with id = null the
                // args are [clinicId, date] and every matching appointment with status 3 is
                // counted; with id = "d7" it is appended as a third argument and only that
                // doctor's appointments count.
                val filterQuery = if(id.isNullOrEmpty()) {
                    "SELECT  COUNT(appointment_id) FROM appointments INNER JOIN patients ON patients.patient_id= appointments.appointment_patient_id INNER JOIN clinic_doctors ON clinic_doctors.doctor_id = appointments.appointment_doctor_id AND clinic_doctors.clinic_id = appointments.appointment_clinic_id WHERE appointments.appointment_is_deleted = 0 AND appointments.is_cancelled  = 0 AND appointments.is_missed  = 0 AND patients.patient_is_deleted = 0 AND appointments.appointment_clinic_id = :clinicId AND appointments.appointment_date IN (:date) AND appointments.appointment_status  = 3 "
                } else {
                    args.add(id)
                    "SELECT  COUNT(appointment_id) FROM appointments INNER JOIN patients ON patients.patient_id= appointments.appointment_patient_id INNER JOIN clinic_doctors ON clinic_doctors.doctor_id = appointments.appointment_doctor_id AND clinic_doctors.clinic_id = appointments.appointment_clinic_id WHERE appointments.appointment_is_deleted = 0 AND appointments.is_cancelled  = 0 AND appointments.is_missed  = 0 AND patients.patient_is_deleted = 0 AND appointments.appointment_clinic_id = :clinicId AND appointments.appointment_date IN (:date) AND appointments.appointment_status  = 3 AND appointments.appointment_doctor_id = ? "
                }
                // The inner joins leave out appointments whose patient row is missing or whose
                // doctor is not linked to the same clinic in clinic_doctors, so the count can be
                // lower than the number of matching appointment rows.
                val query = androidx.sqlite.db.SimpleSQLiteQuery(filterQuery, args.toTypedArray())
                // Each count call creates a new query object and hands it to the appointment DAO's
                // getCount.
                viewModel.appDatabase.appointmentDao().getCount(query)
            }
            1 -> {
                // A new Pager is created on every call with the view model's paging config,
                // handing id and a third argument of 1 to the page provider; asLiveData turns its
                // flow of pages into LiveData for observers.
                androidx.paging.Pager(viewModel.pagingConfig, pagingSourceFactory = MainAppointmentsPageProvider(viewModel, id, 1)).flow.asLiveData()
            }
            // Built like type 0 but with no status condition, so appointments of every status on
            // the date are counted.
            2 -> {
                val clinicId = viewModel.appDataManager.currentClinicId
                val repository = viewModel.date
                val databaseQuery = viewModel.appointmentRepository
                val args = arrayListOf<String>()
                args.add(clinicId)
                if(repository != null) {
                    args.add(repository)
                }
                val filterQuery = if(id.isNullOrEmpty()) {
                    "SELECT  COUNT(appointment_id) FROM appointments INNER JOIN patients ON patients.patient_id= appointments.appointment_patient_id INNER JOIN clinic_doctors ON clinic_doctors.doctor_id = appointments.appointment_doctor_id AND clinic_doctors.clinic_id = appointments.appointment_clinic_id WHERE appointments.appointment_is_deleted = 0 AND appointments.is_cancelled  = 0 AND appointments.is_missed  = 0 AND patients.patient_is_deleted = 0 AND appointments.appointment_clinic_id = :clinicId AND appointments.appointment_date IN (:date) "
                } else {
                    args.add(id)
                    "SELECT  COUNT(appointment_id) FROM appointments INNER JOIN patients ON patients.patient_id= appointments.appointment_patient_id INNER JOIN clinic_doctors ON clinic_doctors.doctor_id = appointments.appointment_doctor_id AND clinic_doctors.clinic_id = appointments.appointment_clinic_id WHERE appointments.appointment_is_deleted = 0 AND appointments.is_cancelled  = 0 AND appointments.is_missed  = 0 AND patients.patient_is_deleted = 0 AND appointments.appointment_clinic_id = :clinicId AND appointments.appointment_date IN (:date) AND appointments.appointment_doctor_id = ? "
                }
                val query = androidx.sqlite.db.SimpleSQLiteQuery(filterQuery, args.toTypedArray())
                viewModel.appDatabase.appointmentDao().getCount(query)
            }
            // Same template, status 0 only.
            3 -> {
                val clinicId = viewModel.appDataManager.currentClinicId
                val repository = viewModel.date
                val databaseQuery = viewModel.appointmentRepository
                val args = arrayListOf<String>()
                args.add(clinicId)
                if(repository != null) {
                    args.add(repository)
                }
                val filterQuery = if(id.isNullOrEmpty()) {
                    "SELECT  COUNT(appointment_id) FROM appointments INNER JOIN patients ON patients.patient_id= appointments.appointment_patient_id INNER JOIN clinic_doctors ON clinic_doctors.doctor_id = appointments.appointment_doctor_id AND clinic_doctors.clinic_id = appointments.appointment_clinic_id WHERE appointments.appointment_is_deleted = 0 AND appointments.is_cancelled  = 0 AND appointments.is_missed  = 0 AND patients.patient_is_deleted = 0 AND appointments.appointment_clinic_id = :clinicId AND appointments.appointment_date IN (:date) AND appointments.appointment_status  = 0 "
                } else {
                    args.add(id)
                    "SELECT  COUNT(appointment_id) FROM appointments INNER JOIN patients ON patients.patient_id= appointments.appointment_patient_id INNER JOIN clinic_doctors ON clinic_doctors.doctor_id = appointments.appointment_doctor_id AND clinic_doctors.clinic_id = appointments.appointment_clinic_id WHERE appointments.appointment_is_deleted = 0 AND appointments.is_cancelled  = 0 AND appointments.is_missed  = 0 AND patients.patient_is_deleted = 0 AND appointments.appointment_clinic_id = :clinicId AND appointments.appointment_date IN (:date) AND appointments.appointment_status  = 0 AND appointments.appointment_doctor_id = ? "
                }
                val query = androidx.sqlite.db.SimpleSQLiteQuery(filterQuery, args.toTypedArray())
                viewModel.appDatabase.appointmentDao().getCount(query)
            }
            // Same template, status 1 only.
            4 -> {
                val clinicId = viewModel.appDataManager.currentClinicId
                val repository = viewModel.date
                val databaseQuery = viewModel.appointmentRepository
                val args = arrayListOf<String>()
                args.add(clinicId)
                if(repository != null) {
                    args.add(repository)
                }
                val filterQuery = if(id.isNullOrEmpty()) {
                    "SELECT  COUNT(appointment_id) FROM appointments INNER JOIN patients ON patients.patient_id= appointments.appointment_patient_id INNER JOIN clinic_doctors ON clinic_doctors.doctor_id = appointments.appointment_doctor_id AND clinic_doctors.clinic_id = appointments.appointment_clinic_id WHERE appointments.appointment_is_deleted = 0 AND appointments.is_cancelled  = 0 AND appointments.is_missed  = 0 AND patients.patient_is_deleted = 0 AND appointments.appointment_clinic_id = :clinicId AND appointments.appointment_date IN (:date) AND appointments.appointment_status  = 1 "
                } else {
                    args.add(id)
                    "SELECT  COUNT(appointment_id) FROM appointments INNER JOIN patients ON patients.patient_id= appointments.appointment_patient_id INNER JOIN clinic_doctors ON clinic_doctors.doctor_id = appointments.appointment_doctor_id AND clinic_doctors.clinic_id = appointments.appointment_clinic_id WHERE appointments.appointment_is_deleted = 0 AND appointments.is_cancelled  = 0 AND appointments.is_missed  = 0 AND patients.patient_is_deleted = 0 AND appointments.appointment_clinic_id = :clinicId AND appointments.appointment_date IN (:date) AND appointments.appointment_status  = 1 AND appointments.appointment_doctor_id = ? "
                }
                val query = androidx.sqlite.db.SimpleSQLiteQuery(filterQuery, args.toTypedArray())
                viewModel.appDatabase.appointmentDao().getCount(query)
            }
            // Same template, status 2 only.
            5 -> {
                val clinicId = viewModel.appDataManager.currentClinicId
                val repository = viewModel.date
                val databaseQuery = viewModel.appointmentRepository
                val args = arrayListOf<String>()
                args.add(clinicId)
                if(repository != null) {
                    args.add(repository)
                }
                val filterQuery = if(id.isNullOrEmpty()) {
                    "SELECT  COUNT(appointment_id) FROM appointments INNER JOIN patients ON patients.patient_id= appointments.appointment_patient_id INNER JOIN clinic_doctors ON clinic_doctors.doctor_id = appointments.appointment_doctor_id AND clinic_doctors.clinic_id = appointments.appointment_clinic_id WHERE appointments.appointment_is_deleted = 0 AND appointments.is_cancelled  = 0 AND appointments.is_missed  = 0 AND patients.patient_is_deleted = 0 AND appointments.appointment_clinic_id = :clinicId AND appointments.appointment_date IN (:date) AND appointments.appointment_status  = 2 "
                } else {
                    args.add(id)
                    "SELECT  COUNT(appointment_id) FROM appointments INNER JOIN patients ON patients.patient_id= appointments.appointment_patient_id INNER JOIN clinic_doctors ON clinic_doctors.doctor_id = appointments.appointment_doctor_id AND clinic_doctors.clinic_id = appointments.appointment_clinic_id WHERE appointments.appointment_is_deleted = 0 AND appointments.is_cancelled  = 0 AND appointments.is_missed  = 0 AND patients.patient_is_deleted = 0 AND appointments.appointment_clinic_id = :clinicId AND appointments.appointment_date IN (:date) AND appointments.appointment_status  = 2 AND appointments.appointment_doctor_id = ? "
                }
                val query = androidx.sqlite.db.SimpleSQLiteQuery(filterQuery, args.toTypedArray())
                viewModel.appDatabase.appointmentDao().getCount(query)
            }
            // Same paging as type 1, differing only in passing 0 as the page provider's third
            // argument.
            6 -> {
                androidx.paging.Pager(viewModel.pagingConfig, pagingSourceFactory = MainAppointmentsPageProvider(viewModel, id, 0)).flow.asLiveData()
            }
            7 -> {
                // id must not be null here; it is passed straight to observeClinic.
                viewModel.fetchClinicSettingsUseCase.clinicRepository.observeClinic(id!!)
            }
            else -> {
                // Every type not matched above, including negative values and any above 7, falls
                // through to the subscription lookup, which also needs a non-null id.
                viewModel.appDatabase.subscriptionDao().getSubscription(id!!)
            }
        }
    }
}
