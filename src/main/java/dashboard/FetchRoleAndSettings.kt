/*
 * Loads the current doctor. If one is found, it stores isDoctor and clinicRole on the main thread
 * and posts the current clinic id to patientsLiveData. Otherwise it schedules a delayed retry.
 */
package dashboard

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainViewModel.fetchRoleAndSettings() {
    val doctor = getCurrentDoctorUseCase()
    if (doctor != null) {
        withContext(Dispatchers.Main) {
            isDoctor = doctor.isDoctor
            clinicRole = doctor.clinicRole
            // Result is not stored
            doctor.speciality.equals("Nurse", ignoreCase = true)
            patientsLiveData.postValue(appDataManager.currentClinicId)
        }
    } else if (roleFetchAttempts <= 5) {
        // Once the counter passes 5, no further retry is scheduled.
        roleFetchAttempts++
        Handler(Looper.getMainLooper()).postDelayed(
            FetchRoleSettingsRunnable(this),
            1500
        )
    }
}
