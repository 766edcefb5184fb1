/*
 * Bundles the id, room id and pin that several request bodies repeat.
 */
package com.lorlania.core.network.api.hostcontroller.model

data class RoomInformation(
    val lorlaNiaId: String,
    val roomId: String,
    val roomPin: String
)
