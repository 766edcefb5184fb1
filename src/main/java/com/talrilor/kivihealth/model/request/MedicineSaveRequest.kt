/*
 * Holds the details of one medicine entry as a request body. Each property is mapped to a
 * lowercase JSON key by its SerializedName annotation. All values are fixed at construction, and
 * callers never supply beforeFood. Equality, hashing and printing are written by hand, and each
 * covers the same sixteen properties in the same order, so two requests built from equal arguments
 * compare equal and hash alike.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The properties are private, so in Kotlin the constructor is the only way to set them, and
 * toString is the only member that shows them.
 */
class MedicineSaveRequest(
    @Expose @SerializedName("doctormedicineid")
    private var doctorMedicineId: String?,
    @Expose @SerializedName("isremotemedicine")
    private val isRemoteMedicine: Int,
    @Expose @SerializedName("remotemedicineid")
    private val remoteMedicineId: String?,
    @Expose @SerializedName("duration")
    private val duration: String?,
    @Expose @SerializedName("durationtype")
    private val durationType: String?,
    @Expose @SerializedName("instruction")
    private val instruction: String?,
    @Expose @SerializedName("manualtiming")
    private val manualTiming: String?,
    @Expose @SerializedName("morning")
    private val morning: String?,
    @Expose @SerializedName("name")
    private val name: String?,
    @Expose @SerializedName("night")
    private val night: String?,
    @Expose @SerializedName("noon")
    private val noon: String?,
    @Expose @SerializedName("strength")
    private val strength: String?,
    @Expose @SerializedName("strengthtype")
    private val strengthType: String?,
    @Expose @SerializedName("type")
    private val type: String?,
    @Expose @SerializedName("salt")
    private val salt: String?,
) {

    // Not set by the constructor; always sent as null.
    @Expose
    @SerializedName("beforefood")
    private val beforeFood: String? = null

    /**
     * Prints beforeFood alongside the constructor values, so the output lists all sixteen
     * properties.
     */
    override fun toString(): String {
        return "MedicineSaveRequest(doctorMedicineId=$doctorMedicineId, isRemoteMedicine=$isRemoteMedicine, remoteMedicineId=$remoteMedicineId, beforeFood=$beforeFood, duration=$duration, durationType=$durationType, instruction=$instruction, manualTiming=$manualTiming, morning=$morning, name=$name, night=$night, noon=$noon, strength=$strength, strengthType=$strengthType, type=$type, salt=$salt)"
    }

    /**
     * Returns true only when every property matches. Strings are compared with ==, so two nulls
     * count as equal and null never equals a non-null value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Kotlin classes are final by default, so only another MedicineSaveRequest gets past this
        // check, and null fails here.
        if (other !is MedicineSaveRequest) return false

        if (doctorMedicineId != other.doctorMedicineId) return false
        if (isRemoteMedicine != other.isRemoteMedicine) return false
        if (remoteMedicineId != other.remoteMedicineId) return false
        // beforeFood is null on every instance, so this check never returns false.
        if (beforeFood != other.beforeFood) return false
        if (duration != other.duration) return false
        if (durationType != other.durationType) return false
        if (instruction != other.instruction) return false
        if (manualTiming != other.manualTiming) return false
        if (morning != other.morning) return false
        if (name != other.name) return false
        if (night != other.night) return false
        if (noon != other.noon) return false
        if (strength != other.strength) return false
        if (strengthType != other.strengthType) return false
        if (type != other.type) return false
        if (salt != other.salt) return false

        return true
    }

    /**
     * Combines the properties with the 31-multiplier scheme in the same order as equals, so equal
     * requests give equal hashes. Int overflow simply wraps around.
     */
    override fun hashCode(): Int {
        var result = doctorMedicineId?.hashCode() ?: 0
        // isRemoteMedicine is already an Int and is added as it is. For example, a null id and
        // isRemoteMedicine 1 give 31 * 0 + 1 = 1 at this step.
        result = 31 * result + isRemoteMedicine
        result = 31 * result + (remoteMedicineId?.hashCode() ?: 0)
        result = 31 * result + (beforeFood?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (durationType?.hashCode() ?: 0)
        result = 31 * result + (instruction?.hashCode() ?: 0)
        result = 31 * result + (manualTiming?.hashCode() ?: 0)
        result = 31 * result + (morning?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (night?.hashCode() ?: 0)
        result = 31 * result + (noon?.hashCode() ?: 0)
        result = 31 * result + (strength?.hashCode() ?: 0)
        result = 31 * result + (strengthType?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (salt?.hashCode() ?: 0)
        return result
    }


}
