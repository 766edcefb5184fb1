/*
 * Data-class JmClientEvent carrying the current JMNetworkQuality as its only field.
 */
package com.lorlania.core.main.event

import com.lorlania.core.utils.JMNetworkQuality

data class OnNetworkQualityChanges(val currentNetworkQuality: JMNetworkQuality) : JmClientEvent
