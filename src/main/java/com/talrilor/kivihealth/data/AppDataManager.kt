package com.talrilor.kivihealth.data

import android.content.Context
import com.talrilor.kivihealth.config.AppConfig
import com.talrilor.kivihealth.data.preference.AppPreferences
import com.talrilor.kivihealth.data.preference.UserPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import unnamed.MiscHelpers

class AppDataManager @Inject constructor(@ApplicationContext applicationContext: Context) {
    @get:JvmName("userPreferencesValue")
    val userPreferences: UserPreferences = UserPreferences(applicationContext)
    val appPreferences: AppPreferences = AppPreferences(applicationContext)

    /**
     * Clears only the user store, so device_id and flags in appPreferences survive. apply() writes
     * asynchronously.
     */
    fun clearPreferences() {
        userPreferences.encryptedPreferences.edit().apply {
            clear()
            apply()
        }
    }

    /**
     * The log-out: the user store is cleared and the app store's "is_login", which the launch
     * reads, falls, so the next launch opens the log-in.
     */
    fun clearAppData() {
        clearPreferences()
        appPreferences.encryptedPreferences.edit().putBoolean("is_login", false).apply()
    }

    /**
     * With no stored token, this returns whatever AppConfig.g holds at call time.
     * NativeHelper.loadNativeConfig assigns it.
     */
    val authToken: String?
        @JvmName("authTokenValue") get() = userPreferences.encryptedPreferences.getString("auth_token", AppConfig.g)

    /**
     * A flag that was never written reads as false.
     */
    fun isFlagSet(flag: String?) = appPreferences.encryptedPreferences.getBoolean(flag, false)

    /**
     * Never null: a missing id reads as "".
     */
    val currentClinicId: String
        @JvmName("currentClinicIdValue") get() = userPreferences.encryptedPreferences.getString("current_clinic_id", "") ?: ""

    fun getCurrentClinicSpeciality(): String? {
        return userPreferences.encryptedPreferences.getString("current_clinic_speciality", "")
    }

    fun getDeviceId(): String? {
        return appPreferences.encryptedPreferences.getString("device_id", "")
    }

    fun getSpeciality(): String? {
        return userPreferences.encryptedPreferences.getString("speciality", "")
    }

    val userId: String
        @JvmName("userIdValue") get() = userPreferences.encryptedPreferences.getString("user_id", "") ?: ""

    fun getUserImage(): String? {
        return userPreferences.encryptedPreferences.getString("user_image", "")
    }

    /**
     * Defaults to null when missing, unlike the other string getters here, which default to "".
     */
    fun getUserName(): String? {
        return userPreferences.encryptedPreferences.getString(
            "user_name", null
        )
    }

    /**
     * The email and password of the last log-in, kept for the silent re-login on a 401.
     */
    val currentUserEmail: String
        get() = userPreferences.encryptedPreferences.getString("user_email", "") ?: ""

    val currentUserPassword: String
        get() = userPreferences.encryptedPreferences.getString("user_password", "") ?: ""

    // Callers read the values above and below in both forms, as properties and as get calls.
    fun getUserPreferences(): UserPreferences = userPreferences

    fun getAuthToken(): String? = authToken

    fun getCurrentClinicId(): String = currentClinicId

    fun getUserId(): String = userId

    val speciality: String?
        @JvmName("specialityValue") get() = getSpeciality()

    val currentClinicSpeciality: String?
        @JvmName("currentClinicSpecialityValue") get() = getCurrentClinicSpeciality()

    val deviceId: String?
        @JvmName("deviceIdValue") get() = getDeviceId()

    val userName: String?
        @JvmName("userNameValue") get() = getUserName()

    val userImage: String?
        @JvmName("userImageValue") get() = getUserImage()

    /** The signed-in doctor, who is the consultant of what they record. */
    fun getCurrentConsultantId(): String = userId

    /** The kind of practice signed in (e.g. "JivikaVaccination"): the current clinic's speciality, "" when none. */
    fun getUserType(): String = currentClinicSpeciality ?: ""

