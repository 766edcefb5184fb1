/*
 * Network kinds, each with an integer level from 0 for 2G through 6 for Unknown.
 */
package com.galsavik.jmmediasdk.core.stats.model

enum class NetworkType(val level : Int) {
    Cellular2G(0),
    Cellular3G(1),
    Cellular4G(2),
    Cellular5G(3),
    WiFi(4),
    Ethernet(5),
    Unknown(6),
}
