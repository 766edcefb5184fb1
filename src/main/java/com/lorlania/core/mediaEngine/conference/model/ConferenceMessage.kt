/*
 * Models a conference message that travels as JSON, which Gson writes and reads under the
 * annotated key names. fromJson builds an instance from text and toJsonString writes one back,
 * each with its own new Gson.
 */
package com.lorlania.core.mediaEngine.conference.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Gson fills only the keys that are present. The Kotlin names
 * targetParticipantUri and participants map to the JSON keys targetParticipantId and users.
 */
data class ConferenceMessage(
    @SerializedName("type") var type: String? = null,
    @SerializedName("message") var message: String? = null,

    @SerializedName("targetHostUserId") var targetHostUserId: String? = null,
    @SerializedName("targetParticipantGuestId") var targetParticipantGuestId: String? = null,
    @SerializedName("targetParticipantId") var targetParticipantUri: String? = null,
    @SerializedName("targetParticipantName") var targetParticipantName: String? = null,

    @SerializedName("users") var participants: List<CallUser>? = null,
    @SerializedName("wbUrl") var wbUrl: String? = null,

    @SerializedName("sender") var sender: Sender? = null,
    @SerializedName("reactionsType") var reactionsType: String? = null
) {

    companion object {
        /**
         * Converts a JSON string into a `ConferenceMessage` object.
         *
         * @param json JSON string to be converted.
         * @return A `ConferenceMessage` object, or `null` for empty input.
         */
        fun fromJson(json: String): ConferenceMessage? {
            val gson = Gson()
            return gson.fromJson(json, ConferenceMessage::class.java)
        }
    }

    data class Sender(
        @JvmField @SerializedName("name") var name: String? = null,
        @JvmField @SerializedName("participantId") var uri: String? = null,
        @JvmField @SerializedName("userId") var userId: String? = null
    )

    /**
     * Gson skips null properties by default, so unset fields are left out of the output instead of
     * being written as null.
     */
    fun toJsonString(): String {
        return Gson().toJson(this, ConferenceMessage::class.java)
    }
}
