/*
 * Request body for the recording endpoints; Gson writes the private field under the key historyId.
 */
package com.lorlania.core.network.api.recording.model

import com.google.gson.annotations.SerializedName

data class RecordingRequest(
    @SerializedName("historyId")
    private val historyId: String?
)
