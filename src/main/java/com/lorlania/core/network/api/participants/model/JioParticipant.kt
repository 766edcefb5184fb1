/*
 * Holds one call participant that Gson fills from JSON through the SerializedName keys, and that
 * can be passed between Android components as a Parcelable. participantState and ascendingOrder
 * have no annotation, so Gson matches them by their field names. Sorting through compareTo puts
 * co-hosts first and then orders by name. equals and hashCode check every constructor field, so
 * any change to a field changes equality.
 */
package com.lorlania.core.network.api.participants.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class JioParticipant(
    @SerializedName("participantName")
    var name: String? = null,
    @SerializedName("participantUri")
    var uri: String? = null,
    @SerializedName("EntityType")
    var type: String? = null,
    @SerializedName("participantId")
    var participantID: String = "",
    @SerializedName("userId")
    var userId: String? = null,
    @SerializedName("deviceId")
    var deviceId: String? = null,
    @SerializedName("deviceType")
    var deviceType: String? = null,
    @SerializedName("isSharingScreen")
    var isSharingScreen: Boolean = false,
    @SerializedName("isHost")
    var isHost: Boolean = false,
    @SerializedName("isCoHost")
    var isCoHost: Boolean? = false,
    @SerializedName("isHandRaise")
    var isHandRaised: Boolean = false,
    @SerializedName("source")
    var source: String = "",
    @SerializedName("micStatus")
    var microPhoneStatus: Boolean = true,
    @SerializedName("cameraStatus")
    var cameraStatus: Boolean = true,
    @SerializedName("isHardMute")
    var isHardMute: Boolean = false,
    @SerializedName("isHardVideoMute")
    var isHardVideoMute: Boolean = false,
    @SerializedName("participantType")
    var participantType: String = "speaker",
    var participantState: State = State.NONE,
    var ascendingOrder: Boolean = true
) : Parcelable, Cloneable, Comparable<JioParticipant> {

    /**
     * Nothing in this class sets this from isHost or isCoHost, so each one must be kept up to date
     * on its own.
     */
    enum class State {
        HOST, LOCAL, NONE, COHOST
    }


    /**
     * isCoHost is the only nullable flag, so it can be absent or null in the JSON. This method
     * turns null into false so callers always get a plain Boolean.
     */
    fun isCoHostParticipant(): Boolean {
        return this.isCoHost ?: false
    }

    fun isHostParticipant(): Boolean {
        return isHost
    }

    /**
     * Prints every constructor field in declaration order, so update it when you add a field.
     */
    override fun toString(): String {
        return "JioParticipant(name=$name, uri=$uri, type=$type, participantID=$participantID, userId=$userId, deviceId=$deviceId, deviceType=$deviceType, isSharingScreen=$isSharingScreen, isHost=$isHost, isCoHost=$isCoHost, isHandRaised=$isHandRaised, source=$source, microPhoneStatus=$microPhoneStatus, cameraStatus=$cameraStatus, isHardMute=$isHardMute, isHardVideoMute=$isHardVideoMute, participantType=$participantType, participantState=$participantState, ascendingOrder=$ascendingOrder)"
    }

    /**
     * Object.clone copies each field. The class implements Cloneable, so this call does not throw.
     * Every field is a String, a primitive or an enum, so the copy shares no mutable state with
     * the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): JioParticipant {
        return super.clone() as JioParticipant
    }

    /**
     * Co-hosts sort first. Otherwise names compare case-insensitively, ascending or descending by
     * this.ascendingOrder. For example, "alice" vs "Bob" ascending is negative, so alice comes
     * first. A null name on either side compares as "".
     */
    override fun compareTo(other: JioParticipant): Int {
        // If both participants are co-hosts, or neither is, the name rule decides. Only
        // this.ascendingOrder is read and other.ascendingOrder is ignored.
        return when {
            this.isCoHost == true && other.isCoHost != true -> -1
            other.isCoHost == true && this.isCoHost != true -> 1
            // The true argument makes the comparison ignore case, so "alice" and "ALICE" return 0.
            ascendingOrder -> (this.name ?: "").compareTo(other.name ?: "", true)
            else -> (other.name ?: "").compareTo(this.name ?: "", true)
        }

    }

    /**
     * Every field is compared, including ascendingOrder and participantState. So two copies of the
     * same participant that differ only in sort direction are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JioParticipant) return false
        if (name != other.name) return false
        if (uri != other.uri) return false
        if (type != other.type) return false
        if (participantID != other.participantID) return false
        if (userId != other.userId) return false
        if (deviceId != other.deviceId) return false
        if (deviceType != other.deviceType) return false
        if (isSharingScreen != other.isSharingScreen) return false
        if (isHost != other.isHost) return false
        if (isCoHost != other.isCoHost) return false
        if (isHandRaised != other.isHandRaised) return false
        if (source != other.source) return false
        if (microPhoneStatus != other.microPhoneStatus) return false
        if (cameraStatus != other.cameraStatus) return false
        if (isHardMute != other.isHardMute) return false
        if (isHardVideoMute != other.isHardVideoMute) return false
        if (participantType != other.participantType) return false
        if (participantState != other.participantState) return false
        if (ascendingOrder != other.ascendingOrder) return false
        return true
    }

    /**
     * Uses the same fields as equals, so equal objects always hash alike. A null field adds 0,
     * true adds 1 and false adds 0. Each step multiplies the running total by 31, and Int overflow
     * wraps around silently.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (uri?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + participantID.hashCode()
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        result = 31 * result + (deviceType?.hashCode() ?: 0)
        result = 31 * result + (if (isSharingScreen) 1 else 0)
        result = 31 * result + (if (isHost) 1 else 0)
        result = 31 * result + (isCoHost?.hashCode() ?: 0)
        result = 31 * result + (if (isHandRaised) 1 else 0)
        result = 31 * result + source.hashCode()
        result = 31 * result + (if (microPhoneStatus) 1 else 0)
        result = 31 * result + (if (cameraStatus) 1 else 0)
        result = 31 * result + (if (isHardMute) 1 else 0)
        result = 31 * result + (if (isHardVideoMute) 1 else 0)
        result = 31 * result + participantType.hashCode()
        result = 31 * result + participantState.hashCode()
        result = 31 * result + (if (ascendingOrder) 1 else 0)
        return result
    }
}
