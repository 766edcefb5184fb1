/*
 * Holds what Gson reads for a video call: two patient ids, the consultation, clinic and doctor
 * ids, a session id, subscriber and publisher tokens, an API key and a nested Doctor. It is a
 * plain class rather than a data class, so it writes its own toString, equals and hashCode. All
 * three cover the same ten fields, and a new field must be added to each of them to keep equality
 * and hashing consistent.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Object for Video call response.
 */
class VideoCallResponse {
    @SerializedName("kivipatientid")
    @Expose
    var kiviPatientId: String? = null
    @SerializedName("netmedspatientid")
    @Expose
    var netmedsPatientId: String? = null
    @SerializedName("consultationid")
    @Expose
    var consultationId: String? = null
    @SerializedName("clinicid")
    @Expose
    var clinicId: String? = null
    @SerializedName("doctorid")
    @Expose
    var doctorId: String? = null
    @SerializedName("sessionid")
    @Expose
    var sessionId: String? = null
    @SerializedName("subscribertoken")
    @Expose
    var subscriberToken: String? = null
    @SerializedName("publishertoken")
    @Expose
    var publisherToken: String? = null
    @SerializedName("apikey")
    @Expose
    var apiKey: String? = null
    @SerializedName("doctor")
    @Expose
    var doctor: Doctor? = null

    /**
     * The string includes the raw token and API key values, so logging this object writes them
     * out.
     */
    override fun toString(): String {
        return "VideoCallResponse(kivipatientid=$kiviPatientId, netmedspatientid=$netmedsPatientId, " + "consultationid=$consultationId, clinicid=$clinicId, doctorid=$doctorId, " + "sessionid=$sessionId, subscribertoken=$subscriberToken, " + "publishertoken=$publisherToken, apikey=$apiKey, doctor=$doctor)"
    }

    /**
     * Two instances are equal only when all ten fields match. Each field is compared with ==, so
     * two nulls count as equal, and the doctor check relies on Doctor's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is check also accepts subclasses of VideoCallResponse.
        if (other !is VideoCallResponse) return false

        if (kiviPatientId != other.kiviPatientId) return false
        if (netmedsPatientId != other.netmedsPatientId) return false
        if (consultationId != other.consultationId) return false
        if (clinicId != other.clinicId) return false
        if (doctorId != other.doctorId) return false
        if (sessionId != other.sessionId) return false
        if (subscriberToken != other.subscriberToken) return false
        if (publisherToken != other.publisherToken) return false
        if (apiKey != other.apiKey) return false
        if (doctor != other.doctor) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0. For example, if only kiviPatientId is "a" (hash 97), the result is
        // 97 multiplied by 31 nine times, wrapping in Int arithmetic.
        var result = kiviPatientId?.hashCode() ?: 0
        result = 31 * result + (netmedsPatientId?.hashCode() ?: 0)
        result = 31 * result + (consultationId?.hashCode() ?: 0)
        result = 31 * result + (clinicId?.hashCode() ?: 0)
        result = 31 * result + (doctorId?.hashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        result = 31 * result + (subscriberToken?.hashCode() ?: 0)
        result = 31 * result + (publisherToken?.hashCode() ?: 0)
        result = 31 * result + (apiKey?.hashCode() ?: 0)
        result = 31 * result + (doctor?.hashCode() ?: 0)
        return result
    }
}
