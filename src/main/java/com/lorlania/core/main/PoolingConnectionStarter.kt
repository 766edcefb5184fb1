/*
 * Posts the user's connected status for the current room in a coroutine and returns at once,
 * without waiting for the request.
 */
package com.lorlania.core.main

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Pooling connection starter
 */

internal class PoolingConnectionStarter(private val client: JMClient) : () -> Unit {
    override fun invoke() {
        client.coroutineScope.launch {
            // collect() is what runs the flow; its results are thrown away.
            client.jmClientNetwork.postUserRoomConnectionStatus(
                userConnectedStatus = true,
                skipUserState = true,
                room = client.currentRoom
            ).collect()
        }
    }
}
