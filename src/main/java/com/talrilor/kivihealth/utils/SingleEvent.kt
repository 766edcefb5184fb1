package com.talrilor.kivihealth.utils

/**
 * Holds content that is handed out only once.
 */
open class SingleEvent<out T>(private val content: T) {
    var handled = false
        private set // Allow external read but not write

    /**
     * Only the first call returns the content; later calls return null, so a null content looks
     * the same as already handled.
     */
    fun getContentIfNotHandled(): T? {
        return if (handled) {
            null
        } else {
            handled = true
            content
        }
    }

    /** The content, whether or not it has been handed out. */
    fun peekContent(): T = content

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SingleEvent<*>
        if (content != other.content) return false
        // Consuming an event changes its equality and hash.
        if (handled != other.handled) return false
        return true
    }

    override fun hashCode(): Int {
        var result = content?.hashCode() ?: 0
        result = 31 * result + handled.hashCode()
        return result
    }
}
