/*
 * Holds a remote camera's required id, with an optional name and an untyped camera object.
 */
package org.galsavik.telemedicine.network.models

data class RemoteCamera(
    val id: String,
    val name: String? = null,
    val camera: Any? = null
)
