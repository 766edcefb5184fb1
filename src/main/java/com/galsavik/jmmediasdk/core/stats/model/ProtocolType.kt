/*
 * Transport protocols with integer values, 1 for UDP and 2 for TCP.
 */
package com.galsavik.jmmediasdk.core.stats.model

enum class ProtocolType(val value: Int) {
    UDP(1),
    TCP(2)
}
