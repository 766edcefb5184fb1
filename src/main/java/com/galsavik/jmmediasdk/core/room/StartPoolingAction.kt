/*
 * Each call launches a coroutine in roomCore's scope to fetch transport stats and returns without
 * waiting for it.
 */
package com.galsavik.jmmediasdk.core.room

import kotlinx.coroutines.launch

internal class StartPoolingAction(private val roomCore: RoomCore) : () -> Unit {
    override fun invoke() {
        roomCore.coroutineScope.launch {
            roomCore.getTransportStats()
        }
    }
}
