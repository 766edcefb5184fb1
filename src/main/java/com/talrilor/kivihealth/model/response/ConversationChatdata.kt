/*
 * Holds one chat message record from JSON: sender and receiver, clinic, doctor and several patient
 * identifiers, plus the message type, text, creation timestamp and name. All of these are nullable
 * strings. The JSON "id" lands only in messageId. The id property has no backing field and
 * forwards reads and writes to messageId, so Gson maps that key once. For the same reason, equals,
 * hashCode and toString need only cover messageId. Value equality spans all fourteen stored
 * fields.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConversationChatdata {
    /** The message id under the name the conversation list sorts by (one JSON "id", held in messageId). */
    var id: String?
        get() = messageId
        set(value) { messageId = value }

    @Expose
    @SerializedName("clinicid")
    var clinicId: String? = null

    @Expose
    @SerializedName("touser")
    var toUser: String? = null

    @Expose
    @SerializedName("patientid")
    var patientId: String? = null

    @Expose
    @SerializedName("patientimage")
    var patientImage: String? = null

    @Expose
    @SerializedName("doctorid")
    var doctorId: String? = null

    @Expose
    @SerializedName("messagetype")
    var messageType: String? = null

    /**
     * Kept as text exactly as received; nothing here parses, converts or compares it as a time.
     */
    @Expose
    @SerializedName("createtimestamp")
    var createTimestamp: String? = null

    @Expose
    @SerializedName("fromuser")
    var fromUser: String? = null

    @Expose
    @SerializedName("netmedspatientid")
    var netmedsPatientId: String? = null

    @Expose
    @SerializedName("consultationid")
    var consultationId: String? = null

    @Expose
    @SerializedName("id")
    var messageId: String? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("kivipatientid")
    var kiviPatientId: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    /**
     * Labels the values with the JSON key names rather than the Kotlin property names.
     */
    override fun toString(): String {
        return "ConversationChatdata(clinicid=$clinicId, touser=$toUser, patientid=$patientId, patientimage=$patientImage, doctorid=$doctorId, messagetype=$messageType, createtimestamp=$createTimestamp, fromuser=$fromUser, netmedspatientid=$netmedsPatientId, consultationid=$consultationId, id=$messageId, message=$message, kivipatientid=$kiviPatientId, name=$name)"
    }

    /**
     * Compares the fourteen stored fields in turn and returns false at the first mismatch. id is
     * not checked separately because it reads messageId.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationChatdata) return false

        if (clinicId != other.clinicId) return false
        if (toUser != other.toUser) return false
        if (patientId != other.patientId) return false
        if (patientImage != other.patientImage) return false
        if (doctorId != other.doctorId) return false
        if (messageType != other.messageType) return false
        if (createTimestamp != other.createTimestamp) return false
        if (fromUser != other.fromUser) return false
        if (netmedsPatientId != other.netmedsPatientId) return false
        if (consultationId != other.consultationId) return false
        if (messageId != other.messageId) return false
        if (message != other.message) return false
        if (kiviPatientId != other.kiviPatientId) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Uses the same fields and order as equals, counts null as 0, multiplies by 31 and lets Int
     * overflow wrap. If only messageId is set, to a string with hash h, the earlier fields
     * contribute nothing and three more multiplications follow, so the result is h * 31^3
     * truncated to Int.
     */
    override fun hashCode(): Int {
        var result = clinicId?.hashCode() ?: 0
        result = 31 * result + (toUser?.hashCode() ?: 0)
        result = 31 * result + (patientId?.hashCode() ?: 0)
        result = 31 * result + (patientImage?.hashCode() ?: 0)
        result = 31 * result + (doctorId?.hashCode() ?: 0)
        result = 31 * result + (messageType?.hashCode() ?: 0)
        result = 31 * result + (createTimestamp?.hashCode() ?: 0)
        result = 31 * result + (fromUser?.hashCode() ?: 0)
        result = 31 * result + (netmedsPatientId?.hashCode() ?: 0)
        result = 31 * result + (consultationId?.hashCode() ?: 0)
        result = 31 * result + (messageId?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (kiviPatientId?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }


}
