/*
 * Callback receiving a raw socket message, its type and an optional scope.
 */
package com.lorlania.core.websocket

import kotlinx.coroutines.CoroutineScope

interface ISocketMessage {
    fun onSocketMessage(socketMessage: String, type: String, applicationScope: CoroutineScope?)
}
