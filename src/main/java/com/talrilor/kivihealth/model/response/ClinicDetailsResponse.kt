/*
 * Carries a clinic details reply; Gson fills each nullable property from the JSON key named in its
 * annotation and leaves it null when that key is absent.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.data.db.model.Clinic
import com.talrilor.kivihealth.data.db.model.ClinicSettings

data class ClinicDetailsResponse(
    @field:SerializedName("clinic")
    @field:Expose
    var clinic: Clinic? = null,
    @field:SerializedName("settings")
    @field:Expose
    var settings: ClinicSettings? = null,
    @field:SerializedName("ownerSettings")
    @field:Expose
    var ownerSettings: ClinicSettings? = null,
    @field:SerializedName("backendVerification")
    @field:Expose
    var backendVerification: BackendVerification? = null,

    ) {

    /**
     * Combines the four hashes in declaration order as 31 * result + next, with a null counting as
     * 0, so an all-null reply hashes to 0.
     */
    override fun hashCode(): Int {
        var result = clinic?.hashCode() ?: 0
        result = 31 * result + (settings?.hashCode() ?: 0)
        result = 31 * result + (ownerSettings?.hashCode() ?: 0)
        result = 31 * result + (backendVerification?.hashCode() ?: 0)
        return result
    }
}
