/*
 * Turns a raw socket message into a RoomConnectionStatusUpdate from its nested "data" object and
 * logs the result. It returns null when the text is not a JSON object or has no "data" object.
 */
package com.lorlania.core.websocket.model

import com.google.gson.Gson
import com.lorlania.core.log.Logger
import org.json.JSONException
import org.json.JSONObject

internal fun String.getRoomConnectionStatus(): RoomConnectionStatusUpdate? {
    var roomConnectionStatusUpdate: RoomConnectionStatusUpdate? = null
    try {
        // For example, {"data":[]} makes optJSONObject return null, so nothing is parsed or
        // logged.
        val jsonObject = JSONObject(this).optJSONObject("data")

        jsonObject?.let {
            // The nested object is turned back into a string, because Gson parses text rather than
            // an org.json object.
            roomConnectionStatusUpdate = Gson().fromJson(
                it.toString(),
                RoomConnectionStatusUpdate::class.java
            )
            Logger.debug(
                "RoomConnectionStatusUpdate",
                "debug: setRoomConnectionStatus: roomConnectionStatusUpdate: $roomConnectionStatusUpdate"
            )
        }
    } catch (e: JSONException) {
        Logger.error(
            "RoomConnectionStatusUpdate",
            "Could not process roomConnectionStatusUpdate $e"
        )
    }
    return roomConnectionStatusUpdate
}
