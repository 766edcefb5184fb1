/*
 * Holds a local camera's required id, with an optional name and an untyped camera object.
 */
package org.galsavik.telemedicine.network.models

data class LocalCamera(
    val id: String,
    val name: String? = null,
    val camera: Any? = null,
)
