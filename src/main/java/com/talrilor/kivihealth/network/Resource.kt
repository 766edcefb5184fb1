/*
 * Pairs a Status with an optional message and data, both defaulting to null.
 */
package com.talrilor.kivihealth.network

data class Resource<out T>(
    val status: Status,
    val message: String? = null,
    val data: T? = null
)
