package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Represents the vitals data.
 *
 * @property vitalId Vital Id.
 * @property vitalName Name of the vital.
 * @property clinicId Id of the clinic.
 * @property vitalUnit Unit of vital.
 * @property isDeleted If the vital is deleted.
 * @property value Value of the vital.
 * @constructor Create empty Vital.
 */
class Vital : Serializable {
    /**
     * Serializable so a Vital can travel in an Intent or Bundle; every field is a nullable String.
     */
    @SerializedName("id")
    @Expose
    var vitalId: String? = null
    @SerializedName("vitalname")
    @Expose
    var vitalName: String? = null
    @SerializedName("clinicid")
    @Expose
    var clinicId: String? = null
    @SerializedName("vitalunit")
    @Expose
    var vitalUnit: String? = null
    /**
     * Holds a String here, while VitalsTemplate reads the same key as Int.
     */
    @SerializedName("isdeleted")
    @Expose
    var isDeleted: String? = null
    @SerializedName("value")
    @Expose
    var value: String? = null

    override fun toString(): String {
        return "Vital(id=$vitalId, vitalName=$vitalName, clinicId=$clinicId, vitalUnit=$vitalUnit, isDeleted=$isDeleted, value=$value)"
    }

    /**
     * Two vitals differing only in value are unequal, so a recorded reading changes identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        
        other as Vital
        
        if (vitalId != other.vitalId) return false
        if (vitalName != other.vitalName) return false
        if (clinicId != other.clinicId) return false
        if (vitalUnit != other.vitalUnit) return false
        if (isDeleted != other.isDeleted) return false
        if (value != other.value) return false
        
        return true
    }

    /**
     * An all-null Vital hashes to 0; one with only value "a" gives 97, since value is folded in
     * last.
     */
    override fun hashCode(): Int {
        var result = vitalId?.hashCode() ?: 0
        result = 31 * result + (vitalName?.hashCode() ?: 0)
        result = 31 * result + (clinicId?.hashCode() ?: 0)
        result = 31 * result + (vitalUnit?.hashCode() ?: 0)
        result = 31 * result + (isDeleted?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }
}
