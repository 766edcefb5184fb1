/*
 * Holds one participant record that Gson reads from or writes to JSON, with each property bound to
 * the key named in its @SerializedName annotation, and every property nullable.
 */
package com.lorlania.core.network.api.participants.model

import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers must pass lorlaniaId, roomID and roomPin, even if only as null, while the other
 * seven default to null; the JSON key sortkey maps to sortKey.
 */
data class FetchCurrentParticipant(
    @SerializedName("lorlaniaId")
    val lorlaniaId: String?,
    @SerializedName("roomID")
    val roomID: String?,
    @SerializedName("roomPin")
    val roomPin: String?,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("deviceId")
    val deviceId: String? = null,
    @SerializedName("deviceType")
    val deviceType: String? = null,
    @SerializedName("participantUri")
    val participantUri: String? = null,
    @SerializedName("participantId")
    val participantId: String? = null,
    @SerializedName("participantName")
    val participantName: String? = null,
    @SerializedName("sortkey")
    val sortKey: String? = null
)
