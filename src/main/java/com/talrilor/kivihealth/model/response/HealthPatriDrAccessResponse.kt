/*
 * Holds a reply mapped by Gson from snake_case keys: a validity value, a navigation URL, an error
 * code, a message and a status. All five are nullable strings with no parsing, so a key missing
 * from the JSON leaves its property null.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HealthPatriDrAccessResponse {

    @Expose
    @SerializedName("valid_till")
    var validTill:String?=null

    @Expose
    @SerializedName("nav_url")
    var navUrl:String?=null

    @Expose
    @SerializedName("error_code")
    var errorCode:String?=null

    @Expose
    @SerializedName("message")
    var message:String?=null

    @Expose
    @SerializedName("status")
    var status:String?=null

    override fun toString(): String {
        return "HealthPatriDrAccessResponse(validTill=$validTill, navUrl=$navUrl, errorCode=$errorCode, message=$message, status=$status)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HealthPatriDrAccessResponse) return false
        if (validTill != other.validTill) return false
        if (navUrl != other.navUrl) return false
        if (errorCode != other.errorCode) return false
        if (message != other.message) return false
        if (status != other.status) return false
        return true
    }

    override fun hashCode(): Int {
        // Each null property contributes 0 before the next multiply by 31. For example, with only
        // status set to s, the result is s.hashCode(), since the four earlier steps all stay 0.
        var result = validTill?.hashCode() ?: 0
        result = 31 * result + (navUrl?.hashCode() ?: 0)
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

}
