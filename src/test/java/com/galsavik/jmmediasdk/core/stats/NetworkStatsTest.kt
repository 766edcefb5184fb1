package com.galsavik.jmmediasdk.core.stats

import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test

/** Upload loss, the figure the media engine's network quality rests on, counts each interval anew. */
class NetworkStatsTest {

    private fun sample(packets: Int, lost: Int, repaired: Int = 0) = JSONArray().put(
        JSONObject().put("packetCount", packets).put("packetsLost", lost).put("packetsRepaired", repaired).put("jitter", 0.5))

    @Test
    fun uploadLossCountsWhatIsNewSinceTheLastSampleLessWhatWasRepaired() {
        val stats = NetworkStats()
        stats.initNetworkStats(null, null)
        val prior = stats.mLocalAPriorData

        // 95 packets, 8 lost of which 3 repaired: 5 of 100
        assertEquals(5, stats.localPacketLossPercentage(sample(95, 8, 3), prior).packetLossPercentage)
        // the next interval counts only what is new: 100 more packets, 25 more lost
        assertEquals(20, stats.localPacketLossPercentage(sample(195, 33, 3), prior).packetLossPercentage)
        // counters that went back (a new sender) count from zero: 10 packets, 10 lost
        assertEquals(50, stats.localPacketLossPercentage(sample(10, 10), prior).packetLossPercentage)
        assertEquals(0, stats.localPacketLossPercentage(JSONArray(), prior).packetLossPercentage)
    }
}
