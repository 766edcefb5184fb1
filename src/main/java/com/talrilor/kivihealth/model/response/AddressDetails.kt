/*
 * Holds an address plus a city and an area, each as an id and a name read from its JSON key; all
 * five fields decide equality and the hash.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddressDetails(

    @Expose
    @SerializedName("address")
    var address: String? = null,

    @Expose
    @SerializedName("city")
    var cityId: String? = null,

    @Expose
    @SerializedName("area")
    var areaId: String? = null,

    @Expose
    @SerializedName("cityname")
    val cityName: String? = null,

    @Expose
    @SerializedName("areaname")
    val areaName: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressDetails) return false

        if (address != other.address) return false
        if (cityId != other.cityId) return false
        if (areaId != other.areaId) return false
        if (cityName != other.cityName) return false
        if (areaName != other.areaName) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order, multiplying by 31 each step and adding 0 for a
        // null, so an all-null instance hashes to 0; changing a var field changes the hash.
        var result = address?.hashCode() ?: 0
        result = 31 * result + (cityId?.hashCode() ?: 0)
        result = 31 * result + (areaId?.hashCode() ?: 0)
        result = 31 * result + (cityName?.hashCode() ?: 0)
        result = 31 * result + (areaName?.hashCode() ?: 0)
        return result
    }
}
