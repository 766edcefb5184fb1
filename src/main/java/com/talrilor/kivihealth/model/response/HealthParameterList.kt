/*
 * Wraps a list of HealthParameterItem under the JSON key healthparameters. A private total sits
 * alongside it and is visible only through equals, hashCode and toString.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HealthParameterList {

    @Expose
    @SerializedName("total")
    private var total: Int = 0

    @Expose
    @SerializedName("healthparameters")
    var healthParameters : ArrayList<HealthParameterItem>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HealthParameterList) return false
        if (total != other.total) return false
        // ArrayList equality compares size and then each element in order with
        // HealthParameterItem.equals. The same items in a different order are therefore unequal.
        if (healthParameters != other.healthParameters) return false
        return true
    }

    override fun hashCode(): Int {
        var result = total
        result = 31 * result + (healthParameters?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HealthParameterList(total=$total, healthParameters=$healthParameters)"
    }

}
