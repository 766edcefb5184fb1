/*
 * Holds one Gson-mapped key/value pair, whose key the list adapter reads as a string resource id.
 */
package patientInfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class JhhPatientInfo(
    @Expose
    @SerializedName("key")
    val key: Int,

    @Expose
    @SerializedName("value")
    val value: String
)
