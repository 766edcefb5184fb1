/*
 * Groups four nested JSON objects, each of which Gson parses into its own item class. The fields
 * are declared non-null, but one can still be null when its key is absent.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DashBoardResponse(
    @Expose @SerializedName("treatmentplans") var treatmentplans: DashBoardItemTreatmentplans,
    @Expose @SerializedName("payment") var payment: DashBoardItemPayment,
    @Expose @SerializedName("patients") var patients: DashBoardItemPatients,
    @Expose @SerializedName("appointments") var appointments: DashBoardItemAppointment
)
