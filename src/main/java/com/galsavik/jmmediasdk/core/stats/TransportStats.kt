/*
 * Turns a two-entry transport stats array into a NetworkStatistics value by grading each
 * direction's packet loss from 1 (lowest loss) to 5, with 0 meaning no reading. getTransportStats
 * takes the send transport from index 0 and the receive transport from index 1. It grades the
 * first stats object of each through qualityAndPacketLoss, and it updates its stored quality and
 * loss fields only when both transport ids match. Those fields persist between calls, so a call
 * with a mismatched id returns the previous readings.
 */
package com.galsavik.jmmediasdk.core.stats

import com.galsavik.jmmediasdk.NetworkStatistics
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TransportStats {
    companion object {
        private val TAG: String = TransportStats::class.java.simpleName
    }

    private var initialised = true
    private var mNetworkQuality = 0
    private var mUplinkPacketLoss = 0
    private var mDownlinkPacketLoss = 0

    private fun qualityAndPacketLoss(stats: JSONObject): Stats {
        var quality = 0
        var packet_loss = 0
        val field = if (stats.has("rtpPacketLossSent")) "rtpPacketLossSent" else "rtpPacketLossReceived"
        // optDouble gives NaN for a missing or non-numeric field, which leaves both quality and
        // loss at 0.
        val result = stats.optDouble(field)
        if (result.isNaN().not()) {
            // The loss fraction becomes a truncated percent: 0.025 gives 2, graded quality 2, and
            // 0.12 gives 12, graded 4.
            packet_loss = (result * 100).toInt()
            quality = if (packet_loss <= 1) {
                1
            } else if (packet_loss <= 3) {
                2
            } else if (packet_loss <= 10) {
                3
            } else if (packet_loss <= 15) {
                4
            } else {
                5
            }
        }
        return Stats(quality, packet_loss)
    }

    @Throws(JSONException::class)
    fun getTransportStats(
        statsArray: JSONArray,
        sendTransportId: String,
        receiveTransportId: String
    ): NetworkStatistics? {
        if (initialised) {
            var stats_send: Stats? = null
            var stats_recv: Stats? = null
            // JSONArray.get throws JSONException when fewer than two entries exist, and an entry
            // that is not an object fails the cast.
            val transport_send_item = statsArray.get(0) as JSONObject
            val transport_recv_item = statsArray.get(1) as JSONObject
            if (sendTransportId == transport_send_item.getString("transport")) {
                val transport_stats = transport_send_item.getJSONArray("stats")
                val item = transport_stats.get(0) as JSONObject
                stats_send = qualityAndPacketLoss(item)
            }
            if (receiveTransportId == transport_recv_item.getString("transport")) {
                val transport_stats = transport_recv_item.getJSONArray("stats")
                val item = transport_stats.get(0) as JSONObject
                stats_recv = qualityAndPacketLoss(item)
            }

            if (stats_send != null && stats_recv != null) {
                if (stats_send.quality != 0 && stats_recv.quality != 0) {
                    // Takes the worse, higher grade of the two, so send 2 and receive 4 give 4.
                    mNetworkQuality = Math.max(stats_send.quality, stats_recv.quality)
                } else {
                    // Only one side had a reading: send 0 and receive 3 give 3, and both 0 give 0.
                    mNetworkQuality = if (stats_send.quality > 0) stats_send.quality else stats_recv.quality
                }

                mUplinkPacketLoss = stats_send.packetLoss
                mDownlinkPacketLoss = stats_recv.packetLoss
            }
            // Downlink loss is passed before uplink loss.
            return NetworkStatistics(
                mNetworkQuality,
                mDownlinkPacketLoss,
                mUplinkPacketLoss,
                0
            )
        } else {
            return null
        }
    }

    data class Stats(val quality: Int, val packetLoss: Int)
}
