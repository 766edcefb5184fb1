/*
 * Wraps a network quality value, defaulting to DETECTING if omitted.
 */
package com.lorlania.core.utils

data class RealTimeNetworkQuality(
    val networkQuality: JMNetworkQuality = JMNetworkQuality.DETECTING
)
