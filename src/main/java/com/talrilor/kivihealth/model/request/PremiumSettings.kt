/*
 * Carries one premium-consultation setting as a JSON body, with each field written under the key
 * in its @SerializedName. The constructor takes nine values, while forCall and forChat start at 0
 * and isPremium at 1. No member changes any field afterwards, so every instance reports those
 * three constants. equals and hashCode cover the same twelve fields in the same order, which keeps
 * the hash codes of equal objects equal.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter is a non-null String or Int, so hashCode below calls each string's hashCode with
 * no null fallback.
 */
class PremiumSettings(days: String, duration: String, forVideo: Int, maximumAppointment: String, price: String, timeSlotFrom: String, timeSlotFrom2: String, timeSlotTo: String, timeSlotTo2: String) {

    @SerializedName("days")
    @Expose
    private var days: String = days
    @SerializedName("duration")
    @Expose
    private var duration: String = duration
    /**
     * Fixed at 0 with no setter; forChat below works the same way, while forVideo comes from the
     * constructor.
     */
    @SerializedName("forcall")
    @Expose
    private var forCall = 0
    @SerializedName("forchat")
    @Expose
    private var forChat = 0
    @SerializedName("forvideo")
    @Expose
    private var forVideo = forVideo
    /**
     * Fixed at 1 for every instance, and it still takes part in equals and hashCode.
     */
    @SerializedName("ispremium")
    @Expose
    private var isPremium = 1
    @SerializedName("maximumAppointment")
    @Expose
    private var maximumAppointment: String = maximumAppointment
    @SerializedName("price")
    @Expose
    private var price: String = price
    @SerializedName("timeslotfrom")
    @Expose
    private var timeSlotFrom: String = timeSlotFrom
    @SerializedName("timeslotfrom2")
    @Expose
    private var timeSlotFrom2: String = timeSlotFrom2
    @SerializedName("timeslotto")
    @Expose
    private var timeSlotTo: String = timeSlotTo
    @SerializedName("timeslotto2")
    @Expose
    private var timeSlotTo2: String = timeSlotTo2

    /**
     * Folds the fields as result * 31 + next in Int arithmetic, which wraps silently on overflow.
     * With only days and forCall, a days string hashing to 97 (such as "a") and forCall 0 would
     * give 97 * 31 + 0 = 3007.
     */
    override fun hashCode(): Int {
        var result = days.hashCode()
        result = result * 31 + duration.hashCode()
        result = result * 31 + forCall
        result = result * 31 + forChat
        result = result * 31 + forVideo
        result = result * 31 + isPremium
        result = result * 31 + maximumAppointment.hashCode()
        result = result * 31 + price.hashCode()
        result = result * 31 + timeSlotFrom.hashCode()
        result = result * 31 + timeSlotFrom2.hashCode()
        result = result * 31 + timeSlotTo.hashCode()
        result = result * 31 + timeSlotTo2.hashCode()
        return result
    }

    override fun toString(): String {
        return "PremiumSettings(days=$days, duration=$duration, forCall=$forCall, forChat=$forChat, forVideo=$forVideo, isPremium=$isPremium, maximumAppointment=$maximumAppointment, price=$price, timeSlotFrom=$timeSlotFrom, timeSlotFrom2=$timeSlotFrom2, timeSlotTo=$timeSlotTo, timeSlotTo2=$timeSlotTo2)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PremiumSettings) return false
        if (days != other.days) return false
        if (duration != other.duration) return false
        if (forCall != other.forCall) return false
        if (forChat != other.forChat) return false
        if (forVideo != other.forVideo) return false
        if (isPremium != other.isPremium) return false
        if (maximumAppointment != other.maximumAppointment) return false
        if (price != other.price) return false
        if (timeSlotFrom != other.timeSlotFrom) return false
        if (timeSlotFrom2 != other.timeSlotFrom2) return false
        if (timeSlotTo != other.timeSlotTo) return false
        if (timeSlotTo2 != other.timeSlotTo2) return false
        return true
    }
}
