/*
 * Media event for an unpublish, with optional id and type strings.
 */
package com.lorlania.core.mediaEngine.jmmedia

data class JMuserUnPublished(val id: String?, val type: String?) : JMMediaEvent
