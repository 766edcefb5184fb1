package com.talrilor.kivihealth.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.talrilor.kivihealth.utils.eventbus.AppEvent
import com.talrilor.kivihealth.utils.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Registered by MainActivity while it is resumed. When the user unlocks the device it posts
 * [AppEvent.PHONE_UNLOCK], which MainViewModel answers with a data sync; other broadcasts
 * (screen off) do nothing.
 */
class PhoneUnlockedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_USER_PRESENT) {
            CoroutineScope(Dispatchers.IO).launch {
                EventBus.sharedEvents.emit(AppEvent.PHONE_UNLOCK)
            }
        }
    }
}
