/*
 * Turns the platform's default-network callbacks into a flow of connectivity statuses. Each
 * collection of observe() registers its own callback when it starts and unregisters it when the
 * collector is cancelled, so no callback stays registered while nobody collects. Repeated equal
 * statuses are dropped, so a collector sees a status only when it differs from the one before.
 */
package com.lorlania.core.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

interface ConnectivityObserver {
    fun observe(): Flow<Status>

    enum class Status {
        Available, Unavailable, Losing, Lost
    }
}

/**
 * The default network's status, from ConnectivityManager's callbacks, while collected.
 */
class NetworkConnectivityObserver(private val context: Context) : ConnectivityObserver {
    private val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun observe(): Flow<ConnectivityObserver.Status> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // trySend does not suspend, which a platform callback cannot do; if the flow's
                // buffer is full, the status is dropped rather than delivered.
                trySend(ConnectivityObserver.Status.Available)
            }

            override fun onLosing(network: Network, maxMsToLive: Int) {
                trySend(ConnectivityObserver.Status.Losing)
            }

            override fun onLost(network: Network) {
                trySend(ConnectivityObserver.Status.Lost)
            }

            override fun onUnavailable() {
                trySend(ConnectivityObserver.Status.Unavailable)
            }
        }
        manager.registerDefaultNetworkCallback(callback)
        // Keeps the producer open until cancellation; callbackFlow fails if its block returns
        // without awaitClose.
        awaitClose { manager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
