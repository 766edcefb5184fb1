/*
 * Records one appointment's lifecycle as mutable Gson-mapped fields: deleted, cancelled with
 * details, missed, and check-in, engaged and check-out times plus check-in and check-out
 * coordinates.
 */
package com.talrilor.kivihealth.model.appointment

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class AppointmentStatus(
    @SerializedName("deletestatus") @Expose var deleteStatus: Boolean = false,
    @SerializedName("cancelstatus") @Expose var cancelStatus: Boolean = false,
    @SerializedName("cancelinfo") var cancelInfo: CancelInfo? = null,
    @SerializedName("missedstatus") @Expose var missedStatus: Boolean = false,
    @SerializedName("checkindatetime") @Expose var checkInDatetime: String? = null,
    @SerializedName("engageddatetime") @Expose var engagedDatetime: String? = null,
    @SerializedName("checkoutdatetime") @Expose var checkOutDatetime: String? = null,
    @SerializedName("latcheckin") @Expose var latCheckIn: String? = null,
    @SerializedName("latcheckout") @Expose var latCheckout: String? = null,
    @SerializedName("lngcheckin") @Expose var lngCheckIn: String? = null,
    @SerializedName("lngcheckout") @Expose var lngCheckout: String? = null
)
