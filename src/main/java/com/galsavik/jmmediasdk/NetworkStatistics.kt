/*
 * Network quality snapshot with packet-loss and jitter figures, delivered through
 * onNetworkQuality.
 */
package com.galsavik.jmmediasdk

data class NetworkStatistics(
    val networkQuality: Int,
    val remotePacketLoss: Int,
    val localPacketLoss: Int,
    val jitter: Int
)
