/*
 * Holds latency and transmit and receive packet loss figures, with equality and hashing taken over
 * all three values.
 */
package com.lorlania.core.utils

data class NetworkInfoStats(
    var Latency: Int = 0,
    var txPacketLoss: Int = 0,
    var rxPacketLoss: Int = 0
) {
    // Manually override hashCode and equals
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkInfoStats) return false

        if (Latency != other.Latency) return false
        if (txPacketLoss != other.txPacketLoss) return false
        return rxPacketLoss == other.rxPacketLoss
    }

    /**
     * Folds the fields with multiplier 31. For example, Latency 1 with both losses 0 gives 961.
     */
    override fun hashCode(): Int {
        var result = Latency
        result = 31 * result + txPacketLoss
        result = 31 * result + rxPacketLoss
        return result
    }
}
