/*
 * Backs the appointment booking screen. It loads consultants and clinic settings into LiveData,
 * and when given an id it first loads an existing appointment into shared state. Before inserting
 * or updating, it checks the store for duplicate appointments. UI effects go back to the attached
 * fragment on the main thread: either a duplicate alert, or finishing once the write is done.
 * updateAppointment does nothing until loadData with an id has set the appointment.
 */
package com.talrilor.kivihealth.ui.appointment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.data.db.model.Appointment
import com.talrilor.kivihealth.data.db.model.AppointmentDetails
import com.talrilor.kivihealth.data.db.model.Consultant
import com.talrilor.kivihealth.data.repository.AppointmentDetailsRepository
import com.talrilor.kivihealth.data.repository.AppointmentRepository
import com.talrilor.kivihealth.domain.FetchClinicSettingsUseCase
import com.talrilor.kivihealth.domain.FetchConsultantsUseCase
import com.talrilor.kivihealth.firebase.analytics.KiViAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class BookApptFragmentViewModel @Inject constructor(val appDataManager: AppDataManager,
                                                    val appointmentRepository: AppointmentRepository,
                                                    val appointmentDetailsRepository: AppointmentDetailsRepository,
                                                    val fetchClinicSettingsUseCase:FetchClinicSettingsUseCase,
                                                    val fetchConsultantsUseCase: FetchConsultantsUseCase): BaseViewModel() {
    /**
     * Typed Any?, so observers must cast whatever the clinic settings use case returns.
     */
    val clinicSettings = MutableLiveData<Any?>()
    /**
     * Starts as an empty list, so observers get a non-null value before the fetch completes.
     */
    private val consultantsLiveData = MutableLiveData<List<Consultant>>().apply { value = listOf() }
    /**
     * Set by the screen. Every callback uses a safe call, so UI steps are silently skipped while
     * this is null.
     */
    var fragment: BookAppointmentFragment? = null
    var slotIndex = 0
    var appointment: Appointment? = null
    var consultants : List<Consultant>? = null

    val consultantsObservable : LiveData<List<Consultant>> = consultantsLiveData

    fun loadData(appointmentId: String?){
        // With an id the appointment is loaded first, which then reloads consultants and clinic settings
        if (!appointmentId.isNullOrEmpty()) {
            // The appointment fetch runs first. Consultants and settings are only fetched after
            // it, through getAppointment.
            viewModelScope.launch(Dispatchers.IO) { getAppointment(appointmentId) }
        } else {
            viewModelScope.launch(Dispatchers.IO) { getConsultants() }
            viewModelScope.launch(Dispatchers.IO) { getClinicSettings() }
        }
    }

    private suspend fun getAppointment(uniqueId: String) {
        appointment = appointmentRepository.getAppointmentByLiveId(uniqueId)
        // isNullOrEmpty is true for this argument, so this call takes the else branch and starts
        // the consultant and settings fetches without looping back here.
        loadData("")
    }

    private suspend fun getClinicSettings(){
        // Make use of the repository for fetching clinic settings
        val clinicSettingsDto = fetchClinicSettingsUseCase()
        // postValue is used because this runs on an IO coroutine, where setValue is not allowed.
        clinicSettings.postValue(clinicSettingsDto)
    }

    private suspend fun getConsultants() {
        // Make use of the repository for fetching consultants
        val consultantList = fetchConsultantsUseCase(false)
        consultantsLiveData.postValue(consultantList)
    }

    fun addAppointment(appointment: Appointment, details: AppointmentDetails){
        viewModelScope.launch(Dispatchers.IO) {
            // Counts stored appointments matching patient, doctor, clinic, date and start time.
            // Null fields are compared as empty strings.
            val count = appointmentRepository.getAppointmentsCount(
                appointment.patientId.orEmpty(),
                appointment.doctorId.orEmpty(),
                appointment.clinicId.orEmpty(),
                appointment.date.orEmpty(),
                appointment.startTime.orEmpty()
            )

            // A null count is treated like zero. For example, a count of 1 shows the alert with
            // false, marking the add path; 0 or null goes straight to the insert.
            if (count != null && count > 0){
                withContext(Dispatchers.Main){
                    fragment?.showDuplicateApptAlert(details, appointment, false)
                }
            } else{
                // Launches a separate child coroutine instead of calling the suspend function
                // directly. The insert therefore runs after this block returns.
                viewModelScope.launch (Dispatchers.IO) {
                    insertAppointment(appointment, details)
                }
            }
        }
    }

    /**
     * Details are written before the appointment. Analytics and finishing only happen after both
     * writes return, because they follow them in the same coroutine.
     */
    suspend fun insertAppointment(appointment: Appointment, details: AppointmentDetails){
        appointmentDetailsRepository.insert(details)
        appointmentRepository.insertAppointment(appointment)
        withContext(Dispatchers.Main){
            KiViAnalytics.logEvent("appointment", "add")
            fragment?.finishWithResult()
        }
    }

    fun updateAppointment(details: AppointmentDetails){
        viewModelScope.launch(Dispatchers.IO) {
            // This requires the appointment from loadData with an id. If it is still null,
            // nothing is updated.
            val current = appointment ?: return@launch
            // The duplicate check uses the stored appointment's own fields, not anything from
            // details.
            val count = appointmentRepository.getAppointmentsCount(
                current.patientId.orEmpty(),
                current.doctorId.orEmpty(),
                current.clinicId.orEmpty(),
                current.date.orEmpty(),
                current.startTime.orEmpty()
            )

            if (count != null && count > 0 && appointment != null){
                withContext(Dispatchers.Main){
                    // true tells the fragment the duplicate was found while updating.
                    fragment?.showDuplicateApptAlert(details, appointment!!, true)
                }
            } else{
                appointment?.let {
                    viewModelScope.launch (Dispatchers.IO) {
                        updateAppointmentDB(it, details)
                    }
                }
            }
        }
    }

    suspend fun updateAppointmentDB(appointment: Appointment, details: AppointmentDetails){
        // details.uniqueId must be set, or the non-null assertion throws.
        val appointmentDetailsLocal = appointmentDetailsRepository.getAppointmentByUniqueId(details.uniqueId!!)
        if (appointmentDetailsLocal != null){
            // Copies the stored row's id onto details, so the update targets that row instead of
            // relying on the incoming id.
            details.id = appointmentDetailsLocal.id
            appointmentDetailsRepository.update(details)
        } else{
            appointmentDetailsRepository.insert(details)
        }

        appointmentRepository.updateAppointment(appointment)
        withContext(Dispatchers.Main){
            KiViAnalytics.logEvent("appointment", "update")
            fragment?.finishWithResult()
        }
    }

    companion object{

        @JvmStatic
        fun toEpochSeconds(selectedDate: String?, time: String):Long{
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
            val selectedDateTime = "$selectedDate $time"
            var epochMilliSeconds: Long = 0
            try{
                epochMilliSeconds = simpleDateFormat.parse(selectedDateTime).time
            }catch (e: ParseException){
                e.printStackTrace()
            }

            return epochMilliSeconds / 1000
        }

        @JvmStatic
        fun formatTimeOfDay(epochSeconds: Long):String{
            val cal = Calendar.getInstance()
            cal.timeInMillis = epochSeconds * 1000
            val dateFormat = SimpleDateFormat("h:mm a", Locale.US)
            return dateFormat.format(cal.time)
        }
    }
}