    /** Where the app was installed from for this user; "" when none is stored. */
    fun getAppSource(): String = userPreferences.encryptedPreferences.getString("app_source", "") ?: ""

    /** The time the appointment sheet starts from, in milliseconds (the device's clock). */
    val serverTime: Long
        get() = System.currentTimeMillis()

    /** A staff member (not a doctor) is signed in. */
    fun isStaffLogin(): Boolean = userPreferences.encryptedPreferences.getBoolean("is_staff_login", false)

    /** The signed-in user sees only treatment records. */
    fun isTreatmentOnlyUser(): Boolean = userPreferences.encryptedPreferences.getBoolean("is_treatment_only", false)

    /** The stored specialities ("speciality", comma-separated) as a list. */
    fun getSpecialities(): List<String> =
        getSpeciality().orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() }

    /** The clinic account the signed-in user belongs to; "" when none is stored. */
    val accountId: String
        get() = userPreferences.encryptedPreferences.getString("account_id", "") ?: ""

    /** The messaging token FireBaseMessagingService keeps; "" before the first one. */
    fun getFirebaseToken(): String = appPreferences.encryptedPreferences.getString("firebase_token", "") ?: ""

    /** The signed-in doctor's phone number; "" when none is stored. */
    fun getUserPhone(): String = userPreferences.encryptedPreferences.getString("user_phone", "") ?: ""

    val isReceptionist: Boolean
        get() = userPreferences.encryptedPreferences.getBoolean("is_receptionist", false)

    /**
     * The key is per clinic. For example, clinicId "12" is stored under
     * "appointment_last_sync_12".
     */
    /** The last appointment sync time of the current clinic (0 before the first). */
    val lastAppointmentSync: Long
        get() = userPreferences.encryptedPreferences.getLong("appointment_last_sync_$currentClinicId", 0L)

    fun setAppointmentLastSync(dateTime: Long, clinicId: String) {
        userPreferences.encryptedPreferences.edit().apply {
            putLong("appointment_last_sync_$clinicId", dateTime)
            apply()
        }
    }

    fun setAuthToken(token: String?) {
        MiscHelpers.putStringPreference(userPreferences.encryptedPreferences, "auth_token", token)
    }

    /** Keeps the code of the clinic that became the current one. */
    fun changeCurrentClinic(authCode: String?) {
        MiscHelpers.putStringPreference(userPreferences.encryptedPreferences, "current_clinic_auth_code", authCode)
    }

    fun setCurrentClinicId(clinicId: String) {
        MiscHelpers.putStringPreference(
            userPreferences.encryptedPreferences, "current_clinic_id", clinicId
        )
    }

    /**
     * A null clinicId still builds a key through the string template, which gives
     * "patient_last_sync_null".
     */
    fun setPatientLastSync(dateTime: Long, clinicId: String?) {
        userPreferences.encryptedPreferences.edit().apply {
            putLong("patient_last_sync_$clinicId", dateTime)
            apply()
        }
    }

    fun setSpeciality(speciality: String?) {
        MiscHelpers.putStringPreference(
            userPreferences.encryptedPreferences, "speciality", speciality
        )
    }

    fun setUniqueUserName(name: String?) {
        MiscHelpers.putStringPreference(
            userPreferences.encryptedPreferences, "unique_user_name", name
        )
    }

    fun setUserEmail(email: String?) {
        MiscHelpers.putStringPreference(userPreferences.encryptedPreferences, "user_email", email)
    }

    fun setUserImage(imageUri: String?) {
        MiscHelpers.putStringPreference(
            userPreferences.encryptedPreferences, "user_image", imageUri
        )
    }

    fun setUserName(name: String?) {
        MiscHelpers.putStringPreference(userPreferences.encryptedPreferences, "user_name", name)
    }

    fun setUserPassword(password: String?) {
        MiscHelpers.putStringPreference(
            userPreferences.encryptedPreferences, "user_password", password
        )
    }
}
