/*
 * Holds optional patient-related values that Gson reads from JSON, each bound to the key in its
 * @SerializedName. Every parameter has a default, so keys missing from the response leave null, or
 * false for showMobile.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OtherDetails(
    @SerializedName("language")
    @Expose
    var language: String? = null,
    @SerializedName("patientgroup")
    @Expose
    var patientGroup: List<String?>? = null,
    @SerializedName("deletepatientgroup")
    @Expose
    var deletePatientGroup: List<String?>? = null,
    @SerializedName("deviceid")
    @Expose
    val deviceId: String? = null,
    @SerializedName("groupids")
    @Expose
    val groupIds: ArrayList<ProfilePatientGroup>? = null,
    @SerializedName("firebaseid")
    @Expose
    val firebaseId: String? = null,
    @SerializedName("lastvisited")
    @Expose
    val lastVisited: String? = null,
    @SerializedName("createmethod")
    val createMethod: String? = null,
    @SerializedName("externalpatienttype")
    val externalPatientType: String? = null,
    @SerializedName("showMobileNumber")
    val showMobile: Boolean = false,
    @SerializedName("localid")
    @Expose
    val localId: String? = null,
)
