/*
 * Gson model of the online-appointment settings: a wrapper holding one Settings block, whose three
 * entries each have the Item shape.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Online-appointment settings of the clinic; each item's fieldName is the key to send a change
 * under.
 */
data class OnlineAppointmentResponse(
    @Expose @SerializedName("onlineappointmentsettings") val onlineAppointmentSettings: Settings? = null
) {
    /**
     * Any entry missing from the JSON is left null.
     */
    data class Settings(
        @Expose @SerializedName("conveniencefees") val convenienceFees: Item? = null,
        @Expose @SerializedName("prepaid") val prepaid: Item? = null,
        @Expose @SerializedName("postpaid") val postpaid: Item? = null
    )

    /**
     * The JSON keys differ from the Kotlin names: "field" becomes fieldName and "value" becomes
     * settingValue, an integer.
     */
    data class Item(
        @Expose @SerializedName("field") val fieldName: String? = null,
        @Expose @SerializedName("title") val title: String? = null,
        @Expose @SerializedName("value") val settingValue: Int? = null
    )
}
