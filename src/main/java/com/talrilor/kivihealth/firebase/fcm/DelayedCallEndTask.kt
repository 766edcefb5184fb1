/*
 * A Runnable posted after an incoming video-call notification is shown. When it runs while
 * Constants is not initialized, it turns debug mode off. It then cancels the incoming-call
 * notification and emits ACTION_FINISH on the shared event bus.
 */
package com.talrilor.kivihealth.firebase.fcm

import com.talrilor.kivihealth.utils.Constants
import com.talrilor.kivihealth.utils.NotificationUtils
import com.talrilor.kivihealth.utils.eventbus.AppEvent
import com.talrilor.kivihealth.utils.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DelayedCallEndTask(private val service: FireBaseMessagingService) : Runnable {
    override fun run() {
        // Dismiss notification when timer expires
        if (!Constants.initialized) {
            // Clearing debugEnabled matters because the messaging service refuses to show new
            // ringer notifications while it is true.
            Constants.setDebugEnabled(false)
            // Runs on an IO coroutine because emitting to the shared flow is a suspend call and
            // this runnable runs on the main looper.
            CoroutineScope(Dispatchers.IO).launch {
                NotificationUtils.cancelIncomingCallNotification(service.applicationContext)
                EventBus.sharedEvents.emit(AppEvent.ACTION_FINISH)
            }
        }
    }
}
