/*
 * Request body holding two required, non-null lists, sent as inclinicsettings and premiumsettings;
 * an empty list is written as [].
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class SettingsObj(@SerializedName("inclinicsettings") @Expose private var inClinicSettings: ArrayList<InClinicSettings>,
                       @SerializedName("premiumsettings") @Expose private var premiumSettings: ArrayList<PremiumSettings>)
