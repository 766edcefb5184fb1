/*
 * Event value reporting a successful channel rejoin; channel may be null, and the string template
 * then prints null.
 */
package com.lorlania.core.main.event

data class OnRejoinChannelSuccess(val channel: String?, val uid: Int, val elapsed: Int): JmClientEvent {
        override fun toString(): String {
                return "OnRejoinChannelSuccess(channel=$channel, uid=$uid, elapsed=$elapsed)"
        }
}
