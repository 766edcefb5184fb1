/*
 * Gson model for a length of experience split into years, months and days. It has value equality
 * over the three numbers.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TotalExperience {
    @Expose
    @SerializedName("years")
    var years: Int=0

    @Expose
    @SerializedName("months")
    var months: Int=0

    @Expose
    @SerializedName("days")
    var days: Int=0

    override fun toString(): String {
        return "TotalExperience(years=$years, months=$months, days=$days)"
    }

    /**
     * No normalising is done, so 0 years 12 months is not equal to 1 year 0 months.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TotalExperience) return false

        if (years != other.years) return false
        if (months != other.months) return false
        if (days != other.days) return false

        return true
    }

    /**
     * For example, years 1, months 2 and days 3 give (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        var result = years
        result = 31 * result + months
        result = 31 * result + days
        return result
    }


}
