/*
 * A single shared leave-meeting callback that discards its result.
 */
package com.lorlania.core.main

internal object JMClientLeaveMeetingNoOp : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        // No-op callback
    }
}
