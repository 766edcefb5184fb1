package patientInfo

/**
 * The two row kinds of the patient info list: a label with its value, or the health state picker.
 */
enum class PatientInfoViewType {
    PATIENT_INFO_VIEW,
    HEALTH_STATE_VIEW
}
