/*
 * Two chat directions, each carrying a fixed lowercase string in value.
 */
package com.talrilor.kivihealth.utils

sealed class ChatSource(
    val value: String,
) {
    data object InComing : ChatSource("incoming")
    data object OutGoing : ChatSource("outgoing")
}
