/*
 * Holds one block of slot settings, which Gson writes under the lower-case keys given in
 * SerializedName.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SettingData(
        @SerializedName("settingid") @Expose private val settingId: String,
        @SerializedName("days") @Expose val days: String,
        @SerializedName("slotfrom") @Expose val timeSlotFrom: String,
        @SerializedName("slotto") @Expose val timeSlotTo: String,
        @SerializedName("slotfrom2") @Expose val timeSlotFrom2: String,
        @SerializedName("slotto2") @Expose val timeSlotTo2: String,
        @SerializedName("forcall") @Expose val forCall: Int? = null,
        @SerializedName("forchat") @Expose val forChat: Int? = null,
        @SerializedName("forvideo") @Expose val forVideo: Int? = null,
        @SerializedName("duration") @Expose private val duration: Int? = null,
        @SerializedName("price") @Expose val price: String? = null,
        @SerializedName("maximumAppointment") @Expose val maximumAppointment: Int? = null,
        @SerializedName("prepaid") @Expose val prepaid: Int? = null,
        @SerializedName("postpaid") @Expose val postpaid: Int? = null)
