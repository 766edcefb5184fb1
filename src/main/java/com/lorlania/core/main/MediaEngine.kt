/*
 * Maps engine identifier strings such as "jm-media" to enum constants, returning null when nothing
 * matches.
 */
package com.lorlania.core.main

enum class MediaEngine(val value: String) {
    JMMEDIA("jm-media");

    companion object {
        fun fromString(value: String): MediaEngine? {
            for (engine in values()) {
                // Comparison is exact and case-sensitive.
                if (engine.value == value) {
                    return engine
                }
            }
            return null
        }
    }
}
