package com.talrilor.kivihealth.chat

import java.util.concurrent.ScheduledExecutorService

object ScrollUtils {
    /**
     * Shared and nullable; it starts null, so callers must check before scheduling.
     */
    var executor: ScheduledExecutorService? = null
}
