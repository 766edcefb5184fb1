/*
 * Fetches the doctor profile and, on the main thread, copies the returned doctor's id, names,
 * gender, picture and speciality into the app's preferences. When no doctor comes back, a
 * forceUpdate of 1 opens the force-update screen. Then a non-receptionist whose kiviagreement is
 * "0" is shown the agreement.
 */
package dashboard

import com.talrilor.kivihealth.model.request.DoctorProfileRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.MiscHelpers

suspend fun MainViewModel.callDoctorProfileAPI(request: DoctorProfileRequest) {
    // Tags the request with appDataManager's current clinic id before the call.
    val inputRequest = request.withClinicId(appDataManager.currentClinicId)
    val response = this.apiHelper.getDoctorProfile(inputRequest)
    withContext(Dispatchers.Main) {
        response?.data?.let { data ->
            data.doctor?.let { doctor ->
                this@callDoctorProfileAPI.appDataManager.apply {
                    MiscHelpers.putStringPreference(userPreferences.encryptedPreferences, "user_id", doctor.id.toString())
                    setUserName(doctor.name)
                    setUniqueUserName(doctor.username)
                    MiscHelpers.putStringPreference(
                        userPreferences.encryptedPreferences,
                        "user_sex",
                        doctor.gender
                    )
                    setUserImage(doctor.profilepic)
                    setSpeciality(doctor.speciality)
                    // Speciality "Receptionist", in any letter case, stores is_receptionist as
                    // true; every other speciality stores false.
                    userPreferences.encryptedPreferences.edit().putBoolean(
                        "is_receptionist", doctor.speciality.equals("Receptionist", ignoreCase = true)
                    ).apply()
                }
            } ?: run {
                if (data.forceUpdate == 1) {
                    activity?.openForceUpdateActivity()
                }
            }
            if (!appDataManager.isReceptionist && data.doctorTermsAndConditions?.kiviagreement == "0") {
                activity?.displayKiviAgreement()
            }
        }
    }
}
