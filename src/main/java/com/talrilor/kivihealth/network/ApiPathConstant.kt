/*
 * Holds the relative endpoint paths of the app's HTTP API as string constants in a companion
 * object. They can be read without creating an instance. Because each is const, each can also
 * appear in annotation arguments. The paths are grouped loosely by their leading segment, such as
 * auth, clinic, consultation, doctor, patient, emr and kyc.
 */
package com.talrilor.kivihealth.network

class ApiPathConstant {

    companion object {
        const val register = "auth/register-patient"
        const val patientEdit = "patient/edit-details"
        const val POKEMON = "api/v2/pokemon"
        const val login = "auth/login"
        const val clinicList = "clinic/list"
        const val speciality = "metadata/specialities"
        const val clinicDoctor = "clinic-doctor/list"
        const val doctorAvailability = "doctor/get-availability"
        const val timeSlot = "consultation/available-slots"
        const val bookConsultation = "consultation/create"
        const val checkAccess = "check-access"
        const val requestEmailOtpLogin = "auth/request-email-otp-login"

        const val verifyEmailOtpLogin = "auth/verify-email-otp-login"
        const val uploadPreLabReport = "consultation/upload-pre-test-patient-reports"
        const val getUpcomingConsultation = "consultation/doctor-patient-consultations"
        const val getPastConsultation = "consultation/doctor-consultations-history"
        const val getHospitalInfo = "doctor/get-hospital-information"
        const val holiday = "clinic-doctor/get-holidays"
        const val uploadprofileUrl = "user/profile/update-profile"
        const val doctorDetails = "doctor/get-latest-details"
        const val doctorHomeScreen = "doctor/get-doctor-dashboard-details"
        const val verifyCallPermission = "communication/verify-doctor-permission"
        const val requestOTP = "auth/get-verify-otps"
        const val doctorViewEMRData = "patient/view-emr"
        /**
         * This is the only path that ends with a slash, and that slash stays part of the value
         * wherever the constant is used.
         */
        const val doctorEMRUpdate =
            "patient/update-emr/"
        const val saveEMR =
            "consultation/save-emr"
        const val updatePrescriptionProfile = "metadata/update-prescription-profile"
        /**
         * These three paths start with a slash, unlike the rest. Retrofit resolves such paths from
         * the host root, so any path segments in the base URL are dropped for them.
         */
        const val getRecentEMR = "/emr/get-recent-emr"
        const val emrUpdateAccess = "/emr/update-emr-permission-access"
        const val emrUpdateViewHistory = "/emr/update_viewed_emr"
        const val kycDetail = "kyc/kycdetail"
        const val panAdhaar = "kyc/create-pan-aadhar"
        const val createBank = "kyc/create-bank"
        const val addGst = "kyc/create-gst"
        const val createOTP = "kyc/create-otp"
        const val verifyOTP = "kyc/verify-otp"
        const val doctorCheck = "ekyctask/doctorcheck"
        const val updateValidation = "ekyctask/update-eligibity"


    }
}
