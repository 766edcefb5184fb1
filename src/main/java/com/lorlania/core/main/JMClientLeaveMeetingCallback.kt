/*
 * Forwards each leave-meeting result unchanged to the wrapped callback.
 */
package com.lorlania.core.main

internal class JMClientLeaveMeetingCallback(
    private val onResult: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        onResult(result)
    }
}
