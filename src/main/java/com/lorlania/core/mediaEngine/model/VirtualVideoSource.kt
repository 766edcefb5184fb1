/*
 * Pairs a required id with an optional name and an untyped video source object.
 */
package com.lorlania.core.mediaEngine.model

data class VirtualVideoSource(
    val id: String,
    val name: String? = null,
    val videoSource: Any? = null,
)
