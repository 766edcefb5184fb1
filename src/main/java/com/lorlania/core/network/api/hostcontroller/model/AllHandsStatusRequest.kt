/*
 * Body for lowering every raised hand, sent to the same hosts endpoint as the co-host requests.
 */
package com.lorlania.core.network.api.hostcontroller.model

import com.google.gson.annotations.SerializedName

data class AllHandsStatusRequest(
    @SerializedName("lorlaniaId")
    private val lorlaNiaId: String,
    @SerializedName("roomID")
    private val roomId: String,
    @SerializedName("roomPin")
    private val roomPin:String,
    @SerializedName("allHandsDown")
    private val allHandsDown: Boolean,
    @SerializedName("coHostsRemoved")
    private val coHostsRemoved: List<String> = emptyList(),
    @SerializedName("coHostsAdded")
    private val coHostsAdded: List<String> = emptyList()
)
