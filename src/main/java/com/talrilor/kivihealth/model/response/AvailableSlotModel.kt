/*
 * Carries a list of slot entries plus two charge strings read from JSON. Equality and hashing
 * combine all three fields in declaration order.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AvailableSlotModel() {

    @SerializedName("availableslots")
    @Expose
    var availableSlots: List<AvailableSlots>? = null

    /**
     * Both charges are lateinit, so Gson or other code must fill them before toString, equals or
     * hashCode reads them; otherwise those calls throw.
     */
    @SerializedName("consultationcharge")
    @Expose
    lateinit var consultationCharge: String

    @SerializedName("followupcharge")
    @Expose
    lateinit var followUpCharge: String


    override fun toString(): String {
        return "AvailableSlotModel(availableSlotList=$availableSlots, consultationCharge=$consultationCharge, followUpCharge=$followUpCharge)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvailableSlotModel) return false

        if (availableSlots != other.availableSlots) return false
        if (consultationCharge != other.consultationCharge) return false
        if (followUpCharge != other.followUpCharge) return false

        return true
    }

    override fun hashCode(): Int {
        // A null slot list contributes 0. For example, with no slots the result is 31 * (31 * 0 +
        // the consultationCharge hash) + the followUpCharge hash.
        var result = availableSlots?.hashCode() ?: 0
        result = 31 * result + consultationCharge.hashCode()
        result = 31 * result + followUpCharge.hashCode()
        return result
    }
}
