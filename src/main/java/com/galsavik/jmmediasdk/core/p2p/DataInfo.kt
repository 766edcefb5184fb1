/*
 * Holds one peer-to-peer message: sender, target, type, payload and creation time.
 */
package com.galsavik.jmmediasdk.core.p2p

class DataInfo(
    val sender: String? = null, val target: String,
    val type: DataType,
    val data: String? = null,
    val timeStamp: Long = System.currentTimeMillis()
)
