package com.lorlania.core.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The network quality the client reports settles only after a run of like samples. */
class JMNetworkTest {

    @Test
    fun qualitySettlesAfterItsThresholdAndStaysUntilTheNext() {
        val network = JMNetwork()
        repeat(9) { network.checkConnection(JMNetwork.QUALITY_EXCELLENT) }
        assertNull(network.getCurrentQuality())
        network.checkConnection(JMNetwork.QUALITY_GOOD)
        assertEquals(JMNetworkQuality.GOOD, network.getCurrentQuality())

        // bad samples need five, and samples out of range count for nothing
        repeat(4) { network.checkConnection(JMNetwork.QUALITY_VBAD) }
        network.checkConnection(9)
        assertEquals(JMNetworkQuality.GOOD, network.getCurrentQuality())
        network.checkConnection(JMNetwork.QUALITY_BAD)
        assertEquals(JMNetworkQuality.BAD, network.getCurrentQuality())

        // a threshold clears every count, so earlier poor samples start over
        repeat(4) { network.checkConnection(JMNetwork.QUALITY_POOR) }
        repeat(5) { network.checkConnection(JMNetwork.QUALITY_BAD) }
        assertEquals(JMNetworkQuality.BAD, network.getCurrentQuality())
        network.checkConnection(JMNetwork.QUALITY_POOR)
        assertEquals(JMNetworkQuality.BAD, network.getCurrentQuality())
    }
}
