/*
 * Describes one row of the patient info list, mapped by Gson. viewType picks the row layout,
 * healthParams is read as a string resource id for the label, and the health-state fields feed the
 * spinner row.
 */
package patientInfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * selectedPos is the spinner position applied on bind; details is shown only when isJhhPatient is
 * false.
 */
data class PatientInfo(
    @Expose
    @SerializedName("healthParams")
    val healthParams: Int,

    @Expose
    @SerializedName("details")
    val details: String?,

    @Expose
    @SerializedName("viewType")
    val viewType: PatientInfoViewType,

    @Expose
    @SerializedName("healthStates")
    val healthStates: ArrayList<String>? = null,

    @Expose
    @SerializedName("healthStateId")
    val healthStateId: String? = null,

    @Expose
    @SerializedName("selectedPos")
    val selectedPos: Int = 0,

    @Expose
    @SerializedName("isJhhPatient")
    val isJhhPatient: Boolean = false,

    @Expose
    @SerializedName("jhhPatientInfo")
    val jhhPatientInfo: ArrayList<JhhPatientInfo>? = null,
)
