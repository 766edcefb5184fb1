/*
 * Request body for changing co-hosts. Gson writes the private fields under the annotated keys, so
 * one call can both add and remove co-host ids.
 */
package com.lorlania.core.network.api.hostcontroller.model

import com.google.gson.annotations.SerializedName

data class AddRemoveCoHostStatusRequest(
    @SerializedName("lorlaniaId")
    private val lorlaNiaId: String,
    @SerializedName("roomID")
    private val roomId: String,
    @SerializedName("roomPin")
    private val roomPin:String,
    @SerializedName("coHostsAdded")
    private val coHostsAdded: List<String>,
    @SerializedName("coHostsRemoved")
    private val coHostsRemoved: List<String>
)
