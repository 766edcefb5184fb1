/*
 * Media event carrying closing stats as a single string.
 */
package com.lorlania.core.mediaEngine.jmmedia

data class JMClose(val stats: String) : JMMediaEvent
