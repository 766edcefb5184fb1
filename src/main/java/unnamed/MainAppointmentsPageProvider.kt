/*
 * Builds the paging source behind the dashboard list, with kind choosing what it pages. Kind 0
 * delegates a patient search to the repository, using the current clinic, the doctor id and the
 * model's search query. Any other kind builds raw SQL over appointments joined with their patients
 * and clinic doctors. That query filters by clinic, date and optional doctor, adds status filters
 * for today, and goes to the appointment DAO. The model's fields are read afresh on each call.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.sqlite.db.SimpleSQLiteQuery
import com.talrilor.kivihealth.data.repository.AppointmentRepository
import dashboard.MainViewModel
import java.time.LocalDate

class MainAppointmentsPageProvider(val model: MainViewModel, val doctorId: String?, val kind: Int) : () -> PagingSource<Int, Any> {

    override fun invoke(): PagingSource<Int, Any> {
        when (kind) {
            0 -> {
                val clinicId = model.preferences.getCurrentClinicId()
                val searchQuery = model.searchQuery
                return model.patientRepository.searchPatients(clinicId, doctorId, searchQuery) as PagingSource<Int, Any>
            }
            else -> {
                val appointmentId = model.date
                val clinicId = model.preferences.getCurrentClinicId()
                val isInitialSyncPending = model.filterThreeSelected
                val isConsultantsPending = model.filterFourSelected
                val isClinicPending = model.filterTwoSelected
                val isSyncing = model.filterOneSelected
                val isToday = model.today == LocalDate.now()
                val appointmentRepository: AppointmentRepository = model.appointmentRepository
                // Parameters are added in the order of the ? placeholders: clinic, then date, then
                // doctor.
                val queryParams = ArrayList<String?>()
                queryParams.add(clinicId)
                if (appointmentId != null) {
                    queryParams.add(appointmentId)
                }
                var query: String
                // A null or empty doctorId drops the doctor clause, so every doctor's appointments
                // for the clinic are listed.
                if (doctorId != null && doctorId.length != 0) {
                    queryParams.add(doctorId)
                    query = "SELECT * FROM appointments INNER JOIN patients ON patients.patient_id= appointments.appointment_patient_id INNER JOIN clinic_doctors ON clinic_doctors.doctor_id = appointments.appointment_doctor_id AND clinic_doctors.clinic_id = appointments.appointment_clinic_id WHERE appointments.appointment_is_deleted = 0 AND patients.patient_is_deleted = 0 AND appointments.appointment_clinic_id = ? AND appointments.appointment_date IN (?) AND appointments.appointment_doctor_id = ? "
                } else {
                    query = "SELECT * FROM appointments INNER JOIN patients ON patients.patient_id= appointments.appointment_patient_id INNER JOIN clinic_doctors ON clinic_doctors.doctor_id = appointments.appointment_doctor_id AND clinic_doctors.clinic_id = appointments.appointment_clinic_id WHERE appointments.appointment_is_deleted = 0 AND patients.patient_is_deleted = 0 AND appointments.appointment_clinic_id = ? AND appointments.appointment_date IN (?) "
                }
                // Status filters only apply to the current day's list
                if (isToday) {
                    // Each unselected filter hides one status: filter three hides 0, four hides 1,
                    // two hides 2 and one hides 3. With only filter one selected, statuses 0, 1
                    // and 2 are hidden.
                    if (!isInitialSyncPending) {
                        // Every fragment ends with a space, so the next clause or the ORDER BY can
                        // be appended directly.
                        query = query + "AND appointments.appointment_status  != 0 "
                    }
                    if (!isConsultantsPending) {
                        query = query + "AND appointments.appointment_status  != 1 "
                    }
                    if (!isClinicPending) {
                        query = query + "AND appointments.appointment_status  != 2 "
                    }
                    if (!isSyncing) {
                        query = query + "AND appointments.appointment_status  != 3 "
                    }
                }
                val orderedQuery = query + "ORDER BY appointments.start_datetime ASC "
                // The list is turned into a String? array to serve as the query's bind arguments.
                val simpleSQLiteQuery = SimpleSQLiteQuery(orderedQuery, queryParams.toArray(arrayOfNulls<String>(0)))
                // An unchecked cast of the DAO's source to the element type this function returns.
                return model.appDatabase.appointmentDao().getPagedAppointments(simpleSQLiteQuery) as PagingSource<Int, Any>
            }
        }
    }
}
