/*
 * Carries the eleven feature switches of an admin setting, parsed by Gson from the JSON keys named
 * in each SerializedName and made Parcelable by Parcelize. Equality and hashing both cover every
 * switch, so two settings match only when all eleven flags agree.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdminSetting(
    @Expose
    @SerializedName("enabled")
    val enabled: Boolean,
    @Expose
    @SerializedName("SMSEmail")
    val smsEmail: Boolean,
    @Expose
    @SerializedName("TreatmentPlanAdmin")
    val treatmentPlanAdmin: Boolean,
    @Expose
    @SerializedName("Inventory")
    val inventory: Boolean,
    @Expose
    @SerializedName("Calendar")
    val calendar: Boolean,
    @Expose
    @SerializedName("AutoCaseID")
    val autoCaseID: Boolean,
    @Expose
    @SerializedName("KiviDocApp")
    val kiviDocApp: Boolean,
    @Expose
    @SerializedName("IPDAdmin")
    val ipdAdmin: Boolean,
    @Expose
    @SerializedName("VideoCall")
    val videoCall: Boolean,
    @Expose
    @SerializedName("OnlineAppointments")
    val onlineAppointments: Boolean,
    @Expose
    @SerializedName("ConsentForm")
    val consentForm: Boolean
) : Parcelable {

    /**
     * Returns 0 because none of the Boolean fields holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun hashCode(): Int {
        // Maps each flag to 1231 for true and 1237 for false, the same values Boolean.hashCode
        // gives, then folds with 31; for example enabled true and smsEmail false give 31 * 1231 +
        // 1237 = 39398 after two steps.
        var result = if (enabled) 1231 else 1237
        result = 31 * result + if (smsEmail) 1231 else 1237
        result = 31 * result + if (treatmentPlanAdmin) 1231 else 1237
        result = 31 * result + if (inventory) 1231 else 1237
        result = 31 * result + if (calendar) 1231 else 1237
        result = 31 * result + if (autoCaseID) 1231 else 1237
        result = 31 * result + if (kiviDocApp) 1231 else 1237
        result = 31 * result + if (ipdAdmin) 1231 else 1237
        result = 31 * result + if (videoCall) 1231 else 1237
        result = 31 * result + if (onlineAppointments) 1231 else 1237
        // Int arithmetic wraps silently over the eleven steps, so the result may be negative.
        result = 31 * result + if (consentForm) 1231 else 1237
        return result
    }

    /**
     * Compares the flags in declaration order and returns false at the first one that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdminSetting) return false

        if (enabled != other.enabled) return false
        if (smsEmail != other.smsEmail) return false
        if (treatmentPlanAdmin != other.treatmentPlanAdmin) return false
        if (inventory != other.inventory) return false
        if (calendar != other.calendar) return false
        if (autoCaseID != other.autoCaseID) return false
        if (kiviDocApp != other.kiviDocApp) return false
        if (ipdAdmin != other.ipdAdmin) return false
        if (videoCall != other.videoCall) return false
        if (onlineAppointments != other.onlineAppointments) return false
        if (consentForm != other.consentForm) return false

        return true
    }
}
