/*
 * Event value wrapping one NetworkInfoStats snapshot, delivered as a JmClientEvent.
 */
package com.lorlania.core.main.event

import com.lorlania.core.utils.NetworkInfoStats

data class OnRtcStatsReceived(
    val rtcStats: NetworkInfoStats
): JmClientEvent {
    override fun toString(): String {
        return "OnRtcStatsReceived(rtcStats=$rtcStats)"
    }
}
