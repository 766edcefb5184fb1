/*
 * Models room details parsed from JSON by Gson, with each property bound to its @SerializedName
 * key: room identifiers, addresses, PIN and dynamic-room flags, topic, media engine, and custom,
 * Facebook and YouTube live-stream settings.
 */
package com.lorlania.core.network.api.participants.model

import com.google.gson.annotations.SerializedName

/**
 * Only isWatermarkEnabled lacks a default, so Kotlin callers must always pass it and the class
 * gets no no-argument constructor; the six live-stream properties are var, so they can be replaced
 * after parsing, and each stream type appears twice, once plain and once keyed ByLorlaniaId.
 */
data class RoomDetailsWithPin(
    @SerializedName("roomID")
    val roomId: String? = "",
    @SerializedName("room_key")
    val roomKey: String? = "",
    @SerializedName("room_url")
    val roomUrl: String? = "",
    @SerializedName("extension")
    val extension: String? = "",
    @SerializedName("gatewayip")
    val gatewayIp: String? = "",
    @SerializedName("private_ip")
    val privateIp: String? = "",
    @SerializedName("historyId")
    val historyId: String? = "",
    @SerializedName("meetingId")
    val meetingId: String? = "",
    @SerializedName("isPinEnabled")
    val isPinEnabled: Boolean = false,
    @SerializedName("roomPIN")
    val roomPin: String? = "",
    @SerializedName("isDynamicRoom")
    val isDynamicRoom: Boolean = false,
    @SerializedName("lorlaniaId")
    val lorlaniaId: String? = "",
    @SerializedName("vpin")
    val vPin: String? = "",
    @SerializedName("topic")
    val topic: String? = "",
    @SerializedName("mediaEngine")
    val mediaEngine: String? = "",
    @SerializedName("isWatermarkEnabled")
    val isWatermarkEnabled: Boolean?,
    @SerializedName("customlivestream")
    var customlivestream: CustomLiveStream? = null,
    @SerializedName("fblivestream")
    var fblivestream: FbLiveStream? = null,
    @SerializedName("ytlivestream")
    var ytlivestream: YtLiveStream? = null,
    @SerializedName("customlivestreamByLorlaniaId")
    var customlivestreamByLorlaniaId: CustomLiveStreamByLorlaNiaId? = null,
    @SerializedName("fblivestreamByLorlaniaId")
    var fblivestreamByLorlaniaId: FbLiveStreamByLorlaNiaId? = null,
    @SerializedName("ytlivestreamByLorlaniaId")
    var ytlivestreamByLorlaniaId: YtLiveStreamByLorlaNiaId? = null
)
