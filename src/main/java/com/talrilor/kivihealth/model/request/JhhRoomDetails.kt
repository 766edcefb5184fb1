/*
 * Holds the four identifiers of a meeting room as read from JSON, with @SerializedName mapping
 * lowercase keys to fields. There are no constructor arguments and the setters are private, so
 * values arrive only through Gson's reflective field writes or stay null. equals and hashCode
 * compare the same four fields, so two parsed copies of one room match.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class JhhRoomDetails {
    /**
     * Private with no getter, yet still part of toString, equals and hashCode.
     */
    @SerializedName("consultationid")
    @Expose
    private var consultationId: String? = null

    @SerializedName("meetingid")
    @Expose
    var meetingId: String? = null
        private set

    @SerializedName("meetingtoken")
    @Expose
    var meetingToken: String? = null
        private set

    @SerializedName("callerid")
    @Expose
    var callerId: String? = null
        private set

    override fun toString(): String {
        return "JhhRoomDetails(consultationId=$consultationId, meetingId=$meetingId, meetingToken=$meetingToken, callerId=$callerId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JhhRoomDetails) return false

        if (consultationId != other.consultationId) return false
        if (meetingId != other.meetingId) return false
        if (meetingToken != other.meetingToken) return false
        if (callerId != other.callerId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = consultationId?.hashCode() ?: 0
        result = 31 * result + (meetingId?.hashCode() ?: 0)
        result = 31 * result + (meetingToken?.hashCode() ?: 0)
        result = 31 * result + (callerId?.hashCode() ?: 0)
        return result
    }

}
