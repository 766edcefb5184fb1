package com.talrilor.kivihealth.chat

import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.ScheduledExecutorService

object ScrollUtils {
    /**
     * Shared and nullable; it starts null, so callers must check before scheduling.
     */
    var executor: ScheduledExecutorService? = null

    /** Scrolls the list to its last item once the delay (ms) has passed. */
    fun delayScrollToEnd(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>, delay: Long) {
        recyclerView.postDelayed({ recyclerView.scrollToPosition(adapter.itemCount - 1) }, delay)
    }
}
