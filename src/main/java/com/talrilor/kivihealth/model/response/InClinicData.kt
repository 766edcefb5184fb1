/*
 * Holds one in-clinic schedule entry parsed by Gson from the JSON keys given in each
 * @SerializedName, or built in code from the nine constructor arguments. Four fields are not
 * constructor parameters: clinicId, forVideo, price and followUpPrice start at 0 and only take
 * other values when Gson writes them by reflection while parsing. equals, hashCode and toString
 * all use the same thirteen fields, so two entries match only when every field matches. Every
 * field carries @Expose, so a Gson instance that excludes unexposed fields still reads and writes
 * all of them.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * There is no no-argument constructor, so Gson does not run this constructor when parsing. The
 * field values then come from the JSON; keys that are absent leave the JVM defaults, which are
 * null for Strings and 0 for Ints.
 */
class InClinicData(
    days: String,
    timeSlotFrom: String?,
    timeSlotTo: String?,
    timeSlotFrom2: String?,
    timeSlotTo2: String?,
    duration: Int,
    isPremium: Int,
    isInClinic: Int,
    maximumAppointment : Int
) {
    /**
     * Built in code this is always 0, so two entries that differ only by their server id compare
     * equal until Gson fills it.
     */
    @SerializedName("id")
    @Expose
    val clinicId: Int = 0

    @SerializedName("days")
    @Expose
    val days: String = days

    @SerializedName("timeslotfrom")
    @Expose
    val timeSlotFrom: String? = timeSlotFrom

    @SerializedName("timeslotto")
    @Expose
    val timeSlotTo: String? = timeSlotTo

    @SerializedName("timeslotfrom2")
    @Expose
    val timeSlotFrom2: String? = timeSlotFrom2

    @SerializedName("timeslotto2")
    @Expose
    val timeSlotTo2: String? = timeSlotTo2

    @SerializedName("duration")
    @Expose
    val duration: Int = duration

    @SerializedName("forvideo")
    @Expose
    val forVideo: Int = 0

    @SerializedName("price")
    @Expose
    val price: Int =0

    @SerializedName("followupprice")
    @Expose
    val followUpPrice: Int = 0

    @SerializedName("ispremium")
    @Expose
    val isPremium: Int = isPremium

    @SerializedName("isinclinic")
    @Expose
    val isInClinic: Int = isInClinic

    @SerializedName("maximumAppointment")
    @Expose
    val maximumAppointment: Int = maximumAppointment

    /**
     * Compares every field, including the four that are not constructor parameters; the String
     * fields use Kotlin's null-aware ==, so two nulls match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InClinicData) return false

        if (clinicId != other.clinicId) return false
        if (days != other.days) return false
        if (timeSlotFrom != other.timeSlotFrom) return false
        if (timeSlotTo != other.timeSlotTo) return false
        if (timeSlotFrom2 != other.timeSlotFrom2) return false
        if (timeSlotTo2 != other.timeSlotTo2) return false
        if (duration != other.duration) return false
        if (forVideo != other.forVideo) return false
        if (price != other.price) return false
        if (followUpPrice != other.followUpPrice) return false
        if (isPremium != other.isPremium) return false
        if (isInClinic != other.isInClinic) return false
        if (maximumAppointment != other.maximumAppointment) return false

        return true
    }

    /**
     * Folds the same thirteen fields as equals with the factor 31, so equal objects hash equal;
     * nullable strings add 0 and Int overflow wraps silently, e.g. clinicId 2 and days "" give
     * 31*2+0 = 62 after the second step.
     */
    override fun hashCode(): Int {
        var result = clinicId
        result = 31 * result + days.hashCode()
        result = 31 * result + (timeSlotFrom?.hashCode() ?: 0)
        result = 31 * result + (timeSlotTo?.hashCode() ?: 0)
        result = 31 * result + (timeSlotFrom2?.hashCode() ?: 0)
        result = 31 * result + (timeSlotTo2?.hashCode() ?: 0)
        result = 31 * result + duration
        result = 31 * result + forVideo
        result = 31 * result + price
        result = 31 * result + followUpPrice
        result = 31 * result + isPremium
        result = 31 * result + isInClinic
        result = 31 * result + maximumAppointment
        return result
    }

    /**
     * The labels are the JSON keys rather than the property names, so log output can be matched
     * against the raw response.
     */
    override fun toString(): String {
        return "InClinicData(id=$clinicId, days=$days, timeslotfrom=$timeSlotFrom, timeslotto=$timeSlotTo, timeslotfrom2=$timeSlotFrom2, timeslotto2=$timeSlotTo2, duration=$duration, forvideo=$forVideo, price=$price, followupprice=$followUpPrice, ispremium=$isPremium, isinclinic=$isInClinic, maximumAppointment=$maximumAppointment)"
    }
}
