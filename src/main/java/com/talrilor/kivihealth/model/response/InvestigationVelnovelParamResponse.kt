/*
 * Equality and hashing cover all seven fields, including valueType, which has no accessor.
 * Changing value or isVelnovel on an object already used as a hash set entry or map key changes
 * its hash, so later lookups for it can fail. The class has a no-arg constructor, so Gson can run
 * it, and keys missing from the JSON keep the defaults shown.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson model for one measured parameter. Only value and isVelnovel can be changed from outside.
 */
class InvestigationVelnovelParamResponse {
    /**
     * Stays 0 when "cnogaid" is missing from the JSON.
     */
    @SerializedName("cnogaid")
    @Expose
    var velnovelId = 0
        private set

    /**
     * Private and never exposed, yet it still counts in equals, hashCode and toString.
     */
    @SerializedName("valuetype")
    @Expose
    private val valueType: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null
        private set

    @SerializedName("unit")
    @Expose
    var unit: String? = null
        private set

    @SerializedName("value")
    @Expose
    var value: String? = null

    /**
     * False unless the JSON sets "iscnoga".
     */
    @SerializedName("iscnoga")
    @Expose
    var isVelnovel: Boolean = false

    @SerializedName("range")
    @Expose
    var range: String? = null
        private set

    override fun hashCode(): Int {
        var result = velnovelId
        result = 31 * result + (valueType?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (unit?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        // Boolean.hashCode yields one of two fixed values, so true and false change the result
        // differently.
        result = 31 * result + isVelnovel.hashCode()
        result = 31 * result + (range?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InvestigationVelnovelParamResponse(velnovelId=" + velnovelId + ", valueType=" + valueType + ", name=" + name + ", unit=" + unit + ", value=" + value + ", isVelnovel=" + isVelnovel + ", range=" + range + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvestigationVelnovelParamResponse) return false
        if (velnovelId != other.velnovelId) return false
        if (valueType != other.valueType) return false
        if (name != other.name) return false
        if (unit != other.unit) return false
        if (value != other.value) return false
        if (isVelnovel != other.isVelnovel) return false
        return range == other.range
    }
}
