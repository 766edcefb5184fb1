/*
 * Media event for a publish, with optional id and type strings.
 */
package com.lorlania.core.mediaEngine.jmmedia

data class JMuserPublished(val id: String?, val type: String?) : JMMediaEvent
