/*
 * Request body combining a clinic id and a doctor id with two required Int values and two optional
 * SettingData blocks.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SettingObj(@SerializedName("clinicid") @Expose private val clinicId: String?,
                      @SerializedName("doctorid") @Expose private val doctorId: String?,
                      @SerializedName("isonrequest") @Expose private val isOnRequest: Int,
                      @SerializedName("inclinic") @Expose private val inClinic: Int,
                      @SerializedName("onrequestdata") @Expose private val onRequestData: SettingData?,
                      @SerializedName("inclinicdata") @Expose private val inClinicData: SettingData?) {

    /**
     * JvmStatic lets Java code call copyWithIds as a static method on SettingObj, and since the
     * companion sits inside the class it can read the private properties.
     */
    companion object {
        // Returns a copy of the given object in which only the clinic id and doctor id
        // are replaced by the given values.
        @JvmStatic
        fun copyWithIds(
            settingObj: SettingObj,
            newClinicId: String?,
            newDoctorId: String?
        ): SettingObj {
            // The two SettingData references are passed through unchanged, so the copy shares the
            // same instances with the source; SettingData has only val properties.
            return SettingObj(
                newClinicId,
                newDoctorId,
                settingObj.isOnRequest,
                settingObj.inClinic,
                settingObj.onRequestData,
                settingObj.inClinicData
            )
        }
    }

}
