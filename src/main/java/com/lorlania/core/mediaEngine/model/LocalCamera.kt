/*
 * Describes a local camera by id, with an optional name and untyped camera object.
 */
package com.lorlania.core.mediaEngine.model

data class LocalCamera(
    val id :String,
    val name :String? = null ,
    val camera : Any?= null
)
